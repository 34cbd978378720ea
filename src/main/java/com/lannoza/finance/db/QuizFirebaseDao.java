package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.QuizFirebase;

@Dao
public interface QuizFirebaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuizFirebase quizFirebase);

    @Query("DELETE FROM QuizFirebase")
    void clearData();
}
