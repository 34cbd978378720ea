package com.lannoza.finance.di;

/**
 * Marks a fragment that gets its members injected when it is created.
 */
public interface Injectable {
}
