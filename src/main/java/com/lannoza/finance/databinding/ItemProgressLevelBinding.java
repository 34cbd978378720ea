/*
 * Keeps the layout's progress bar and a bindable int mValue on a ViewDataBinding. setValue is
 * abstract, so a concrete subclass decides how the value reaches the bar.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_progress_level: one horizontal progress bar showing value.
 */
public abstract class ItemProgressLevelBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar horizontalProgressBar;

  @Bindable
  protected int mValue;

  protected ItemProgressLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar horizontalProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The bar is stored once in a final field, so callers reach it directly on the binding.
    this.horizontalProgressBar = horizontalProgressBar;
  }

  public abstract void setValue(int value);
}
