package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Section;

import java.util.List;

@Dao
public interface SectionDao {
    @Query("SELECT COUNT(*) FROM Section WHERE courseID = :courseID")
    Long countAllSectionInCourse(Long courseID);

    @Query("SELECT * FROM Section WHERE originID = :originID AND courseID = :courseID")
    Section getSectionByOriginID(Long originID, Long courseID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Section section);

    @Query("SELECT * FROM Section WHERE courseID = :courseID ORDER BY originID")
    List<Section> getSectionByCourseNormal(Long courseID);

    @Query("SELECT * FROM Section WHERE courseID = :courseID AND isEnable = 1 ORDER BY originID")
    List<Section> getListSectionIsEnableNormal(Long courseID);

    /**
     * Locks every section and resets its score; the question count stays.
     */
    @Query("UPDATE Section SET isEnable = 0, progress = 0, count_correct_answerd = 0")
    void setDisableAllData();

    @Query("UPDATE Section SET isEnable = 1 WHERE originID = 1")
    void enableFirstSection();

    /**
     * A course's sections in content order; follows later changes (progress, unlocks).
     */
    @Query("SELECT * FROM Section WHERE courseID = :courseID ORDER BY originID")
    LiveData<List<Section>> getSectionByCourse(Long courseID);

    @Query("SELECT * FROM Section WHERE id = :id")
    Section getSectionByID(Long id);

    /**
     * Opens a course's sections up to and including maxOriginID (a passed shortcut quiz).
     */
    @Query("UPDATE Section SET isEnable = 1 WHERE courseID = :courseID AND originID <= :maxOriginID")
    void enableSectionUpTo(Long courseID, Long maxOriginID);

    /**
     * Opens every section of every course (premium).
     */
    @Query("UPDATE Section SET isEnable = 1")
    void enableAllSection();

    @Query("SELECT DISTINCT courseID FROM Section")
    List<Long> getCourseIDHasSection();
}
