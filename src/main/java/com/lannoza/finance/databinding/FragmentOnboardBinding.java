package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_onboard: the sign-up button and the log-in link OnboardActivity
 * listens to.
 */
public abstract class FragmentOnboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnSignUp;

  protected FragmentOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, Button btnSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
  }
}
