/*
 * Room entity for one highlighted passage of a reading, holding the span it covers and its course.
 * toHashMap turns it into a plain map of boxed values for Firebase, leaving out both the row id
 * and the course id.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.HashMap;

/**
 * A passage the user highlighted in a reading. date is in milliseconds since the epoch.
 */
@Entity
public class Highligh {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long readingID;
    private Long courseID;
    private String content;
    private Long date;
    /**
     * The span bounds are kept as given; nothing here checks their order or range.
     */
    private int start_position;
    private int end_position;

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

    public Long getCourseID() {
        return courseID;
    }

    public void setCourseID(Long courseID) {
        this.courseID = courseID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    /**
     * The highlight as backed up to Firebase; HomeRepository.pullDataHighlight reads it back.
     */
    public HashMap toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        // readingID and date go in as boxed Longs, null included; courseID and id are not put in
        // the map.
        map.put("reading_id", readingID);
        map.put("date", date);
        map.put("content", content);
        // The positions are widened to long, so the stored values match the Long type Firebase
        // hands back for whole numbers.
        map.put("start_position", (long) start_position);
        map.put("end_position", (long) end_position);
        return map;
    }
}
