/*
 * Checks the repository behind the home screen and course loading against the Room database and
 * the served course files, starting each test from the inherited database and executors.
 * home().loadConfig(), directly or through loadCatalog, writes courses, categories and learning
 * paths; when a stored course's data version differs, it also reads that course's textbook and
 * rebuilds its quizzes. topics().loadListTopic splits a course's topic files into levels. The work
 * runs on background executors, so results are read through get(...) on returned values or polled
 * with await until the database shows them. One test points the served storage at an empty folder
 * through a system property and restores it afterwards.
 */
package com.lannoza.finance.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.entity.Category;
import com.lannoza.finance.entity.CategoryCourse;
import com.lannoza.finance.entity.CategoryWithCourse;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.Topic;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeRepositoryTest extends RepositoryTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Eight courses in one category and one in another: a row keeps the first six courses and
     * appends a see-all entry with a negative id and the category's title as its name, so 8
     * courses give 7 entries, while a row of one course gets no see-all entry.
     */
    @Test
    public void homeRowsShowSixCoursesThenSeeAll() {
        List<Course> courses = new ArrayList<>();
        for (long id = 1; id <= 8; id++) {
            Course course = new Course();
            course.setId(id);
            courses.add(course);
        }
        db.courseDao().insert(courses);
        db.categoryDao().insert(Arrays.asList(category(1L, "Popular"), category(2L, "New")));
        for (long id = 1; id <= 8; id++) db.categoryCourseDao().insert(new CategoryCourse(1L, id));
        db.categoryCourseDao().insert(new CategoryCourse(2L, 3L));

        List<CategoryWithCourse> rows = get(home().getCategories());

        List<Course> popular = rows.get(0).getCourseList();
        assertEquals(7, popular.size());
        assertEquals(Long.valueOf(6), popular.get(5).getId());
        assertTrue(popular.get(6).getId() < 0);
        assertEquals("Popular", popular.get(6).getCourse_name());
        assertEquals(1, rows.get(1).getCourseList().size());
    }

    /**
     * Courses stored before the catalog arrives carry user state (enrollment, progress, Firebase
     * id, waiting list), and the catalog load must keep it while it overwrites catalog fields such
     * as the name.
     */
    @Test
    public void catalogIsStoredAndUserStateKept() {
        Course enrolled = new Course();
        enrolled.setId(1L);
        enrolled.setData_version(1L);
        enrolled.setIsEnroll(1);
        enrolled.setProgressValue(0.25);
        enrolled.setFirebaseID("fb-1");
        Course waiting = new Course();
        waiting.setId(4L);
        waiting.setData_version(1L);
        waiting.setIsJoiningList(1);
        db.courseDao().insert(Arrays.asList(enrolled, waiting));

        loadCatalog();

        Course course1 = db.courseDao().getCourseByID(1L);
        assertEquals("Stock market basics", course1.getCourse_name());
        assertEquals(1, course1.getIsEnroll());
        assertEquals(0.25, course1.getProgressValue(), 0);
        assertEquals("fb-1", course1.getFirebaseID());
        assertEquals(1, db.courseDao().getCourseByID(4L).getIsJoiningList());
        assertEquals(1, db.courseDao().getCourseByID(3L).getIsAvailable());
        assertEquals("reading_charts", db.testDBDao().getTestByID(3L).getFolder());
        assertEquals(2, db.categoryDao().getListCategoryNormal().size());
        // Course 4 is the second course linked to category 2 in the order the DAO returns.
        assertEquals(Long.valueOf(4), db.categoryCourseDao().getByCategoryID(2L).get(1).getCourseID());
        assertEquals("First steps in trading", db.learningPathDao().getLearningPathByImageID("path_first_steps.png").get(0).getTitle());
        assertTrue(MainPreferences.getIsVisibleNewCourse());
        // Icons arrive after the rows and are copied into the courses.
        await("course icon", () -> db.courseDao().getCourseByID(2L).getImg() != null);
        await("learning path image", () -> db.learningPathDao().getLearningPathByImageID("path_first_steps.png").get(0).getImgBackGround() != null);

        // Rows read after the load: course 4 in category 2 comes back with availability 0, unlike
        // course 3, which the catalog marks available.
        List<CategoryWithCourse> rows = get(home().getCategories());
        assertEquals("Dividends and income", rows.get(1).getCourseList().get(1).getCourse_name());
        assertEquals(0, rows.get(1).getCourseList().get(1).getIsAvailable());
    }

    /**
     * Checks a course's topics, flash-card deck and levels from its served files, then its
     * textbook and quizzes once its data version changes, then a rebuild that keeps quiz state and
     * recreates a deleted topic.
     */
    @Test
    public void courseContentIsDownloadedAndRead() {
        loadCatalog();
        List<Topic> topics = loadTopics(1L);
        assertEquals(2, topics.size());
        assertEquals("How prices move", topics.get(1).getTitle());
        assertEquals(Long.valueOf(2), topics.get(1).getOriginID());
        assertEquals("Key terms", db.flashCardDao().listFlashCard(1L).get(0).getTitle());
        assertTrue(db.courseDao().getCourseByID(1L).isEnableFlashCard());
        Topic topic = topics.get(0);
        // A topic's countTotal is its number of levels here (2), while each level counts its own
        // questions: 3 and 6.
        assertEquals(Long.valueOf(2), topic.getCountTotal());
        Level level1 = db.levelDao().getLevelByTopicIDAndName(topic.getId(), "Level 1");
        Level level2 = db.levelDao().getLevelByTopicIDAndName(topic.getId(), "Level 2");
        assertEquals(1, level1.getIs_unlock());
        assertEquals(0, level2.getIs_unlock());
        assertEquals(3, db.questionTestDao().countTotalQuestionByLevelID(level1.getId()).intValue());
        assertEquals(6, db.questionTestDao().countTotalQuestionByLevelID(level2.getId()).intValue());
        assertEquals("A small part of ownership in a company", db.questionTestDao().getQuestionByTopicID(topic.getId()).get(0).getO1());
        await("question image", () -> db.imageDBDao().getByID("market_cap.png") != null);

        // The textbook is read when a stored course's data version changes; stored progress stays.
        Section old = new Section();
        old.setOriginID(1L);
        old.setCourseID(1L);
        old.setIsEnable(1);
        old.setCount_correct_answerd(1);
        db.sectionDao().insert(old);
        Long oldSectionID = db.sectionDao().getSectionByOriginID(1L, 1L).getId();
        bumpVersionAndReload();
        // Waits for all four sections and for progress on the last one, so the checks below do not
        // read a textbook that is only partly stored.
        await("textbook", () -> {
            List<Section> list = db.sectionDao().getSectionByCourseNormal(1L);
            return list.size() == 4 && list.get(3).getProgress() != null;
        });

        List<Section> sections = db.sectionDao().getSectionByCourseNormal(1L);
        assertEquals(4, sections.size());
        assertEquals(oldSectionID, sections.get(0).getId());
        assertEquals("How an exchange works", sections.get(1).getTitle());
        assertEquals(1, sections.get(0).getIsEnable());
        assertEquals(1.0, sections.get(0).getProgress(), 0);
        assertEquals(0, sections.get(1).getIsEnable());
        assertEquals(3, sections.get(1).getCount_total_answered());
        assertEquals(sections.get(1).getId(), db.readingDao().getReadingByOriginalID(2L, 1L).getSectionId());
        List<Question> questions = db.questionDao().getQuestionsByCourseID(1L);
        assertEquals(6, questions.size());
        // The question at index 2 belongs to the second section, the same section that the reading
        // with origin 2 links to.
        assertEquals(sections.get(1).getId(), questions.get(2).getSectionID());
        await("section icon and reading image", () -> db.imageDBDao().getByID("icon_share.png") != null
                && db.imageDBDao().getByID("share_certificate.png") != null);

        // Sections 1-3 get a quiz; 4 sections leave a trailing regular quiz and the final one over 2-4.
        List<Quiz> quizs = db.quizDao().getQuizsByCourseID(1L);
        assertQuiz(quizs.get(0), 0, 1, 3, 10, 0);
        assertQuiz(quizs.get(1), 0, 2, 4, 10, 0);
        assertQuiz(quizs.get(2), 2, 2, 4, 50, 0);

        // A rebuild keeps each old quiz's type and score by position.
        Quiz trailing = quizs.get(1);
        trailing.setType(1);
        trailing.setCount_correct_answered(7);
        db.quizDao().insert(trailing);
        // Old ids let the wait below tell a rebuilt list from the stored one, since both lists
        // hold three quizzes.
        Set<Long> oldIDs = new HashSet<>();
        for (Quiz quiz : quizs) oldIDs.add(quiz.getId());
        // The config's second file has no stored topic now: the refresh makes one and links its levels to it.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Topic WHERE id = ?", new Object[]{topics.get(1).getId()});
        bumpVersionAndReload();
        await("rebuilt quizzes", () -> {
            List<Quiz> list = db.quizDao().getQuizsByCourseID(1L);
            return list.size() == 3 && !oldIDs.containsAll(Arrays.asList(list.get(0).getId(), list.get(1).getId(), list.get(2).getId()));
        });
        // The final quiz (type 2) is skipped; the other two are matched by their first section's
        // origin, and the count proves that both were seen.
        int checked = 0;
        for (Quiz quiz : db.quizDao().getQuizsByCourseID(1L)) {
            if (quiz.getType() == 2) continue;
            if (quiz.getFromSectionOriginID() == 1) assertQuiz(quiz, 0, 1, 3, 10, 0);
            else assertQuiz(quiz, 1, 2, 4, 10, 7);
            checked++;
        }
        assertEquals(2, checked);
        // The first topic still has exactly two levels, so the reload did not add a second set for
        // it.
        assertEquals(2, db.levelDao().countTotalByTopicID(topic.getId()).intValue());
        await("new topic split", () -> {
            List<Topic> list = db.topicDao().getTopicByTestIDNormal(1L);
            return list.size() == 2 && list.get(1).getCountTotal() > 0;
        });
        Topic added = db.topicDao().getTopicByTestIDNormal(1L).get(1);
        // For the recreated topic, countTotal equals its level count, and questions are linked to
        // its new id.
        assertEquals(added.getCountTotal(), db.levelDao().countTotalByTopicID(added.getId()));
        assertFalse(db.questionTestDao().getQuestionByTopicID(added.getId()).isEmpty());
    }

    /**
     * Two failure paths: an empty storage folder, then a course whose textbook has only two
     * sections and whose config lists fewer descriptions than topic files.
     */
    @Test
    public void failedAndShortDownloadsStillFinish() throws Exception {
        // The served folder is saved so that the finally block can point the stub storage back at
        // it.
        String served = System.getProperty("stub.storage.dir");
        System.setProperty("stub.storage.dir", folder.getRoot().getPath());
        try {
            // No catalog can be fetched: the load still answers, so the splash goes on.
            assertEquals(Integer.valueOf(1), get(home().loadConfig()));

            // Course 1's textbook now has two sections: both its quizzes cover them.
            File catalog = new File(folder.getRoot(), "storage-bucket.example/android_stockbasic_config.json");
            assertTrue(catalog.getParentFile().mkdirs());
            // Only the catalog is copied from the served folder; the course folder is built by
            // hand below.
            Files.copy(new File(served, "storage-bucket.example/android_stockbasic_config.json").toPath(), catalog.toPath());
            File course = new File(folder.getRoot(), "course-storage.example/courses/stock_market_basics");
            assertTrue(new File(course, "databases").mkdirs());
            // The textbook has the three tables the load reads but rows only in section, so the
            // course has no readings or questions.
            try (SQLiteDatabase textbook = SQLiteDatabase.openOrCreateDatabase(new File(course, "databases/textbook.db"), null)) {
                textbook.execSQL("CREATE TABLE section (id INTEGER PRIMARY KEY, title TEXT NOT NULL, image_id TEXT)");
                textbook.execSQL("CREATE TABLE reading (id INTEGER PRIMARY KEY, section_id INTEGER NOT NULL, title TEXT NOT NULL, content TEXT NOT NULL, image_id TEXT)");
                textbook.execSQL("CREATE TABLE question (id INTEGER PRIMARY KEY, reading_id INTEGER NOT NULL, question TEXT NOT NULL, o1 TEXT NOT NULL, o2 TEXT, o3 TEXT, o4 TEXT, explanation TEXT, image_id TEXT)");
                textbook.execSQL("INSERT INTO section (id, title) VALUES (1, 'One'), (2, 'Two')");
            }
            // Data version 0 on the stored course makes the load treat its data as changed and
            // read this textbook.
            Course stored = new Course();
            stored.setId(1L);
            stored.setData_version(0L);
            stored.setData_folder("stock_market_basics");
            db.courseDao().insert(stored);
            Section section = new Section();
            section.setOriginID(1L);
            section.setCourseID(1L);
            db.sectionDao().insert(section);
            get(home().loadConfig());
            await("quizzes", () -> db.quizDao().getQuizsByCourseID(1L).size() == 2);
            List<Quiz> quizs = db.quizDao().getQuizsByCourseID(1L);
            // With two sections there is one regular quiz of 10 over origins 1 to 2 and a final
            // one of 50 over the same range.
            assertQuiz(quizs.get(0), 0, 1, 2, 10, 0);
            assertQuiz(quizs.get(1), 2, 1, 2, 50, 0);

            // A config with fewer descriptions than topic files keeps no topic at all.
            Files.write(new File(course, "config.txt").toPath(), "# file_name\nmarket_basics|stock_prices\n# Sub description\nBasics\n".getBytes());
            get(topics().loadListTopic(1L));
            // loadListTopic gives nothing to poll for here, so the disk executor is drained before
            // checking that no topic was stored.
            drain(executors.diskIO());
            assertTrue(db.topicDao().getTopicByTestIDNormal(1L).isEmpty());
        } finally {
            System.setProperty("stub.storage.dir", served);
        }
    }

    /**
     * Sets course 1's stored data version to 0 and writes the row back, then reloads the catalog
     * so the version differs and the textbook and quizzes are read again.
     */
    private void bumpVersionAndReload() {
        Course course = db.courseDao().getCourseByID(1L);
        course.setData_version(0L);
        db.courseDao().insert(course);
        get(home().loadConfig());
    }

    /**
     * Builds a visible category with a fixed id so that CategoryCourse links can name it.
     */
    private static Category category(Long id, String title) {
        Category category = new Category();
        category.setId(id);
        category.setTitle(title);
        category.setVisible(true);
        return category;
    }

    /**
     * Checks a quiz's type, the origin ids of the sections it spans, its question total and its
     * correct count; a non-null from-section shows that the quiz was linked to a stored section.
     */
    private static void assertQuiz(Quiz quiz, int type, int fromOrigin, int toOrigin, int total, int correct) {
        assertEquals(type, quiz.getType());
        assertEquals(fromOrigin, quiz.getFromSectionOriginID());
        assertEquals(toOrigin, quiz.getToSectionOriginID());
        assertEquals(total, quiz.getCount_total_answered());
        assertEquals(correct, quiz.getCount_correct_answered());
        assertNotNull(quiz.getFromSection());
    }
}
