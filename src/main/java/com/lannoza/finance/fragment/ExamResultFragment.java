package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ExamStatus;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentExamResultBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ExamResultViewModel;

import javax.inject.Inject;

/**
 * The result of a finished exam: passed or not, the score and the answer counts. Restart goes
 * back to the course and sets up a new exam; Review lists the exam's questions with the answers.
 */
public class ExamResultFragment extends BaseFragment implements Injectable, ITitle {
    private static final String TITLE = "TITLE";
    private static final String EXAM_ID = "EXAM_ID";
    private static final String COURSE_ID = "COURSE_ID";
    private static final String FOLDER_NAME = "FOLDER_NAME";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentExamResultBinding> binding;
    ExamResultViewModel viewModel;
    String title;
    Long examID;
    Long courseID;
    String folderName;

    /**
     * NavigationController passes the course name, the exam, the course id and its folder.
     */
    public static ExamResultFragment newInstance(String title, Long examID, long courseID, String folderName) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putLong(EXAM_ID, examID);
        bundle.putLong(COURSE_ID, courseID);
        bundle.putString(FOLDER_NAME, folderName);
        ExamResultFragment fragment = new ExamResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        title = bundle.getString(TITLE);
        examID = bundle.getLong(EXAM_ID);
        courseID = bundle.getLong(COURSE_ID);
        folderName = bundle.getString(FOLDER_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExamResultBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_result, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        mNav.managerToolBar(this);
        dataBinding.btnReview.setOnClickListener(v -> mNav.gotoReviewExamFragment(examID));
        dataBinding.btnRestart.setOnClickListener(v -> {
            // Back to the course first (NavigationController drops the exam screens above it).
            mNav.backPress();
            mNav.gotoExamStartFragment(title, courseID, folderName);
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExamResultViewModel.class);
        // The finish is written on the disk thread after this screen opens; the row is shown once
        // it says so.
        viewModel.getExamByID(examID).observe(this, examDB -> {
            if (examDB == null || examDB.getStatus() != ExamStatus.FINISH) return;
            boolean isPassed = examDB.getIs_pass() == 1;
            int percent = (int) Math.round(examDB.getProgressValue() * 100);
            binding.get().setIsPassed(isPassed);
            binding.get().setPass(isPassed ? "<b>Passed</b>" : "<b>Not passed</b>");
            binding.get().setResultProgress(percent + "%");
            binding.get().progressBar3.setProgress(percent);
            binding.get().progressBar4.setProgress(percent);
        });
        viewModel.getNumberAnswer(examID).observe(this, numberAnswer ->
                binding.get().setResult(numberAnswer.getCorrectAnswer() + " of " + numberAnswer.getTotalAnswer() + " correct, "
                        + numberAnswer.getIncorrectAnswer() + " wrong"));
    }

    @Override
    public String getTitle() {
        return title;
    }
}
