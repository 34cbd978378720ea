package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Level;

import java.util.List;

@Dao
public interface LevelDao {
    @Query("SELECT * FROM Level WHERE topicID = :topicID AND title = :title ORDER BY id LIMIT 1")
    Level getLevelByTopicIDAndName(Long topicID, String title);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Level level);

    @Query("SELECT * FROM Level WHERE id = :levelID")
    Level getLevelByLevelID(Long levelID);

    @Query("UPDATE Level SET count_answered_true = :countAnsweredTrue, count_total = :countTotal WHERE id = :levelID")
    void updateProgress(Long levelID, Long countAnsweredTrue, Long countTotal);

    /**
     * The number of levels of the topic.
     */
    @Query("SELECT COUNT(*) FROM Level WHERE topicID = :topicID")
    Long countTotalByTopicID(Long topicID);

    /**
     * The number of the topic's levels whose questions are all mastered.
     */
    @Query("SELECT COUNT(*) FROM Level WHERE topicID = :topicID AND count_total > 0 AND count_answered_true >= count_total")
    Long countAnsweredTrueByTopicID(Long topicID);

    /**
     * The levels worth a backup: those the user has opened.
     */
    @Query("SELECT * FROM Level WHERE topicID = :topicID AND is_unlock = 1 ORDER BY id")
    List<Level> getLevelSyncByTopicID(Long topicID);

    /**
     * The topic's levels in order: Level 1 first.
     */
    @Query("SELECT * FROM Level WHERE topicID = :topicID ORDER BY id")
    List<Level> getListLevelByTopicID(Long topicID);

    @Query("UPDATE Level SET count_answered_true = 0, is_unlock = 0")
    void clearData();

    @Query("UPDATE Level SET is_unlock = 1 WHERE title = :title")
    void unLockFirstLevel(String title);
}
