/*
 * Room row for one section of a course, with a title, an image id, an enable flag, a nullable
 * progress value and two answer counts. The unique index on courseID and originID keeps one row
 * per origin id in a course. toHashMap writes the progress part of the row for backup, keyed by
 * the origin id so that SectionFirebase can match it to the section without the Room id.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.HashMap;

/**
 * A section of a course's textbook. originID is its number in the content; a course holds each
 * origin id once.
 */
@Entity(indices = {@Index(value = {"courseID", "originID"}, unique = true)})
public class Section {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long originID;
    private Long courseID;
    private String title;
    private String section_image_id;
    private int isEnable;
    private Double progress;
    // number of questions in the section
    private int count_total_answered;
    private int count_correct_answerd;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOriginID() {
        return originID;
    }

    public void setOriginID(Long originID) {
        this.originID = originID;
    }

    public Long getCourseID() {
        return courseID;
    }

    public void setCourseID(Long courseID) {
        this.courseID = courseID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSection_image_id() {
        return section_image_id;
    }

    public void setSection_image_id(String section_image_id) {
        this.section_image_id = section_image_id;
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

    /**
     * The section's progress as backed up to Firebase; SectionFirebase reads it back.
     */
    public HashMap toHashMap() {
        // The keys match what SectionFirebase's constructor reads; the course id is not written,
        // so the reader passes it in.
        HashMap<String, Object> map = new HashMap<>();
        // The origin id, not the Room id, goes under "id".
        map.put("id", originID);
        map.put("is_enable", isEnable);
        // A null progress is written as 0.0, so progress is never null in the map.
        map.put("progress", progress == null ? 0.0 : progress);
        map.put("count_total_answered", count_total_answered);
        // Written under the key count_correct_answered even though the field is
        // count_correct_answerd; SectionFirebase reads that same key.
        map.put("count_correct_answered", count_correct_answerd);
        return map;
    }
}
