/*
 * Holds the two buttons, the constraint container and the scroll view of the flash-card detail
 * screen in final fields set once by the constructor, plus a Status variable that the subclass's
 * setStatus fills.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.entity.Status;

/**
 * Base binding for fragment_detail_flash_card: the flash-card and test buttons and the loading status.
 */
public abstract class FragmentDetailFlashCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFlashCard;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ConstraintLayout frameLayout15;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * The loading Status of the screen; it stays null until setStatus is called.
   */
  @Bindable
  protected Status mStatus;

  /**
   * The four views are stored exactly as passed, after the base constructor has received the
   * binding component, root view and local field count.
   */
  protected FragmentDetailFlashCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFlashCard, Button btnTest, ConstraintLayout frameLayout15,
      ScrollView scrollView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlashCard = btnFlashCard;
    this.btnTest = btnTest;
    this.frameLayout15 = frameLayout15;
    this.scrollView3 = scrollView3;
  }

  public abstract void setStatus(@Nullable Status Status);
}
