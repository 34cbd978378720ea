package com.lannoza.finance.common;

/**
 * The ad switches: Remote Config's flags as SplashActivity stores them in MainPreferences, and
 * whether the open-app ad was already shown in this foreground session.
 */
public class AdsManager {
    private static boolean hasAlreadyShowOpenAds = false;

    public static void setHasAlreadyShowOpenAds(boolean hasAlreadyShow) {
        hasAlreadyShowOpenAds = hasAlreadyShow;
    }

    /**
     * 1 turns the banner (AdsFragment) on; anything else leaves it off.
     */
    public static int getAdsBannerAds() {
        return MainPreferences.getEnableBannerAds();
    }

    /**
     * 1 turns the full-screen (interstitial) ads on; anything else leaves them off.
     */
    public static int getAdsFullAds() {
        return MainPreferences.getEnableFullAds();
    }
}
