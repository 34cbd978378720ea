package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.entity.Status;

/**
 * Base binding for fragment_list_flash_card_topic: a course's flash-card decks, with a progress
 * bar shown while the status is LOADING.
 */
public abstract class FragmentListFlashCardTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Status mStatus;

  protected FragmentListFlashCardTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setStatus(@Nullable Status Status);
}
