/*
 * Highlight records kept per course: one is found by uniqueCode, a course's set is read or deleted
 * as a whole, and clearData empties the table.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.HighlightFirebase;

import java.util.List;

@Dao
public interface HighlightFirebaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HighlightFirebase highlightFirebase);

    /**
     * Without ORDER BY, LIMIT 1 returns any one row sharing the code; null if none.
     */
    @Query("SELECT * FROM HighlightFirebase WHERE uniqueCode = :uniqueCode LIMIT 1")
    HighlightFirebase getByUniqueCode(int uniqueCode);

    @Query("DELETE FROM HighlightFirebase")
    void clearData();

    @Query("SELECT * FROM HighlightFirebase WHERE courseID = :courseID")
    List<HighlightFirebase> getHighlightFirebaseByCourse(Long courseID);

    @Query("DELETE FROM HighlightFirebase WHERE courseID = :courseID")
    void delete(Long courseID);
}
