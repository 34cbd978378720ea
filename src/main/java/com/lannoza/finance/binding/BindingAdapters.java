package com.lannoza.finance.binding;

import android.view.View;

/**
 * Static binding adapters the generated bindings call.
 */
public class BindingAdapters {
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
