package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.FlashCardQuestion;

import java.util.List;

@Dao
public interface FlashCardQuestionDao {
    @Query("SELECT COUNT(*) FROM FlashCardQuestion WHERE flashCardID = :flashCardID")
    Long countFlashCardQuestions(Long flashCardID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FlashCardQuestion> flashCardQuestions);
}
