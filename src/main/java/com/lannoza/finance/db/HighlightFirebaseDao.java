package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.HighlightFirebase;

@Dao
public interface HighlightFirebaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HighlightFirebase highlightFirebase);

    @Query("SELECT * FROM HighlightFirebase WHERE uniqueCode = :uniqueCode LIMIT 1")
    HighlightFirebase getByUniqueCode(int uniqueCode);

    @Query("DELETE FROM HighlightFirebase")
    void clearData();
}
