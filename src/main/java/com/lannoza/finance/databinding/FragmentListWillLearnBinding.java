package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_list_will_learn. It holds only the root.
 */
public abstract class FragmentListWillLearnBinding extends ViewDataBinding {
  protected FragmentListWillLearnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
