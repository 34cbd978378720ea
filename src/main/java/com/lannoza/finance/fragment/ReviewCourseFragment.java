/*
 * Shows five counts of practice questions for a course, lets the user pick one kind, and starts a
 * review of it. Each count has its own LiveData, whose observer stores the count back in the view
 * model, binds it, and re-checks Start. updateStart enables Start only when the stored count of
 * the chosen kind is above 0. Start writes that count as the exam's total, disables the button,
 * and asks the view model to create the exam. Once the exam ID comes back, the exam opens with the
 * kind passed as a long.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentReviewCourseBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ReviewCourseViewModel;

import javax.inject.Inject;

/**
 * Review by type: how many practice questions are answered, wrong, to review, mastered and
 * bookmarked. Start creates a review exam of every question of the chosen kind and opens it in
 * TakeExamFragment's review mode.
 */
public class ReviewCourseFragment extends BaseFragment implements Injectable, ITitle {
    /**
     * The kinds, as FetchQuestionForExam reads them.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_WRONG = 1;
    public static final int TYPE_REVIEW = 2;
    public static final int TYPE_MASTERED = 3;
    public static final int TYPE_BOOKMARKS = 4;
    private static final String COURSE_ID = "COURSE_ID";
    private static final String FOLDER_NAME = "FOLDER_NAME";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentReviewCourseBinding> binding;
    ReviewCourseViewModel viewModel;
    Long courseID;
    String folderName;
    /**
     * Defaults to all questions; only selectType changes it.
     */
    int selectedType = TYPE_ALL;

    public static ReviewCourseFragment newInstance(Long courseID, String folderName) {
        Bundle bundle = new Bundle();
        bundle.putLong(COURSE_ID, courseID);
        bundle.putString(FOLDER_NAME, folderName);
        ReviewCourseFragment fragment = new ReviewCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so that both values are set before any view or click handler uses them.
        courseID = getArguments().getLong(COURSE_ID);
        folderName = getArguments().getString(FOLDER_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReviewCourseBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_course, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        // As a tab of the course screen the course screen owns the toolbar.
        if (getParentFragment() == null) mNav.managerToolBar(this);
        dataBinding.layoutAll.setOnClickListener(v -> selectType(TYPE_ALL));
        dataBinding.layoutWrong.setOnClickListener(v -> selectType(TYPE_WRONG));
        dataBinding.layoutReview.setOnClickListener(v -> selectType(TYPE_REVIEW));
        dataBinding.layoutMastered.setOnClickListener(v -> selectType(TYPE_MASTERED));
        dataBinding.layoutBookmarks.setOnClickListener(v -> selectType(TYPE_BOOKMARKS));
        dataBinding.btnStart.setOnClickListener(v -> startReview());
        // Start begins disabled and is enabled only once a count shows that the chosen kind is not
        // empty.
        dataBinding.setSelectedType(selectedType);
        dataBinding.setDisable(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReviewCourseViewModel.class);
        viewModel.getCountQuestionAll().observe(this, count -> {
            // The count is stored in the view model because countSelected reads it back from
            // there, not from the binding.
            viewModel.setTypeAll(count);
            binding.get().setCountAll(count);
            // Every observer re-checks Start, since the count that arrived may belong to the
            // chosen kind.
            updateStart();
        });
        viewModel.getCountQuestionWrong().observe(this, count -> {
            viewModel.setTypeWrong(count);
            binding.get().setCountWrong(count);
            updateStart();
        });
        viewModel.getCountQuestionReview().observe(this, count -> {
            viewModel.setTypeReview(count);
            binding.get().setCountReview(count);
            updateStart();
        });
        viewModel.getCountQuestionMastered().observe(this, count -> {
            viewModel.setTypeMastered(count);
            binding.get().setCountMastered(count);
            updateStart();
        });
        viewModel.getCountQuestionBookMarks().observe(this, count -> {
            viewModel.setTypeBookMarked(count);
            binding.get().setCountBookmarks(count);
            updateStart();
        });
    }

    private void selectType(int type) {
        selectedType = type;
        binding.get().setSelectedType(type);
        // The new kind has its own count, so Start must be re-checked.
        updateStart();
    }

    /**
     * The questions of the chosen kind, 0 until counted.
     */
    private long countSelected() {
        // Before onActivityCreated there is no view model and so no count; this returns 0 and
        // keeps Start disabled.
        if (viewModel == null) return 0;
        Long count;
        switch (selectedType) {
            case TYPE_WRONG:
                count = viewModel.getTypeWrong();
                break;
            case TYPE_REVIEW:
                count = viewModel.getTypeReview();
                break;
            case TYPE_MASTERED:
                count = viewModel.getTypeMastered();
                break;
            case TYPE_BOOKMARKS:
                count = viewModel.getTypeBookMarked();
                break;
            // Any value other than 1 to 4, TYPE_ALL included, falls back to the count of all
            // questions.
            default:
                count = viewModel.getTypeAll();
        }
        // A kind not counted yet gives null, which becomes 0. Example: choosing wrong before its
        // count arrives keeps Start disabled.
        return count == null ? 0 : count;
    }

    private void updateStart() {
        binding.get().setDisable(countSelected() == 0);
    }

    /**
     * The review takes every question of the kind: the count goes where FetchQuestionForExam reads
     * it before the exam is created.
     */
    private void startReview() {
        long count = countSelected();
        // Nothing happens when the chosen kind has no questions.
        if (count == 0) return;
        // Copied now because the callback runs later, after the user may have picked another kind;
        // the exam opens with the kind that was started.
        int type = selectedType;
        viewModel.setLiveDataTotalQuestion(count);
        // Start stays marked disabled until the exam ID arrives.
        binding.get().setDisable(true);
        viewModel.createExamDB(courseID).observe(this, examID -> {
            // The button state is rebuilt from the current choice before the exam opens.
            updateStart();
            // The kind travels as a long in the first argument, next to the new exam's ID.
            mNav.takeAnExamFragment((long) type, courseID, folderName, examID);
        });
    }

    @Override
    public String getTitle() {
        return "Review";
    }
}
