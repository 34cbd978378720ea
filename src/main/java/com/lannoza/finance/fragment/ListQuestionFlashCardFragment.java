/*
 * Shows the cards of one deck as a list fed by two separate view-model streams for the same deck
 * ID: the questions with their answers, and the deck's images. The ID is read from the arguments
 * in onCreateView, and onActivityCreated observes both streams using the view's lifecycle. Each
 * delivery goes straight to the adapter, questions through replace and images through setImages.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoza.finance.R;
import com.lannoza.finance.adapter.FlashCardQuestionAdapter;
import com.lannoza.finance.databinding.FragmentListQuestionFlashCardBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.viewmodel.FlashCardViewModel;

/**
 * The cards of a deck, question and answer each, shown under the deck's buttons on
 * DetailFlashCardFragment.
 */
public class ListQuestionFlashCardFragment extends BaseFragment implements Injectable {
    private static final String FLASH_CARD_ID = "flash_card_id";
    FlashCardViewModel viewModel;
    FlashCardQuestionAdapter adapter;
    /**
     * Read in onCreateView, which runs before onActivityCreated uses it.
     */
    Long flashCardID;

    public static ListQuestionFlashCardFragment newInstance(Long flashCardID) {
        Bundle args = new Bundle();
        args.putLong(FLASH_CARD_ID, flashCardID);
        ListQuestionFlashCardFragment fragment = new ListQuestionFlashCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        flashCardID = getArguments().getLong(FLASH_CARD_ID);
        FragmentListQuestionFlashCardBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_question_flash_card, container, false, dataBindingComponent);
        // The adapter gets the data-binding component so that its rows are bound the same way as
        // this layout.
        adapter = new FlashCardQuestionAdapter(dataBindingComponent);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(adapter);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlashCardViewModel.class);
        // Both observers use the view's lifecycle, so neither outlives the view that holds the
        // adapter.
        viewModel.getListQuestion(flashCardID).observe(getViewLifecycleOwner(), adapter::replace);
        viewModel.getListImage(flashCardID).observe(getViewLifecycleOwner(), adapter::setImages);
    }
}
