/*
 * Drives TakeExamRepository through a topic exam and then a review exam on one course, with
 * ReviewCourseRepository checking the counts in between. The topic exam's ExamDB row must be
 * stored first and ExamManager's total question count set, because initExamDB takes the row's id.
 * answerAll then pulls questions until none are left, and handleFinishExam marks the exam
 * finished, which the test polls for. The topic exam's wrong answers become the review exam, whose
 * size is capped by MainPreferences.
 */
package com.lannoza.finance.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannoza.finance.common.ExamManager;
import com.lannoza.finance.common.ExamStatus;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NumberAnswer;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.entity.Topic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TakeExamRepositoryTest extends RepositoryTestBase {
    TakeExamRepository repository;

    @Test
    public void topicExamThenReviewExam() {
        loadCatalog();
        Topic topic = loadTopics(2L).get(0);
        Course course = db.courseDao().getCourseByID(2L);
        // The Firebase id names the Firestore document that getCourse writes the exam history to;
        // it is read back below under the same key.
        course.setFirebaseID("exam-history-test");
        db.courseDao().insert(course);
        repository = new TakeExamRepository(executors, db.topicDao(), db.questionTestDao(), db.questionExamDao(), db.levelDao(),
                db.questionForTestSeperatedDao(), db.examDBDao(), db.imageDBDao(), db.stateDao(), db.courseDao());
        ReviewCourseRepository review = new ReviewCourseRepository(executors, db.questionTestDao(), db.examDBDao(), db.questionExamDao());

        // Topic mode: the exam start screen has stored the exam with its settings and asks for 20
        // questions.
        ExamManager.getInstance().setTotalQuestion(20L);
        ExamDB exam = new ExamDB();
        exam.setStateID(2L);
        exam.setTimeStartTest(1000L);
        exam.setTime(600L);
        exam.setTimeUsing(0L);
        // Two mistakes are allowed and answerAll below makes exactly two, so the exam still
        // passes.
        exam.setAllow_mistake(2L);
        long examID = db.examDBDao().insert(exam);
        assertTrue(get(repository.initExamDB(new long[]{topic.getId()}, 0L, examID)));
        // The topic holds 9 question rows (one repeated in two levels), fewer than asked for.
        NumberAnswer numbers = get(repository.getNumberAnswer(examID));
        assertEquals(Long.valueOf(9), numbers.getTotalAnswer());
        assertEquals(ExamStatus.TESTING, numbers.getStatus());
        // The first two of the nine answers are wrong, so 9 - 2 = 7 are correct.
        answerAll(examID, 2);
        numbers = get(repository.getNumberAnswer(examID));
        assertEquals(Long.valueOf(7), numbers.getCorrectAnswer());
        assertEquals(Long.valueOf(2), numbers.getIncorrectAnswer());
        repository.handleFinishExam(examID);
        await("finished exam", () -> db.examDBDao().getExamByID(examID).getStatus() == ExamStatus.FINISH);
        ExamDB finished = db.examDBDao().getExamByID(examID);
        assertEquals(1, finished.getIs_pass());
        // Progress is correct answers over total answers: 7 / 9.
        assertEquals(7.0 / 9, finished.getProgressValue(), 1e-9);
        // The course's exam history goes up to Firestore.
        get(repository.getCourse(2L));
        assertEquals(1, ((List<?>) readDoc("exam_history", "exam-history-test").get("lists")).size());

        // The review counts follow the answers: 7 right once (review), 2 wrong, 1 bookmarked.
        Long wrongQuestionID = db.questionTestDao().getQuestionWrong().get(0).getId();
        repository.setBookMarkQuestionExam(wrongQuestionID);
        get(repository.getCourse(2L));
        assertEquals(Long.valueOf(2), get(review.getCountQuestionWrong()));
        assertEquals(Long.valueOf(7), get(review.getCountQuestionReview()));
        assertEquals(Long.valueOf(0), get(review.getCountQuestionMastered()));
        assertEquals(Long.valueOf(1), get(review.getCountQuestionBookmark()));
        // Wrong plus reviewed questions make up the whole set: 2 + 7 = 9.
        assertEquals(Long.valueOf(9), get(review.getCountQuestionAll()));

        // Review mode: the wrong questions, at most totalCountReview of them; one mistake allowed.
        MainPreferences.setTotalCountReview(5L);
        long reviewID = get(review.createExamDB(2L));
        assertTrue(get(repository.initExamDB(null, 1L, reviewID)));
        // Only 2 wrong questions exist, below the cap of 5, so both are asked.
        assertEquals(Long.valueOf(2), get(repository.getNumberAnswer(reviewID)).getTotalAnswer());
        assertEquals(Long.valueOf(1), db.examDBDao().getExamByID(reviewID).getAllow_mistake());
        answerAll(reviewID, 2);
        repository.handleFinishExam(reviewID);
        await("finished review", () -> db.examDBDao().getExamByID(reviewID).getStatus() == ExamStatus.FINISH);
        // Both review answers are wrong, one more than the single mistake allowed, so the review
        // fails.
        assertEquals(0, db.examDBDao().getExamByID(reviewID).getIs_pass());
        // The topic exam and the review exam are both listed for course 2.
        assertEquals(2, db.examDBDao().getListExamDBNormal(2L).size());
    }

    /**
     * Answers the exam's questions in order as TakeExamFragment does: the first `wrong` ones wrong.
     */
    private void answerAll(long examID, int wrong) {
        int count = 0;
        QuestionExam question;
        // The loop stops when getQuestionExams gives null. If an answered question were returned
        // again, the loop would never end.
        while ((question = get(repository.getQuestionExams(examID))) != null) {
            // The count goes up on every pass, so with wrong = 2 the first two questions get -1
            // and the rest get 1.
            int state = count++ < wrong ? -1 : 1;
            // State 1 answers with O1 and -1 with O2; the counts above treat these as the right
            // and wrong options.
            repository.updateStateQuestion(question.getId(), question.getQuestionID(), state, state == 1 ? question.getO1() : question.getO2());
        }
    }
}
