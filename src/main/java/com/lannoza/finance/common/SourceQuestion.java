package com.lannoza.finance.common;

/**
 * Where an answered question comes from: a section's own questions (ORIGIN) or a shortcut,
 * quiz or final test (SHORTCUT).
 */
public enum SourceQuestion {
    ORIGIN,
    SHORTCUT
}
