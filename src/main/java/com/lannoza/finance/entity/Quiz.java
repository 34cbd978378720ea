/*
 * Room row for one quiz of a course, spanning the sections from fromSection to toSection, with its
 * answer counts and two int flags for the certificate and for taking a test. The section range is
 * kept twice: as Long values and as the sections' origin ids. toHashMap turns the row into the map
 * written to Firebase. It writes the origin ids and leaves out the course and the Long section
 * values, so QuizFirebase's constructor is given the course separately.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.HashMap;

/**
 * A quiz over a range of sections. type 0 locked, 1 open, 2 the final quiz.
 */
@Entity
public class Quiz {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long courseID;
    private int type;
    private Long fromSection;
    private Long toSection;
    /**
     * An int here, while Section.originID is a Long; toHashMap writes these ints as the section
     * bounds.
     */
    private int fromSectionOriginID;
    private int toSectionOriginID;
    private int count_correct_answered;
    private int count_total_answered;
    private int is_enable_certificate;
    private int is_enable_take_a_test;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseID() {
        return courseID;
    }

    public void setCourseID(Long courseID) {
        this.courseID = courseID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getFromSection() {
        return fromSection;
    }

    public void setFromSection(Long fromSection) {
        this.fromSection = fromSection;
    }

    public Long getToSection() {
        return toSection;
    }

    public void setToSection(Long toSection) {
        this.toSection = toSection;
    }

    public int getFromSectionOriginID() {
        return fromSectionOriginID;
    }

    public void setFromSectionOriginID(int fromSectionOriginID) {
        this.fromSectionOriginID = fromSectionOriginID;
    }

    public int getToSectionOriginID() {
        return toSectionOriginID;
    }

    public void setToSectionOriginID(int toSectionOriginID) {
        this.toSectionOriginID = toSectionOriginID;
    }

    public int getCount_correct_answered() {
        return count_correct_answered;
    }

    public void setCount_correct_answered(int count_correct_answered) {
        this.count_correct_answered = count_correct_answered;
    }

    public int getCount_total_answered() {
        return count_total_answered;
    }

    public void setCount_total_answered(int count_total_answered) {
        this.count_total_answered = count_total_answered;
    }

    public int getIs_enable_certificate() {
        return is_enable_certificate;
    }

    public void setIs_enable_certificate(int is_enable_certificate) {
        this.is_enable_certificate = is_enable_certificate;
    }

    public int getIs_enable_take_a_test() {
        return is_enable_take_a_test;
    }

    public void setIs_enable_take_a_test(int is_enable_take_a_test) {
        this.is_enable_take_a_test = is_enable_take_a_test;
    }

    /**
     * The quiz as backed up to Firebase; QuizFirebase reads it back. The sections are given by
     * origin id, which stays the same on another device.
     */
    public HashMap toHashMap() {
        // The map keys are the names QuizFirebase reads back. Renaming one here leaves the
        // matching field at 0 on restore, since longOf returns 0 for a missing key.
        HashMap<String, Object> map = new HashMap<>();
        // The Room id, which is null if the quiz was never inserted; QuizFirebase reads a null
        // here as 0.
        map.put("id", id);
        map.put("type", type);
        // The origin ids, not fromSection and toSection, go under the section keys.
        map.put("from_section", fromSectionOriginID);
        map.put("to_section", toSectionOriginID);
        map.put("count_correct_answered", count_correct_answered);
        map.put("count_total_answered", count_total_answered);
        map.put("is_enable_certificate", is_enable_certificate);
        map.put("is_enable_take_a_test", is_enable_take_a_test);
        return map;
    }
}
