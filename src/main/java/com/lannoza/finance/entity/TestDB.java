package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The practice test of a course: id is the course id, folder its content folder.
 */
@Entity
public class TestDB {
    @PrimaryKey
    private Long id;
    private String folder;
    // share of the course's questions that are mastered
    private double progressValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public double getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(double progressValue) {
        this.progressValue = progressValue;
    }
}
