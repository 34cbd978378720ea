package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.entity.Status;

/**
 * Base binding for fragment_learn_flash_card: a deck's cards one at a time, the previous, options
 * and next buttons, and a progress bar shown while the status is LOADING.
 */
public abstract class FragmentLearnFlashCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnOption;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Status mStatus;

  protected FragmentLearnFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnOption, Button btnPrevious, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnOption = btnOption;
    this.btnPrevious = btnPrevious;
    this.recyclerView = recyclerView;
  }

  public abstract void setStatus(@Nullable Status Status);
}
