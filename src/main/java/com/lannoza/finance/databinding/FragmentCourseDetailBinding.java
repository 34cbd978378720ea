/*
 * Holds the tab strip and the LockableViewPager of the course detail screen in final fields set
 * once by the constructor, plus a Status layout variable that the subclass's setStatus fills.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.astuetz.PagerSlidingTabStrip;
import com.lannoza.finance.common.LockableViewPager;
import com.lannoza.finance.entity.Status;

/**
 * Base binding for fragment_course_detail: the tab strip, the pager and the loading status.
 */
public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * The loading Status of the screen; it stays null until setStatus is called.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Stores both views exactly as passed after the base class takes the binding component, root and
   * local field count.
   */
  protected FragmentCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerSlidingTabStrip tabs, LockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setStatus(@Nullable Status Status);
}
