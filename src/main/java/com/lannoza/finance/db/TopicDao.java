/*
 * Room accessor for the Topic rows of one test, ordered by originID. They are read either once or
 * as LiveData, which Room re-emits after writes to the Topic table. The update methods set the
 * total count, the answered count or both for a single topic, matched by its id.
 */
package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Topic;

import java.util.List;

@Dao
public interface TopicDao {
    /**
     * This blocking read runs on the calling thread, and AppModule builds the database without
     * main-thread queries, so call it from a background thread.
     */
    @Query("SELECT * FROM Topic WHERE testID = :testID ORDER BY originID")
    List<Topic> getTopicByTestIDNormal(Long testID);

    @Query("SELECT * FROM Topic WHERE testID = :testID ORDER BY originID")
    LiveData<List<Topic>> getTopicByTestID(Long testID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Topic topic);

    @Query("UPDATE Topic SET countTotal = :countTotal WHERE id = :topicID")
    void updateCountTotal(Long countTotal, Long topicID);

    @Query("UPDATE Topic SET countAnswered = :countAnswered WHERE id = :topicID")
    void updateCountTrue(long countAnswered, Long topicID);

    @Query("UPDATE Topic SET countTotal = :countTotal, countAnswered = :countAnswered WHERE id = :topicID")
    void updateProgress(Long countTotal, Long countAnswered, Long topicID);

    @Query("SELECT * FROM Topic WHERE id = :topicID")
    Topic getTopicByID(Long topicID);

    /**
     * Clears the mastered-level counts. countTotal stays, so the split topics are not loaded again.
     */
    @Query("UPDATE Topic SET countAnswered = 0")
    void clearData();
}
