/*
 * Room entity keyed by course id, so each course has at most one row. All four values are set only
 * through the constructor. With no no-arg constructor, Room builds rows through this constructor
 * too, and nothing changes afterward.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A course's final-quiz state restored from Firebase.
 */
@Entity
public class FinalExam {
    @PrimaryKey
    private Long courseID;
    private int isFinalExamEnable;
    /**
     * Boxed Long, so a row can store a null count.
     */
    private Long correctQuestionInFinalExam;
    private int isUnlockCertificate;

    public FinalExam(Long courseID, int isFinalExamEnable, Long correctQuestionInFinalExam, int isUnlockCertificate) {
        this.courseID = courseID;
        this.isFinalExamEnable = isFinalExamEnable;
        this.correctQuestionInFinalExam = correctQuestionInFinalExam;
        this.isUnlockCertificate = isUnlockCertificate;
    }

    public Long getCourseID() {
        return courseID;
    }

    public int getIsFinalExamEnable() {
        return isFinalExamEnable;
    }

    public Long getCorrectQuestionInFinalExam() {
        return correctQuestionInFinalExam;
    }

    public int getIsUnlockCertificate() {
        return isUnlockCertificate;
    }
}
