/*
 * Holds the views of a flash-card test and the values that drive them: the question, the answer,
 * an optional picture as raw bytes, styled result-title text, box text and three flags. The
 * concrete subclass passes the eleven views into the constructor and implements each abstract
 * setter. The flags decide which stage shows: the question with its Show answer button, the answer
 * with grading, or the result sheet.
 */
package com.lannoza.finance.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_flash_card, the test of a flash-card level: the card's question (and
 * image), the Show answer button, then the answer with the knew / did not know buttons, and the
 * result sheet with its title, the "master N more" text and Next.
 */
public abstract class FragmentFlashCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDontKnow;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final Button btnShowAnswer;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linearLayoutGrade;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtBoxText;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtResultTitle;

  @NonNull
  public final ConstraintLayout viewBottom;

  @Bindable
  protected String mAnswer;

  @Bindable
  protected String mBoxText;

  @Bindable
  protected byte[] mImage;

  /**
   * mIsBottomTrue and mVisibleBottom are boxed, so null is possible alongside true and false.
   */
  @Bindable
  protected Boolean mIsBottomTrue;

  @Bindable
  protected String mQuestion;

  /**
   * mShowQuestion is a primitive boolean, unlike the other flags, so it is never null and starts
   * as false.
   */
  @Bindable
  protected boolean mShowQuestion;

  /**
   * mTitleType is already styled Spanned text, so it can carry formatting that the plain String
   * fields cannot.
   */
  @Bindable
  protected Spanned mTitleType;

  @Bindable
  protected Boolean mVisibleBottom;

  /**
   * Eleven views arrive here and are kept in final fields; the subclass decides which mapped view
   * goes to which parameter.
   */
  protected FragmentFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDontKnow, Button btnKnow, Button btnShowAnswer, ImageView imgView,
      LinearLayout linearLayoutGrade, TextView tvNext, TextView txtAnswer, TextView txtBoxText,
      TextView txtQuestion, TextView txtResultTitle, ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontKnow = btnDontKnow;
    this.btnKnow = btnKnow;
    this.btnShowAnswer = btnShowAnswer;
    this.imgView = imgView;
    this.linearLayoutGrade = linearLayoutGrade;
    this.tvNext = tvNext;
    this.txtAnswer = txtAnswer;
    this.txtBoxText = txtBoxText;
    this.txtQuestion = txtQuestion;
    this.txtResultTitle = txtResultTitle;
    this.viewBottom = viewBottom;
  }

  public abstract void setAnswer(@Nullable String answer);

  public abstract void setBoxText(@Nullable String boxText);

  public abstract void setImage(@Nullable byte[] image);

  public abstract void setIsBottomTrue(@Nullable Boolean isBottomTrue);

  public abstract void setQuestion(@Nullable String question);

  public abstract void setShowQuestion(boolean showQuestion);

  public abstract void setTitleType(@Nullable Spanned titleType);

  public abstract void setVisibleBottom(@Nullable Boolean visibleBottom);
}
