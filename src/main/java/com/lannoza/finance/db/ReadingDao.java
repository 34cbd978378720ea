/*
 * Readings of a course's sections. Rows are found by origin id within a course or by id, and
 * listed per section in originID order. isRead marks what was read, and clearData resets it for
 * every reading.
 */
package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.lannoza.finance.entity.QuestionReading;
import com.lannoza.finance.entity.Reading;

import java.util.List;

@Dao
public interface ReadingDao {
    /**
     * The pair of origin id and course picks the row; null if none.
     */
    @Query("SELECT * FROM Reading WHERE originID = :originID AND courseID = :courseID")
    Reading getReadingByOriginalID(Long originID, Long courseID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Reading reading);

    @Query("UPDATE Reading SET isRead = 0")
    void clearData();

    /**
     * A section's readings, each with the questions that follow it, in content order.
     */
    @Transaction
    @Query("SELECT * FROM Reading WHERE sectionId = :sectionID ORDER BY originID")
    LiveData<List<QuestionReading>> getQuestionReadingBySection(Long sectionID);

    @Query("SELECT * FROM Reading WHERE id = :id")
    Reading getReadingByID(Long id);

    /**
     * The same rows as the live query, read once and without their questions.
     */
    @Query("SELECT * FROM Reading WHERE sectionId = :sectionID ORDER BY originID")
    List<Reading> getReadingBySection(Long sectionID);

    @Query("UPDATE Reading SET isRead = 1 WHERE id = :id")
    void setRead(Long id);
}
