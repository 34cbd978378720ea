package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.entity.Step;

/**
 * Binding for R.layout.item_step: one mark of a step strip, joined to its neighbours by a line on
 * each side (none before the first, none after the last).
 */
public abstract class ItemStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStep;

  @Bindable
  protected Step mStep;

  protected ItemStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStep = tvStep;
  }

  public abstract void setStep(@Nullable Step step);

  @Nullable
  public Step getStep() {
    return mStep;
  }
}
