/*
 * Declares the card binding's three view handles and four bindable values. The setters are
 * abstract, so the subclass that implements them decides how each value reaches the views and when
 * it rebinds. Only showQuestion has a getter here.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_learn_flash_card: one card, showing either its question side (with
 * its image) or its answer side.
 */
public abstract class ItemLearnFlashCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtQuestion;

  @Bindable
  protected String mAnswer;

  @Bindable
  protected byte[] mImage;

  @Bindable
  protected String mQuestion;

  @Bindable
  protected boolean mShowQuestion;

  protected ItemLearnFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView, TextView txtAnswer, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  public abstract void setAnswer(@Nullable String answer);

  public abstract void setImage(@Nullable byte[] image);

  public abstract void setQuestion(@Nullable String question);

  public abstract void setShowQuestion(boolean showQuestion);

  /**
   * Reads the stored flag directly, so right after setShowQuestion it already returns the new
   * value, even before the pending rebind has changed any view.
   */
  public boolean getShowQuestion() {
    return mShowQuestion;
  }
}
