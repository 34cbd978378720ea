/*
 * Quiz records keyed by course, read in quizIndex order; delete removes a course's set as a whole
 * and clearData empties the table.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.QuizFirebase;

import java.util.List;

@Dao
public interface QuizFirebaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuizFirebase quizFirebase);

    @Query("DELETE FROM QuizFirebase")
    void clearData();

    /**
     * Ordered by quizIndex, not by id.
     */
    @Query("SELECT * FROM QuizFirebase WHERE courseID = :courseID ORDER BY quizIndex")
    List<QuizFirebase> getQuizFirebaseByCourse(Long courseID);

    @Query("DELETE FROM QuizFirebase WHERE courseID = :courseID")
    void delete(Long courseID);
}
