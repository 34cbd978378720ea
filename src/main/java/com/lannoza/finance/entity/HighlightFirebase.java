/*
 * Room entity for a highlight pulled back from Firebase, holding the same reading, span and date
 * as Highligh plus a uniqueCode. Only the six-argument constructor computes uniqueCode. Room
 * builds rows with the no-arg constructor and restores the stored value through setUniqueCode, so
 * a loaded row keeps the code it was saved with.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A highlight restored from Firebase. uniqueCode identifies it by content, course, reading and
 * date, so a second restore does not add it again.
 */
@Entity
public class HighlightFirebase {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long readingID;
    private String content;
    private Long courseID;
    private Long date;
    private int start_position;
    private int end_position;
    private int uniqueCode;

    public HighlightFirebase() {
    }

    @Ignore
    public HighlightFirebase(Long readingID, String content, Long courseID, Long date, int start_position, int end_position) {
        this.readingID = readingID;
        this.content = content;
        this.courseID = courseID;
        this.date = date;
        this.start_position = start_position;
        this.end_position = end_position;
        // The four values are joined as strings, with a null printed as "null", and hashed to a
        // 32-bit int. For content "ab", course 3, reading 7 and date 10, the string hashed is
        // "ab3710". The start and end positions are not part of it.
        this.uniqueCode = (content + courseID + readingID + date).hashCode();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getReadingID() {
        return readingID;
    }

    public void setReadingID(Long readingID) {
        this.readingID = readingID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCourseID() {
        return courseID;
    }

    public void setCourseID(Long courseID) {
        this.courseID = courseID;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public int getStart_position() {
        return start_position;
    }

    public void setStart_position(int start_position) {
        this.start_position = start_position;
    }

    public int getEnd_position() {
        return end_position;
    }

    public void setEnd_position(int end_position) {
        this.end_position = end_position;
    }

    public int getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(int uniqueCode) {
        this.uniqueCode = uniqueCode;
    }
}
