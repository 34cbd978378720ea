package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Course;

import java.util.List;

@Dao
public interface CourseDao {
    @Query("SELECT * FROM Course WHERE id = :courseID")
    Course getCourseByID(Long courseID);

    @Query("SELECT * FROM Course ORDER BY id")
    List<Course> getListCourse();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Course course);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Course> courses);

    @Query("UPDATE Course SET img = :img WHERE imageID = :imageID")
    void updateImage(String imageID, byte[] img);

    @Query("UPDATE Course SET enableFlashCard = :enable WHERE id = :courseID")
    void updateEnableFlashCard(boolean enable, Long courseID);
}
