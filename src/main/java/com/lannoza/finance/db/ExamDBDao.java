/*
 * Stores and reads exam rows. insert returns the row id, which the id lookups and the live timer
 * query take, and the per-course queries filter on stateID, which holds the course id.
 */
package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.ExamDB;

import java.util.List;

@Dao
public interface ExamDBDao {
    /**
     * Returns the rowid of the written row; with REPLACE a row with the same key is removed and
     * written anew.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ExamDB examDB);

    @Query("SELECT * FROM ExamDB WHERE id = :examID")
    ExamDB getExamByID(Long examID);

    /**
     * The exam row, observed while its timer runs.
     */
    @Query("SELECT * FROM ExamDB WHERE id = :examID")
    LiveData<ExamDB> getRemainedTime(Long examID);

    /**
     * The start time must match exactly; LIMIT 1 keeps one row if several share it.
     */
    @Query("SELECT * FROM ExamDB WHERE stateID = :courseID AND timeStartTest = :timeStartTest LIMIT 1")
    ExamDB getExamByDate(Long courseID, long timeStartTest);

    @Query("SELECT * FROM ExamDB WHERE stateID = :courseID ORDER BY timeStartTest")
    List<ExamDB> getListExamDBNormal(Long courseID);

    /**
     * A course's exams in one status (ExamStatus.FINISH for the history), the newest first.
     */
    @Query("SELECT * FROM ExamDB WHERE stateID = :courseID AND status = :status ORDER BY timeStartTest DESC, id DESC")
    LiveData<List<ExamDB>> getListExamDBByStatus(Long courseID, int status);
}
