package com.lannoza.finance.utils;

/**
 * Null-safe equality for the adapters' diff callbacks.
 */
public class Objects {
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
