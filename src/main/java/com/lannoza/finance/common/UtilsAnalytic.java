/*
 * Builds analytics events for user actions in the course app and sends them to Firebase Analytics.
 * Each public post method packs its arguments into a string map under fixed keys and passes it,
 * with the name of an AnalyticType constant, to postAnalytic. postAnalytic forwards the pair to
 * fabricPostAnalytic and then to firebaseAnalytic. All calls go through one shared instance.
 * firebaseAnalytic takes its context from AppApplication.getInstance(), so events should only be
 * posted after the application's onCreate has stored that instance.
 */
package com.lannoza.finance.common;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lannoza.finance.config.AppApplication;

import java.util.HashMap;

public class UtilsAnalytic {
    /**
     * Created eagerly when the class loads, so getInstance needs no null check or locking.
     */
    private static UtilsAnalytic singleton = new UtilsAnalytic();
    /**
     * Parameter key used by every event that reports a data folder; it is an instance field but
     * holds the same value for all of them.
     */
    private final String DATA_FOLDER = "DATA_FOLDER";
    /**
     * Reassigned from FirebaseAnalytics.getInstance on every event rather than fetched once and
     * kept.
     */
    private FirebaseAnalytics firebaseAnalytics ;
    /**
     * Private, so getInstance is the only way to reach the object.
     */
    private UtilsAnalytic() {

    }

    public static UtilsAnalytic getInstance() {
        return singleton;
    }


    private void fabricPostAnalytic(String eventName, HashMap<String, String> keyValue) {
    }
    /**
     * Copies each map entry into a Bundle as a string parameter and logs the bundle under
     * eventName. A null map gives an empty bundle, so parameterless events such as
     * HOME_CLICK_MYCOURSE are still logged.
     */
    private void firebaseAnalytic(Context context, String eventName, HashMap<String, String> keyValue){
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        if (keyValue !=null) {
            for(String key:keyValue.keySet()){
                bundle.putString(key, keyValue.get(key));
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }
    /**
     * Common path for every public method. The Firebase context is the application object, which
     * AppApplication.getInstance returns as null until AppApplication.onCreate has run.
     */
    private void postAnalytic(String eventName, HashMap<String, String> keyValue){
        fabricPostAnalytic(eventName, keyValue);
        firebaseAnalytic(AppApplication.getInstance(), eventName, keyValue);
    }

    public void postHomeClickPath(Long pathID) {
        HashMap<String, String> keyValue = new HashMap<>();
        // The Long is turned into text by concatenation, so a null id is sent as the string "null"
        // instead of throwing; the same holds for every id parameter below.
        keyValue.put("PATHID", pathID + "");
        postAnalytic(AnalyticType.HOME_CLICK_PATH.toString(), keyValue);
    }

    /**
     * Sends two parameters, e.g. ("folderA", 7L) gives DATA_FOLDER=folderA and CATEGORYID=7.
     */
    public void postHomeClickCourse(String dataFolder, Long categoryId) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        keyValue.put("CATEGORYID", categoryId + "");
        postAnalytic(AnalyticType.HOME_CLICK_COURSE.toString(), keyValue);
    }

    public void postHomeClickSeeAll(Long categoryId) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put("CATEGORYID", categoryId + "");
        postAnalytic(AnalyticType.HOME_CLICK_SEEALL.toString(), keyValue);
    }

    public void postPathClickCourse(String dataFolder, Long pathId) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        keyValue.put("PATHID", pathId + "");
        postAnalytic(AnalyticType.PATH_CLICK_COURSE.toString(), keyValue);
    }

    public void postCategoryClickCourse(String dataFolder, Long categoryId) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        keyValue.put("CATEGORYID", categoryId + "");
        postAnalytic(AnalyticType.CATEGORY_CLICK_COURSE.toString(), keyValue);
    }

    /**
     * Passes null parameters, which firebaseAnalytic turns into an empty bundle; the two
     * onboarding events below do the same.
     */
    public void postHomeClickMyCourse() {
        postAnalytic(AnalyticType.HOME_CLICK_MYCOURSE.toString(), null);
    }

    public void postOnBoardClickSignUp() {
        postAnalytic(AnalyticType.ONBOARD_CLICK_SIGNUP.toString(), null);
    }

    public void postOnBoardClickLogin() {
        postAnalytic(AnalyticType.ONBOARD_CLICK_LOGIN.toString(), null);
    }

    /**
     * signUpType is sent unchanged under TYPE. Login success uses the same key, so the two events
     * differ only by their event name.
     */
    public void postSignUpSucc(String signUpType) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put("TYPE", signUpType);
        postAnalytic(AnalyticType.SIGNUP_SUCC.toString(), keyValue);
    }

    public void postLoginSucc(String loginType) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put("TYPE", loginType);
        postAnalytic(AnalyticType.LOGIN_SUCC.toString(), keyValue);

    }

    /**
     * Course-level events carry the course id under COURSEID alongside the data folder.
     */
    public void postCourseEnroll(String dataFolder, Long courseID) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        keyValue.put("COURSEID", courseID + "");
        postAnalytic(AnalyticType.COURSE_ENROLL.toString(), keyValue);
    }

    public void postCourseJoinWaitingList(String dataFolder, Long courseId) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        keyValue.put("COURSEID", courseId + "");
        postAnalytic(AnalyticType.COURSE_JOIN_WAITING_LIST.toString(), keyValue);
    }

    public void postCLickCourse(String dataFolder, Long courseID) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        keyValue.put("COURSEID", courseID + "");
        postAnalytic(AnalyticType.CLICK_COURSE.toString(), keyValue);
    }

    /**
     * From here on, events carry only DATA_FOLDER, with no id of the item acted on.
     */
    public void postListClickSection(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.LIST_CLICK_SECTION.toString(), keyValue);
    }

    public void postListClickLocked(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.LIST_CLICK_LOCKED_SECTION.toString(), keyValue);
    }

    public void postListClickShortcut(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.LIST_CLICK_SHORTCUT.toString(), keyValue);
    }

    public void postListClickQuiz(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.LIST_CLICK_QUIZ.toString(), keyValue);
    }

    public void postListClickFinal(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.LIST_CLICK_FINAL.toString(), keyValue);
    }

    public void postListClickCertificate(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.LIST_CLICK_CERTIFICATE.toString(), keyValue);
    }

    public void postTestClickTopic(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.TEST_CLICK_TOPIC.toString(), keyValue);
    }

    public void postExamCLickStartExam(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.EXAM_CLICK_START_EXAM.toString(), keyValue);
    }

    /**
     * Correct and incorrect answers are separate event names with identical parameters, so the
     * outcome is read from the name alone.
     */
    public void postReadingAnswerCorrect(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.READING_ANSWER_CORRECT.toString(), keyValue);
    }
    public void postReadingAnswerIncorrect(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.READING_ANSWER_INCORRECT.toString(), keyValue);
    }
    public void postReadingFinishSection(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.READING_FINISH_SECTION.toString(), keyValue);
    }
    public void postTestAnswerCorrect(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.TEST_ANSWER_CORRECT.toString(), keyValue);
    }
    public void postTestAnswerIncorrect(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.TEST_ANSWER_INCORRECT.toString(), keyValue);
    }

    /**
     * Same single-parameter shape as the answer events above.
     */
    public void postTestUnlockLevel(String dataFolder) {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put(DATA_FOLDER, dataFolder);
        postAnalytic(AnalyticType.TEST_UNLOCK_LEVEL.toString(), keyValue);
    }

}
