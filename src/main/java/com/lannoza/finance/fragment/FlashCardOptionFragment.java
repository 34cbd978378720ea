/*
 * Edits a deck's flash-card options. onCreateView reads the deck id, sets each switch from
 * MainPreferences for that deck and attaches a listener. Each listener writes that switch's value
 * for the deck at once, so there is no separate save step.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentFlashCardOptionBinding;
import com.lannoza.finance.di.Injectable;

import javax.inject.Inject;

/**
 * A deck's learning options, opened from LearnFlashCardFragment: shuffle the cards, and start each
 * card on its answer side. Each switch is saved when flipped; the learn screen reloads with them
 * when this screen is popped.
 */
public class FlashCardOptionFragment extends BaseFragment implements ITitle, Injectable {
    /**
     * Argument key written by newInstance and read in onCreateView.
     */
    private static final String DECK_ID = "deck_id";
    @Inject
    NavigationController mNav;
    long deckId;

    public static FlashCardOptionFragment newInstance(long deckId) {
        Bundle args = new Bundle();
        args.putLong(DECK_ID, deckId);
        FlashCardOptionFragment fragment = new FlashCardOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The deck id is read here because it is used only while building the view.
        deckId = getArguments().getLong(DECK_ID);
        FragmentFlashCardOptionBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flash_card_option, container, false, dataBindingComponent);
        // The checked state is set before the listener is attached, so loading the saved value
        // does not write it back.
        dataBinding.switchShuffle.setChecked(MainPreferences.getFlashCardShuffle(deckId));
        dataBinding.switchShuffle.setOnCheckedChangeListener((buttonView, isChecked) -> MainPreferences.setFlashCardShuffle(deckId, isChecked));
        dataBinding.switchAnswerFirst.setChecked(MainPreferences.getFlashCardAnswerFirst(deckId));
        dataBinding.switchAnswerFirst.setOnCheckedChangeListener((buttonView, isChecked) -> MainPreferences.setFlashCardAnswerFirst(deckId, isChecked));
        mNav.managerToolBar(this);
        return dataBinding.getRoot();
    }

    @Override
    public String getTitle() {
        // The title comes from a string resource, so it follows the app's locale.
        return getString(R.string.flash_card_option_title);
    }
}
