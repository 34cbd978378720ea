/*
 * Room row for one reading page: its title, content and image id, the course and section it
 * belongs to, and an int read flag. The section is referenced twice, once by sectionId and once by
 * originSectionID.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A reading page of a section. The origin ids are the numbers the content gives it and its section.
 */
@Entity
public class Reading {
    /**
     * Null until insert, when Room generates it; QuestionReading matches questions to a reading
     * through this id and their readingID column.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long originID;
    private Long originSectionID;
    private Long courseID;
    private Long sectionId;
    private String title;
    private String content;
    private String imageID;
    /**
     * An int, not a boolean, and 0 on a new object.
     */
    private int isRead;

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

    public Long getOriginSectionID() {
        return originSectionID;
    }

    public void setOriginSectionID(Long originSectionID) {
        this.originSectionID = originSectionID;
    }

    public Long getCourseID() {
        return courseID;
    }

    public void setCourseID(Long courseID) {
        this.courseID = courseID;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
