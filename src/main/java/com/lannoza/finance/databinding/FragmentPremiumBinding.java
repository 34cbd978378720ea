/*
 * Declares the premium screen's two fields-backed views and three bound strings; the concrete
 * binding maps the strings onto its views.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_premium: product title, description, the buy button showing the price,
 * and the restore link.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {
  /**
   * This view is tagged in the layout, and the concrete binding gives it the price text.
   */
  @NonNull
  public final Button button2;

  /**
   * This view is found by id, and no value is bound to it.
   */
  @NonNull
  public final TextView txtRestore;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSub;

  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, TextView txtRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.txtRestore = txtRestore;
  }

  /**
   * Each setter is implemented to store its value and queue a rebind.
   */
  public abstract void setPrice(@Nullable String Price);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setSub(@Nullable String Sub);
}
