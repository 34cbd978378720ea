package com.lannoza.finance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.R;
import com.lannoza.finance.adapter.LearnFlashCardAdapter;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentLearnFlashCardBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.FlashCardViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Learning a deck card by card: swipe or Previous / Next, tap a card to turn it. The toolbar
 * title follows the card shown ("Card n of total"). The play item turns the card, then moves on,
 * every few seconds until the last card. Options opens the deck's options; coming back reloads
 * the cards with them.
 */
public class LearnFlashCardFragment extends BaseFragment implements ITitle, Injectable {
    private static final String FLASH_CARD_NAME = "flash_card_name";
    private static final String FLASH_CARD_ID = "flash_card_id";
    private static final long PLAY_DELAY = 3000;
    AutoClearedValue<FragmentLearnFlashCardBinding> binding;
    FlashCardViewModel viewModel;
    LearnFlashCardAdapter adapter;
    LinearLayoutManager layoutManager;
    @Inject
    NavigationController mNav;
    Long flashCardID;
    String flashCardName;
    /**
     * The deck's cards in stored order; null until read.
     */
    List<FlashCardQuestion> questions;
    int currentPosition;
    boolean isPlaying;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable playRunnable = this::playStep;

    public static LearnFlashCardFragment newInstance(String name, Long id) {
        Bundle args = new Bundle();
        args.putString(FLASH_CARD_NAME, name);
        args.putLong(FLASH_CARD_ID, id);
        LearnFlashCardFragment fragment = new LearnFlashCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        flashCardName = args.getString(FLASH_CARD_NAME);
        flashCardID = args.getLong(FLASH_CARD_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLearnFlashCardBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_flash_card, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        adapter = new LearnFlashCardAdapter(dataBindingComponent);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(adapter);
        new PagerSnapHelper().attachToRecyclerView(dataBinding.recyclerView);
        // A swipe that settles on another card moves the title with it.
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                        currentPosition = position;
                        mNav.setTitle(getTitle());
                    }
                }
            }
        });
        dataBinding.btnPrevious.setOnClickListener(view -> showCard(currentPosition - 1));
        dataBinding.btnNext.setOnClickListener(view -> showCard(currentPosition + 1));
        dataBinding.btnOption.setOnClickListener(view -> {
            stopPlay();
            mNav.gotoOptionFlashCard(flashCardID);
        });
        setHasOptionsMenu(true);
        mNav.managerToolBar(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlashCardViewModel.class);
        binding.get().setStatus(Status.LOADING);
        viewModel.getListQuestion(flashCardID).observe(getViewLifecycleOwner(), data -> {
            if (data.size() > 0) {
                binding.get().setStatus(Status.SUCCESS);
            }
            // Writes to other decks' cards emit the same list again; only a new count (or the first
            // read) starts the deck over.
            boolean reload = questions == null || questions.size() != data.size() || adapter.getItemCount() != data.size();
            questions = data;
            if (reload) {
                reloadData();
            }
        });
        viewModel.getListImage(flashCardID).observe(getViewLifecycleOwner(), adapter::setImages);
    }

    /**
     * Lays the cards out again with the deck's options (shuffled or stored order, the side they
     * start on) and shows the first one. Called when this screen is on top again after a pop.
     */
    public void reloadData() {
        if (questions == null || binding == null || binding.get() == null) {
            return;
        }
        stopPlay();
        List<FlashCardQuestion> cards = new ArrayList<>(questions);
        if (MainPreferences.getFlashCardShuffle(flashCardID)) {
            Collections.shuffle(cards);
        }
        adapter.replace(cards);
        adapter.setAnswerFirst(MainPreferences.getFlashCardAnswerFirst(flashCardID));
        currentPosition = 0;
        showCard(0);
    }

    /**
     * A position outside the deck is ignored.
     */
    void showCard(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        currentPosition = position;
        binding.get().recyclerView.scrollToPosition(position);
        mNav.setTitle(getTitle());
    }

    @Override
    public String getTitle() {
        if (adapter == null || adapter.getItemCount() == 0) {
            return flashCardName;
        }
        return getString(R.string.learn_flash_card_title, currentPosition + 1, adapter.getItemCount());
    }

    /**
     * MainActivity's menu shows the play item over this screen; a menu made again while playing
     * keeps it lit.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.ic_start);
        if (item != null) {
            item.setIcon(isPlaying ? R.drawable.ic_play_highlight : R.drawable.ic_play);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.ic_start) {
            togglePlay();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void togglePlay() {
        if (isPlaying) {
            stopPlay();
        } else if (adapter != null && adapter.getItemCount() > 0) {
            isPlaying = true;
            mNav.setPlayBack(true);
            handler.postDelayed(playRunnable, PLAY_DELAY);
        }
    }

    void stopPlay() {
        handler.removeCallbacks(playRunnable);
        if (isPlaying) {
            isPlaying = false;
            mNav.setPlayBack(false);
        }
    }

    /**
     * One step of play: turn the card shown, or, once turned, move to the next card. Play stops
     * after the last card has been turned.
     */
    void playStep() {
        if (!isPlaying || binding == null || binding.get() == null || adapter.getItemCount() == 0) {
            return;
        }
        if (!adapter.isTurned(currentPosition)) {
            adapter.turnCard(currentPosition);
        } else if (currentPosition < adapter.getItemCount() - 1) {
            showCard(currentPosition + 1);
        } else {
            stopPlay();
            return;
        }
        handler.postDelayed(playRunnable, PLAY_DELAY);
    }

    @Override
    public void onPause() {
        stopPlay();
        super.onPause();
    }
}
