package com.lannoza.finance.entity;

/**
 * Loading state of a screen; the layouts show their progress bar while LOADING.
 */
public enum Status {
    LOADING,
    SUCCESS
}
