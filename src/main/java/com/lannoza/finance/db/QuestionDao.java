package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Question;

import java.util.List;

@Dao
public interface QuestionDao {
    @Query("SELECT * FROM Question WHERE courseID = :courseID ORDER BY id")
    List<Question> getQuestionsByCourseID(Long courseID);

    @Query("SELECT COUNT(*) FROM Question WHERE sectionID = :sectionID")
    Long getCountQuestionBySection(Long sectionID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Question question);

    @Query("UPDATE Question SET isAnswered = 0")
    void clearData();
}
