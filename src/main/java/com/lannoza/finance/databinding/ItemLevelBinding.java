package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_level: one level of a topic with its title, the "mastered of total"
 * line, its progress in percent and a lock icon while the level is locked.
 */
public abstract class ItemLevelBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsUnlock;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  protected ItemLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsUnlock(boolean isUnlock);

  public abstract void setProgress(int progress);

  public abstract void setSubTitle(@Nullable String subTitle);

  public abstract void setTitle(@Nullable String title);
}
