/*
 * Shows the levels of one test topic or flash-card deck as a list and opens a practice test for a
 * tapped level that is unlocked. The arguments are read in onAttach, the list is built in
 * onCreateView, and onActivityCreated attaches the levels observer before handing the ID to the
 * view model. Every result replaces the levels field and the adapter's rows. After syncLevel sets
 * isSync and asks for a refresh, the next result is first compared with the levels field, which
 * still holds the list shown before, to find a level that has just opened.
 */
package com.lannoza.finance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoza.finance.R;
import com.lannoza.finance.adapter.LevelAdapter;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.LevelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the levels of a test topic, or of a flash-card deck, and opens the practice test of an
 * unlocked level. When a test is popped, syncLevel reads the levels again and shows the unlock
 * screen for a level that opened meanwhile.
 */
public class LevelFragment extends BaseFragment implements LevelAdapter.OnLevelClick, ITitle, Injectable {
    /**
     * Keys of the arguments Bundle. Both factories write TOPIC_ID and TITLE; only the topic
     * factory writes FOLDER_NAME and only the deck factory writes IS_FLASH_CARD.
     */
    private static final String TOPIC_ID = "topic_id";
    private static final String TITLE = "title";
    private static final String FOLDER_NAME = "FOLDER_NAME";
    private static final String IS_FLASH_CARD = "is_flash_card";
    @Inject
    NavigationController mNav;
    LevelViewModel viewModel;
    LevelAdapter levelAdapter;
    /**
     * Holds a topic ID or, for a deck, the flash-card ID, because both factories store it under
     * TOPIC_ID.
     */
    Long topicID;
    String title;
    String folderName;
    /**
     * Stays false unless the deck factory built this fragment, since getBoolean returns false for
     * an absent key.
     */
    boolean isFlashCard;
    // The levels last shown, and whether the next reading comes from syncLevel.
    List<Level> levels = new ArrayList<>();
    boolean isSync;

    /**
     * The levels of a test topic.
     */
    public static LevelFragment newInstance(Long topicID, String title, String folderName) {
        Bundle args = new Bundle();
        // putLong takes a primitive, so the Long is unboxed here and a null topicID would throw.
        args.putLong(TOPIC_ID, topicID);
        args.putString(TITLE, title);
        args.putString(FOLDER_NAME, folderName);
        LevelFragment fragment = new LevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The levels of a flash-card deck.
     */
    public static LevelFragment newInstance(Long flashCardID, String title) {
        Bundle args = new Bundle();
        args.putLong(TOPIC_ID, flashCardID);
        args.putString(TITLE, title);
        args.putBoolean(IS_FLASH_CARD, true);
        LevelFragment fragment = new LevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        topicID = args.getLong(TOPIC_ID);
        title = args.getString(TITLE);
        // Null for a deck, whose factory stores no folder name.
        folderName = args.getString(FOLDER_NAME);
        isFlashCard = args.getBoolean(IS_FLASH_CARD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new AutoClearedValue<>(this, createDataBinding(inflater, container));
        levelAdapter = new LevelAdapter(dataBindingComponent, this);
        binding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.get().recyclerView.setAdapter(levelAdapter);
        // The navigation controller receives this fragment, an ITitle, whose getTitle returns the
        // title from the arguments.
        mNav.managerToolBar(this);
        return binding.get().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LevelViewModel.class);
        binding.get().setStatus(Status.LOADING);
        // Drops any observer this fragment already has on the same LiveData before adding a new
        // one, so each result is delivered once.
        viewModel.getLevels().removeObservers(this);
        viewModel.getLevels().observe(this, data -> {
            binding.get().setStatus(Status.SUCCESS);
            // This must run before levels is reassigned, because showLevelUnlocked reads the old
            // list from that field; the flag is cleared first so later results are not compared.
            if (isSync) {
                isSync = false;
                showLevelUnlocked(data);
            }
            levels = data;
            levelAdapter.replace(data);
        });
        // The ID reaches the view model only after the observer is attached.
        viewModel.setTopicID(topicID, isFlashCard);
    }

    /**
     * Called by NavigationController when the screen above (a test) is popped.
     */
    public void syncLevel() {
        // Before onActivityCreated there is no view model, so the call does nothing and isSync
        // stays unset.
        if (viewModel == null) return;
        isSync = true;
        viewModel.refresh();
    }

    /**
     * Opens the unlock screen for the first level that was locked before the test and is open now.
     */
    private void showLevelUnlocked(List<Level> newLevels) {
        for (Level level : newLevels) {
            for (Level old : levels) {
                // A level counts as just opened only if its ID is in the old list with is_unlock
                // other than 1 and is 1 now; a level missing from the old list is never reported.
                // Example: old [1 open, 2 locked], new [1 open, 2 open] opens the screen for level
                // 2.
                if (old.getId().equals(level.getId()) && old.getIs_unlock() != 1 && level.getIs_unlock() == 1) {
                    if (isFlashCard) {
                        mNav.gotoNewLevelUnlocked(level.getTitle(), level.getId());
                    } else {
                        mNav.gotoNewLevelUnlocked(title, topicID, level.getId(), folderName);
                    }
                    // Only the first match, in the order of the new list, gets an unlock screen.
                    return;
                }
            }
        }
    }

    @Override
    public void levelClick(Level level) {
        // Any is_unlock value other than 1 counts as locked and only shows a toast.
        if (level.getIs_unlock() != 1) {
            AlertUtils.getInstance().customToast(getContext(), getString(R.string.level_locked), Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFlashCard) {
            mNav.gotoFlashCardTakeTestFragment(level.getId(), level.getTitle());
        } else {
            mNav.gotoTakeTestFragment(level.getId(), level.getTitle(), folderName);
        }
    }

    @Override
    public String getTitle() {
        return title;
    }
}
