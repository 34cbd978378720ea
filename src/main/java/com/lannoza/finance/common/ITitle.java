package com.lannoza.finance.common;

/**
 * A screen that names itself. NavigationController shows a non-empty title in the toolbar.
 */
public interface ITitle {
    String getTitle();
}
