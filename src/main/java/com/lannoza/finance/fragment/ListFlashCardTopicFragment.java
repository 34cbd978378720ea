/*
 * Lists the flash-card decks of one course and hands a tapped deck's title and ID to the
 * navigation controller. The course ID is read from the arguments in onCreateView, where the
 * binding and adapter are also made. onActivityCreated shows LOADING, then observes the view
 * model's deck list for that course using the view's lifecycle, so delivery stops once the view is
 * destroyed and resumes with a new view.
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
import com.lannoza.finance.adapter.FlashCardTopicAdapter;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentListFlashCardTopicBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.FlashCard;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.FlashCardViewModel;

import javax.inject.Inject;

/**
 * The flash-card entry of a course (a tab of the course detail screen): its decks, as the
 * course's config.txt lists them. A tapped deck opens its detail screen.
 */
public class ListFlashCardTopicFragment extends BaseFragment implements Injectable, FlashCardTopicAdapter.OnFlashCardClick {
    private static final String COURSE_ID = "course_id";
    AutoClearedValue<FragmentListFlashCardTopicBinding> binding;
    FlashCardViewModel viewModel;
    FlashCardTopicAdapter adapter;
    @Inject
    NavigationController mNav;
    Long courseID;

    /**
     * courseID is unboxed by putLong, so it must not be null.
     */
    public static ListFlashCardTopicFragment newInstance(Long courseID) {
        Bundle args = new Bundle();
        args.putLong(COURSE_ID, courseID);
        ListFlashCardTopicFragment fragment = new ListFlashCardTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read in onCreateView, which runs before onActivityCreated needs it.
        courseID = getArguments().getLong(COURSE_ID);
        FragmentListFlashCardTopicBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_flash_card_topic, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        adapter = new FlashCardTopicAdapter(this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(adapter);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlashCardViewModel.class);
        // The decks are written when the course's config is read, so the list waits for them.
        binding.get().setStatus(Status.LOADING);
        // getViewLifecycleOwner ties the observer to the current view rather than to the fragment,
        // which can outlive it.
        viewModel.getListFlashCard(courseID).observe(getViewLifecycleOwner(), data -> {
            // An empty list keeps the LOADING status while the adapter still receives it; the
            // status changes only when at least one deck arrives.
            if (data.size() > 0) {
                binding.get().setStatus(Status.SUCCESS);
            }
            adapter.replace(data);
        });
    }

    @Override
    public void onFlashCardClick(FlashCard flashCard) {
        // The deck's title and ID are passed on; the course ID is not needed to open a deck.
        mNav.gotoFlashCardFragment(flashCard.getTitle(), flashCard.getId());
    }
}
