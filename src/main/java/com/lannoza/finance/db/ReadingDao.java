package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Reading;

@Dao
public interface ReadingDao {
    @Query("SELECT * FROM Reading WHERE originID = :originID AND courseID = :courseID")
    Reading getReadingByOriginalID(Long originID, Long courseID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Reading reading);

    @Query("UPDATE Reading SET isRead = 0")
    void clearData();
}
