package com.lannoza.finance.common;

import java.io.File;

/**
 * Result of a file download from Storage (FirebaseUtils).
 */
public interface OnFetchFile {
    void OnSuccess(File file);

    void OnFail(Exception e);
}
