/*
 * Reads and updates the levels of a flash-card deck. Levels are ordered by id within a deck,
 * getNextLevel walks that order, updateProgress stores the counts and unlockLevel sets the flag
 * that opens a level.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.FlashCardLevel;

import java.util.List;

@Dao
public interface FlashCardLevelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FlashCardLevel flashCardLevel);

    /**
     * When several levels of a deck share a title, the lowest id wins.
     */
    @Query("SELECT * FROM FlashCardLevel WHERE flashCardID = :flashCardID AND title = :title ORDER BY id LIMIT 1")
    FlashCardLevel getLevelByFlashCardIDAndName(Long flashCardID, String title);

    /**
     * The deck's levels in order: Level 1 first.
     */
    @Query("SELECT * FROM FlashCardLevel WHERE flashCardID = :flashCardID ORDER BY id")
    List<FlashCardLevel> getListLevelByFlashCardID(Long flashCardID);

    /**
     * Null for an unknown id.
     */
    @Query("SELECT * FROM FlashCardLevel WHERE id = :levelID")
    FlashCardLevel getLevelByID(Long levelID);

    /**
     * The level that follows levelID in its deck, or null after the last one.
     */
    @Query("SELECT * FROM FlashCardLevel WHERE flashCardID = :flashCardID AND id > :levelID ORDER BY id LIMIT 1")
    FlashCardLevel getNextLevel(Long flashCardID, Long levelID);

    /**
     * Overwrites both counters with the given values rather than adding to them.
     */
    @Query("UPDATE FlashCardLevel SET count_answered_true = :countAnsweredTrue, count_total = :countTotal WHERE id = :levelID")
    void updateProgress(Long levelID, Long countAnsweredTrue, Long countTotal);

    /**
     * Only sets is_unlock to 1; no query in this interface clears it.
     */
    @Query("UPDATE FlashCardLevel SET is_unlock = 1 WHERE id = :levelID")
    void unlockLevel(Long levelID);
}
