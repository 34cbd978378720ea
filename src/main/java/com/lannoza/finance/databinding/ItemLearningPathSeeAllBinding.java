/*
 * Declares a binding with nothing beyond the root view, leaving the subclass to supply the
 * rebinding bookkeeping.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_learning_path_see_all. It maps only the root.
 */
public abstract class ItemLearningPathSeeAllBinding extends ViewDataBinding {
  protected ItemLearningPathSeeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
