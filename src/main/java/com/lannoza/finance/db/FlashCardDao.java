package com.lannoza.finance.db;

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
}
