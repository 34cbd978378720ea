/*
 * Level records addressed by course, topic origin id and level index; the same triple reads one
 * and deletes it, and clearData empties the table.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.LevelFirebase;

@Dao
public interface LevelFirebaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LevelFirebase levelFirebase);

    /**
     * Room returns the first matching row, or null if none.
     */
    @Query("SELECT * FROM LevelFirebase WHERE courseID = :courseID AND topicOriginID = :topicOriginID AND levelIndex = :levelIndex")
    LevelFirebase getLevelFirebase(Long courseID, Long topicOriginID, Long levelIndex);

    @Query("DELETE FROM LevelFirebase WHERE courseID = :courseID AND topicOriginID = :topicOriginID AND levelIndex = :levelIndex")
    void delete(Long courseID, Long topicOriginID, Long levelIndex);

    @Query("DELETE FROM LevelFirebase")
    void clearData();
}
