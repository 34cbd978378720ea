package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_recycle_pull_to_refresh. It holds only the root.
 */
public abstract class FragmentRecyclePullToRefreshBinding extends ViewDataBinding {
  protected FragmentRecyclePullToRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
