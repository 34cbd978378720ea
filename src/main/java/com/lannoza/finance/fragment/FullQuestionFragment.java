/*
 * Shows one reading with its stored highlights painted over the text and, on request, the
 * reading's first question as up to four shuffled choices. onCreate reads the reading id and title
 * from the arguments, and onActivityCreated uses the id to watch the reading, its highlights, its
 * image and its questions, redrawing the binding as each arrives. showQuestion fills answers and
 * indexCorrect. The button listener and clickAnswer read them afterwards, so the question can't be
 * opened before the question list has delivered. The text size follows the activity-wide
 * TextSizeManagerViewModel.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.OnAnswerEvent;
import com.lannoza.finance.databinding.FragmentFullQuestionBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ReadingViewModel;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * A reading on its own, with its highlights marked (opened from the highlights list), and its
 * first question behind "Show question": one answer, then the right one (and the wrong pick)
 * shown. Nothing is saved.
 */
public class FullQuestionFragment extends BaseFragment implements Injectable, ITitle, OnAnswerEvent {
    private static final String READING_ID = "reading_id";
    private static final String TITLE = "title";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentFullQuestionBinding> binding;
    ReadingViewModel viewModel;
    Long readingID;
    String title;
    /**
     * The question's non-empty options in shuffled order; it stays empty until showQuestion runs,
     * and the button treats empty as "no question yet".
     */
    List<String> answers = new ArrayList<>();
    /**
     * 1-based position of the right option (O1) in answers, which is the scale clickAnswer's index
     * is compared on; 0 if O1 was not among them.
     */
    int indexCorrect;

    /**
     * NavigationController names the id sectionId: it is the reading's id.
     */
    public static FullQuestionFragment newInstance(Long readingID, String title) {
        FullQuestionFragment fragment = new FullQuestionFragment();
        Bundle bundle = new Bundle();
        // putLong takes a primitive, so the Long is unboxed here.
        bundle.putLong(READING_ID, readingID);
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLong gives 0 if the key is absent.
        readingID = getArguments().getLong(READING_ID);
        title = getArguments().getString(TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFullQuestionBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_question, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        mNav.managerToolBar(this);
        dataBinding.setEvent(this);
        // Both flags start false, so the question area is hidden and no answer is marked until the
        // listeners below change them.
        dataBinding.setShowQuestion(false);
        dataBinding.setIsSelectedAnswer(false);
        // No question yet: nothing to show behind the bar.
        dataBinding.button5.setOnClickListener(v -> {
            if (!answers.isEmpty()) binding.get().setShowQuestion(true);
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ReadingViewModel is scoped to this fragment, while the text size model is scoped to the
        // activity, so a size chosen on another screen applies here too.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReadingViewModel.class);
        ViewModelProviders.of(getActivity(), viewModelFactory).get(TextSizeManagerViewModel.class)
                .getTextNormalLiveData().observe(this, size -> {
                    binding.get().setTextSize(size);
                    binding.get().textContent.setTextSize(size);
                });
        viewModel.getReading(readingID).observe(this, reading -> {
            // A null reading leaves the screen as it is.
            if (reading == null) return;
            viewModel.getImage(reading.getImageID()).observe(this, image -> binding.get().setImageReading(image));
            // Every new highlight list repaints the whole text from scratch.
            viewModel.getHighlight(reading).observe(this, highlights -> showReading(reading, highlights));
        });
        viewModel.getQuestionByReading(readingID).observe(this, questions -> {
            // Only the first question is used; a null or empty list leaves answers empty, so
            // button5 does nothing.
            if (questions != null && !questions.isEmpty()) showQuestion(questions.get(0));
        });
    }

    private void showReading(Reading reading, List<Highligh> highlights) {
        // Null content becomes "", so the clamping below yields no spans instead of failing on
        // length().
        String content = reading.getContent() == null ? "" : reading.getContent();
        SpannableString text = new SpannableString(content);
        int color = ContextCompat.getColor(getContext(), R.color.highlight_text);
        for (Highligh highligh : highlights) {
            // Highlight bounds are clamped to the text. For example, with content of length 100, a
            // highlight 90..120 is marked as 90..100, and 120..130 becomes 120..100 and is skipped
            // because start is not below end.
            int start = Math.max(0, highligh.getStart_position());
            int end = Math.min(content.length(), highligh.getEnd_position());
            if (start < end) {
                text.setSpan(new BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.get().textContent.setText(text, TextView.BufferType.SPANNABLE);
    }

    private void showQuestion(Question question) {
        // A fresh list each time, so a re-emitted question never mixes with an earlier one's
        // options.
        answers = new ArrayList<>();
        for (String answer : new String[]{question.getO1(), question.getO2(), question.getO3(), question.getO4()}) {
            // Null or empty options are dropped; a two-option question gives anw3 and anw4 null
            // below.
            if (!TextUtils.isEmpty(answer)) {
                answers.add(answer);
            }
        }
        // Seeding with the question id makes the order the same every time this question is shown.
        Collections.shuffle(answers, new Random(question.getId()));
        // O1 is the right answer. indexOf gives 0-based, and +1 makes it 1-based; if O1 was
        // dropped, -1 + 1 gives 0.
        indexCorrect = answers.indexOf(question.getO1()) + 1;
        FragmentFullQuestionBinding dataBinding = binding.get();
        dataBinding.setQuestion(question.getQuestion());
        dataBinding.setAnw1(answers.size() > 0 ? answers.get(0) : null);
        dataBinding.setAnw2(answers.size() > 1 ? answers.get(1) : null);
        dataBinding.setAnw3(answers.size() > 2 ? answers.get(2) : null);
        dataBinding.setAnw4(answers.size() > 3 ? answers.get(3) : null);
        // The question's own picture goes to setImage, separate from the reading's
        // setImageReading.
        viewModel.getImage(question.getImageID()).observe(this, image -> binding.get().setImage(image));
    }

    @Override
    public void clickAnswer(String anw, long index) {
        clickAnswer(anw, index, false);
    }

    @Override
    public void clickAnswer(String anw, long index, Boolean isSelectedAnswer) {
        // One answer: the first pick is shown right or wrong, later taps change nothing.
        if (Boolean.TRUE.equals(isSelectedAnswer)) return;
        FragmentFullQuestionBinding dataBinding = binding.get();
        // With indexCorrect 3, tapping index 2 marks 3 right and 2 wrong; tapping 3 leaves the
        // wrong index null, so only the right one is marked.
        dataBinding.setIndexTrueAnswer(indexCorrect);
        dataBinding.setIndexFalseAnswer(index == indexCorrect ? null : (int) index);
        dataBinding.setIsSelectedAnswer(true);
        dataBinding.setShowDone(true);
    }

    @Override
    public String getTitle() {
        return title;
    }
}
