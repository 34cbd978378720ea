/*
 * Builds the app's toasts and AlertDialogs through one shared instance that is created on first
 * use. The two confirm variants differ only in their button labels and both go through
 * showConfirm. The video-ads dialog has its own listener type, and its index order is the reverse
 * of the confirm dialogs'. Each button closes its dialog before calling back, and with a null
 * listener the button only closes the dialog.
 */
package com.lannoza.finance.common;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts and dialogs. Confirm dialogs answer their Listener with 1 for the confirming
 * button and 0 for the other one.
 */
public class AlertUtils {
    /**
     * Created on the first getInstance call and reused afterwards; the class holds no other state.
     */
    private static AlertUtils instance;

    public interface Listener {
        void onClick(int pos);
    }

    /**
     * The video-ads dialog answers 0 for "Watch video" and 1 for "Cancel".
     */
    public interface AlertListener {
        void onButtonClick(int index);
    }

    public static AlertUtils getInstance() {
        if (instance == null) {
            instance = new AlertUtils();
        }
        return instance;
    }

    /**
     * Returns the toast unshown, so the caller can keep it to cancel it later.
     */
    public Toast customToast(Context context, String message, int duration) {
        // makeText only builds the toast; the caller must call show() for it to appear.
        return Toast.makeText(context, message, duration);
    }

    public void showAlert(Context context, String title, String message) {
        // The OK button only closes the dialog; nothing is reported back.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showCustomAlertConfirm(Context context, String title, String message, Listener listener) {
        // "Yes" answers 1 and "No" answers 0.
        showConfirm(context, title, message, "Yes", "No", listener);
    }

    public void showAlertConfirmShortcut(Context context, String title, String message, Listener listener) {
        // "OK" answers 1 and "Cancel" answers 0.
        showConfirm(context, title, message, "OK", "Cancel", listener);
    }

    /**
     * Offers a rewarded video that unlocks a locked section.
     */
    public void showAlertViewVideoAds(Context context, AlertListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("Locked section")
                .setMessage("Watch a short video to unlock this section.")
                .setPositiveButton("Watch video", (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) listener.onButtonClick(0);
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) listener.onButtonClick(1);
                })
                .show();
    }

    private void showConfirm(Context context, String title, String message, String yes, String no,
                             Listener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, (dialog, which) -> {
                    dialog.dismiss();
                    // Closing the dialog with the back button or a touch outside presses neither
                    // button, so the listener gets no answer in that case.
                    if (listener != null) listener.onClick(1);
                })
                .setNegativeButton(no, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) listener.onClick(0);
                })
                .show();
    }
}
