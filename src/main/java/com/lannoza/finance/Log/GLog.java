package com.lannoza.finance.Log;

import android.util.Log;

/**
 * The app's log wrapper. Callers often pass getLocalizedMessage(), which may be null, so a null
 * message is logged as "null" instead of making android.util.Log throw.
 */
public class GLog {
    private static final String TAG = "GLog";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
