/*
 * Declares the typed binding for the fragment_take_exam layout. It holds final references to the
 * layout's id'd views and the bindable values its expressions read, such as question and answer
 * text, Exp texts, percents, visibility flags, a time string and a status. Each value has an
 * abstract setter for a concrete subclass to fill in and a plain getter over a protected field.
 * Callers get an instance through the static inflate or bind factories, which pass
 * R.layout.fragment_take_exam to ViewDataBinding, and then push values through the setters.
 */
package com.lannoza.finance.databinding;

import android.text.Spanned;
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
import com.lannoza.finance.common.OnAnswerEvent;
import com.lannoza.finance.entity.Status;

public abstract class FragmentTakeExamBinding extends ViewDataBinding {
  /**
   * The views below are the layout's id'd views. They are set once in the constructor and never
   * reassigned, so code holding the binding can reach them directly without findViewById.
   */
  @NonNull
  public final LinearLayout cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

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

  @Bindable
  protected String mQuestion;

  @Bindable
  protected String mAnw1;

  @Bindable
  protected String mAnw2;

  @Bindable
  protected String mAnw3;

  @Bindable
  protected String mAnw4;

  /**
   * getImage hands back the stored array reference itself, so editing its bytes changes the
   * binding's data without any setter call or rebind request.
   */
  @Bindable
  protected byte[] mImage;

  /**
   * The boxed Integer and Boolean values start as null until their setter runs, unlike the float
   * percents.
   */
  @Bindable
  protected Integer mTextSize;

  /**
   * Handler object passed to the layout expressions; it is null until setEvent is called.
   */
  @Bindable
  protected OnAnswerEvent mEvent;

  /**
   * Exp1 to Exp4 are kept as Spanned, so styled text can be passed through as is.
   */
  @Bindable
  protected Spanned mExp1;

  @Bindable
  protected Spanned mExp2;

  @Bindable
  protected Spanned mExp3;

  @Bindable
  protected Spanned mExp4;

  @Bindable
  protected Integer mIndexTrueAnswer;

  @Bindable
  protected Integer mIndexFalseAnswer;

  @Bindable
  protected Spanned mTitleType;

  @Bindable
  protected Spanned mSubType;

  @Bindable
  protected Boolean mVisibleBottom;

  @Bindable
  protected Boolean mIsBottomTrue;

  @Bindable
  protected Integer mBottomColor;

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

  @Bindable
  protected String mTitleCount;

  @Bindable
  protected String mTime;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected Integer mSelectedIndex;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding. The view arguments must arrive in this parameter order, since each is stored
   * into the field of the same name.
   */
  protected FragmentTakeExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView2, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout7,
      ConstraintLayout frameLayout5, ImageView imgView,
      LinearLayout linearLayout7, TextView textView28, TextView textView29, TextView tvNext,
      TextView txtAnw1, TextView txtAnw2, TextView txtAnw3, TextView txtAnw4,
      ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout7 = constraintLayout7;
    this.frameLayout5 = frameLayout5;
    this.imgView = imgView;
    this.linearLayout7 = linearLayout7;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.tvNext = tvNext;
    this.txtAnw1 = txtAnw1;
    this.txtAnw2 = txtAnw2;
    this.txtAnw3 = txtAnw3;
    this.txtAnw4 = txtAnw4;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract: a concrete subclass must store the value in mQuestion, or getQuestion keeps
   * returning the old value.
   */
  public abstract void setQuestion(@Nullable String Question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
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

  public abstract void setBottomColor(@Nullable Integer BottomColor);

  @Nullable
  public Integer getBottomColor() {
    return mBottomColor;
  }

  /**
   * Takes a primitive float, so a percent cannot be cleared to null, only set to a number such as
   * 0f.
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

  public abstract void setTitleCount(@Nullable String TitleCount);

  @Nullable
  public String getTitleCount() {
    return mTitleCount;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setStatus(@Nullable Status Status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTakeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_take_exam and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentTakeExamBinding>inflateInternal(inflater, R.layout.fragment_take_exam, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentTakeExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeExamBinding>inflateInternal(inflater, R.layout.fragment_take_exam, null, false, component);
  }

  /**
   * For a view already inflated from fragment_take_exam, such as a fragment's root; the default
   * component is used.
   */
  @NonNull
  public static FragmentTakeExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the view. The cast
    // holds only when the view came from fragment_take_exam.
    return (FragmentTakeExamBinding)bind(component, view, R.layout.fragment_take_exam);
  }
}
