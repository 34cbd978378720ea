/*
 * Final-exam rows keyed by course: getFinalExam reads a course's row, delete drops it and
 * clearData empties the table.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.FinalExam;

@Dao
public interface FinalExamDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FinalExam finalExam);

    @Query("DELETE FROM FinalExam")
    void clearData();

    /**
     * Room returns null when the course has no row.
     */
    @Query("SELECT * FROM FinalExam WHERE courseID = :courseID")
    FinalExam getFinalExam(Long courseID);

    @Query("DELETE FROM FinalExam WHERE courseID = :courseID")
    void delete(Long courseID);
}
