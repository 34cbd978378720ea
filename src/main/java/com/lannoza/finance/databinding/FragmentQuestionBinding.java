package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_question. It holds only the root until the screen that uses it is written.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
