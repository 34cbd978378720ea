/*
 * Declares the view fields and the two layout variables of the exam-history summary binding. The
 * constructor stores the container, the line chart and three text views in final fields, and the
 * subclass's setters fill the average-score and exams-taken variables.
 */
package com.lannoza.finance.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for fragment_chart_history_summary: average score, exams taken and the score chart.
 */
public abstract class FragmentChartHistorySummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameLayout11;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  /**
   * A Spanned rather than a String, so the average score can carry styled text; null until
   * setAvgScore is called.
   */
  @Bindable
  protected Spanned mAvgScore;

  /**
   * Kept as a String, so the caller formats the count before passing it in.
   */
  @Bindable
  protected String mExamsTaken;

  /**
   * The base class gets the binding component, root and local field count; the five views are
   * stored exactly as passed.
   */
  protected FragmentChartHistorySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameLayout11, LineChart lineChart, TextView textView37,
      TextView textView38, TextView textView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout11 = frameLayout11;
    this.lineChart = lineChart;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }

  public abstract void setAvgScore(@Nullable Spanned AvgScore);

  public abstract void setExamsTaken(@Nullable String ExamsTaken);
}
