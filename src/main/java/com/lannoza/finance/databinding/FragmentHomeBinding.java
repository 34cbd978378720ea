/*
 * Holds the home screen's two containers, one for learning paths and one for categories, and a
 * boxed flag for whether learning paths show. The flag is set through the abstract setter and read
 * back through its getter, which returns null until a value is stored.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_home: the containers of the learning paths and of the categories, and
 * whether the learning paths show.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final FrameLayout learningPathContainer;

  @Bindable
  protected Boolean mLearningPathVisible;

  /**
   * The categories' container comes before the learning paths' container; subclasses must keep
   * that order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout categoryContainer, FrameLayout learningPathContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.learningPathContainer = learningPathContainer;
  }

  public abstract void setLearningPathVisible(@Nullable Boolean learningPathVisible);

  @Nullable
  public Boolean getLearningPathVisible() {
    return mLearningPathVisible;
  }
}
