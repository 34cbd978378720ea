package com.lannoza.finance.common;

/**
 * Result of a long job (backup, restore, pull of a course). onFail has an empty default body, so
 * callers that only care about the end can override onSuccess alone.
 */
public interface CompleteTask {
    void onSuccess();

    default void onFail() {
    }
}
