/*
 * Exercises SectionRepository on a stored course. The rules checked are storing sections,
 * questions and quizzes once, opening sections as questions or readings are finished, shortcut and
 * quiz question sets, final-test certificates, premium unlocking, and applying restored progress
 * rows once and then deleting them. stored() inserts a bare course row with id 1 and runs
 * prepareDataCourse, which must return 1, before each test acts. Writes the repository queues run
 * on its own thread, and awaitDone waits for them by reading through the same queue. Results are
 * checked against the DAOs directly.
 */
package com.lannoza.finance.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.FinalExam;
import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.entity.HighlightFirebase;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.QuizFirebase;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.SectionFirebase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules of a course's textbook (SectionRepository) on the served "Stock market basics": four
 * sections with 1, 3, 1 and 1 questions.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionRepositoryTest extends RepositoryTestBase {
    /**
     * The course id shared by the inserted row and every lookup.
     */
    private static final long COURSE = 1L;

    private SectionRepository repository() {
        // A new repository on each call, with a MoreRepository built by the base.
        return new SectionRepository(executors, db, more());
    }

    private SectionRepository stored() {
        // A course row holding only its id must exist before prepareDataCourse runs.
        Course course = new Course();
        course.setId(COURSE);
        db.courseDao().insert(course);
        SectionRepository repository = repository();
        // 1 means stored; an unknown folder returns 0 instead.
        assertEquals(Integer.valueOf(1), get(repository.prepareDataCourse(COURSE, "stock_market_basics")));
        return repository;
    }

    @Test
    public void theTextbookIsStoredOnceWithItsQuizzesAndOnlyTheFirstSectionOpen() {
        SectionRepository repository = stored();
        // A second call still returns 1, and the counts below (4 sections, 6 questions) show
        // nothing was stored twice.
        assertEquals(Integer.valueOf(1), get(repository.prepareDataCourse(COURSE, "stock_market_basics")));
        assertEquals(Long.valueOf(4), db.sectionDao().countAllSectionInCourse(COURSE));
        assertEquals(6, db.questionDao().getQuestionsByCourseID(COURSE).size());
        // Section 2's total is its 3 questions.
        assertEquals(3, section(2).getCount_total_answered());
        assertEquals(1, section(1).getIsEnable());
        assertEquals(0, section(2).getIsEnable());
        // Not a multiple of three: a quiz over 1-3, one more over the last three, the final test.
        List<Quiz> quizs = get(repository.getQuiz(COURSE));
        // The expected values are quiz 0 of type 0 over sections 1 to 3 with 10 questions, quiz 1
        // over 2 to 4, and the final test of type 2 with 50 questions, still closed.
        assertQuiz(quizs.get(0), 0, 1, 3, 10);
        assertQuiz(quizs.get(1), 0, 2, 4, 10);
        assertQuiz(quizs.get(2), 2, 2, 4, 50);
        assertEquals(0, quizs.get(2).getIs_enable_take_a_test());
        // Uses a different course id, so the stored course is not touched.
        assertEquals(0, get(repository.prepareDataCourse(2L, "no_such_folder")).intValue());
    }

    @Test
    public void theFinalTestListsLastWhateverItsId() {
        stored();
        Quiz last = db.quizDao().getQuizFinalByCourseID(COURSE);
        db.quizDao().clearData(COURSE);
        // The final quiz is reinserted with id 1, lower than the regular quiz inserted after it,
        // so id order alone would list it first.
        last.setId(1L);
        db.quizDao().insert(last);
        Quiz regular = new Quiz();
        regular.setCourseID(COURSE);
        regular.setFromSectionOriginID(1);
        regular.setToSectionOriginID(3);
        db.quizDao().insert(regular);
        List<Quiz> quizs = get(repository().getQuiz(COURSE));
        assertEquals(0, quizs.get(0).getType());
        assertEquals(2, quizs.get(1).getType());
    }

    @Test
    public void aFinishedSectionOpensTheNextOneAndAQuizOpensWithAllItsSections() {
        SectionRepository repository = stored();
        // Section 2's questions at indices 0 and 1; index 2 is answered right below.
        Question q2 = question(2, 0);
        Question q3 = question(2, 1);
        repository.updateQuestionAnswer(section(2).getId(), q2.getId(), 1);
        repository.updateQuestionAnswer(section(2).getId(), question(2, 2).getId(), 1);
        // With -1 given for q3, two of three are right, so progress is 2/3.
        repository.updateQuestionAnswer(section(2).getId(), q3.getId(), -1);
        awaitDone(repository);
        assertEquals(2.0 / 3, section(2).getProgress(), 1e-9);
        // Section 2 is not finished, and was not open: nothing more opens.
        assertEquals(0, section(3).getIsEnable());

        // Section 1 has a single question, so this answer finishes it and opens section 2.
        repository.updateQuestionAnswer(section(1).getId(), question(1, 0).getId(), 1);
        awaitDone(repository);
        assertEquals(1, section(2).getIsEnable());
        // Section 2 was partly done already: finishing it opens section 3, and with 1-3 open, their quiz.
        repository.updateQuestionAnswer(section(2).getId(), q3.getId(), 1);
        awaitDone(repository);
        assertEquals(1, section(3).getIsEnable());
        assertEquals(0, section(4).getIsEnable());
        // q3 right makes section 2 full at 3/3. That gives 4 of 6 right: one in section 1 and
        // three in section 2.
        List<Quiz> quizs = db.quizDao().getQuizsByCourseID(COURSE);
        // The quiz over sections 1 to 3 goes from type 0 to 1 once all three are open; the one
        // over 2 to 4 stays 0.
        assertEquals(1, quizs.get(0).getType());
        assertEquals(0, quizs.get(1).getType());
        assertEquals(0, quizs.get(2).getIs_enable_take_a_test());
        // 4 of the course's 6 questions right.
        assertEquals(4.0 / 6, db.courseDao().getCourseByID(COURSE).getProgressValue(), 1e-9);
    }

    @Test
    public void aReadingOnlySectionFinishesWhenItsReadingsAreRead() {
        SectionRepository repository = stored();
        // Section 4 loses its question.
        Question q5 = question(4, 0);
        // A section id of -1 detaches the question, and insert writes the row back.
        q5.setSectionID(-1L);
        db.questionDao().insert(q5);
        Reading reading = db.readingDao().getReadingByOriginalID(4L, COURSE);
        repository.setReadingRead(reading.getId());
        // Marking the same reading twice must still leave progress at exactly 1.0.
        repository.setReadingRead(reading.getId());
        awaitDone(repository);
        assertEquals(1.0, section(4).getProgress(), 0);
    }

    @Test
    public void aShortcutOpensItsSectionAndThoseBeforeOnlyAndAsksAboutThem() {
        SectionRepository repository = stored();
        // A shortcut to section 2 asks only about sections 1 and 2: 1 + 3 = 4 questions.
        for (Question question : get(repository.getShortcutQuestion(section(2).getId()))) {
            assertTrue(question.getSectionID().equals(section(1).getId()) || question.getSectionID().equals(section(2).getId()));
        }
        assertEquals(4, get(repository.getShortcutQuestion(section(2).getId())).size());
        // The final test uses all 6 questions.
        assertEquals(6, get(repository.getFinalTestQuestion(COURSE)).size());
        // Quiz 1 covers sections 2 to 4: 3 + 1 + 1 = 5 questions.
        Quiz quiz = db.quizDao().getQuizsByCourseID(COURSE).get(1);
        assertEquals(5, get(repository.getQuizQuestion(quiz.getFromSection(), quiz.getToSection(), COURSE)).size());

        // Unlocking section 3 also opens section 2 and turns the quiz over 1 to 3 to type 1;
        // unlocking section 4 opens the final test.
        assertTrue(get(repository.unlockSection(section(3).getId())));
        assertEquals(1, section(2).getIsEnable());
        assertEquals(1, section(3).getIsEnable());
        assertEquals(0, section(4).getIsEnable());
        assertEquals(1, db.quizDao().getQuizsByCourseID(COURSE).get(0).getType());
        assertTrue(get(repository.unlockSection(section(4).getId())));
        assertEquals(1, db.quizDao().getQuizFinalByCourseID(COURSE).getIs_enable_take_a_test());
    }

    @Test
    public void onlyAPassedFinalTestUnlocksTheCertificateAndAFailedOneKeepsIt() {
        SectionRepository repository = stored();
        Long finalID = db.quizDao().getQuizFinalByCourseID(COURSE).getId();
        get(repository.updateQuiz(finalID, 5, 4, false));
        // A failed attempt (4 of 5) leaves the certificate closed. A later failed attempt with 1
        // right keeps the certificate but stores the count of 1.
        assertEquals(0, db.quizDao().getQuizFinalByCourseID(COURSE).getIs_enable_certificate());
        get(repository.updateQuiz(finalID, 5, 5, true));
        get(repository.updateQuiz(finalID, 5, 1, false));
        Quiz quiz = db.quizDao().getQuizFinalByCourseID(COURSE);
        assertEquals(1, quiz.getIs_enable_certificate());
        assertEquals(1, quiz.getCount_correct_answered());
    }

    @Test
    public void premiumOpensEverySectionStoredOrStoredLater() {
        // The premium flag is a static preference, so it is set back to false before the second
        // half.
        MainPreferences.setIsPremium(true);
        stored();
        assertEquals(4, db.sectionDao().getListSectionIsEnableNormal(COURSE).size());
        assertEquals(1, db.quizDao().getQuizFinalByCourseID(COURSE).getIs_enable_take_a_test());
        MainPreferences.setIsPremium(false);
        // All sections are closed, then unlockAllSection reopens all four even without premium.
        db.sectionDao().setDisableAllData();
        SectionRepository repository = repository();
        repository.unlockAllSection();
        awaitDone(repository);
        assertEquals(4, db.sectionDao().getListSectionIsEnableNormal(COURSE).size());
    }

    @Test
    public void restoredProgressIsAppliedOnceThenDropped() {
        // Restore rows are built as Firestore-style maps with numbers as Long and Double.
        Map<String, Object> section = new HashMap<>();
        section.put("id", 2L);
        section.put("is_enable", 1L);
        section.put("progress", 0.5);
        section.put("count_correct_answered", 1L);
        db.sectionFirebaseDao().insert(new SectionFirebase(section, COURSE));
        Map<String, Object> quiz = new HashMap<>();
        quiz.put("type", 1L);
        quiz.put("from_section", 1L);
        quiz.put("to_section", 3L);
        quiz.put("count_correct_answered", 7L);
        db.quizFirebaseDao().insert(new QuizFirebase(quiz, COURSE));
        db.finalExamDao().insert(new FinalExam(COURSE, 1, 40L, 1));
        db.highlightFirebaseDao().insert(new HighlightFirebase(1L, "A share", COURSE, 5L, 0, 7));

        // stored() applies the restored rows while storing the course.
        stored();
        assertEquals(1, section(2).getIsEnable());
        assertEquals(0.5, section(2).getProgress(), 0);
        Quiz first = db.quizDao().getQuizsByCourseID(COURSE).get(0);
        assertEquals(1, first.getType());
        assertEquals(7, first.getCount_correct_answered());
        Quiz last = db.quizDao().getQuizFinalByCourseID(COURSE);
        assertEquals(1, last.getIs_enable_certificate());
        assertEquals(40, last.getCount_correct_answered());
        List<Highligh> highlights = db.highlighDao().getHighlightByReading(COURSE, 1L);
        assertEquals("A share", highlights.get(0).getContent());
        // Each applied restore row is deleted.
        assertNull(db.sectionFirebaseDao().getSectionFirebase(COURSE, 2L));
        assertNull(db.finalExamDao().getFinalExam(COURSE));
        assertTrue(db.highlightFirebaseDao().getHighlightFirebaseByCourse(COURSE).isEmpty());
        // A second opening finds nothing more to apply.
        get(repository().prepareDataCourse(COURSE, "stock_market_basics"));
        // The highlight is still there only once.
        assertEquals(1, db.highlighDao().getHighlightByReading(COURSE, 1L).size());
    }

    // ----

    private Section section(long originID) {
        // Sections are looked up by origin id within the course.
        return db.sectionDao().getSectionByOriginID(originID, COURSE);
    }

    private Question question(long sectionOriginID, int index) {
        // Each section's reading has the same original id as the section's origin id; index picks
        // a question within that reading.
        Reading reading = db.readingDao().getReadingByOriginalID(sectionOriginID, COURSE);
        return db.questionDao().getQuestionByReading(reading.getId()).get(index);
    }

    /** Waits for the work queued on the course thread so far. */
    private static void awaitDone(SectionRepository repository) {
        get(repository.getQuestion(-1L));
    }

    /**
     * The count compared is the quiz's total question count.
     */
    private static void assertQuiz(Quiz quiz, int type, int from, int to, int countQuestion) {
        assertEquals(type, quiz.getType());
        assertEquals(from, quiz.getFromSectionOriginID());
        assertEquals(to, quiz.getToSectionOriginID());
        assertEquals(countQuestion, quiz.getCount_total_answered());
    }
}
