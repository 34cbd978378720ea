/*
 * Room accessor for SectionFirebase rows, which are looked up by course and origin ID together.
 * Rows are removed per course or all at once, and an insert that clashes on the primary key
 * replaces the old row.
 */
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

    /**
     * Room returns null when no row matches the pair.
     */
    @Query("SELECT * FROM SectionFirebase WHERE courseID = :courseID AND originID = :originID")
    SectionFirebase getSectionFirebase(Long courseID, Long originID);

    @Query("DELETE FROM SectionFirebase WHERE courseID = :courseID")
    void delete(Long courseID);
}
