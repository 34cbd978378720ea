/*
 * Practice questions of levels and topics. Each has a boxLevel and a timeExisted, which decide the
 * next one to show, and a statusType and bookmark flag, which sort it into the review lists.
 * Counts go by level, test or status, some as LiveData that re-run on change.
 */
package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.QuestionTest;

import java.util.List;

/**
 * The practice questions. QuestionTestDao_Impl implements it; the SQL here is what it runs.
 */
@Dao
public abstract class QuestionTestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(QuestionTest questionTest);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<QuestionTest> questionTestList);

    /**
     * Writes box and timeExisted together; getCurrentQuestionTest orders by both, so they move as
     * a pair.
     */
    @Query("UPDATE QuestionTest SET boxLevel = :box_level, timeExisted = :timeExisted WHERE id = :id")
    public abstract void updateQuestionTest(Long id, Long box_level, Long timeExisted);

    /**
     * Puts every question of a level back in box 0 without touching timeExisted or statusType.
     */
    @Query("UPDATE QuestionTest SET boxLevel = 0 WHERE levelID = :levelID")
    public abstract void refreshByLevelID(Long levelID);

    @Query("DELETE FROM QuestionTest WHERE levelID = :levelID")
    public abstract void clearQuestionTestByLevelID(Long levelID);

    /**
     * Moves a level's questions to another topic, which the topic-wide queries then follow.
     */
    @Query("UPDATE QuestionTest SET topicID = :topicID WHERE levelID = :levelID")
    public abstract void updateTopicIDAllQuestionInLevel(Long levelID, Long topicID);

    /**
     * Resets boxes and times of all questions; statusType and bookmarks stay, unlike in
     * clearDataByTopicID.
     */
    @Query("UPDATE QuestionTest SET boxLevel = 0, timeExisted = 0")
    public abstract void clearData();

    /**
     * Also clears statusType and bookmarks, so the topic's questions leave every review list.
     */
    @Query("UPDATE QuestionTest SET boxLevel = 0, timeExisted = 0, statusType = 0, isBookmarked = 0 WHERE topicID = :topicID")
    public abstract void clearDataByTopicID(long topicID);

    /**
     * LiveData: the count is delivered again whenever the QuestionTest table changes.
     */
    @Query("SELECT COUNT(*) FROM QuestionTest WHERE levelID = :levelID AND boxLevel = :boxLevel")
    public abstract LiveData<Long> getQuestionByBoxID(Long levelID, Long boxLevel);

    @Query("SELECT COUNT(*) FROM QuestionTest WHERE levelID = :levelID AND boxLevel = :boxLevel")
    public abstract Long getQuestionByBoxIDNormal(Long levelID, Long boxLevel);

    /**
     * Lowest box first, then smallest timeExisted: box 0 with time 5 comes before box 0 with time
     * 9, and both come before box 1 with time 0. Null if the level has none.
     */
    @Query("SELECT * FROM QuestionTest WHERE levelID = :levelID ORDER BY boxLevel ASC, timeExisted ASC LIMIT 1")
    public abstract QuestionTest getCurrentQuestionTest(Long levelID);

    /**
     * A random card of the box; null when the box is empty.
     */
    @Query("SELECT * FROM QuestionTest WHERE levelID = :levelID AND boxLevel = :boxLevel ORDER BY RANDOM() LIMIT 1")
    public abstract QuestionTest getQuestionTestByBoxLevel(Long levelID, Long boxLevel);

    @Query("SELECT * FROM QuestionTest WHERE levelID = :levelID AND boxLevel = :boxLevel ORDER BY id LIMIT 1")
    public abstract QuestionTest getQuestionTestByBoxLevelOrderByID(Long levelID, Long boxLevel);

    /**
     * Returns every question of the level in random order; no box filter is applied.
     */
    @Query("SELECT * FROM QuestionTest WHERE levelID = :levelID ORDER BY RANDOM()")
    public abstract List<QuestionTest> getAllQuestionTestByBoxLevel(Long levelID);

    @Query("SELECT * FROM QuestionTest WHERE levelID = :levelID ORDER BY id")
    public abstract List<QuestionTest> getAllQuestionTestOrderById(Long levelID);

    @Query("SELECT COUNT(*) FROM QuestionTest WHERE levelID = :levelID AND boxLevel = :boxLevel")
    public abstract Long countQuestionTestByBoxLevel(Long levelID, Long boxLevel);

    @Query("SELECT * FROM QuestionTest WHERE id = :id")
    public abstract QuestionTest getQuestionByID(Long id);

    @Query("SELECT * FROM QuestionTest WHERE id = :id")
    public abstract LiveData<QuestionTest> getQuestionTestLiveByID(Long id);

    @Query("SELECT COUNT(*) FROM QuestionTest WHERE levelID = :levelID")
    public abstract Long countTotalQuestionByLevelID(Long levelID);

    /**
     * Box 3 counts as mastered here, as in the test-id count.
     */
    @Query("SELECT COUNT(*) FROM QuestionTest WHERE levelID = :levelID AND boxLevel = 3")
    public abstract Long countMateredQuestionByLevelID(Long levelID);

    /**
     * Counts by testID, a grouping separate from levelID.
     */
    @Query("SELECT COUNT(*) FROM QuestionTest WHERE testID = :testID")
    public abstract Long countTotalQuestionByTestID(Long testID);

    @Query("SELECT COUNT(*) FROM QuestionTest WHERE testID = :testID AND boxLevel = 3")
    public abstract Long countMasteredQuestionByTestID(Long testID);

    /**
     * One random question from the whole table, across all levels; null when the table is empty.
     */
    @Query("SELECT * FROM QuestionTest ORDER BY RANDOM() LIMIT 1")
    public abstract QuestionTest getRandom();

    @Query("SELECT * FROM QuestionTest")
    public abstract List<QuestionTest> getAllQuestionTest();

    @Query("SELECT * FROM QuestionTest WHERE topicID = :topicID")
    public abstract List<QuestionTest> getQuestionByTopicID(Long topicID);

    @Query("SELECT * FROM QuestionTest ORDER BY RANDOM() LIMIT 1")
    public abstract QuestionTest getRandomQuestionTest();

    /**
     * Any non-zero statusType or a bookmark, so it covers the wrong, review, mastered and bookmark
     * lists; a question that is in several appears once.
     */
    @Query("SELECT * FROM QuestionTest WHERE statusType != 0 OR isBookmarked = 1")
    public abstract List<QuestionTest> getQuestionListAll();

    @Query("SELECT * FROM QuestionTest WHERE statusType = 1")
    public abstract List<QuestionTest> getQuestionWrong();

    @Query("SELECT * FROM QuestionTest WHERE statusType = 2")
    public abstract List<QuestionTest> getQuestionReview();

    @Query("SELECT * FROM QuestionTest WHERE statusType = 3")
    public abstract List<QuestionTest> getQuestionMasterd();

    @Query("SELECT * FROM QuestionTest WHERE isBookmarked = 1")
    public abstract List<QuestionTest> getQuestionBookmarks();

    @Query("SELECT COUNT(*) FROM QuestionTest WHERE isBookmarked = 1")
    public abstract LiveData<Long> countQuestionBookMark();

    /**
     * Same condition as getQuestionListAll, as a live count.
     */
    @Query("SELECT COUNT(*) FROM QuestionTest WHERE statusType != 0 OR isBookmarked = 1")
    public abstract LiveData<Long> countQuestionAll();

    @Query("SELECT COUNT(*) FROM QuestionTest WHERE statusType = 1")
    public abstract LiveData<Long> countQuestionWrong();

    @Query("SELECT COUNT(*) FROM QuestionTest WHERE statusType = 2")
    public abstract LiveData<Long> countQuestionReview();

    @Query("SELECT COUNT(*) FROM QuestionTest WHERE statusType = 3")
    public abstract LiveData<Long> countQuestionMastered();

    /**
     * Several questions may share uniqueCode; this picks the one with the lowest id, or null.
     */
    @Query("SELECT * FROM QuestionTest WHERE uniqueCode = :uniqueCode ORDER BY id ASC LIMIT 1")
    public abstract QuestionTest getQuestionTestMinID(int uniqueCode);
}
