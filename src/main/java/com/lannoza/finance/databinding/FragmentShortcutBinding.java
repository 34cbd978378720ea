/*
 * Declares the two views of fragment_shortcut that callers use directly, the header RecyclerView
 * and the CustomViewPager; the constructor only stores what FragmentShortcutBindingImpl passes in,
 * and nothing is bound by value.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.common.CustomViewPager;

/**
 * Base binding for fragment_shortcut: the step strip and the question pager.
 */
public abstract class FragmentShortcutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleHeader;

  @NonNull
  public final CustomViewPager viewPager;

  protected FragmentShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleHeader, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleHeader = recycleHeader;
    this.viewPager = viewPager;
  }
}
