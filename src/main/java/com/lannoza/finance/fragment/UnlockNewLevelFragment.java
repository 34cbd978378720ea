/*
 * Builds the unlock screen from one of two argument sets: a deck level's name and id, or a test
 * topic's title, topic, level and folder. onAttach copies the arguments into fields. onCreateView
 * inflates the binding and refreshes the toolbar. onActivityCreated fills the texts and buttons,
 * either at once from levelName or from the view model's level lookups. Whether levelName is set
 * picks the path everywhere, including getTitle.
 */
package com.lannoza.finance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentUnlockNewLevelBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.UnlockNewLevelViewModel;

import javax.inject.Inject;

/**
 * Shown when a level opens. Start goes on to the new level's test, which takes this screen's
 * place on the stack. For a topic's level, replay sets the level before it (the one just
 * mastered) back to its first box and practises it again.
 */
public class UnlockNewLevelFragment extends BaseFragment implements ITitle, Injectable {
    private static final String STATE_NAME = "state_name";
    private static final String TOPIC_ID = "topic_id";
    private static final String LEVEL_ID = "level_id";
    private static final String FOLDER_NAME = "FOLDER_NAME";
    private static final String LEVEL_NAME = "level_name";
    @Inject
    NavigationController mNav;
    AutoClearedValue<FragmentUnlockNewLevelBinding> databinding;
    UnlockNewLevelViewModel viewModel;
    String stateName;
    Long topicID;
    Long levelID;
    String folderName;
    // Set only for a flash-card deck's level.
    String levelName;

    /**
     * A level of a test topic; stateName is the screen's title.
     */
    public static UnlockNewLevelFragment newInstance(String stateName, Long topicID, Long levelID, String folderName) {
        Bundle args = new Bundle();
        args.putString(STATE_NAME, stateName);
        args.putLong(TOPIC_ID, topicID);
        args.putLong(LEVEL_ID, levelID);
        args.putString(FOLDER_NAME, folderName);
        UnlockNewLevelFragment fragment = new UnlockNewLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A level of a flash-card deck.
     */
    public static UnlockNewLevelFragment newInstance(String levelName, Long levelID) {
        Bundle args = new Bundle();
        args.putString(LEVEL_NAME, levelName);
        args.putLong(LEVEL_ID, levelID);
        UnlockNewLevelFragment fragment = new UnlockNewLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        stateName = args.getString(STATE_NAME);
        // getLong gives 0 when the key is absent, so a deck level gets topicID 0 rather than null;
        // that path returns before topicID is read.
        topicID = args.getLong(TOPIC_ID);
        levelID = args.getLong(LEVEL_ID);
        folderName = args.getString(FOLDER_NAME);
        levelName = args.getString(LEVEL_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUnlockNewLevelBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_new_level, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        mNav.managerToolBar(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UnlockNewLevelViewModel.class);
        // A non-null levelName marks the deck path, which returns before any lookup, so the
        // subtitle, the replay text and the replay listener stay unset.
        if (levelName != null) {
            databinding.get().setTitle(getString(R.string.level_unlocked, levelName));
            databinding.get().setBtn(getString(R.string.level_start, levelName));
            databinding.get().btnNext.setOnClickListener(view -> mNav.gotoFlashCardTakeTestFragment(levelID, levelName));
            return;
        }

        viewModel.getTitleTopic(topicID).observe(this, title -> databinding.get().setSubTitle(title));
        viewModel.getLevel(levelID).observe(this, level -> {
            // The lookup can post null when no row has this id; the title, the button text and the
            // Start listener then stay unset.
            if (level == null) return;
            databinding.get().setTitle(getString(R.string.level_unlocked, level.getTitle()));
            databinding.get().setBtn(getString(R.string.level_start, level.getTitle()));
            // Start has no listener until this row arrives, and it passes the title read here.
            databinding.get().btnNext.setOnClickListener(view -> mNav.gotoTakeTestFragment(levelID, level.getTitle(), folderName));
        });
        // The practice test opens level id + 1 when a level is mastered, so the level mastered is
        // the one before, if it belongs to the same topic.
        viewModel.getLevel(levelID - 1).observe(this, previous -> {
            // The previous id is rejected when it belongs to another topic, e.g. when id 9 ends
            // topic A and id 10 opens topic B, so replay stays within one topic; the replay text
            // and listener then stay unset.
            if (previous == null || !previous.getTopicID().equals(topicID)) return;
            databinding.get().setText(getString(R.string.level_replay, previous.getTitle()));
            databinding.get().btnReplay.setOnClickListener(view -> {
                // Disabled on the first tap, so further taps cannot start more resets before the
                // screen changes.
                view.setEnabled(false);
                // Navigation waits for the reset's result, so the test opens only after the level
                // is back at its first box; the posted value itself is not read.
                viewModel.replayLevelID(previous.getId()).observe(this, result ->
                        mNav.gotoTakeTestFragment(previous.getId(), previous.getTitle(), folderName));
            });
        });
    }

    @Override
    public String getTitle() {
        // A deck level titles the toolbar with its level name, a topic level with the state name
        // it was given.
        return levelName != null ? levelName : stateName;
    }
}
