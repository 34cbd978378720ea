package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_topic: one test topic with its title, the "mastered of total levels"
 * line, its progress in percent and the premium tag, shown while the user is not premium.
 */
public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPremium;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected int mProgress;

  @Bindable
  protected boolean mIsPremium;

  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPremium = tvPremium;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubTitle(@Nullable String subTitle);

  public abstract void setProgress(int progress);

  public abstract void setIsPremium(boolean isPremium);
}
