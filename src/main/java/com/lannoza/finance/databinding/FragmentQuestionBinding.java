package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_question: a reading's title, picture and text (the text itself, with
 * its highlights, is set on textContent by the screen), at the chosen text size, and the closing
 * line of a section's last page.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReading;

  @NonNull
  public final TextView textContent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected byte[] mImage;

  @Bindable
  protected Integer mTextSize;

  @Bindable
  protected Boolean mIsFinish;

  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgReading, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReading = imgReading;
    this.textContent = textContent;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setImage(@Nullable byte[] Image);

  public abstract void setTextSize(@Nullable Integer TextSize);

  public abstract void setIsFinish(@Nullable Boolean IsFinish);
}
