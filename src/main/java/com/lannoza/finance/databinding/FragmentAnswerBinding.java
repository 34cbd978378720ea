/*
 * Declares the view fields and layout variables of the answer screen's binding. The constructor
 * receives the six views once and stores them in final fields, so they stay fixed for the life of
 * the binding. The protected @Bindable fields hold the layout variables, which stay null until the
 * subclass's setters assign them.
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

import com.lannoza.finance.common.OnAnswerEvent;

/**
 * Base binding for fragment_answer: one question with four answer rows and a next button.
 * The subclass implements every setter and the binding logic.
 */
public abstract class FragmentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout button5;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView tvAnw1;

  @NonNull
  public final TextView tvAnw2;

  @NonNull
  public final TextView tvAnw3;

  @NonNull
  public final TextView tvAnw4;

  /**
   * Every variable is a reference type, so null is possible for each and stands for a value that
   * has not been set.
   */
  @Bindable
  protected byte[] mImage;

  @Bindable
  protected Integer mTextSize;

  @Bindable
  protected Boolean mIsCheck;

  @Bindable
  protected String mAnw1;

  @Bindable
  protected String mAnw2;

  @Bindable
  protected String mAnw3;

  @Bindable
  protected String mAnw4;

  @Bindable
  protected String mQuestion;

  /**
   * The callback that receives answer taps; it stays null until setEvent is called.
   */
  @Bindable
  protected OnAnswerEvent mEvent;

  @Bindable
  protected Boolean mIsShortcut;

  /**
   * The selected index, the correct index and the question index are boxed Integers, so null is
   * possible before the setters are called.
   */
  @Bindable
  protected Integer mIndexSelected;

  @Bindable
  protected Integer mIndexcorrectAnw;

  @Bindable
  protected Integer mQuestionIndex;

  /**
   * The base class receives the binding component, the root view and the count of observed local
   * fields; the six views are then stored exactly as passed, without lookup or checks.
   */
  protected FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout button5, Button buttonNext, TextView tvAnw1, TextView tvAnw2, TextView tvAnw3,
      TextView tvAnw4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
    this.buttonNext = buttonNext;
    this.tvAnw1 = tvAnw1;
    this.tvAnw2 = tvAnw2;
    this.tvAnw3 = tvAnw3;
    this.tvAnw4 = tvAnw4;
  }

  public abstract void setImage(@Nullable byte[] Image);

  public abstract void setTextSize(@Nullable Integer TextSize);

  public abstract void setIsCheck(@Nullable Boolean IsCheck);

  public abstract void setAnw1(@Nullable String Anw1);

  public abstract void setAnw2(@Nullable String Anw2);

  public abstract void setAnw3(@Nullable String Anw3);

  public abstract void setAnw4(@Nullable String Anw4);

  public abstract void setQuestion(@Nullable String Question);

  public abstract void setEvent(@Nullable OnAnswerEvent Event);

  public abstract void setIsShortcut(@Nullable Boolean IsShortcut);

  public abstract void setIndexSelected(@Nullable Integer IndexSelected);

  public abstract void setIndexcorrectAnw(@Nullable Integer IndexcorrectAnw);

  public abstract void setQuestionIndex(@Nullable Integer QuestionIndex);

  /**
   * The only variable with a getter here; it returns the current mIsCheck value, which is null
   * until that field is assigned.
   */
  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }
}
