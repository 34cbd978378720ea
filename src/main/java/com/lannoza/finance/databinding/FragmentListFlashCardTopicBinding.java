package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_list_flash_card_topic. It holds only the root until the screen that uses it is written.
 */
public abstract class FragmentListFlashCardTopicBinding extends ViewDataBinding {
  protected FragmentListFlashCardTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
