/*
 * Declares the view handles and bindable variables for the item_home_course layout, plus the
 * static entry points that inflate or bind it. Each inflate or bind call resolves to the library's
 * inflateInternal or bind with R.layout.item_home_course, which returns the concrete binding
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent(); the
 * implementation requires that component to supply a FragmentBindingAdapter. The abstract setters
 * are where a subclass stores a value and marks it dirty, while the getters only return the last
 * stored value.
 */
package com.lannoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.R;

/**
 * View fields are final and filled once in the constructor from the mapped view array; variables
 * live in the protected m-fields below.
 */
public abstract class ItemHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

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
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Raw image bytes that the implementation hands to the fragment adapter's loadLocalImage; null
   * may be passed through.
   */
  @Bindable
  protected byte[] mImgBg;

  @Bindable
  protected String mNoRating;

  @Bindable
  protected String mPrice;

  /**
   * Each star value picks an icon in the implementation: 1 shows a full star, 0 a half star, and
   * any other number an empty star.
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
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0
   * because no variable here is observable.
   */
  protected ItemHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ImageView imageView13, ImageView imageView14,
      ImageView imageView15, ImageView imageView16, ImageView imageView17,
      LinearLayout linearLayout13, TextView textView2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.linearLayout13 = linearLayout13;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setImgBg(@Nullable byte[] imgBg);

  public abstract void setNoRating(@Nullable String noRating);

  public abstract void setPrice(@Nullable String price);

  public abstract void setStar1(int star1);

  public abstract void setStar2(int star2);

  public abstract void setStar3(int star3);

  public abstract void setStar4(int star4);

  public abstract void setStar5(int star5);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @Nullable
  public String getNoRating() {
    return mNoRating;
  }

  public int getStar1() {
    return mStar1;
  }

  public int getStar2() {
    return mStar2;
  }

  public int getStar3() {
    return mStar3;
  }

  public int getStar4() {
    return mStar4;
  }

  public int getStar5() {
    return mStar5;
  }

  @Nullable
  public byte[] getImgBg() {
    return mImgBg;
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which must be set before the first call for the
    // implementation to construct.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root is sized with the parent's layout params but left for the
    // caller, such as a list adapter, to add.
    return (ItemHomeCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_course, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return (ItemHomeCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_course, null, false, component);
  }

  @NonNull
  public static ItemHomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_course layout so the library can match it
    // to this binding.
    return (ItemHomeCourseBinding)bind(component, view, R.layout.item_home_course);
  }
}
