/*
 * Declares the typed binding for the fragment_take_test layout. It holds final references to the
 * layout's id'd views, among them a ScrollView, and the bindable values its expressions read,
 * including a title, the question and its index, four answers, an image, text size, Exp texts,
 * percents and per-answer hidden flags. Setters are abstract and left to a concrete subclass,
 * while getters read the protected fields. The static inflate and bind methods route through
 * ViewDataBinding with R.layout.fragment_take_test, using the default component unless one is
 * passed.
 */
package com.lannoza.finance.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.R;
import com.lannoza.finance.common.OnAnswerEvent;

public abstract class FragmentTakeTestBinding extends ViewDataBinding {
  /**
   * Id'd views of the layout, assigned once in the constructor. tvNext and the four txtAnw views
   * are TextViews, so callers can read or style them directly.
   */
  @NonNull
  public final LinearLayout cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Exposed as a ScrollView so callers can use its scroll methods directly.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView txtAnw1;

  @NonNull
  public final TextView txtAnw2;

  @NonNull
  public final TextView txtAnw3;

  @NonNull
  public final TextView txtAnw4;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Bindable fields hold the last value given to the matching setter. Object types start as null
   * and the float percents as 0.0f.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mQuestion;

  /**
   * A boxed Integer, so the index may be null before setIndexQuestion runs.
   */
  @Bindable
  protected Integer mIndexQuestion;

  @Bindable
  protected String mAnw1;

  @Bindable
  protected String mAnw2;

  @Bindable
  protected String mAnw3;

  @Bindable
  protected String mAnw4;

  /**
   * getImage returns this array reference, not a copy, so later edits to its bytes happen without
   * any setter call.
   */
  @Bindable
  protected byte[] mImage;

  @Bindable
  protected Integer mTextSize;

  /**
   * Handler object given to the layout expressions; it is null until setEvent runs.
   */
  @Bindable
  protected OnAnswerEvent mEvent;

  /**
   * Exp values are Spanned rather than String, so styled text passes through unchanged.
   */
  @Bindable
  protected Spanned mExp1;

  @Bindable
  protected Spanned mExp2;

  @Bindable
  protected Spanned mExp3;

  @Bindable
  protected Spanned mExp4;

  /**
   * IndexTrueAnswer and IndexFalseAnswer are separate boxed values, so either can be null while
   * the other is set.
   */
  @Bindable
  protected Integer mIndexTrueAnswer;

  @Bindable
  protected Integer mIndexFalseAnswer;

  @Bindable
  protected Spanned mTitleType;

  @Bindable
  protected Spanned mSubType;

  /**
   * Boxed Booleans: null until set, which is distinct from false.
   */
  @Bindable
  protected Boolean mVisibleBottom;

  @Bindable
  protected Boolean mIsBottomTrue;

  @Bindable
  protected float mPercent1;

  @Bindable
  protected float mPercent2;

  @Bindable
  protected float mPercent3;

  @Bindable
  protected float mPercent4;

  @Bindable
  protected String mBoxText;

  @Bindable
  protected Boolean mIsHiddenAnw1;

  @Bindable
  protected Boolean mIsHiddenAnw2;

  @Bindable
  protected Boolean mIsHiddenAnw3;

  @Bindable
  protected Boolean mIsHiddenAnw4;

