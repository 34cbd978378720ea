package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.OnAnswerEvent;
import com.lannoza.finance.common.SourceQuestion;
import com.lannoza.finance.databinding.FragmentAnswerBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.OverviewQuestionViewModel;
import com.lannoza.finance.viewmodel.ReadingViewModel;
import com.lannoza.finance.viewmodel.ShortcutViewModel;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * One question page, its four answers in a shuffled order (the same order each time the page is
 * shown; o1 is the right answer).
 * <ul>
 * <li>ORIGIN, a question of a section (OverviewQuestionFragment): the answer picked enables
 * Check, and Check shows right and wrong; after a wrong answer "Try again" clears it
 * (handleWhenPressTryAgain).</li>
 * <li>SHORTCUT, a quiz question (ShortcutFragment): the answer picked is checked at once, the
 * right answer shown beside it, and reported to the quiz. A page shown again shows the answer
 * given.</li>
 * </ul>
 */
public class AnswerFragment extends BaseFragment implements Injectable, OnAnswerEvent {
    private static final String QUESTION_ID = "question_id";
    private static final String SOURCE = "source";
    private static final String USER_ANSWER = "user_answer";
    private static final String NUMBER = "number";
    private static final String IS_SHORTCUT = "is_shortcut";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentAnswerBinding> binding;
    ReadingViewModel readingViewModel;
    OverviewQuestionViewModel overviewQuestionViewModel;
    ShortcutViewModel shortcutViewModel;

    Long questionID;
    SourceQuestion source;
    String userAnswer;
    int number;
    boolean isShortcut;
    /**
     * The answers in the order shown, and the row (1 to 4) of the right one.
     */
    List<String> answers = new ArrayList<>();
    int indexCorrect;

    public static AnswerFragment newInstance(Long questionID, SourceQuestion source, String userAnswer, int number) {
        return newInstance(questionID, source, userAnswer, number, false);
    }

    /**
     * isShortcut shows the right answer beside a wrong one once checked.
     */
    public static AnswerFragment newInstance(Long questionID, SourceQuestion source, String userAnswer, int number, boolean isShortcut) {
        AnswerFragment fragment = new AnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(QUESTION_ID, questionID);
        bundle.putString(SOURCE, source.name());
        bundle.putString(USER_ANSWER, userAnswer);
        bundle.putInt(NUMBER, number);
        bundle.putBoolean(IS_SHORTCUT, isShortcut);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        questionID = bundle.getLong(QUESTION_ID);
        source = SourceQuestion.valueOf(bundle.getString(SOURCE));
        userAnswer = bundle.getString(USER_ANSWER);
        number = bundle.getInt(NUMBER);
        isShortcut = bundle.getBoolean(IS_SHORTCUT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAnswerBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        dataBinding.setEvent(this);
        dataBinding.setIsShortcut(isShortcut);
        dataBinding.setQuestionIndex(number);
        dataBinding.setIsCheck(false);
        // The bar under the answers checks the answer as the section's Check button does.
        dataBinding.buttonNext.setOnClickListener(v -> {
            OverviewQuestionFragment overviewQuestionFragment = mNav.getOverviewQuestionFragment();
            if (overviewQuestionFragment != null) {
                overviewQuestionFragment.pressNext();
            }
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readingViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReadingViewModel.class);
        ViewModelProviders.of(getActivity(), viewModelFactory).get(TextSizeManagerViewModel.class)
                .getTextNormalLiveData().observe(this, size -> binding.get().setTextSize(size));
        if (source == SourceQuestion.SHORTCUT) {
            // The quiz's pages live in ShortcutFragment's pager, which owns the quiz.
            shortcutViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ShortcutViewModel.class);
        } else {
            overviewQuestionViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OverviewQuestionViewModel.class);
            overviewQuestionViewModel.getLiveDataCheckedQuestion().observe(this, checkedID -> {
                if (questionID.equals(checkedID)) {
                    binding.get().setIsCheck(true);
                }
            });
        }
        readingViewModel.getQuestion(questionID).observe(this, this::showQuestion);
    }

    private void showQuestion(Question question) {
        if (question == null) return;
        answers = new ArrayList<>();
        for (String answer : new String[]{question.getO1(), question.getO2(), question.getO3(), question.getO4()}) {
            if (!TextUtils.isEmpty(answer)) {
                answers.add(answer);
            }
        }
        String correct = question.getO1();
        Collections.shuffle(answers, new Random(questionID));
        indexCorrect = answers.indexOf(correct) + 1;
        FragmentAnswerBinding dataBinding = binding.get();
        dataBinding.setQuestion(question.getQuestion());
        dataBinding.setAnw1(answerAt(1));
        dataBinding.setAnw2(answerAt(2));
        dataBinding.setAnw3(answerAt(3));
        dataBinding.setAnw4(answerAt(4));
        dataBinding.setIndexcorrectAnw(indexCorrect);
        if (!TextUtils.isEmpty(userAnswer) && answers.contains(userAnswer)) {
            dataBinding.setIndexSelected(answers.indexOf(userAnswer) + 1);
            dataBinding.setIsCheck(true);
        }
        readingViewModel.getImage(question.getImageID()).observe(this, image -> binding.get().setImage(image));
    }

    private String answerAt(int index) {
        return index <= answers.size() ? answers.get(index - 1) : null;
    }

    @Override
    public void clickAnswer(String anw, long index) {
        FragmentAnswerBinding dataBinding = binding.get();
        if (dataBinding == null || answers.isEmpty()) return;
        if (source == SourceQuestion.SHORTCUT) {
            // One answer per question: once checked, or while the quiz waits on its sheet, taps
            // change nothing.
            if (!TextUtils.isEmpty(userAnswer) || !shortcutViewModel.isAllowChooseAnswer()) return;
            userAnswer = anw;
            dataBinding.setIndexSelected((int) index);
            dataBinding.setIsCheck(true);
            shortcutViewModel.postAnswer(index == indexCorrect, anw);
        } else {
            // A checked answer stays until "Try again".
            if (Boolean.TRUE.equals(dataBinding.getIsCheck())) return;
            dataBinding.setIndexSelected((int) index);
            overviewQuestionViewModel.setSelectedIndex(index);
            overviewQuestionViewModel.setTrueAnswer(index == indexCorrect);
            overviewQuestionViewModel.setEnable(true);
        }
    }

    @Override
    public void clickAnswer(String anw, long index, Boolean isSelectedAnswer) {
        clickAnswer(anw, index);
    }

    /**
     * After a wrong answer: clears the answer and its check so the learner picks again.
     */
    public void handleWhenPressTryAgain() {
        FragmentAnswerBinding dataBinding = binding.get();
        if (dataBinding != null) {
            dataBinding.setIndexSelected(null);
            dataBinding.setIsCheck(false);
        }
        overviewQuestionViewModel.resetAnswer();
    }
}
