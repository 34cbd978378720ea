package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_list_exam_history, the merge layout that fragment_exam_history
 * includes: the container of the score summary and the container of the exam list. It has no
 * variables.
 */
public abstract class ViewListExamHistoryBinding extends ViewDataBinding {
  protected ViewListExamHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