  /**
   * Passes _localFieldCount, the count of observable fields the subclass watches, to
   * ViewDataBinding, then stores each view in the field of the same name. Callers must supply the
   * views in this parameter order.
   */
  protected FragmentTakeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView2, ConstraintLayout constraintLayout4,
      ConstraintLayout frameLayout5, ImageView imgView,
      LinearLayout linearLayout7, ScrollView scrollView, TextView tvNext, TextView txtAnw1,
      TextView txtAnw2, TextView txtAnw3, TextView txtAnw4,
      ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.constraintLayout4 = constraintLayout4;
    this.frameLayout5 = frameLayout5;
    this.imgView = imgView;
    this.linearLayout7 = linearLayout7;
    this.scrollView = scrollView;
    this.tvNext = tvNext;
    this.txtAnw1 = txtAnw1;
    this.txtAnw2 = txtAnw2;
    this.txtAnw3 = txtAnw3;
    this.txtAnw4 = txtAnw4;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract: an implementing subclass must write mTitle, or getTitle keeps returning the earlier
   * value.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setQuestion(@Nullable String Question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  public abstract void setIndexQuestion(@Nullable Integer IndexQuestion);

  @Nullable
  public Integer getIndexQuestion() {
    return mIndexQuestion;
  }

  public abstract void setAnw1(@Nullable String Anw1);

  @Nullable
  public String getAnw1() {
    return mAnw1;
  }

  public abstract void setAnw2(@Nullable String Anw2);

  @Nullable
  public String getAnw2() {
    return mAnw2;
  }

  public abstract void setAnw3(@Nullable String Anw3);

  @Nullable
  public String getAnw3() {
    return mAnw3;
  }

  public abstract void setAnw4(@Nullable String Anw4);

  @Nullable
  public String getAnw4() {
    return mAnw4;
  }

  public abstract void setImage(@Nullable byte[] Image);

  @Nullable
  public byte[] getImage() {
    return mImage;
  }

  public abstract void setTextSize(@Nullable Integer TextSize);

  @Nullable
  public Integer getTextSize() {
    return mTextSize;
  }

  public abstract void setEvent(@Nullable OnAnswerEvent Event);

  @Nullable
  public OnAnswerEvent getEvent() {
    return mEvent;
  }

  public abstract void setExp1(@Nullable Spanned Exp1);

  @Nullable
  public Spanned getExp1() {
    return mExp1;
  }

  public abstract void setExp2(@Nullable Spanned Exp2);

  @Nullable
  public Spanned getExp2() {
    return mExp2;
  }

  public abstract void setExp3(@Nullable Spanned Exp3);

  @Nullable
  public Spanned getExp3() {
    return mExp3;
  }

  public abstract void setExp4(@Nullable Spanned Exp4);

  @Nullable
  public Spanned getExp4() {
    return mExp4;
  }

  public abstract void setIndexTrueAnswer(@Nullable Integer IndexTrueAnswer);

  @Nullable
  public Integer getIndexTrueAnswer() {
    return mIndexTrueAnswer;
  }

  public abstract void setIndexFalseAnswer(@Nullable Integer IndexFalseAnswer);

  @Nullable
  public Integer getIndexFalseAnswer() {
    return mIndexFalseAnswer;
  }

  public abstract void setTitleType(@Nullable Spanned TitleType);

  @Nullable
  public Spanned getTitleType() {
    return mTitleType;
  }

  public abstract void setSubType(@Nullable Spanned subType);

  @Nullable
  public Spanned getSubType() {
    return mSubType;
  }

  public abstract void setVisibleBottom(@Nullable Boolean VisibleBottom);

  @Nullable
  public Boolean getVisibleBottom() {
    return mVisibleBottom;
  }

  public abstract void setIsBottomTrue(@Nullable Boolean IsBottomTrue);

  @Nullable
  public Boolean getIsBottomTrue() {
    return mIsBottomTrue;
  }

  /**
   * Takes a float, so unlike the boxed setters a percent can never be set to null.
   */
  public abstract void setPercent1(float Percent1);

  public float getPercent1() {
    return mPercent1;
  }

  public abstract void setPercent2(float Percent2);

  public float getPercent2() {
    return mPercent2;
  }

  public abstract void setPercent3(float Percent3);

  public float getPercent3() {
    return mPercent3;
  }

  public abstract void setPercent4(float Percent4);

  public float getPercent4() {
    return mPercent4;
  }

  public abstract void setBoxText(@Nullable String BoxText);

  @Nullable
  public String getBoxText() {
    return mBoxText;
  }

  public abstract void setIsHiddenAnw1(@Nullable Boolean IsHiddenAnw1);

  @Nullable
  public Boolean getIsHiddenAnw1() {
    return mIsHiddenAnw1;
  }

  public abstract void setIsHiddenAnw2(@Nullable Boolean IsHiddenAnw2);

  @Nullable
  public Boolean getIsHiddenAnw2() {
    return mIsHiddenAnw2;
  }

  public abstract void setIsHiddenAnw3(@Nullable Boolean IsHiddenAnw3);

  @Nullable
  public Boolean getIsHiddenAnw3() {
    return mIsHiddenAnw3;
  }

  public abstract void setIsHiddenAnw4(@Nullable Boolean IsHiddenAnw4);

  @Nullable
  public Boolean getIsHiddenAnw4() {
    return mIsHiddenAnw4;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is used only for
   * layout parameters. The default component is supplied.
   */
  @NonNull
  public static FragmentTakeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_take_test and returns its binding typed as
    // FragmentTakeTestBinding.
    return ViewDataBinding.<FragmentTakeTestBinding>inflateInternal(inflater, R.layout.fragment_take_test, root, attachToRoot, component);
  }

  /**
   * No parent: the view is created detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentTakeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeTestBinding>inflateInternal(inflater, R.layout.fragment_take_test, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_take_test, using the default component.
   */
  @NonNull
  public static FragmentTakeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for the view; the cast fits only if the view was
    // inflated from fragment_take_test.
    return (FragmentTakeTestBinding)bind(component, view, R.layout.fragment_take_test);
  }
}
