/*
 * Sets up and starts an exam for one course. onCreate reads the arguments and the last count and
 * mistakes used. onCreateView wires the topic list, the three bars and the two switches.
 * onActivityCreated feeds topics, per-topic question counts and finished exams from the view
 * model. Topic toggles and bar moves flow through updateQuestionBar, then updateMistakeBar, then
 * updateTitles. Each bar is cut to the limit set by the one before it. beginExam saves the
 * choices, waits for the new exam's id from createExamDB, and only then navigates.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.R;
import com.lannoza.finance.adapter.TopicExamAdapter;
import com.lannoza.finance.common.ExamManager;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.databinding.FragmentExamStartBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ExamStartViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Sets up an exam of a course: the topics to draw from, the number of questions, the mistakes
 * allowed, the time limit, instant feedback and stop-when-failed. Begin stores the choices (for
 * the next set-up, and where FetchQuestionForExam and TakeExamRepository read them), creates the
 * exam row and opens TakeExamFragment on it.
 */
public class ExamStartFragment extends BaseFragment implements Injectable, ITitle, TopicExamAdapter.Listener {
    private static final String TITLE = "TITLE";
    private static final String COURSE_ID = "COURSE_ID";
    private static final String FOLDER_NAME = "FOLDER_NAME";
    /**
     * The time bar runs in whole minutes from 0 (no limit) to this.
     */
    private static final int MAX_TIME_MINUTES = 120;

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentExamStartBinding> binding;
    ExamStartViewModel viewModel;
    TopicExamAdapter adapter;
    String title;
    Long courseID;
    String folderName;
    /**
     * The count and the mistakes last asked for. The bars are cut to what the chosen topics allow,
     * and grow back to these when more topics are chosen.
     */
    long wantedQuestionCount;
    long wantedAllowMistake;
    /**
     * Null until the view model's first emission. gotoHistory treats null the same as an empty
     * list.
     */
    List<ExamDB> finishedExams;

    /**
     * courseID is the course the exam is of (NavigationController names it examID).
     */
    public static ExamStartFragment newInstance(String title, Long courseID, String folderName) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putLong(COURSE_ID, courseID);
        bundle.putString(FOLDER_NAME, folderName);
        ExamStartFragment fragment = new ExamStartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        title = bundle.getString(TITLE);
        courseID = bundle.getLong(COURSE_ID);
        folderName = bundle.getString(FOLDER_NAME);
        // The wanted values start from the last stored set-up and change only when the user drags
        // a bar.
        wantedQuestionCount = ExamManager.getInstance().getTotalQuestion();
        wantedAllowMistake = MainPreferences.getAllowMistake();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExamStartBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_start, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        // As a tab of the course screen the course screen owns the toolbar.
        if (getParentFragment() == null) mNav.managerToolBar(this);

        // This fragment is the adapter's Listener. Its isSelected, getCountQuestion and
        // onTopicClick answers come from the view model.
        adapter = new TopicExamAdapter(dataBindingComponent, this);
        RecyclerView recyclerViewTopic = dataBinding.getRoot().findViewById(R.id.recyclerViewTopic);
        recyclerViewTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewTopic.setAdapter(adapter);

