/*
 * Course questions grouped by section and reading: isAnswered records the result, which the
 * per-section counts read, and getRandomQuestion draws a sample across a range of sections.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.Question;

import java.util.List;

@Dao
public interface QuestionDao {
    /**
     * In id order; an empty list for an unknown course.
     */
    @Query("SELECT * FROM Question WHERE courseID = :courseID ORDER BY id")
    List<Question> getQuestionsByCourseID(Long courseID);

    /**
     * Counts every question of the section, answered or not; with countCorrectQuestionBySection it
     * gives a score, for example 7 of 10.
     */
    @Query("SELECT COUNT(*) FROM Question WHERE sectionID = :sectionID")
    Long getCountQuestionBySection(Long sectionID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Question question);

    /**
     * Resets every question of every course to unanswered; the questions stay.
     */
    @Query("UPDATE Question SET isAnswered = 0")
    void clearData();

    @Query("SELECT * FROM Question WHERE id = :id")
    Question getQuestionByID(Long id);

    @Query("SELECT * FROM Question WHERE readingID = :readingID ORDER BY id")
    List<Question> getQuestionByReading(Long readingID);

    /**
     * 1 answered right, -1 answered wrong, 0 not answered.
     */
    @Query("UPDATE Question SET isAnswered = :isAnswered WHERE id = :id")
    void updateIsAnswered(Long id, int isAnswered);

    /**
     * Only value 1 counts; wrong answers (-1) and unanswered ones (0) do not.
     */
    @Query("SELECT COUNT(*) FROM Question WHERE sectionID = :sectionID AND isAnswered = 1")
    Long countCorrectQuestionBySection(Long sectionID);

    /**
     * Up to count questions, in random order, from the course's sections whose origin ids lie
     * between fromOriginID and toOriginID.
     */
    @Query("SELECT Question.* FROM Question INNER JOIN Section ON Question.sectionID = Section.id "
            + "WHERE Section.courseID = :courseID AND Section.originID BETWEEN :fromOriginID AND :toOriginID "
            + "ORDER BY RANDOM() LIMIT :count")
    List<Question> getRandomQuestion(Long courseID, Long fromOriginID, Long toOriginID, int count);
}
