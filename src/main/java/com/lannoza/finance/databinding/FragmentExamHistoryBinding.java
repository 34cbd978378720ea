/*
 * Declares the binding type for the exam history layout. It holds the root scroll view and the
 * binding of the included list layout, and its static factories inflate or bind that layout and
 * return the binding. The three-argument and one-argument inflate forms and bind(View) each fill
 * in the default component from DataBindingUtil and delegate to the deprecated overload that takes
 * an explicit component.
 */
package com.lannoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.R;
import com.lannoza.finance.common.LockableScrollView;

public abstract class FragmentExamHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LockableScrollView frameLayout10;

  @NonNull
  public final ViewListExamHistoryBinding viewListExamHistory;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected FragmentExamHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockableScrollView frameLayout10, ViewListExamHistoryBinding viewListExamHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout10 = frameLayout10;
    this.viewListExamHistory = viewListExamHistory;
  }

  @NonNull
  public static FragmentExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to fragment_exam_history; root and attachToRoot carry their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentExamHistoryBinding>inflateInternal(inflater, R.layout.fragment_exam_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the views detached, so the caller must add the returned
    // root to a hierarchy.
    return ViewDataBinding.<FragmentExamHistoryBinding>inflateInternal(inflater, R.layout.fragment_exam_history, null, false, component);
  }

  public static FragmentExamHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentExamHistoryBinding)bind(component, view, R.layout.fragment_exam_history);
  }
}
