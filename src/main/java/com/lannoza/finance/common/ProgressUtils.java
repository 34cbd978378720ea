/*
 * Keeps one lazily created ProgressUtils that holds at most one ProgressDialog; showDialog
 * dismisses any earlier dialog first, so repeated calls replace the dialog instead of stacking
 * them.
 */
package com.lannoza.finance.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One modal progress dialog at a time. dismissDialog may be called when none is shown.
 */
public class ProgressUtils {
    private static ProgressUtils instance;
    private ProgressDialog dialog;

    public static ProgressUtils getInstance() {
        if (instance == null) {
            instance = new ProgressUtils();
        }
        return instance;
    }

    public void showDialog(Context context, String title, String message) {
        dismissDialog();
        dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        // Not cancelable, so the back button cannot close it; only dismissDialog removes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later dismissDialog finds null and
        // does nothing.
        dialog = null;
    }
}
