/*
 * Declares what the enroll screen binds: a picture as raw bytes, a Status, a name, a requirement,
 * a short description and two boxed flags. It also keeps the enroll button that the subclass
 * constructor hands over. Values arrive through abstract setters that a concrete subclass
 * implements, and the base class only keeps the fields and the button reference.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.entity.Status;

/**
 * Base binding for fragment_enroll: the enroll button and the course requirement.
 */
public abstract class FragmentEnrollBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnroll;

  @Bindable
  protected byte[] mImage;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected String mName;

  /**
   * mIsDisable and mIsAvailable are boxed Booleans, so each can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsDisable;

  @Bindable
  protected String mRequirement;

  @Bindable
  protected Boolean mIsAvailable;

  @Bindable
  protected String mShortDescription;

  protected FragmentEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnroll = btnEnroll;
  }

  public abstract void setImage(@Nullable byte[] Image);

  public abstract void setStatus(@Nullable Status Status);

  public abstract void setName(@Nullable String Name);

  public abstract void setIsDisable(@Nullable Boolean IsDisable);

  public abstract void setRequirement(@Nullable String Requirement);

  public abstract void setIsAvailable(@Nullable Boolean IsAvailable);

  public abstract void setShortDescription(@Nullable String ShortDescription);
}
