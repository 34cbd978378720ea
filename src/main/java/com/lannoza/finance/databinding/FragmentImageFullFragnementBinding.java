/*
 * Holds the full-screen picture's ImageView and the raw image bytes it displays. The bytes reach
 * the field through the abstract setImage that a subclass implements.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_image_full_fragnement: one picture over the whole screen.
 */
public abstract class FragmentImageFullFragnementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @Bindable
  protected byte[] mImage;

  /**
   * The subclass passes in the ImageView it maps from the layout.
   */
  protected FragmentImageFullFragnementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
  }

  public abstract void setImage(@Nullable byte[] Image);
}
