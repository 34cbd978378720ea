package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.FlashCard;

import java.util.List;

@Dao
public interface FlashCardDao {
    @Query("SELECT * FROM FlashCard WHERE courseID = :courseID ORDER BY id")
    List<FlashCard> listFlashCard(Long courseID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FlashCard flashCard);

    /**
     * The decks of a course in config order; it follows the rows the config and the card download
     * write later.
     */
    @Query("SELECT * FROM FlashCard WHERE courseID = :courseID ORDER BY id")
    LiveData<List<FlashCard>> getLiveListFlashCard(Long courseID);

    @Query("SELECT * FROM FlashCard WHERE id = :id")
    FlashCard getFlashCardByID(Long id);
}
