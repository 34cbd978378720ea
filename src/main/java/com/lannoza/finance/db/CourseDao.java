package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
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

    /**
     * The courses of one home row, in config order. Being a LiveData, it follows later changes of
     * the courses (an icon that arrives, an enrolment).
     */
    @Query("SELECT Course.* FROM Course INNER JOIN CategoryCourse ON Course.id = CategoryCourse.courseID "
            + "WHERE CategoryCourse.categoryID = :categoryID ORDER BY CategoryCourse.id")
    LiveData<List<Course>> getLiveListCourseByCategory(Long categoryID);

    /**
     * The courses of one learning path, in config order.
     */
    @Query("SELECT Course.* FROM Course INNER JOIN LearningPathCourse ON Course.id = LearningPathCourse.courseID "
            + "WHERE LearningPathCourse.pathID = :pathID ORDER BY LearningPathCourse.id")
    LiveData<List<Course>> getLiveListCourseByLearningPath(Long pathID);

    @Query("SELECT * FROM Course WHERE isEnroll = 1 ORDER BY id")
    LiveData<List<Course>> getLiveListEnrolledCourse();

    /**
     * The courses of the new-course tab: listed in the catalog but not open yet.
     */
    @Query("SELECT * FROM Course WHERE isAvailable = 0 ORDER BY id")
    LiveData<List<Course>> getLiveListNotAvailableCourse();

    @Query("SELECT * FROM Course WHERE isJoiningList = 1 ORDER BY id")
    List<Course> getListJoiningCourse();

    @Query("UPDATE Course SET isEnroll = 1, isAvailable = 1 WHERE id = :courseID")
    void updateEnroll(Long courseID);

    @Query("UPDATE Course SET isJoiningList = 1 WHERE id = :courseID")
    void updateJoiningList(Long courseID);

    @Query("UPDATE Course SET firebaseID = :firebaseID WHERE id = :courseID")
    void updateFirebaseID(String firebaseID, Long courseID);
}
