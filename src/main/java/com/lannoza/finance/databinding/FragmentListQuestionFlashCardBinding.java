/*
 * Holds the list of a deck's cards as a public RecyclerView field. The subclass constructor sets
 * it once from the inflated layout, and there is no bindable variable.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_list_question_flash_card: the list of a deck's cards.
 */
public abstract class FragmentListQuestionFlashCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentListQuestionFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
