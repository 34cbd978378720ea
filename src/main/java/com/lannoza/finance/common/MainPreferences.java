/*
 * Reads and writes every app setting through one private SharedPreferences file, looked up again
 * on each call through the application context. Setters write with apply(), which updates the
 * in-memory values at once and saves to disk in the background, so a getter called right after a
 * setter already sees the new value. Each getter names its own fallback for a missing key: 0,
 * false, an empty string, true for the display switches or "normal" for the text size. The
 * flash-card options are the only keys built at run time, by appending the deck id to a fixed
 * prefix.
 */
package com.lannoza.finance.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannoza.finance.config.AppApplication;
import com.lannoza.finance.entity.TabNewCourse;

/**
 * The app's settings and remotely tuned values, kept in one SharedPreferences file. Each getter
 * reads the key its setter writes. The remote counts read 0 until Remote Config stores them;
 * Config turns a 0 into its default.
 */
public class MainPreferences {
    /**
     * The file name under which all values are stored; changing it would make every getter read
     * its default, because the old file is no longer opened.
     */
    private static final String NAME = "main_preferences";

    /**
     * A renamed key leaves the stored value unreachable and the getter returns its default. Each
     * key must be read with the same type it was written with, because SharedPreferences throws
     * ClassCastException when, for example, getInt finds a value stored with putBoolean.
     */
    private static final String KEY_SHORT_CUT_TOTAL = "short_cut_total";
    private static final String KEY_SHORT_CUT_ALLOW = "short_cut_allow";
    private static final String KEY_COUNT_FIRST = "count_first";
    private static final String KEY_INCREASE_COUNT_QUESTION = "increase_count_question";
    private static final String KEY_RATIO_FINAL_TEST = "ratio_final_test_question_allow";
    private static final String KEY_COUNT_FINAL_TEST = "count_final_test_questions";
    private static final String KEY_STOCK_MARKET_SIM_LINK = "stock_market_sim_link";
    private static final String KEY_STOCK_SCREENER_LINK = "stock_screener_link";
    private static final String KEY_ENABLE_BANNER_ADS = "enable_banner_ads";
    private static final String KEY_ENABLE_FULL_ADS = "enable_full_ads";
    private static final String KEY_ENABLE_OPEN_ADS = "enable_open_ads";
    private static final String KEY_OPEN_COURSE = "open_course";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASSWORD_USER = "password_user";
    private static final String KEY_IS_REMEMBER = "is_remember";
    private static final String KEY_ENTER_APP = "enter_app";
    private static final String KEY_RELOAD_DATA_FROM_FIREBASE = "reload_data_from_firebase";
    private static final String KEY_IS_PREMIUM = "is_premium";
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_SHOW_CORRECT_ANSWER = "show_correct_answer";
    private static final String KEY_SHOW_EXPLANATION = "show_explanation";
    private static final String KEY_SHOW_REVIEW_EXPLANATION = "show_review_explanation";
    private static final String KEY_SHOW_REVIEW_CORRECT_ANSWER = "show_review_correct_answer";
    private static final String KEY_TOTAL_TIME = "total_time";
    private static final String KEY_ALLOW_MISTAKE = "allow_mistake";
    private static final String KEY_STOP_WHEN_FAILED = "stop_when_failed";
    private static final String KEY_INSTANT_FEED_BACK = "instant_feed_back";
    private static final String KEY_TOTAL_COUNT_REVIEW = "total_count_review";
    private static final String KEY_ENABLE_ANSWER_SECTION = "enable_answer_section";
    private static final String KEY_LEARNING_PATH_TITLE = "learning_path_title";
    private static final String KEY_LEARNING_PATH_VISIBLE = "learning_path_visible";
    private static final String KEY_VISIBLE_NEW_COURSE = "visible_new_course";
    private static final String KEY_UPDATE_NEW_VERSION = "update_new_version";

    /**
     * The text size mode a screen starts with until the user picks another.
     */
    private static final String TEXT_SIZE_NORMAL = "normal";

