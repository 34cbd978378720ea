/*
 * Declares the flash card's binding contract: an image view, a LinearLayout and a TextView passed
 * up by the subclass, plus answer, image and question variables whose abstract setters the
 * subclass implements.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_flash_card_question: a card's question, its image area and its answer.
 */
public abstract class ItemFlashCardQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected String mAnswer;

  /**
   * Kept as raw bytes; nothing in this class turns them into an image.
   */
  @Bindable
  protected byte[] mImage;

  @Bindable
  protected String mQuestion;

  /**
   * The three views have different types, so passing them out of order here fails at compile time
   * rather than at run time.
   */
  protected ItemFlashCardQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView, LinearLayout linearLayout15, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.linearLayout15 = linearLayout15;
    this.textView3 = textView3;
  }

  /**
   * No getters exist for these variables, so the values are read only through the protected
   * fields.
   */
  public abstract void setAnswer(@Nullable String answer);

  public abstract void setImage(@Nullable byte[] image);

  public abstract void setQuestion(@Nullable String question);
}
