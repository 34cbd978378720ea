package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_list_exam_history, the merge layout that fragment_exam_history
 * includes: the container of the score summary and the container of the exam list. It has no
 * variables.
 */
public abstract class ViewListExamHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameChart;

  @NonNull
  public final FrameLayout frameList;

  protected ViewListExamHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameChart, FrameLayout frameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameChart = frameChart;
    this.frameList = frameList;
  }
}
