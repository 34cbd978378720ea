/*
 * Links courses to learning paths; cleanLearningPathCourse drops all of a path's links so a fresh
 * set can be inserted.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.LearningPathCourse;

@Dao
public interface LearningPathCourseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LearningPathCourse learningPathCourse);

    @Query("DELETE FROM LearningPathCourse WHERE pathID = :pathID")
    void cleanLearningPathCourse(Long pathID);
}
