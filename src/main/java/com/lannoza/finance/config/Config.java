/*
 * Holds the app's fixed settings (links, ad unit ids, the social login switch) and the
 * question-count and pass rules for shortcuts, final tests and levels. Each getter reads a value
 * from MainPreferences and falls back to the matching static default when that value is zero, so a
 * stored zero means "not set".
 */
package com.lannoza.finance.config;

import com.lannoza.finance.common.MainPreferences;

public class Config {
    public static boolean isEnableAds = true;
    public static final String URL_FIREBASE = "gs://YOUR_FIREBASE_BUCKET/";
    public static final String BASE_URL = "https://www.google.com";
    public static final String URL_PRIVACY = "https://privacy.example/privacy-policy.html";
    public static final String RATE_US_LINK = "https://play.google.com/store/apps/details?id=YOUR_PACKAGE_NAME";
    public static final String EMAIL = "support@mail.example";
    /**
     * Defaults are mutable and used only when the matching preference reads zero.
     */
    public static int SHORT_CUT_TOTAL_QUESTION = 10;//count
    public static int SHORT_CUT_PASS = 8;//allow for shortcuts
    public static final boolean enable_login_facebook_google = false;
    public static float FINAL_TEST_PASS_RATIO = 0.8f;// allow for final test
    public static int FINAL_TEST_TOTAL_QUESTION = 50;// count to final test

    public static int LEVEL_1_QUESTION = 3;
    public static int LEVEL_ADD_NEW_QUESTION = 3;

  public static final String BANNER_ID      =  "YOUR_BANNER_AD_UNIT_ID";
  public static final String VIDEO_ADS        = "YOUR_VIDEO_AD_UNIT_ID";
  public static final String FULL_ADS        =  "YOUR_INTERSTITIAL_AD_UNIT_ID";
  public static final String FULL_ADS_OPEN_APP = "YOUR_APP_OPEN_AD_UNIT_ID";

    /**
     * For example, a stored shortcut total of 0 yields 10, while a stored 12 is returned as is;
     * the other getters follow the same rule.
     */
    public static int getCountQuestionShortCut() {
        int shortTotal = MainPreferences.getShortcutTotal();
        if( shortTotal == 0)
            return SHORT_CUT_TOTAL_QUESTION;
        return shortTotal;
    }

    public static int getCountQuestionAllow() {
        int shortCutAllow = MainPreferences.getShortCutAllow();
        if( shortCutAllow == 0)
            return SHORT_CUT_PASS;
        return shortCutAllow;
    }

    public static int getCountFinalQuestions() {
        int count = MainPreferences.getCountFinalTestQuestions();
        if(count == 0)
            return FINAL_TEST_TOTAL_QUESTION;
        return count;
    }

    /**
     * The float is compared with 0 exactly, so only a stored 0.0 falls back to 0.8; a small value
     * such as 0.01 is returned unchanged.
     */
    public static float getRatioPassedFinalTest() {
        float ratio = MainPreferences.getRatioFinalTestQuestionAllow();
        if(ratio == 0)
            return FINAL_TEST_PASS_RATIO;
        return ratio;
    }

    /**
     * Falls back to LEVEL_1_QUESTION (3) when unset; getIncreaseCountQuestion below does the same
     * with LEVEL_ADD_NEW_QUESTION.
     */
    public static int getFirstCountQuestion() {
        int countFirst = MainPreferences.getCountFirst();
        if(countFirst == 0) {
            return LEVEL_1_QUESTION;
        }
        return countFirst;
    }

    public static int getIncreaseCountQuestion() {
        int increase = MainPreferences.getIncreaseCountQuestion();
        if(increase == 0) {
            return LEVEL_ADD_NEW_QUESTION;
        }
        return increase;
    }
}
