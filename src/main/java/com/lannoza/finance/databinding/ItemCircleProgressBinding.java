package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_circle_progress. It maps only the root.
 */
public abstract class ItemCircleProgressBinding extends ViewDataBinding {
  protected ItemCircleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
