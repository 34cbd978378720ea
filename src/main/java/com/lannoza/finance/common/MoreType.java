package com.lannoza.finance.common;

/**
 * Rows of the More tab.
 */
public enum MoreType {
    LOGIN,
    MARKETSIM,
    STOCK_SCREENER,
    BUG_AND_FEATURE,
    RATE_IS,
    PRIVACY,
    BACKUP,
    RESTORE,
    NEW_COURSE
}
