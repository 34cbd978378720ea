/*
 * Room row holding a restored progress value for one topic, keyed by course id and the topic's
 * origin id. The only constructor sets all three fields and there are no setters, so Room builds
 * rows through it by parameter name.
 */
package com.lannoza.finance.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Topic progress restored from Firebase, kept until the topic is split into levels again.
 */
@Entity(primaryKeys = {"courseID", "topicOriginID"})
public class TopicFirebase {
    @NonNull
    private Long courseID;
    @NonNull
    private Long topicOriginID;
    private Double progress;

    public TopicFirebase(@NonNull Long courseID, @NonNull Long topicOriginID, Double progress) {
        this.courseID = courseID;
        this.topicOriginID = topicOriginID;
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

    public Double getProgress() {
        return progress;
    }
}
