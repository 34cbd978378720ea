/*
 * Tracks which box each flash-card test card of a level sits in: the box queries count or pick
 * cards in one box, updateBoxLevel moves a card, and the level totals count all cards and those in
 * box 3.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.FlashCardQuestionTest;

import java.util.List;

@Dao
public interface FlashCardQuestionTestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FlashCardQuestionTest> flashCardQuestionTests);

    @Query("SELECT * FROM FlashCardQuestionTest WHERE id = :id")
    FlashCardQuestionTest getQuestionByID(Long id);

    /**
     * The three box queries leave out the card excludeID (-1 leaves out none).
     */
    @Query("SELECT COUNT(*) FROM FlashCardQuestionTest WHERE flash_card_level_id = :levelID AND boxLevel = :boxLevel AND id != :excludeID")
    Long countQuestionTestByBoxLevel(Long levelID, Long boxLevel, Long excludeID);

    /**
     * RANDOM() picks any matching card on each call; null when the box holds no card besides
     * excludeID.
     */
    @Query("SELECT * FROM FlashCardQuestionTest WHERE flash_card_level_id = :levelID AND boxLevel = :boxLevel AND id != :excludeID ORDER BY RANDOM() LIMIT 1")
    FlashCardQuestionTest getQuestionTestByBoxLevel(Long levelID, Long boxLevel, Long excludeID);

    /**
     * Same filter, but always the card with the lowest id.
     */
    @Query("SELECT * FROM FlashCardQuestionTest WHERE flash_card_level_id = :levelID AND boxLevel = :boxLevel AND id != :excludeID ORDER BY id LIMIT 1")
    FlashCardQuestionTest getQuestionTestByBoxLevelOrderByID(Long levelID, Long boxLevel, Long excludeID);

    /**
     * Sets the box directly; no range is checked here.
     */
    @Query("UPDATE FlashCardQuestionTest SET boxLevel = :boxLevel WHERE id = :id")
    void updateBoxLevel(Long id, Long boxLevel);

    @Query("SELECT COUNT(*) FROM FlashCardQuestionTest WHERE flash_card_level_id = :levelID")
    Long countTotalQuestionByLevelID(Long levelID);

    /**
     * Only box 3 counts; cards in lower boxes do not.
     */
    @Query("SELECT COUNT(*) FROM FlashCardQuestionTest WHERE flash_card_level_id = :levelID AND boxLevel = 3")
    Long countMasteredQuestionByLevelID(Long levelID);
}
