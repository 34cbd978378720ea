package com.lannoza.finance.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Quiz;

import java.util.List;

@Dao
public interface QuizDao {
    @Query("SELECT * FROM Quiz WHERE courseID = :courseID ORDER BY id")
    List<Quiz> getQuizsByCourseID(Long courseID);

    @Query("DELETE FROM Quiz WHERE courseID = :courseID")
    void clearData(Long courseID);

    /**
     * Back to the state of a new user: open quizzes locked again, scores and unlocks cleared. The
     * quizzes themselves stay.
     */
    @Query("UPDATE Quiz SET type = CASE WHEN type = 1 THEN 0 ELSE type END, count_correct_answered = 0, is_enable_certificate = 0, is_enable_take_a_test = 0")
    void clearData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Quiz quiz);

    /**
     * The question count of every regular quiz (the final quiz, type 2, keeps its own).
     */
    @Query("UPDATE Quiz SET count_total_answered = :countQuestion WHERE type != 2")
    void updateCountQuestionRegularQuiz(int countQuestion);

    @Query("SELECT * FROM Quiz WHERE courseID = :courseID AND type = 2 ORDER BY id DESC LIMIT 1")
    Quiz getQuizFinalByCourseID(Long courseID);

    /**
     * The quizzes the user has reached: open regular quizzes and the final quiz once it may be
     * taken.
     */
    @Query("SELECT * FROM Quiz WHERE courseID = :courseID AND (type = 1 OR is_enable_take_a_test = 1) ORDER BY id")
    List<Quiz> getQuizByCourseIDEnableNormal(Long courseID);

    /**
     * A course's quizzes as the section list pairs them with its rows: the regular quizzes in
     * section order, then the final quiz (type 2).
     */
    @Query("SELECT * FROM Quiz WHERE courseID = :courseID ORDER BY type = 2, fromSectionOriginID, id")
    LiveData<List<Quiz>> getQuizByCourse(Long courseID);

    @Query("SELECT * FROM Quiz WHERE id = :id")
    Quiz getQuizByID(Long id);
}
