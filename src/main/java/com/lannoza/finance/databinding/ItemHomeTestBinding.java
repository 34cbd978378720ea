package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_home_test. It maps only the root.
 */
public abstract class ItemHomeTestBinding extends ViewDataBinding {
  protected ItemHomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
