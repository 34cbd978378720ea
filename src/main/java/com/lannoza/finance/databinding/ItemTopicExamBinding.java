/*
 * Declares the public face of an exam set-up topic row: the check box view, three bindable values
 * and the setters that ItemTopicExamBindingImpl fills in to update the row.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_topic_exam: one topic in the exam set-up, its title, its question
 * count and whether it is chosen.
 */
public abstract class ItemTopicExamBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  protected ItemTopicExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setIsChecked(boolean isChecked);

  /**
   * Returns the last value given to setIsChecked. Nothing in these binding classes reads the box's
   * state back when it is tapped.
   */
  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  public abstract void setTitle(@Nullable String title);
}
