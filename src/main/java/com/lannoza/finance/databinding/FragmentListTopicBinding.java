package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_list_topic. It holds only the root.
 */
public abstract class FragmentListTopicBinding extends ViewDataBinding {
  protected FragmentListTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
