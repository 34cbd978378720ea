package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_list_question_flash_card. It holds only the root until the screen that uses it is written.
 */
public abstract class FragmentListQuestionFlashCardBinding extends ViewDataBinding {
  protected FragmentListQuestionFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
