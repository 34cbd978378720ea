package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_home_course_see_all: the "See all" tile at the end of a category's
 * course row. HomeCourseAdapter tells it apart by type and sets the click on its root.
 */
public abstract class ItemHomeCourseSeeAllBinding extends ViewDataBinding {
  protected ItemHomeCourseSeeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
