/*
 * Room entity for a question tied to a course, a reading and a section, with four answer texts and
 * an explanation. Room builds it through the implicit no-arg constructor and setters. The answer
 * picked in the UI sits in the public userAnswer field, which Room does not store, so it is gone
 * once the row is loaded again.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A textbook question that follows a reading. o1 holds the correct answer.
 */
@Entity
public class Question {
    /**
     * Null until Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long courseID;
    private Long readingOriginalID;
    private Long readingID;
    private Long sectionID;
    private String question;
    /**
     * The options are plain fields, so correctness is found by comparing userAnswer with o1.
     */
    private String o1;
    private String o2;
    private String o3;
    private String o4;
    private String explanation;
    private String imageID;
    /**
     * An int flag that starts at 0 on a new row.
     */
    private int isAnswered;

    // the answer picked on a shortcut page, kept while the pager lives
    @Ignore
    public String userAnswer;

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

    public Long getReadingOriginalID() {
        return readingOriginalID;
    }

    public void setReadingOriginalID(Long readingOriginalID) {
        this.readingOriginalID = readingOriginalID;
    }

    public Long getReadingID() {
        return readingID;
    }

    public void setReadingID(Long readingID) {
        this.readingID = readingID;
    }

    public Long getSectionID() {
        return sectionID;
    }

    public void setSectionID(Long sectionID) {
        this.sectionID = sectionID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getO1() {
        return o1;
    }

    public void setO1(String o1) {
        this.o1 = o1;
    }

    public String getO2() {
        return o2;
    }

    public void setO2(String o2) {
        this.o2 = o2;
    }

    public String getO3() {
        return o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public String getO4() {
        return o4;
    }

    public void setO4(String o4) {
        this.o4 = o4;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public int getIsAnswered() {
        return isAnswered;
    }

    public void setIsAnswered(int isAnswered) {
        this.isAnswered = isAnswered;
    }
}
