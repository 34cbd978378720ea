package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.lannoza.finance.entity.FlashCardQuestionTest;

import java.util.List;

@Dao
public interface FlashCardQuestionTestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FlashCardQuestionTest> flashCardQuestionTests);
}
