/*
 * Holds the title and the picture bytes as bindable fields, with getters that return the stored
 * values. The setters are abstract, so the subclass sets the dirty bits and schedules rebinding.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_learning_path: a learning path's picture and title.
 */
public abstract class ItemLearningPathBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected byte[] mImgBg;

  protected ItemLearningPathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImgBg(@Nullable byte[] imgBg);

  @Nullable
  public byte[] getImgBg() {
    return mImgBg;
  }
}
