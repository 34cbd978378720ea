/*
 * Room entity keyed by course, topic and level index together, so it holds one progress value per
 * level. All fields come from the single constructor, which Room also uses.
 */
package com.lannoza.finance.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Level progress restored from Firebase, kept until the level is built again.
 */
@Entity(primaryKeys = {"courseID", "topicOriginID", "levelIndex"})
public class LevelFirebase {
    @NonNull
    private Long courseID;
    @NonNull
    private Long topicOriginID;
    @NonNull
    private Long levelIndex;
    // Progress is boxed and may be null. The three key parts are marked non-null because they form
    // the composite primary key.
    private Double progress;

    public LevelFirebase(@NonNull Long courseID, @NonNull Long topicOriginID, @NonNull Long levelIndex, Double progress) {
        this.courseID = courseID;
        this.topicOriginID = topicOriginID;
        this.levelIndex = levelIndex;
        this.progress = progress;
    }

    @NonNull
    public Long getCourseID() {
        return courseID;
    }

    @NonNull
    public Long getTopicOriginID() {
        return topicOriginID;
    }

    @NonNull
    public Long getLevelIndex() {
        return levelIndex;
    }

    public Double getProgress() {
        return progress;
    }
}
