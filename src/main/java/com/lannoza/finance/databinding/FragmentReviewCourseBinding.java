/*
 * Declares the views and boxed values of the review-by-type screen that
 * FragmentReviewCourseBindingImpl fills and binds. The constructor only stores the eleven views it
 * is given. Each abstract setter is implemented there, storing into the matching protected field,
 * marking its dirty bit and requesting a rebind. Every value may be null until its setter runs.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_review_course: the count of each kind of question (all answered, wrong,
 * to review, mastered, bookmarked), the kind chosen (0 to 4, in that order) and the start button.
 */
public abstract class FragmentReviewCourseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  /**
   * Each kind has a row, drawn selected or normal from mSelectedType, and a count text beside it.
   */
  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final TextView layoutAllCount;

  @NonNull
  public final ConstraintLayout layoutBookmarks;

  @NonNull
  public final TextView layoutBookmarksCount;

  @NonNull
  public final ConstraintLayout layoutMastered;

  @NonNull
  public final TextView layoutMasteredCount;

  @NonNull
  public final ConstraintLayout layoutReview;

  @NonNull
  public final TextView layoutReviewCount;

  @NonNull
  public final ConstraintLayout layoutWrong;

  @NonNull
  public final TextView layoutWrongCount;

  /**
   * The five counts are shown as text; the subclass shows a null count as 0.
   */
  @Bindable
  protected Long mCountAll;

  @Bindable
  protected Long mCountBookmarks;

  @Bindable
  protected Long mCountMastered;

  @Bindable
  protected Long mCountReview;

  @Bindable
  protected Long mCountWrong;

  /**
   * Only true disables the start button; null and false leave it enabled.
   */
  @Bindable
  protected Boolean mDisable;

  /**
   * Compared with the ReviewCourseFragment type constants to pick the row drawn as selected; null
   * is treated as 0.
   */
  @Bindable
  protected Integer mSelectedType;

  /**
   * Parameters come in alphabetical field order; the subclass maps its binding slots onto them.
   */
  protected FragmentReviewCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ConstraintLayout layoutAll, TextView layoutAllCount,
      ConstraintLayout layoutBookmarks, TextView layoutBookmarksCount,
      ConstraintLayout layoutMastered, TextView layoutMasteredCount, ConstraintLayout layoutReview,
      TextView layoutReviewCount, ConstraintLayout layoutWrong, TextView layoutWrongCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.layoutAll = layoutAll;
    this.layoutAllCount = layoutAllCount;
    this.layoutBookmarks = layoutBookmarks;
    this.layoutBookmarksCount = layoutBookmarksCount;
    this.layoutMastered = layoutMastered;
    this.layoutMasteredCount = layoutMasteredCount;
    this.layoutReview = layoutReview;
    this.layoutReviewCount = layoutReviewCount;
    this.layoutWrong = layoutWrong;
    this.layoutWrongCount = layoutWrongCount;
  }

  public abstract void setCountAll(@Nullable Long countAll);

  public abstract void setCountBookmarks(@Nullable Long countBookmarks);

  public abstract void setCountMastered(@Nullable Long countMastered);

  public abstract void setCountReview(@Nullable Long countReview);

  public abstract void setCountWrong(@Nullable Long countWrong);

  public abstract void setDisable(@Nullable Boolean disable);

  public abstract void setSelectedType(@Nullable Integer selectedType);

  /**
   * The only getter here; it returns null until setSelectedType has run.
   */
  @Nullable
  public Integer getSelectedType() {
    return mSelectedType;
  }
}
