package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.lannoza.finance.entity.Highligh;

import java.util.List;

@Dao
public interface HighlighDao {
    @Query("SELECT * FROM Highligh WHERE courseID = :courseID ORDER BY date")
    List<Highligh> getListHighlightNormal(Long courseID);

    @Query("DELETE FROM Highligh")
    void clearData();
}
