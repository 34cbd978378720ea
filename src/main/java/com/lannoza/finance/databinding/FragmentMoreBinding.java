package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_more: the More tab. isLogin (true while the user is anonymous) switches
 * between the sign-in row and the email and sign-out rows.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnSignout;

  @Bindable
  protected Boolean mIsLogin;

  @Bindable
  protected String mEmail;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnSignout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignout = btnSignout;
  }

  public abstract void setIsLogin(@Nullable Boolean IsLogin);

  public abstract void setEmail(@Nullable String Email);
}
