package com.lannoza.finance.common;

/**
 * Result of an upload to Firestore, with a message either way.
 */
public interface FirebaseCallback {
    void onSuccess(String message);

    void onFailure(String message);
}