    /**
     * No instance is cached here; the call depends on AppApplication.getInstance() returning a
     * usable Context whenever any method of this class runs.
     */
    private static SharedPreferences preferences() {
        return AppApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    // Remote Config values (SplashActivity), read through Config.

    /**
     * One key for both spellings: SplashActivity writes setShortCutTotal, Config reads
     * getShortcutTotal.
     */
    public static void setShortCutTotal(int value) {
        // The name differs from getShortcutTotal only in letter case; both use
        // KEY_SHORT_CUT_TOTAL, so a value written here is the one read there.
        preferences().edit().putInt(KEY_SHORT_CUT_TOTAL, value).apply();
    }

    public static int getShortcutTotal() {
        return preferences().getInt(KEY_SHORT_CUT_TOTAL, 0);
    }

    public static void setShortCutAllow(int value) {
        preferences().edit().putInt(KEY_SHORT_CUT_ALLOW, value).apply();
    }

    public static int getShortCutAllow() {
        return preferences().getInt(KEY_SHORT_CUT_ALLOW, 0);
    }

    public static void setCountFirst(int value) {
        preferences().edit().putInt(KEY_COUNT_FIRST, value).apply();
    }

    public static int getCountFirst() {
        return preferences().getInt(KEY_COUNT_FIRST, 0);
    }

    public static void setIncreaseCountQuestion(int value) {
        preferences().edit().putInt(KEY_INCREASE_COUNT_QUESTION, value).apply();
    }

    public static int getIncreaseCountQuestion() {
        return preferences().getInt(KEY_INCREASE_COUNT_QUESTION, 0);
    }

    /**
     * The ratio is kept as a float, so it must be read with getFloat; the 0f default follows the
     * same rule as the int counts.
     */
    public static void setRatioFinalTestQuestionAllow(float value) {
        preferences().edit().putFloat(KEY_RATIO_FINAL_TEST, value).apply();
    }

    public static float getRatioFinalTestQuestionAllow() {
        return preferences().getFloat(KEY_RATIO_FINAL_TEST, 0f);
    }

    public static void setCountFinalTestQuestions(int value) {
        preferences().edit().putInt(KEY_COUNT_FINAL_TEST, value).apply();
    }

    public static int getCountFinalTestQuestions() {
        return preferences().getInt(KEY_COUNT_FINAL_TEST, 0);
    }

    public static void setStockMarketSimLink(String link) {
        preferences().edit().putString(KEY_STOCK_MARKET_SIM_LINK, link).apply();
    }

    public static String getStockMarketSimLink() {
        // An absent link comes back as an empty string, not null, so callers must test for
        // emptiness rather than for null.
        return preferences().getString(KEY_STOCK_MARKET_SIM_LINK, "");
    }

    public static void setStockScreenerLink(String link) {
        preferences().edit().putString(KEY_STOCK_SCREENER_LINK, link).apply();
    }

    public static String getStockScreenerLink() {
        return preferences().getString(KEY_STOCK_SCREENER_LINK, "");
    }

    public static void setEnableBannerAds(int value) {
        preferences().edit().putInt(KEY_ENABLE_BANNER_ADS, value).apply();
    }

    public static int getEnableBannerAds() {
        return preferences().getInt(KEY_ENABLE_BANNER_ADS, 0);
    }

    public static void setEnableFullAds(int value) {
        preferences().edit().putInt(KEY_ENABLE_FULL_ADS, value).apply();
    }

    public static int getEnableFullAds() {
        return preferences().getInt(KEY_ENABLE_FULL_ADS, 0);
    }

    public static void setEnableOpenAds(int value) {
        preferences().edit().putInt(KEY_ENABLE_OPEN_ADS, value).apply();
    }

    /**
     * The course a push notification asks to open.
     */
    public static void setOpenCourse(long courseID) {
        // The id is written with putLong, so it must be read with getLong, as getOpenCourse does.
        preferences().edit().putLong(KEY_OPEN_COURSE, courseID).apply();
    }

    /**
     * 0 when no course waits to be opened.
     */
    public static long getOpenCourse() {
        return preferences().getLong(KEY_OPEN_COURSE, 0L);
    }

    // Account

    public static void setEmail(String email) {
        preferences().edit().putString(KEY_EMAIL, email).apply();
    }

    public static String getEmail() {
        // An empty string means no email has been stored.
        return preferences().getString(KEY_EMAIL, "");
    }

    public static void setPasswordUser(String password) {
        preferences().edit().putString(KEY_PASSWORD_USER, password).apply();
    }

    public static String getPasswordUser() {
        return preferences().getString(KEY_PASSWORD_USER, "");
    }

    public static void setIsRemember(boolean isRemember) {
        preferences().edit().putBoolean(KEY_IS_REMEMBER, isRemember).apply();
    }

    public static boolean getIsRemember() {
        // False until a login saves true, so a fresh install starts with this option off.
        return preferences().getBoolean(KEY_IS_REMEMBER, false);
    }

    /**
     * Counts the app's trips to the background made while logged in.
     */
    public static void increaseEnterApp() {
        // The preferences are fetched once so that the read and the write below use the same
        // instance.
        SharedPreferences preferences = preferences();
        // The current count, 0 when the key is missing, plus one: a stored 4 becomes 5, and the
        // first call stores 1.
        preferences.edit().putInt(KEY_ENTER_APP, preferences.getInt(KEY_ENTER_APP, 0) + 1).apply();
    }

    public static void setReloadDataFromFirebase(boolean reload) {
        preferences().edit().putBoolean(KEY_RELOAD_DATA_FROM_FIREBASE, reload).apply();
    }

    public static void setIsPremium(boolean isPremium) {
        preferences().edit().putBoolean(KEY_IS_PREMIUM, isPremium).apply();
    }

    public static boolean getIsPremium() {
        // False until a purchase result stores true.
        return preferences().getBoolean(KEY_IS_PREMIUM, false);
    }

    // Study and test settings

    public static String getTextSize() {
        // Returns TEXT_SIZE_NORMAL when no size has been chosen yet.
        return preferences().getString(KEY_TEXT_SIZE, TEXT_SIZE_NORMAL);
    }

    public static void setTextSize(String textSize) {
        preferences().edit().putString(KEY_TEXT_SIZE, textSize).apply();
    }

    public static void setShowCorrectAnswer(boolean show) {
        preferences().edit().putBoolean(KEY_SHOW_CORRECT_ANSWER, show).apply();
    }

    public static boolean getShowCorrectAnswer() {
        // Defaults to true, so the correct answer is shown until the user switches it off.
        return preferences().getBoolean(KEY_SHOW_CORRECT_ANSWER, true);
    }

    public static boolean isShouldShowExplanation() {
        // Reads the same key that setShouldShowExplanation writes, again true until switched off.
        return preferences().getBoolean(KEY_SHOW_EXPLANATION, true);
    }

    public static void setShouldShowExplanation(boolean show) {
        preferences().edit().putBoolean(KEY_SHOW_EXPLANATION, show).apply();
    }

    public static boolean getShowReviewExplanation() {
        // The two review switches also default to true, so both are on when nothing is stored.
        return preferences().getBoolean(KEY_SHOW_REVIEW_EXPLANATION, true);
    }

    public static boolean getShowReviewShowCorrectAnswer() {
        return preferences().getBoolean(KEY_SHOW_REVIEW_CORRECT_ANSWER, true);
    }

    public static void setEnableAnswerSection(boolean enable) {
        preferences().edit().putBoolean(KEY_ENABLE_ANSWER_SECTION, enable).apply();
    }

    /**
     * Whether a section's question was answered since the course screen last asked for a rating.
     */
    public static boolean getEnableAnswerSection() {
        return preferences().getBoolean(KEY_ENABLE_ANSWER_SECTION, false);
    }

    // Exam settings. A total time of 0 is an exam without a time limit.

    public static Long getTotalTime() {
        // The value is stored as a primitive long and boxed on return, so the Long is never null;
        // an unset time reads 0, which is the no-limit case.
        return preferences().getLong(KEY_TOTAL_TIME, 0L);
    }

    public static Long getAllowMistake() {
        // 0 when no exam set-up has stored a mistake count.
        return preferences().getLong(KEY_ALLOW_MISTAKE, 0L);
    }

    public static boolean getStopWhenFailed() {
        return preferences().getBoolean(KEY_STOP_WHEN_FAILED, false);
    }

    public static boolean getInstantFeedBack() {
        return preferences().getBoolean(KEY_INSTANT_FEED_BACK, false);
    }

    /**
     * The exam set-up's last choices (ExamStartFragment): time in seconds, mistakes allowed and the
     * two switches.
     */
    public static void setTotalTime(Long seconds) {
        // The Long is unboxed for putLong, so a null argument throws NullPointerException instead
        // of storing anything.
        preferences().edit().putLong(KEY_TOTAL_TIME, seconds).apply();
    }

    public static void setAllowMistake(Long allowMistake) {
        preferences().edit().putLong(KEY_ALLOW_MISTAKE, allowMistake).apply();
    }

    public static void setStopWhenFailed(boolean stop) {
        preferences().edit().putBoolean(KEY_STOP_WHEN_FAILED, stop).apply();
    }

    public static void setInstantFeedBack(boolean instant) {
        preferences().edit().putBoolean(KEY_INSTANT_FEED_BACK, instant).apply();
    }

    /**
     * How many questions a review exam takes.
     */
    public static void setTotalCountReview(Long count) {
        // A null count is stored as 0L, the same value getTotalCountReview returns for a key that
        // was never set.
        preferences().edit().putLong(KEY_TOTAL_COUNT_REVIEW, count == null ? 0L : count).apply();
    }

    public static Long getTotalCountReview() {
        return preferences().getLong(KEY_TOTAL_COUNT_REVIEW, 0L);
    }

    // Catalog settings (HomeRepository.loadConfig)

    public static void setLearningPathTitle(String title) {
        preferences().edit().putString(KEY_LEARNING_PATH_TITLE, title).apply();
    }

    public static String getLearningPathTitle() {
        // An empty title until loadConfig stores one.
        return preferences().getString(KEY_LEARNING_PATH_TITLE, "");
    }

    public static void setLearningPathVisible(boolean visible) {
        preferences().edit().putBoolean(KEY_LEARNING_PATH_VISIBLE, visible).apply();
    }

    public static boolean getLearningPathVisible() {
        // False until loadConfig stores true, so the learning path stays hidden on a fresh
        // install.
        return preferences().getBoolean(KEY_LEARNING_PATH_VISIBLE, false);
    }

    /**
     * Whether the New course tab (and the More tab's row for it) shows.
     */
    public static void saveNewCourses(TabNewCourse tabNewCourse) {
        // Only the visible flag of tabNewCourse is stored; a null argument throws
        // NullPointerException before anything is written.
        preferences().edit().putBoolean(KEY_VISIBLE_NEW_COURSE, tabNewCourse.isVisible()).apply();
    }

    public static boolean getIsVisibleNewCourse() {
        // False until the catalog says otherwise, so the New course tab starts hidden.
        return preferences().getBoolean(KEY_VISIBLE_NEW_COURSE, false);
    }

    public static void saveUpdateNewCourse(UpdateNewVersion updateNewVersion) {
        // Stores the JSON string from toJSON, which is "{}" when building the JSON object fails.
        preferences().edit().putString(KEY_UPDATE_NEW_VERSION, updateNewVersion.toJSON()).apply();
    }

    // Flash-card learning options, one pair per deck (FlashCardOptionFragment, LearnFlashCardFragment)

    public static void setFlashCardShuffle(long deckId, boolean shuffle) {
        // The deck id becomes part of the key, so deck 12 uses "flash_card_shuffle_12" and each
        // deck keeps its own setting.
        preferences().edit().putBoolean("flash_card_shuffle_" + deckId, shuffle).apply();
    }

    public static boolean getFlashCardShuffle(long deckId) {
        // False for any deck that has no stored value.
        return preferences().getBoolean("flash_card_shuffle_" + deckId, false);
    }

    public static void setFlashCardAnswerFirst(long deckId, boolean answerFirst) {
        // Same scheme with another prefix: deck 12 uses "flash_card_answer_first_12".
        preferences().edit().putBoolean("flash_card_answer_first_" + deckId, answerFirst).apply();
    }

    public static boolean getFlashCardAnswerFirst(long deckId) {
        // False for any deck that has no stored value.
        return preferences().getBoolean("flash_card_answer_first_" + deckId, false);
    }
}