        dataBinding.seekbarTotalTime.setMax(MAX_TIME_MINUTES);
        // The stored limit is in seconds and is shown in minutes, capped at 120. So 5400 s shows
        // 90, and 9000 s (150 min) shows 120. It is set before the listeners exist. The titles are
        // first filled by updateQuestionBar at the end of onCreateView.
        dataBinding.seekbarTotalTime.setProgress((int) Math.min(MainPreferences.getTotalTime() / 60, MAX_TIME_MINUTES));
        dataBinding.seekbarQuestionCount.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a user drag changes the wanted count, so the bar's own clamping does not
                // overwrite it. Say 50 is wanted and the chosen topics hold 20: the bar shows 20
                // while 50 stays wanted. Choosing topics that hold 80 brings the bar back to 50.
                if (fromUser) wantedQuestionCount = progress;
                // A new question count can lower the mistake limit, so the mistake bar is clamped
                // again.
                updateMistakeBar();
                updateTitles();
            }
        });
        dataBinding.seekbarMistakeAllow.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) wantedAllowMistake = progress;
                updateTitles();
            }
        });
        dataBinding.seekbarTotalTime.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The time bar has no wanted value to keep, so only the titles change.
                updateTitles();
            }
        });

        dataBinding.switch1.setChecked(MainPreferences.getInstantFeedBack());
        // This switch has no binding variable. Its state is only read when Begin is pressed.
        dataBinding.switch2.setChecked(MainPreferences.getStopWhenFailed());
        dataBinding.setIsInstantFeedback(MainPreferences.getInstantFeedBack());
        dataBinding.switch1.setOnCheckedChangeListener((view, isChecked) -> binding.get().setIsInstantFeedback(isChecked));

        dataBinding.btnBegin.setOnClickListener(v -> beginExam());
        dataBinding.getRoot().findViewById(R.id.btnHistory).setOnClickListener(v -> gotoHistory());
        // Stays in the loading state until the per-topic counts arrive.
        dataBinding.setStatus(Status.LOADING);
        // This runs before the view model exists, so no questions are available. Both bars sit at
        // 0 and Begin is disabled until the counts come.
        updateQuestionBar();
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExamStartViewModel.class);
        viewModel.setCourseID(courseID);
        viewModel.getLiveDataTopics().observe(this, topics -> adapter.replace(topics));
        viewModel.getLiveDataCountQuestion().observe(this, counts -> {
            // The counts are handed to the view model first, because the adapter rows and the
            // question bar read them back from there.
            viewModel.setCountQuestion(counts);
            adapter.notifyDataSetChanged();
            binding.get().setStatus(Status.SUCCESS);
            updateQuestionBar();
        });
        viewModel.getLiveDataFinishedExams().observe(this, exams -> finishedExams = exams);
    }

    @Override
    public boolean isSelected(Topic topic) {
        return viewModel.isSelected(topic.getId());
    }

    @Override
    public int getCountQuestion(Topic topic) {
        return viewModel.getCountQuestion(topic.getId());
    }

    @Override
    public void onTopicClick(Topic topic) {
        // Selection lives in the view model. After each toggle the question bar is recomputed, and
        // through it the mistake bar and the titles.
        viewModel.toggleTopic(topic.getId());
        updateQuestionBar();
    }

    /**
     * The question bar reaches the questions the chosen topics hold.
     */
    private void updateQuestionBar() {
        // The view model is null during the first call from onCreateView.
        int available = viewModel == null ? 0 : viewModel.getCountSelectedQuestion();
        FragmentExamStartBinding dataBinding = binding.get();
        dataBinding.seekbarQuestionCount.setMax(available);
        // If 30 are wanted and the chosen topics hold 12, the bar gets a max of 12 and a progress
        // of 12.
        dataBinding.seekbarQuestionCount.setProgress((int) Math.min(wantedQuestionCount, available));
        updateMistakeBar();
        updateTitles();
    }

    /**
     * At least one answer must count, so the mistakes allowed stay below the number of questions.
     * Begin needs at least one question.
     */
    private void updateMistakeBar() {
        FragmentExamStartBinding dataBinding = binding.get();
        int questionCount = dataBinding.seekbarQuestionCount.getProgress();
        // With 10 questions, up to 9 mistakes are allowed. With 0 questions the max stays 0
        // instead of -1.
        long max = Math.max(questionCount - 1, 0);
        dataBinding.setMaxValue(max);
        // Applies maxValue to the views bound to it now, before the progress is set on the next
        // line.
        dataBinding.executePendingBindings();
        dataBinding.seekbarMistakeAllow.setProgress((int) Math.min(wantedAllowMistake, max));
        dataBinding.setDisable(questionCount == 0);
    }

    private void updateTitles() {
        FragmentExamStartBinding dataBinding = binding.get();
        int minutes = dataBinding.seekbarTotalTime.getProgress();
        dataBinding.setTitleQuestion("Number of questions: <b>" + dataBinding.seekbarQuestionCount.getProgress() + "</b>");
        dataBinding.setTitleMistake("Mistakes allowed: <b>" + dataBinding.seekbarMistakeAllow.getProgress() + "</b>");
        // A limit of 0 minutes shows as "none".
        dataBinding.setTitleTime("Time limit: <b>" + (minutes == 0 ? "none" : minutes + " min") + "</b>");
    }

    private void beginExam() {
        FragmentExamStartBinding dataBinding = binding.get();
        // The values are taken from the bars as shown, which are already clamped, not from the
        // wanted fields.
        long questionCount = dataBinding.seekbarQuestionCount.getProgress();
        long allowMistake = dataBinding.seekbarMistakeAllow.getProgress();
        // Minutes become seconds, so 90 becomes 5400.
        long time = dataBinding.seekbarTotalTime.getProgress() * 60L;
        boolean instantFeedBack = dataBinding.switch1.isChecked();
        boolean stopWhenFailed = dataBinding.switch2.isChecked();
        // The selected topics are captured now and used later, when the exam id arrives.
        long[] topicIDs = viewModel.getSelectedTopicIDs();
        if (questionCount == 0 || topicIDs.length == 0) return;

        // The count is stored in ExamManager and the rest in MainPreferences. The next onCreate
        // reads the count and the mistakes back from these.
        ExamManager.getInstance().setTotalQuestion(questionCount);
        MainPreferences.setTotalTime(time);
        MainPreferences.setAllowMistake(allowMistake);
        MainPreferences.setInstantFeedBack(instantFeedBack);
        MainPreferences.setStopWhenFailed(stopWhenFailed);
        UtilsAnalytic.getInstance().postExamCLickStartExam(folderName);

        dataBinding.setStatus(Status.LOADING);
        // Loading and disabled stay on until the exam row has an id, so a second tap cannot start
        // another exam meanwhile.
        dataBinding.setDisable(true);
        viewModel.createExamDB(courseID, time, allowMistake, instantFeedBack, stopWhenFailed).observe(this, examID -> {
            binding.get().setStatus(Status.SUCCESS);
            binding.get().setDisable(false);
            // Navigation waits for the id of the newly created row, which is passed on with the
            // captured topics.
            mNav.takeAnExamFragment(topicIDs, courseID, folderName, examID);
        });
    }

    private void gotoHistory() {
        if (finishedExams != null && !finishedExams.isEmpty()) {
            mNav.gotoExamHistory(courseID);
        } else {
            mNav.gotoExamEmptyHistory(courseID);
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Only progress changes matter here.
     */
    private abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
