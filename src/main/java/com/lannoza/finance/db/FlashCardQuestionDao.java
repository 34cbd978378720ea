/*
 * Cards of a flash-card deck and their images: counts and inserts go by deck id, and the live
 * queries re-run whenever their tables change.
 */
package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.ImageDB;

import java.util.List;

@Dao
public interface FlashCardQuestionDao {
    /**
     * COUNT(*) yields 0, not null, for a deck with no cards.
     */
    @Query("SELECT COUNT(*) FROM FlashCardQuestion WHERE flashCardID = :flashCardID")
    Long countFlashCardQuestions(Long flashCardID);

    /**
     * REPLACE: a card with an existing key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FlashCardQuestion> flashCardQuestions);

    @Query("SELECT * FROM FlashCardQuestion WHERE flashCardID = :flashCardID ORDER BY id")
    LiveData<List<FlashCardQuestion>> getLiveListQuestion(Long flashCardID);

    /**
     * The stored images of a deck's cards; it follows the images that arrive after the cards.
     */
    @Query("SELECT * FROM ImageDB WHERE imageID IN (SELECT imageID FROM FlashCardQuestion WHERE flashCardID = :flashCardID)")
    LiveData<List<ImageDB>> getLiveListImage(Long flashCardID);
}
