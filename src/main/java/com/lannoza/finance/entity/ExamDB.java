package com.lannoza.finance.entity;

import android.text.Html;
import android.text.Spanned;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * One exam run of a course (stateID is the course id). time and timeUsing are in seconds, time 0
 * meaning untimed; timeStartTest is in seconds since the epoch.
 */
@Entity
public class ExamDB {
    /**
     * Null until Room inserts the row and assigns the generated id.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long stateID;
    private Long timeStartTest;
    private Long time;
    private Long timeUsing;
    private int status;
    /**
     * Only the value 1 counts as passed. Any other value reads as failed in both getHashMap and
     * getProgressDisplay.
     */
    private int is_pass;
    /**
     * A fraction, not a percent: getProgressDisplay multiplies it by 100, so 0.85 shows as 85%.
     */
    private double progressValue;
    private Long allow_mistake;
    private int instant_feed_back;
    private int show_explanation;
    private int stopWhenFailed;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStateID() {
        return stateID;
    }

    public void setStateID(Long stateID) {
        this.stateID = stateID;
    }

    public Long getTimeStartTest() {
        return timeStartTest;
    }

    public void setTimeStartTest(Long timeStartTest) {
        this.timeStartTest = timeStartTest;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Long getTimeUsing() {
        return timeUsing;
    }

    public void setTimeUsing(Long timeUsing) {
        this.timeUsing = timeUsing;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }

    public double getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(double progressValue) {
        this.progressValue = progressValue;
    }

    public Long getAllow_mistake() {
        return allow_mistake;
    }

    public void setAllow_mistake(Long allow_mistake) {
        this.allow_mistake = allow_mistake;
    }

    public int getInstant_feed_back() {
        return instant_feed_back;
    }

    public void setInstant_feed_back(int instant_feed_back) {
        this.instant_feed_back = instant_feed_back;
    }

    public int getShow_explanation() {
        return show_explanation;
    }

    public void setShow_explanation(int show_explanation) {
        this.show_explanation = show_explanation;
    }

    public int getStopWhenFailed() {
        return stopWhenFailed;
    }

    public void setStopWhenFailed(int stopWhenFailed) {
        this.stopWhenFailed = stopWhenFailed;
    }

    /**
     * The exam as backed up to Firebase; HomeRepository.pullDownExamFromFirebase reads it back.
     */
    public HashMap getHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        // A null start time goes into the map as 0, not as null.
        map.put("date", timeStartTest == null ? 0L : timeStartTest);
        map.put("isPassed", is_pass == 1);
        // The raw fraction is sent, not the rounded percent shown on screen.
        map.put("percent", progressValue);
        return map;
    }

    /**
     * Start date and time, for the exam history.
     */
    public String getTimeDisplay() {
        long start = timeStartTest == null ? 0L : timeStartTest;
        // Seconds times 1000L gives milliseconds, computed as a long, for the Date constructor. A
        // null start shows the epoch. Locale.US keeps English month names on any device, while the
        // time zone is the device default.
        return new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US).format(new Date(start * 1000L));
    }

    /**
     * Score and result, for the exam history.
     */
    public Spanned getProgressDisplay() {
        // Math.round on a double returns a long; for example, 0.666 becomes 66.6 and rounds to 67.
        long percent = Math.round(progressValue * 100);
        String result = is_pass == 1 ? "<font color=\"#2e7d32\">Passed</font>" : "<font color=\"#c62828\">Failed</font>";
        // The font tags color the result word, and fromHtml parses the markup into a Spanned a
        // TextView can show.
        return Html.fromHtml("<b>" + percent + "%</b> " + result);
    }
}
