/*
 * Declares the binding type for the item_recycle_course layout, holding its RecyclerView and a
 * bindable title whose setter a subclass supplies. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_recycle_course, and both bind overloads end
 * in ViewDataBinding.bind with that same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lannoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.R;

public abstract class ItemRecycleCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected ItemRecycleCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemRecycleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleCourseBinding>inflateInternal(inflater, R.layout.item_recycle_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemRecycleCourseBinding>inflateInternal(inflater, R.layout.item_recycle_course, null, false, component);
  }

  @NonNull
  public static ItemRecycleCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts the result to this type.
    return (ItemRecycleCourseBinding)bind(component, view, R.layout.item_recycle_course);
  }
}
