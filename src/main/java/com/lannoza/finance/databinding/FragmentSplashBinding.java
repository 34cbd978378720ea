/*
 * Declares the splash layout's binding contract: a root ConstraintLayout that the subclass passes
 * up, and a bindable Status whose abstract setter the subclass must implement to store and apply
 * it.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.entity.Status;

/**
 * Base binding for fragment_splash: the root and the loading status.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout2;

  @Bindable
  protected Status mStatus;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
  }

  /**
   * Declared abstract, so storing the value and scheduling a rebind is left to the subclass.
   */
  public abstract void setStatus(@Nullable Status Status);
}
