/*
 * Room entity linking one learning path id to one course id. Room builds it through the no-arg
 * constructor, and code builds it through the two-argument one.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Links a course to a learning path. The generated id keeps the order of the config.
 */
@Entity
public class LearningPathCourse {
    /**
     * Null until insert assigns it. Nothing here prevents two rows with the same path and course
     * pair.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long pathID;
    private Long courseID;

    public LearningPathCourse() {
    }

    @Ignore
    public LearningPathCourse(Long pathID, Long courseID) {
        this.pathID = pathID;
        this.courseID = courseID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPathID() {
        return pathID;
    }

    public void setPathID(Long pathID) {
        this.pathID = pathID;
    }

    public Long getCourseID() {
        return courseID;
    }

    public void setCourseID(Long courseID) {
        this.courseID = courseID;
    }
}
