/*
 * Questions of an exam: state 0 is unanswered, 1 right and -1 wrong. The count queries summarise
 * an exam and getQuestionFirstNotAnswer finds the earliest question still at state 0.
 */
package com.lannoza.finance.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lannoza.finance.entity.QuestionExam;

import java.util.List;

@Dao
public interface QuestionExamDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<QuestionExam> questionExams);

    /**
     * The lowest id with state 0, or null once every question has a state.
     */
    @Query("SELECT * FROM QuestionExam WHERE examID = :examID AND state = 0 ORDER BY id LIMIT 1")
    QuestionExam getQuestionFirstNotAnswer(Long examID);

    /**
     * Counts every question of the exam, whatever its state.
     */
    @Query("SELECT COUNT(*) FROM QuestionExam WHERE examID = :examID")
    Long countTotalQuestionByExamIDNormal(Long examID);

    @Query("SELECT COUNT(*) FROM QuestionExam WHERE examID = :examID AND state = 1")
    Long countTrueAnswerQuestionByExamIDNormal(Long examID);

    @Query("SELECT COUNT(*) FROM QuestionExam WHERE examID = :examID AND state = -1")
    Long countFalseAnswerQuestionByExamIDNormal(Long examID);

    /**
     * Counts right and wrong together; for example 6 right and 2 wrong gives 8.
     */
    @Query("SELECT COUNT(*) FROM QuestionExam WHERE examID = :examID AND state != 0")
    Long countAnsweredQuestion(Long examID);

    @Query("SELECT * FROM QuestionExam WHERE id = :id")
    QuestionExam getQuestionExamByID(Long id);

    /**
     * The questions of one exam in the order they were asked.
     */
    @Query("SELECT * FROM QuestionExam WHERE examID = :examID ORDER BY id")
    List<QuestionExam> getQuestionExamsByExamID(Long examID);

    @Query("UPDATE QuestionExam SET state = :state WHERE id = :id")
    void updateQuestionStateByID(Long id, int state);

    /**
     * This String overload writes the answer column and leaves state untouched.
     */
    @Query("UPDATE QuestionExam SET answer = :answer WHERE id = :id")
    void updateQuestionStateByID(Long id, String answer);
}
