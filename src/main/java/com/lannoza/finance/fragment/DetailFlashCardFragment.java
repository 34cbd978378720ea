package com.lannoza.finance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentDetailFlashCardBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.FlashCardViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * One flash-card deck: Study (LearnFlashCardFragment), Test (the deck's levels in LevelFragment)
 * and its cards listed below (ListQuestionFlashCardFragment). The first time a deck of the course
 * is opened its cards are downloaded; until they are stored the spinner shows and both buttons are
 * off.
 */
public class DetailFlashCardFragment extends BaseFragment implements ITitle, Injectable {
    private static final String FLASH_CARD_ID = "flash_card_id";
    private static final String FLASH_CARD_NAME = "flash_card_name";
    AutoClearedValue<FragmentDetailFlashCardBinding> binding;
    FlashCardViewModel viewModel;
    LiveData<List<FlashCardQuestion>> liveDataQuestion;
    @Inject
    NavigationController mNav;
    Long flashCardID;
    String flashCardName;

    public static DetailFlashCardFragment newInstance(Long id, String name) {
        Bundle args = new Bundle();
        args.putLong(FLASH_CARD_ID, id);
        args.putString(FLASH_CARD_NAME, name);
        DetailFlashCardFragment fragment = new DetailFlashCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        flashCardID = args.getLong(FLASH_CARD_ID);
        flashCardName = args.getString(FLASH_CARD_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDetailFlashCardBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_flash_card, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        dataBinding.btnFlashCard.setOnClickListener(view -> mNav.gotoLearnFlashCardFragment(flashCardName, flashCardID));
        dataBinding.btnTest.setOnClickListener(view -> mNav.gotoFlashCardLevelFragment(flashCardName, flashCardID));
        // The card list is a child screen; one restored with this screen is kept.
        if (getChildFragmentManager().findFragmentById(R.id.containerListQuestion) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.containerListQuestion, ListQuestionFlashCardFragment.newInstance(flashCardID))
                    .commit();
        }
        mNav.managerToolBar(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlashCardViewModel.class);
        liveDataQuestion = viewModel.getListQuestion(flashCardID);
        liveDataQuestion.observe(getViewLifecycleOwner(), this::showState);
    }

    /**
     * Called when this screen is on top again after a pop: shows the deck's state anew and, if its
     * cards are still missing, asks for them again.
     */
    public void onRequireRefresh() {
        if (liveDataQuestion != null) {
            showState(liveDataQuestion.getValue());
        }
    }

    /**
     * A null list means the cards were not read yet, so nothing is asked for.
     */
    private void showState(List<FlashCardQuestion> data) {
        if (binding == null || binding.get() == null) {
            return;
        }
        boolean hasCards = data != null && !data.isEmpty();
        binding.get().setStatus(hasCards ? Status.SUCCESS : Status.LOADING);
        binding.get().btnFlashCard.setEnabled(hasCards);
        binding.get().btnTest.setEnabled(hasCards);
        if (data != null && !hasCards) {
            viewModel.initData(flashCardID);
        }
    }

    @Override
    public String getTitle() {
        return flashCardName;
    }
}
