package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_learning_path. Its screen comes with a later change;
 * until then it maps only the root.
 */
public abstract class ItemLearningPathBinding extends ViewDataBinding {
  protected ItemLearningPathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
