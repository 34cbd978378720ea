/*
 * Keeps references to the two switches of the flash-card option layout, handed over by the
 * subclass constructor. It declares no bindable fields, so there are no setters.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_flash_card_option: a deck's learning options, shuffled order and the
 * answer side first.
 */
public abstract class FragmentFlashCardOptionBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchAnswerFirst;

  @NonNull
  public final SwitchCompat switchShuffle;

  /**
   * The answer-first switch comes before the shuffle switch; callers must pass them in that order.
   */
  protected FragmentFlashCardOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchAnswerFirst, SwitchCompat switchShuffle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAnswerFirst = switchAnswerFirst;
    this.switchShuffle = switchShuffle;
  }
}
