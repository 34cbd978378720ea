/*
 * Room entity for one level of a topic. Its progress is derived from two counts, and its number is
 * parsed back out of its title. The constructor, which Room also uses, sets the counts and title.
 * Afterward, only count_answered_true and is_unlock change, through setters.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One level of a topic, titled "Level n". count_answered_true counts its mastered questions.
 */
@Entity
public class Level {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long topicID;
    private String title;
    private Long count_total;
    private Long count_answered_true;
    private int is_unlock;

    public Level(Long topicID, String title, Long count_total, Long count_answered_true, int is_unlock) {
        this.topicID = topicID;
        this.title = title;
        this.count_total = count_total;
        this.count_answered_true = count_answered_true;
        this.is_unlock = is_unlock;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTopicID() {
        return topicID;
    }

    public String getTitle() {
        return title;
    }

    public Long getCount_total() {
        return count_total;
    }

    public Long getCount_answered_true() {
        return count_answered_true;
    }

    public void setCount_answered_true(Long count_answered_true) {
        this.count_answered_true = count_answered_true;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    public void setIs_unlock(int is_unlock) {
        this.is_unlock = is_unlock;
    }

    /**
     * The level's number n, from its title "Level n".
     */
    public String getOriginID() {
        // Takes the text after the last space, so "Level 3" gives "3". A title without a space
        // comes back whole, and a null title throws.
        return title.substring(title.lastIndexOf(' ') + 1);
    }

    /**
     * Share of mastered questions, 0 for an empty level.
     */
    public float getProgress() {
        // A null count or a zero total returns 0 instead of failing on unboxing or dividing by
        // zero.
        if (count_total == null || count_total == 0L || count_answered_true == null) return 0f;
        // Multiplying by 1f forces float division: 3 of 8 gives 0.375, where integer division
        // would give 0.
        return 1f * count_answered_true / count_total;
    }
}
