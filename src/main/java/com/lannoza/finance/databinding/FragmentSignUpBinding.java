package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_sign_up. The fragment reaches its views through ButterKnife, so the
 * binding holds only the root.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
