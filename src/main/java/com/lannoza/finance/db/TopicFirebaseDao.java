/*
 * Room accessor for TopicFirebase rows, keyed by course and topic origin IDs. It offers an insert
 * that replaces on conflict, a single-row lookup that yields null when nothing matches, and
 * deletes for one pair or for the whole table.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.TopicFirebase;

@Dao
public interface TopicFirebaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TopicFirebase topicFirebase);

    @Query("SELECT * FROM TopicFirebase WHERE courseID = :courseID AND topicOriginID = :topicOriginID")
    TopicFirebase getTopicFirebaseBy(Long courseID, Long topicOriginID);

    @Query("DELETE FROM TopicFirebase WHERE courseID = :courseID AND topicOriginID = :topicOriginID")
    void delete(Long courseID, Long topicOriginID);

    @Query("DELETE FROM TopicFirebase")
    void clearData();
}
