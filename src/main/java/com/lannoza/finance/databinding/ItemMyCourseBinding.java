/*
 * Exposes eleven view handles resolved by the subclass and twelve bindable values, each with an
 * abstract setter and none with a getter. Each star takes its own int, the course image arrives as
 * bytes, and isProgress is a boxed Boolean, so it can also hold null. Price and displayValue are
 * Strings while value is an int, so the text and the number are set separately.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_my_course: an enrolled course with either its rating or its progress.
 */
public abstract class ItemMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected String mDisplayValue;

  @Bindable
  protected byte[] mImgBg;

  /**
   * Boxed, so null is a possible value distinct from true and false; how null shows depends on the
   * layout's expressions.
   */
  @Bindable
  protected Boolean mIsProgress;

  @Bindable
  protected String mNoRating;

  @Bindable
  protected String mPrice;

  /**
   * The five star values are independent fields, each with its own setter, and nothing here checks
   * that they agree with one another.
   */
  @Bindable
  protected int mStar1;

  @Bindable
  protected int mStar2;

  @Bindable
  protected int mStar3;

  @Bindable
  protected int mStar4;

  @Bindable
  protected int mStar5;

  @Bindable
  protected String mTitle;

  /**
   * value is an int while displayValue is a String, so the number and its shown text are set
   * through separate setters and nothing here keeps them in step.
   */
  @Bindable
  protected int mValue;

  /**
   * The parameters are positional and several share a type (five ImageViews, three TextViews), so
   * a subclass that passes them in the wrong order still compiles but attaches the handles to the
   * wrong views.
   */
  protected ItemMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ProgressBar horizontalProgressBar, ImageView imageView13,
      ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17,
      LinearLayout linearLayout14, TextView textView17, TextView textView2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.horizontalProgressBar = horizontalProgressBar;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.linearLayout14 = linearLayout14;
    this.textView17 = textView17;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  public abstract void setDisplayValue(@Nullable String displayValue);

  public abstract void setImgBg(@Nullable byte[] imgBg);

  public abstract void setIsProgress(@Nullable Boolean isProgress);

  public abstract void setNoRating(@Nullable String noRating);

  public abstract void setPrice(@Nullable String price);

  public abstract void setStar1(int star1);

  public abstract void setStar2(int star2);

  public abstract void setStar3(int star3);

  public abstract void setStar4(int star4);

  public abstract void setStar5(int star5);

  public abstract void setTitle(@Nullable String title);

  public abstract void setValue(int value);
}
