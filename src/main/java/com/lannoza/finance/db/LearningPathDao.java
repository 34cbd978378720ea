/*
 * Learning paths: insert writes a batch with REPLACE, paths are looked up by image id, and
 * getLearningPaths observes the table in id order.
 */
package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.LearningPath;

import java.util.List;

@Dao
public interface LearningPathDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<LearningPath> learningPaths);

    /**
     * Several paths may share one image.
     */
    @Query("SELECT * FROM LearningPath WHERE imageID = :imageID")
    List<LearningPath> getLearningPathByImageID(String imageID);

    @Query("SELECT * FROM LearningPath ORDER BY id")
    LiveData<List<LearningPath>> getLearningPaths();
}
