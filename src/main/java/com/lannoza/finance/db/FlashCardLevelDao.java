package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.FlashCardLevel;

@Dao
public interface FlashCardLevelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FlashCardLevel flashCardLevel);

    @Query("SELECT * FROM FlashCardLevel WHERE flashCardID = :flashCardID AND title = :title ORDER BY id LIMIT 1")
    FlashCardLevel getLevelByFlashCardIDAndName(Long flashCardID, String title);
}
