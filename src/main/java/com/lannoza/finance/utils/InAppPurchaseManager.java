package com.lannoza.finance.utils;

import com.lannoza.finance.common.MainPreferences;

/**
 * The one in-app product that makes a user premium, and whether this user bought it (as
 * PremiumFragment records a purchase or a restore).
 */
public class InAppPurchaseManager {
    private static InAppPurchaseManager instance;

    public static InAppPurchaseManager getInstance() {
        if (instance == null) {
            instance = new InAppPurchaseManager();
        }
        return instance;
    }

    /**
     * The product id (SKU) of premium in the store.
     */
    public static String IN_APP_PURCHASE_CODE() {
        return "premium_unlock_all_sections";
    }

    public boolean getIsPremiumUser() {
        return MainPreferences.getIsPremium();
    }
}
