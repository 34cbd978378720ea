package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.SectionFirebase;

@Dao
public interface SectionFirebaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SectionFirebase sectionFirebase);

    @Query("DELETE FROM SectionFirebase")
    void clearData();
}
