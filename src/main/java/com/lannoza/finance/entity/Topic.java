package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One question file of a course's test. countTotal is the number of levels (0 until the file is
 * split), countAnswered the number of mastered levels.
 */
@Entity
public class Topic {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    // 1-based position of the file in the course config
    private Long originID;
    // the course id
    private Long testID;
    private String title;
    private Long countTotal;
    private Long countAnswered;
    private String fileURL;
    private String tableName;

    public Topic(Long testID, String title, Long countTotal, Long countAnswered, String fileURL, String tableName) {
        this.testID = testID;
        this.title = title;
        this.countTotal = countTotal;
        this.countAnswered = countAnswered;
        this.fileURL = fileURL;
        this.tableName = tableName;
    }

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

    public Long getTestID() {
        return testID;
    }

    public String getTitle() {
        return title;
    }

    public Long getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(Long countTotal) {
        this.countTotal = countTotal;
    }

    public Long getCountAnswered() {
        return countAnswered;
    }

    public void setCountAnswered(Long countAnswered) {
        this.countAnswered = countAnswered;
    }

    public String getFileURL() {
        return fileURL;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * Share of mastered levels, 0 while the topic has no levels.
     */
    public double getProgress() {
        if (countTotal == null || countTotal == 0L || countAnswered == null) return 0.0;
        return 1.0 * countAnswered / countTotal;
    }
}
