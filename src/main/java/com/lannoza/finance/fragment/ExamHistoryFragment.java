/*
 * Shows a course's exam scores as a summary above a child list. onCreate reads the course id from
 * the arguments. onCreateView inflates the screen, puts the summary layout into the chart frame
 * and adds the list child. onActivityCreated gets the view model, gives it the course id and
 * observes its exam list. Each time that list is emitted, showSummary rebuilds the average, the
 * exam count and the line chart.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentChartHistorySummaryBinding;
import com.lannoza.finance.databinding.FragmentExamHistoryBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.utils.Utils;
import com.lannoza.finance.viewmodel.ExamHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A course's finished exams: the score summary (average score, exams taken, the scores in the
 * order they were taken) over the list, ListExamHistoryFragment, which shares this screen's view
 * model. A past exam opens its review.
 */
public class ExamHistoryFragment extends BaseFragment implements Injectable, ITitle {
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String COURSE_ID = "COURSE_ID";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentExamHistoryBinding> binding;
    AutoClearedValue<FragmentChartHistorySummaryBinding> summaryBinding;
    ExamHistoryViewModel viewModel;
    long courseID;

    public static ExamHistoryFragment newInstance(long courseID) {
        Bundle bundle = new Bundle();
        bundle.putLong(COURSE_ID, courseID);
        ExamHistoryFragment fragment = new ExamHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Works only when the fragment was made through newInstance, since otherwise there are no
        // arguments to read.
        courseID = getArguments().getLong(COURSE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExamHistoryBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_history, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Attaching to frameChart puts the summary view straight into the chart frame. Its binding
        // is kept apart so showSummary can reach its setters.
        FragmentChartHistorySummaryBinding summary = DataBindingUtil.inflate(inflater, R.layout.fragment_chart_history_summary,
                dataBinding.viewListExamHistory.frameChart, true, dataBindingComponent);
        summaryBinding = new AutoClearedValue<>(this, summary);
        mNav.managerToolBar(this);
        // The child fragment manager brings back an existing list child when the screen is
        // recreated, so adding a new one only when the frame is empty avoids stacking two lists.
        if (getChildFragmentManager().findFragmentById(R.id.frameList) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameList, new ListExamHistoryFragment()).commit();
        }
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExamHistoryViewModel.class);
        // The course id is handed over before the exam list LiveData is taken and observed on the
        // next line.
        viewModel.setCourseID(courseID);
        viewModel.getLiveDataExamDB().observe(this, this::showSummary);
    }

    /**
     * Scores are the share of right answers in percent. The list comes newest first; the chart runs
     * from the first exam to the last.
     */
    private void showSummary(List<ExamDB> examDBS) {
        FragmentChartHistorySummaryBinding summary = summaryBinding.get();
        double total = 0;
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < examDBS.size(); i++) {
            // Reads the list from its end, so the oldest exam becomes x = 0. With three exams
            // [newest, middle, oldest], i = 0 takes index 2. A progress of 0.75 is plotted as 75.
            double score = examDBS.get(examDBS.size() - 1 - i).getProgressValue() * 100;
            total += score;
            entries.add(new Entry(i, (float) score));
        }
        // Scores of 75, 80 and 90 total 245, which gives 245 / 3 = 81.67 and rounds to 82. An
        // empty list shows 0.
        long average = examDBS.isEmpty() ? 0 : Math.round(total / examDBS.size());
        summary.setAvgScore(Utils.getHTMLText("<b>" + average + "%</b>"));
        summary.setExamsTaken(String.valueOf(examDBS.size()));
        // A new data set is built on every emission, so the chart shows only the current list.
        summary.lineChart.setData(new LineData(new LineDataSet(entries, "Score")));
    }

    @Override
    public String getTitle() {
        return "Exam history";
    }
}
