package com.lannoza.finance.common;

/**
 * Result of an image download from Storage (FirebaseUtils.getImages).
 */
public interface OnFetchImage {
    void onSuccess(byte[] bytes);

    void onFailure(Exception e);
}
