/*
 * Reviews a finished exam one question at a time. onCreate reads the exam id and a start position.
 * onCreateView sets up a do-nothing answer event, a loading state and the previous and next
 * buttons. onActivityCreated takes the text size from an activity-wide view model and the question
 * list from this fragment's view model. Each time the list is emitted, it is stored and
 * showQuestion is called. showQuestion clamps the position, stores it in the view model and binds
 * that question. The current position lives in the view model, not in the fragment.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.OnAnswerEvent;
import com.lannoza.finance.databinding.FragmentExamReviewQuestionListBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.utils.Utils;
import com.lannoza.finance.viewmodel.ReviewExamViewModel;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * One question of a finished exam at a time: the true answer marked right, the answer chosen
 * marked wrong when it was, and the explanation under the true answer. Previous and next move
 * through the exam's questions.
 */
public class ExamReviewQuestionList extends BaseFragment implements Injectable, ITitle {
    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private static final String EXAM_ID = "EXAM_ID";
    private static final String POSITION = "POSITION";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentExamReviewQuestionListBinding> binding;
    ReviewExamViewModel viewModel;
    TextSizeManagerViewModel textSizeManagerViewModel;
    Long examID;
    int startPosition;
    /**
     * Empty until the first emission. Until then showQuestion returns at once, so taps on previous
     * or next do nothing.
     */
    List<QuestionExam> questionExams = new ArrayList<>();

    public static ExamReviewQuestionList newInstance(Long examID, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXAM_ID, examID);
        bundle.putInt(POSITION, position);
        ExamReviewQuestionList fragment = new ExamReviewQuestionList();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examID = getArguments().getLong(EXAM_ID);
        startPosition = getArguments().getInt(POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExamReviewQuestionListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_review_question_list, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        mNav.managerToolBar(this);
        // Answers are only shown here, never chosen.
        dataBinding.setEvent(new OnAnswerEvent() {
            @Override
            public void clickAnswer(String anw, long index) {
            }

            @Override
            public void clickAnswer(String anw, long index, Boolean isSelectedAnswer) {
            }
        });
        dataBinding.setIsBottomTrue(true);
        // Stays in the loading state until the question list arrives.
        dataBinding.setStatus(Status.LOADING);
        // Both buttons step from the position stored in the view model. A step past either end is
        // clamped in showQuestion.
        dataBinding.btnPrevious.setOnClickListener(v -> showQuestion(viewModel.getPosition() - 1));
        dataBinding.btnNext.setOnClickListener(v -> showQuestion(viewModel.getPosition() + 1));
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReviewExamViewModel.class);
        // Scoped to the activity, so every screen of the activity shares one text size instance.
        textSizeManagerViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(TextSizeManagerViewModel.class);
        textSizeManagerViewModel.setTextSize(MainPreferences.getTextSize());
        textSizeManagerViewModel.getTextNormalLiveData().observe(this, size -> binding.get().setTextSize(size));
        viewModel.setExamID(examID);
        viewModel.getLiveDataQuestionExams().observe(this, list -> {
            questionExams = list;
            binding.get().setStatus(Status.SUCCESS);
            // A position already stored in the view model, such as one kept when the view is
            // rebuilt, wins over the start position from the arguments. A negative position counts
            // as none stored yet.
            showQuestion(viewModel.getPosition() >= 0 ? viewModel.getPosition() : startPosition);
        });
    }

    /**
     * Shows the question at position, kept within the exam's questions.
     */
    private void showQuestion(int position) {
        if (questionExams.isEmpty()) return;
        // With 10 questions, 10 becomes 9 and -1 becomes 0.
        position = Math.max(0, Math.min(position, questionExams.size() - 1));
        viewModel.setPosition(position);
        QuestionExam questionExam = questionExams.get(position);
        FragmentExamReviewQuestionListBinding dataBinding = binding.get();

        // The options are laid out in an order drawn from the question's id, so a question looks
        // the same each time it is shown. o1 is the true answer.
        List<String> options = new ArrayList<>();
        options.add(questionExam.getO1());
        options.add(questionExam.getO2());
        options.add(questionExam.getO3());
        options.add(questionExam.getO4());
        Collections.shuffle(options, new Random(questionExam.getId()));
        // The result is 1-based, from 1 to 4, to match anw1 to anw4. If another option has the
        // same text as o1, indexOf finds whichever copy comes first.
        int indexTrue = options.indexOf(questionExam.getO1()) + 1;
        // A question left unanswered (time out) has no wrong mark.
        int indexFalse = questionExam.getState() == -1 && !TextUtils.isEmpty(questionExam.getAnswer())
                ? options.indexOf(questionExam.getAnswer()) + 1 : 0;
        String explanation = questionExam.getExplanation();

        // The first of 25 questions reads "1 of 25".
        dataBinding.setTitleCount((position + 1) + " of " + questionExams.size());
        // The question text goes through the generic BR variable setter, not a named setter.
        dataBinding.setVariable(BR.question, questionExam.getQuestion());
        dataBinding.setImage(questionExam.getImage());
        dataBinding.setAnw1(options.get(0));
        dataBinding.setAnw2(options.get(1));
        dataBinding.setAnw3(options.get(2));
        dataBinding.setAnw4(options.get(3));
        dataBinding.setIndexTrueAnswer(indexTrue);
        // A value of 0 means no wrong mark. This also happens when the saved answer matches no
        // option, because indexOf gives -1 and 1 is added.
        dataBinding.setIndexFalseAnswer(indexFalse);
        // The same binding is reused for each question, so all four rows are reset to shown each
        // time.
        dataBinding.setIsHiddenAnw1(false);
        dataBinding.setIsHiddenAnw2(false);
        dataBinding.setIsHiddenAnw3(false);
        dataBinding.setIsHiddenAnw4(false);
        // The explanation is placed only in the slot of the true answer, and the other three slots
        // get null.
        dataBinding.setExp1(indexTrue == 1 ? Utils.getHTMLText(explanation) : null);
        dataBinding.setExp2(indexTrue == 2 ? Utils.getHTMLText(explanation) : null);
        dataBinding.setExp3(indexTrue == 3 ? Utils.getHTMLText(explanation) : null);
        dataBinding.setExp4(indexTrue == 4 ? Utils.getHTMLText(explanation) : null);
        // INVISIBLE keeps the button's space, so the layout does not shift at the first or last
        // question.
        dataBinding.btnPrevious.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        dataBinding.btnNext.setVisibility(position < questionExams.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public String getTitle() {
        return "Review";
    }
}
