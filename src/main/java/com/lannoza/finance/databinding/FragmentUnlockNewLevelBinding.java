/*
 * Declares the level-unlock screen's binding contract. It holds two buttons passed up from the
 * mapped views and four bindable strings. The getters read the stored fields, while the abstract
 * setters leave storing the values and updating the views to the subclass.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_unlock_new_level: the opened level's title, the topic, the start
 * button's text and the replay button's text (no text hides the replay button).
 */
public abstract class FragmentUnlockNewLevelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnReplay;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mBtn;

  @Bindable
  protected String mText;

  /**
   * The buttons arrive already cast from the binding array, and the constructor only stores them.
   */
  protected FragmentUnlockNewLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnReplay = btnReplay;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setBtn(@Nullable String btn);

  @Nullable
  public String getBtn() {
    return mBtn;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }
}
