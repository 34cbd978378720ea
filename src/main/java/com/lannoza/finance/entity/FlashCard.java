package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A flash-card deck of a course, read from one file of its content.
 */
@Entity
public class FlashCard {
    /**
     * Null until the row is inserted. FlashCardLevel and FlashCardQuestion refer to this value
     * through their flashCardID fields.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long courseID;
    private String title;
    private String fileName;
    private String urlFile;
    private int count_total_question;

    public FlashCard(Long courseID, String title, String fileName, String urlFile) {
        this.courseID = courseID;
        this.title = title;
        this.fileName = fileName;
        this.urlFile = urlFile;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseID() {
        return courseID;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrlFile() {
        return urlFile;
    }

    public int getCount_total_question() {
        return count_total_question;
    }

    public void setCount_total_question(int count_total_question) {
        this.count_total_question = count_total_question;
    }
}
