/*
 * Declares the exam history row's binding contract: four mapped views passed up by the subclass,
 * and one bindable ExamDB item whose abstract setter the subclass implements.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.entity.ExamDB;

/**
 * Binding for R.layout.item_exam_history: one past exam, its time and its score.
 */
public abstract class ItemExamHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ConstraintLayout linearLayout17;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  /**
   * A single ExamDB object is the only variable. It stays null until setItem is called.
   */
  @Bindable
  protected ExamDB mItem;

  /**
   * textView31 and textView33 share a type, so swapping their arguments would compile and put each
   * view on the other's field.
   */
  protected ItemExamHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView21, ConstraintLayout linearLayout17, TextView textView31,
      TextView textView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView21 = imageView21;
    this.linearLayout17 = linearLayout17;
    this.textView31 = textView31;
    this.textView33 = textView33;
  }

  public abstract void setItem(@Nullable ExamDB item);
}
