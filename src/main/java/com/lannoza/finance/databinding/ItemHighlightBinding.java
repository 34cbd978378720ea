/*
 * Declares the highlight row's binding contract: four mapped views passed up by the subclass, plus
 * a HighlighReading object and an isEditing flag, each set through an abstract setter.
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

import com.lannoza.finance.entity.HighlighReading;

/**
 * Binding for R.layout.item_highlight: a highlighted passage and its date. isEditing is stored
 * only.
 */
public abstract class ItemHighlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ConstraintLayout linearLayout10;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  /**
   * The whole HighlighReading object is one variable and stays null until its setter runs.
   */
  @Bindable
  protected HighlighReading mHighlightReading;

  /**
   * A boxed Boolean, so null is possible and differs from false.
   */
  @Bindable
  protected Boolean mIsEditing;

  /**
   * textView25 and textView27 share a type, so their argument order must match the subclass's call
   * or each lands on the other's field.
   */
  protected ItemHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icMore, ConstraintLayout linearLayout10, TextView textView25, TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMore = icMore;
    this.linearLayout10 = linearLayout10;
    this.textView25 = textView25;
    this.textView27 = textView27;
  }

  public abstract void setHighlightReading(@Nullable HighlighReading highlightReading);

  public abstract void setIsEditing(@Nullable Boolean isEditing);
}
