package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Highligh;

import java.util.List;

@Dao
public interface HighlighDao {
    @Query("SELECT * FROM Highligh WHERE courseID = :courseID ORDER BY date")
    List<Highligh> getListHighlightNormal(Long courseID);

    @Query("DELETE FROM Highligh")
    void clearData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Highligh highligh);

    @Query("DELETE FROM Highligh WHERE id = :id")
    void delete(Long id);

    /**
     * A course's highlights, newest first. readingID holds the reading's origin id, which stays
     * the same when the course is downloaded again (on another device, after a restore).
     */
    @Query("SELECT * FROM Highligh WHERE courseID = :courseID ORDER BY date DESC")
    LiveData<List<Highligh>> getListHighlight(Long courseID);

    @Query("SELECT * FROM Highligh WHERE courseID = :courseID AND readingID = :readingOriginID ORDER BY start_position")
    List<Highligh> getHighlightByReading(Long courseID, Long readingOriginID);
}
