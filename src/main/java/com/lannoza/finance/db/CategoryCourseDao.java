/*
 * Room queries for the links between categories and courses: getByCategoryID lists one category's
 * links by id, clean removes all of them and insert adds or replaces one.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.CategoryCourse;

import java.util.List;

@Dao
public interface CategoryCourseDao {
    /**
     * The course links of one category, in config order.
     */
    @Query("SELECT * FROM CategoryCourse WHERE categoryID = :categoryID ORDER BY id")
    List<CategoryCourse> getByCategoryID(Long categoryID);

    /**
     * REPLACE overwrites a row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CategoryCourse categoryCourse);

    @Query("DELETE FROM CategoryCourse WHERE categoryID = :categoryID")
    void clean(Long categoryID);
}
