/*
 * Declares one image view handle and a bindable title. setTitle is abstract, so the subclass
 * decides how the title reaches the layout and when the binding rebinds.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_list_will_learn: one line of what a course teaches.
 */
public abstract class ItemListWillLearnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView20;

  @Bindable
  protected String mTitle;

  protected ItemListWillLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView20 = imageView20;
  }

  public abstract void setTitle(@Nullable String title);
}
