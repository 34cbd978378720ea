/*
 * Room row that rebuilds one backed-up section from a Firebase map item, keyed by course and
 * section origin id. The map constructor reads the keys Section.toHashMap writes. longOf and the
 * progress check turn a missing or non-numeric value into 0, and the course id comes in as an
 * argument. Room uses the no-argument constructor and the setters.
 */
package com.lannoza.finance.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Map;

/**
 * Section progress restored from Firebase, in the shape Section.toHashMap writes.
 */
@Entity(primaryKeys = {"courseID", "originID"})
public class SectionFirebase {
    // The key fields start at 0, so a row from the empty constructor has no null key.
    @NonNull
    private Long courseID = 0L;
    @NonNull
    private Long originID = 0L;
    private int isEnable;
    private Double progress;
    private int count_total_answered;
    private int count_correct_answerd;

    public SectionFirebase() {
    }

    @Ignore
    public SectionFirebase(Map item, Long courseID) {
        this.courseID = courseID;
        this.originID = longOf(item.get("id"));
        // Narrowed from long to int, which keeps only the low 32 bits of a larger value.
        this.isEnable = (int) longOf(item.get("is_enable"));
        Object progress = item.get("progress");
        // Any Number is read as a double, so a stored 1 comes back as 1.0; anything else,
        // including a missing key, gives 0.0.
        this.progress = progress instanceof Number ? ((Number) progress).doubleValue() : 0.0;
        this.count_total_answered = (int) longOf(item.get("count_total_answered"));
        this.count_correct_answerd = (int) longOf(item.get("count_correct_answered"));
    }

    private static long longOf(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    @NonNull
    public Long getCourseID() {
        return courseID;
    }

    public void setCourseID(@NonNull Long courseID) {
        this.courseID = courseID;
    }

    @NonNull
    public Long getOriginID() {
        return originID;
    }

    public void setOriginID(@NonNull Long originID) {
        this.originID = originID;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public Double getProgress() {
        return progress;
    }

    public void setProgress(Double progress) {
        this.progress = progress;
    }

    public int getCount_total_answered() {
        return count_total_answered;
    }

    public void setCount_total_answered(int count_total_answered) {
        this.count_total_answered = count_total_answered;
    }

    public int getCount_correct_answerd() {
        return count_correct_answerd;
    }

    public void setCount_correct_answerd(int count_correct_answerd) {
        this.count_correct_answerd = count_correct_answerd;
    }
}
