/*
 * Declares the list view and status value of fragment_review_exam; FragmentReviewExamBindingImpl
 * implements setStatus to store into mStatus, mark it dirty and request a rebind.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.entity.Status;

/**
 * Base binding for fragment_review_exam: the questions of a finished exam and the loading state.
 */
public abstract class FragmentReviewExamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setStatus runs; the subclass treats null as not loading.
   */
  @Bindable
  protected Status mStatus;

  protected FragmentReviewExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setStatus(@Nullable Status status);
}
