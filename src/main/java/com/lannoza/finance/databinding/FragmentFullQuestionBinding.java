/*
 * Declares the typed handle for the fragment_full_question layout: eight public view references
 * fixed at construction, and fourteen bindable values whose setters are left abstract so the
 * concrete subclass decides what each change triggers. Callers get an instance through inflate,
 * which builds the view tree from the layout, or bind, which wraps a view already inflated from
 * it; both go through the data binding library to reach the concrete subclass. The getters only
 * return the protected fields that those setters write, so a value reads back as last set, or as
 * the Java default (0, false or null) before any set.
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
import com.lannoza.finance.common.OnAnswerEvent;

public abstract class FragmentFullQuestionBinding extends ViewDataBinding {
  /**
   * View handles are final and assigned once by the constructor from views the subclass has
   * already located in the inflated tree.
   */
  @NonNull
  public final ConstraintLayout button5;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView txtAnw1;

  @NonNull
  public final TextView txtAnw2;

  @NonNull
  public final TextView txtAnw3;

  @NonNull
  public final TextView txtAnw4;

  @Bindable
  protected byte[] mImage;

  @Bindable
  protected int mTextSize;

  @Bindable
  protected String mAnw2;

  @Bindable
  protected String mQuestion;

  @Bindable
  protected OnAnswerEvent mEvent;

  @Bindable
  protected String mAnw3;

  @Bindable
  protected boolean mShowQuestion;

  /**
   * The boxed Integer and Boolean fields can hold null, unlike the primitive mTextSize and
   * mShowQuestion, so code reading these getters must allow for an unset value.
   */
  @Bindable
  protected Integer mIndexFalseAnswer;

  @Bindable
  protected Boolean mShowDone;

  @Bindable
  protected Boolean mIsSelectedAnswer;

  @Bindable
  protected String mAnw4;

  @Bindable
  protected byte[] mImageReading;

  @Bindable
  protected Integer mIndexTrueAnswer;

  @Bindable
  protected String mAnw1;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its tracking of
   * observable fields; the subclass passes 0.
   */
  protected FragmentFullQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout button5, LinearLayout cardView, ImageView imgView, TextView textContent,
      TextView txtAnw1, TextView txtAnw2, TextView txtAnw3, TextView txtAnw4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
    this.cardView = cardView;
    this.imgView = imgView;
    this.textContent = textContent;
    this.txtAnw1 = txtAnw1;
    this.txtAnw2 = txtAnw2;
    this.txtAnw3 = txtAnw3;
    this.txtAnw4 = txtAnw4;
  }

  /**
   * Setters are abstract so the concrete binding decides whether a change marks views dirty and
   * requests a rebind; the getters below only read the stored field.
   */
  public abstract void setImage(@Nullable byte[] Image);

  @Nullable
  public byte[] getImage() {
    return mImage;
  }

  public abstract void setTextSize(int TextSize);

  public int getTextSize() {
    return mTextSize;
  }

  public abstract void setAnw2(@Nullable String Anw2);

  @Nullable
  public String getAnw2() {
    return mAnw2;
  }

  public abstract void setQuestion(@Nullable String Question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  public abstract void setEvent(@Nullable OnAnswerEvent Event);

  @Nullable
  public OnAnswerEvent getEvent() {
    return mEvent;
  }

  public abstract void setAnw3(@Nullable String Anw3);

  @Nullable
  public String getAnw3() {
    return mAnw3;
  }

  public abstract void setShowQuestion(boolean ShowQuestion);

  public boolean getShowQuestion() {
    return mShowQuestion;
  }

  public abstract void setIndexFalseAnswer(@Nullable Integer IndexFalseAnswer);

  @Nullable
  public Integer getIndexFalseAnswer() {
    return mIndexFalseAnswer;
  }

  public abstract void setShowDone(@Nullable Boolean ShowDone);

  @Nullable
  public Boolean getShowDone() {
    return mShowDone;
  }

  public abstract void setIsSelectedAnswer(@Nullable Boolean IsSelectedAnswer);

  @Nullable
  public Boolean getIsSelectedAnswer() {
    return mIsSelectedAnswer;
  }

  public abstract void setAnw4(@Nullable String Anw4);

  @Nullable
  public String getAnw4() {
    return mAnw4;
  }

  public abstract void setImageReading(@Nullable byte[] ImageReading);

  @Nullable
  public byte[] getImageReading() {
    return mImageReading;
  }

  public abstract void setIndexTrueAnswer(@Nullable Integer IndexTrueAnswer);

  @Nullable
  public Integer getIndexTrueAnswer() {
    return mIndexTrueAnswer;
  }

  public abstract void setAnw1(@Nullable String Anw1);

  @Nullable
  public String getAnw1() {
    return mAnw1;
  }

  /**
   * The concrete subclass rejects a null component in its constructor, so DataBindingUtil must
   * already hold a default component whenever this overload is used.
   */
  @NonNull
  public static FragmentFullQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, so root may be null only when
    // attachToRoot is false, as for LayoutInflater.
    return ViewDataBinding.<FragmentFullQuestionBinding>inflateInternal(inflater, R.layout.fragment_full_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root view gets no parent layout params and the caller
    // must attach it.
    return ViewDataBinding.<FragmentFullQuestionBinding>inflateInternal(inflater, R.layout.fragment_full_question, null, false, component);
  }

  @NonNull
  public static FragmentFullQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the binding class registered for
    // fragment_full_question; the view must come from that layout.
    return (FragmentFullQuestionBinding)bind(component, view, R.layout.fragment_full_question);
  }
}
