/*
 * Lists the questions of one finished exam and opens the review of a tapped one at its index. The
 * exam ID is read from the arguments in onCreate. onActivityCreated gives the ID to the view
 * model, then observes the question list. Each delivery replaces the adapter's rows and ends the
 * LOADING status set in onCreateView.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoza.finance.R;
import com.lannoza.finance.adapter.ReviewExamAdapter;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentReviewExamBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ReviewExamViewModel;

import javax.inject.Inject;

/**
 * The questions of a finished exam, each with the answer chosen and the true answer. A question
 * opens on its own in ExamReviewQuestionList.
 */
public class ReviewExamFragment extends BaseFragment implements Injectable, ITitle, ReviewExamAdapter.Listener {
    private static final String EXAM_ID = "EXAM_ID";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentReviewExamBinding> binding;
    ReviewExamAdapter adapter;
    ReviewExamViewModel viewModel;
    Long examID;

    public static ReviewExamFragment newInstance(Long examID) {
        Bundle bundle = new Bundle();
        // putLong unboxes examID, so it must not be null.
        bundle.putLong(EXAM_ID, examID);
        ReviewExamFragment fragment = new ReviewExamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the ID is set before onActivityCreated passes it to the view model.
        examID = getArguments().getLong(EXAM_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReviewExamBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_exam, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        // The navigation controller gets this fragment as the ITitle that supplies the toolbar
        // title.
        mNav.managerToolBar(this);
        adapter = new ReviewExamAdapter(dataBindingComponent, this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.setStatus(Status.LOADING);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReviewExamViewModel.class);
        // The ID is set before the list is observed, so the first delivery already belongs to this
        // exam.
        viewModel.setExamID(examID);
        viewModel.getLiveDataQuestionExams().observe(this, questionExams -> {
            // An empty list also replaces the rows and sets SUCCESS, so the screen does not stay
            // on LOADING.
            adapter.replace(questionExams);
            binding.get().setStatus(Status.SUCCESS);
        });
    }

    @Override
    public void onClick(QuestionExam item, int position) {
        // A negative position is ignored; any other position is passed on as the index of the
        // question to open within this exam.
        if (position < 0) return;
        mNav.gotoExamReviewFragment(examID, position);
    }

    @Override
    public String getTitle() {
        return "Review";
    }
}
