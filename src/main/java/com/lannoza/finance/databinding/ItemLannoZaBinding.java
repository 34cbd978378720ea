package com.lannoza.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_study_guide (the mapper names this pair ItemLannoZa). It maps only
 * the root.
 */
public abstract class ItemLannoZaBinding extends ViewDataBinding {
  protected ItemLannoZaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
