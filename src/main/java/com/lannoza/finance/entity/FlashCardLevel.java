/*
 * Room entity for one level of a deck, linked by flashCardID. Every field except the id is set
 * only in the constructor, which Room also uses. To change counts or the unlock flag, build a new
 * object and set the same id on it.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One level of a flash-card deck, titled "Level n".
 */
@Entity
public class FlashCardLevel {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long flashCardID;
    private String title;
    private Long count_total;
    private Long count_answered_true;
    private int is_unlock;

    /**
     * The counts are boxed Longs and are stored as given, null included.
     */
    public FlashCardLevel(Long flashCardID, String title, Long count_total, Long count_answered_true, int is_unlock) {
        this.flashCardID = flashCardID;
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

    public Long getFlashCardID() {
        return flashCardID;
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

    public int getIs_unlock() {
        return is_unlock;
    }
}
