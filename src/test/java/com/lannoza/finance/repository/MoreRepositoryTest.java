/*
 * Checks the account screen's repository against an in-memory Room database and Firebase, run
 * under Robolectric. The tests cover three things: logging out resets local learning progress, a
 * backup from one install restores into a fresh database for the same anonymous account, and the
 * Firestore "enrollment" documents list each user id once per course. Each test seeds rows through
 * the DAOs and then starts a repository call whose work finishes on executors or in callbacks. It
 * then polls with await until a chosen signal appears, and asserts the rest of the state directly
 * against the DAOs.
 */
package com.lannoza.finance.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.lannoza.finance.common.FirebaseDataManager;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.entity.TopicFirebase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class MoreRepositoryTest extends RepositoryTestBase {

    @Test
    public void logoutResetsProgress() {
        // The catalog and course 2's topics must be loaded first, so the course, its levels and
        // its questions exist before the test changes them.
        loadCatalog();
        Topic topic = loadTopics(2L).get(0);
        Course course = db.courseDao().getCourseByID(2L);
        // Course 2 becomes enrolled, half done and on the joining list, and insert writes the
        // changed row back; the reset must undo all three.
        course.setIsEnroll(1);
        course.setProgressValue(0.5);
        course.setIsJoiningList(1);
        db.courseDao().insert(course);
        // Level 2 is opened with two right answers, so the reset can be seen closing it again and
        // zeroing its count while level 1 stays open.
        Level level2 = level(topic, 2);
        level2.setIs_unlock(1);
        level2.setCount_answered_true(2L);
        db.levelDao().insert(level2);
        // The topic's first question is moved out of box 0 so that its return to box 0 after
        // logout is observable.
        Long questionID = db.questionTestDao().getQuestionByTopicID(topic.getId()).get(0).getId();
        db.questionTestDao().updateQuestionTest(questionID, 3L, 100L);
        db.topicDao().updateCountTrue(1, topic.getId());
        db.testDBDao().updateProgressValueByID(2L, 0.3);
        // Two sections of course 2 at progress 0.5: origin 1 closed and origin 2 open. After
        // logout the first list entry must be open and the second closed with progress 0.
        db.sectionDao().insert(section(1L, 0));
        db.sectionDao().insert(section(2L, 1));
        // A cached topic row for course 2, which logout must delete (checked at the end).
        db.topicFirebaseDao().insert(new TopicFirebase(2L, 1L, 0.5));

        more().handleLogout();
        // Logout runs asynchronously, and only the enrol flag returning to 0 is waited on; every
        // later assertion assumes the rest of the reset had finished by then.
        await("logout", () -> db.courseDao().getCourseByID(2L).getIsEnroll() == 0);

        Course reset = db.courseDao().getCourseByID(2L);
        assertEquals(0, reset.getProgressValue(), 0);
        assertEquals(0, reset.getIsJoiningList());
        assertEquals(1, level(topic, 1).getIs_unlock());
        assertEquals(0, level(topic, 2).getIs_unlock());
        assertEquals(Long.valueOf(0), level(topic, 2).getCount_answered_true());
        assertEquals(Long.valueOf(0), db.questionTestDao().getQuestionByID(questionID).getBoxLevel());
        assertEquals(Long.valueOf(0), db.topicDao().getTopicByID(topic.getId()).getCountAnswered());
        // The topic's question total stays at 2 because the reset clears answers but keeps the
        // totals from the level split.
        assertEquals(Long.valueOf(2), db.topicDao().getTopicByID(topic.getId()).getCountTotal());
        assertEquals(0, db.testDBDao().getTestByID(2L).getProgressValue(), 0);
        // The test's folder survives, so only its progress is cleared.
        assertEquals("placing_orders", db.testDBDao().getTestByID(2L).getFolder());
        List<Section> sections = db.sectionDao().getSectionByCourseNormal(2L);
        assertEquals(1, sections.get(0).getIsEnable());
        assertEquals(0, sections.get(1).getIsEnable());
        assertEquals(0, sections.get(1).getProgress(), 0);
        assertNull(db.topicFirebaseDao().getTopicFirebaseBy(2L, 1L));
    }

    @Test
    public void backupThenRestoreOnAnotherDevice() {
        // A new anonymous user, so Firestore holds no earlier backup for this account.
        signInNewUser();
        loadCatalog();
        AtomicBoolean nothingToBackUp = new AtomicBoolean();
        // With no linked course, syncData still invokes its callback, which is the only signal
        // waited for here.
        more().syncData(() -> nothingToBackUp.set(true));
        await("backup of no linked course", nothingToBackUp::get);
        List<Topic> topics1 = loadTopics(1L);
        Topic topic2 = loadTopics(2L).get(0);
        // Enrol in courses 1 and 2 (as the enroll screen does) and practise: course 1 has two
        // topics with progress, course 2 one.
        Map<Long, String> firebaseIDs = new ConcurrentHashMap<>();
        // The enrolment callbacks fill firebaseIDs, which is polled by await.
        for (long id = 1; id <= 2; id++) {
            // Copied to an effectively final local so the anonymous listener can capture it.
            long courseID = id;
            FirebaseDataManager.getInstance().enrollCourse(courseID, new FirebaseDataManager.AddCourseListener() {
                @Override
                public void onAddCourseSuccess(String firebaseID) {
                    firebaseIDs.put(courseID, firebaseID);
                }

                @Override
                public void onFail() {
                }
            });
        }
        // onFail does nothing, so a failed enrolment only shows up as this wait timing out.
        await("enrolment", () -> firebaseIDs.size() == 2);
        for (long id = 1; id <= 2; id++) {
            Course course = db.courseDao().getCourseByID(id);
            course.setIsEnroll(1);
            course.setFirebaseID(firebaseIDs.get(id));
            // Progress is 0.25 for course 1 and 0.5 for course 2; the same values are expected
            // back after the restore.
            course.setProgressValue(0.25 * id);
            db.courseDao().insert(course);
            // A type-2 quiz per course, the type the section tests treat as the final test.
            Quiz finalQuiz = new Quiz();
            finalQuiz.setCourseID(id);
            finalQuiz.setType(2);
            db.quizDao().insert(finalQuiz);
        }
        // Mastered counts are 3 and 1 for course 1's first two topics and 3 for course 2's topic;
        // these reappear in the restore assertions.
        master(level(topics1.get(0), 1), 3);
        master(level(topics1.get(1), 1), 1);
        master(level(topic2, 1), 3);

        AtomicBoolean backedUp = new AtomicBoolean();
        more().syncData(() -> backedUp.set(true));
        await("backup", backedUp::get);
        // The backup callback may fire before queued disk and sync-up work ends, so both executors
        // are drained before the database is replaced.
        drain(executors.diskIO());
        drain(executors.getSyncUpThread());

        // Another device, same account: course 1's topics are split before the restore, course 2's after.
        setUpDatabase();
        // setUpDatabase has just swapped in a new database and executors, as on a second install,
        // while the Firebase sign-in stays the same user.
        loadCatalog();
        topics1 = loadTopics(1L);
        AtomicBoolean restored = new AtomicBoolean();
        AtomicBoolean allCoursesCached = new AtomicBoolean();
        home().pullDataFromFirebase(() -> {
            // Checked inside the callback: a cached topic row for course 1 and one for course 2
            // must both exist when pullDataFromFirebase reports done.
            allCoursesCached.set(db.topicFirebaseDao().getTopicFirebaseBy(1L, 2L) != null
                    && db.topicFirebaseDao().getTopicFirebaseBy(2L, 1L) != null);
            restored.set(true);
        });
        await("restore", restored::get);
        assertTrue("restore reported before every course was read", allCoursesCached.get());
        AtomicBoolean waitingListPulled = new AtomicBoolean();
        // The waiting list is pulled after the restore, and only then are the enrolment flags,
        // availability, ids and progress compared.
        home().pullWaitingListCourse(() -> waitingListPulled.set(true));
        await("waiting list", waitingListPulled::get);
        for (long id = 1; id <= 2; id++) {
            Course course = db.courseDao().getCourseByID(id);
            assertEquals(1, course.getIsEnroll());
            assertEquals(1, course.getIsAvailable());
            assertEquals(firebaseIDs.get(id), course.getFirebaseID());
            assertEquals(0.25 * id, course.getProgressValue(), 1e-9);
        }

        // Course 1's topics were split before the restore, so their cached progress is applied
        // explicitly; draining diskIO waits for that write.
        topics().updateFromFirebase(1L);
        drain(executors.diskIO());
        Topic first = topics1.get(0);
        // The restored counts must match what master produced on the first device: level 1 at 3
        // right, level 2 open, one answered in the topic.
        assertEquals(Long.valueOf(3), level(first, 1).getCount_answered_true());
        assertEquals(1, level(first, 2).getIs_unlock());
        assertEquals(Long.valueOf(1), db.topicDao().getTopicByID(first.getId()).getCountAnswered());
        assertEquals(Long.valueOf(1), level(topics1.get(1), 1).getCount_answered_true());
        // Once applied, course 1's cached row is deleted.
        assertNull(db.topicFirebaseDao().getTopicFirebaseBy(1L, 1L));

        // Course 2 is split only now, after the restore, and its progress is expected without
        // calling updateFromFirebase.
        topic2 = loadTopics(2L).get(0);
        assertEquals(Long.valueOf(3), level(topic2, 1).getCount_answered_true());
        assertEquals(1, level(topic2, 2).getIs_unlock());
        assertEquals(Long.valueOf(1), db.topicDao().getTopicByID(topic2.getId()).getCountAnswered());
    }

    @Test
    public void enrolledUsersAreMergedOnce() {
        String first = signInNewUser();
        // A second call by the same user must not add a duplicate id.
        FirebaseDataManager.getInstance().syncEnrolledCourse(77L);
        assertEquals(Collections.singletonList(first), enrolledUsers(77L));
        FirebaseDataManager.getInstance().syncEnrolledCourse(77L);
        assertEquals(Collections.singletonList(first), enrolledUsers(77L));
        // A second anonymous user; the first id stays, and the second is appended after it.
        String second = signInNewUser();
        FirebaseDataManager.getInstance().syncEnrolledCourse(77L);
        // Course 78 is a separate key in the same document and gets only the second user.
        FirebaseDataManager.getInstance().syncEnrolledCourse(78L);
        assertEquals(Arrays.asList(first, second), enrolledUsers(77L));
        assertEquals(Collections.singletonList(second), enrolledUsers(78L));

        // Another user joins between this user's read and write: both ids stay, in either list.
        FirebaseDataManager.getInstance().syncEnrolledCourse(79L);
        FirebaseDataManager.getInstance().joinWaitingList(79L);
        Map<String, Object> other = Collections.singletonMap("79", Collections.singletonMap("userIDs", Collections.singletonList("other")));
        // The merge replaces course 79's entry with a one-element list. The expected lists show
        // this user's id ending up after "other" in both documents, so the write adds to the list
        // rather than overwriting it.
        FirebaseFirestore.getInstance().collection("enrollment").document("enrolledUsers").set(other, SetOptions.merge());
        FirebaseFirestore.getInstance().collection("enrollment").document("waitingList").set(other, SetOptions.merge());
        assertEquals(Arrays.asList("other", second), enrolledUsers(79L));
        assertEquals(Arrays.asList("other", second), ((Map<?, ?>) readDoc("enrollment", "waitingList").get("79")).get("userIDs"));
    }

    private Level level(Topic topic, int n) {
        // Levels are looked up by the names "Level 1", "Level 2" and so on, as stored by the level
        // split.
        return db.levelDao().getLevelByTopicIDAndName(topic.getId(), "Level " + n);
    }

    /**
     * Every section is put in course 2 with progress 0.5, so that the zeroing on logout is
     * visible.
     */
    private static Section section(Long originID, int isEnable) {
        Section section = new Section();
        section.setOriginID(originID);
        section.setCourseID(2L);
        section.setIsEnable(isEnable);
        section.setProgress(0.5);
        return section;
    }

    /**
     * Answers the level's first `count` questions right twice, through the practice screen's
     * repository.
     */
    private void master(Level level, int count) {
        // Questions are taken by index in id order, so count must not exceed the level's question
        // count or get(i) throws.
        TakeTestRepository practice = takeTest();
        for (int i = 0; i < count; i++) {
            Long id = db.questionTestDao().getAllQuestionTestOrderById(level.getId()).get(i).getId();
            get(practice.handleUpdateBox(id, true));
            get(practice.handleUpdateBox(id, true));
        }
        get(practice.liveDataListCountBox(level.getId()));
    }

    /**
     * Signing out first makes signInAnonymously create a new user on each call; the uid returned
     * is that user's.
     */
    private static String signInNewUser() {
        FirebaseAuth.getInstance().signOut();
        Task<AuthResult> signIn = FirebaseAuth.getInstance().signInAnonymously();
        await("sign-in", signIn::isComplete);
        return FirebaseAuth.getInstance().getUid();
    }

    private static List<?> enrolledUsers(Long courseID) {
        // The document stores course ids as string keys, so 77 becomes "77"; a course with no
        // entry makes the cast chain throw a NullPointerException.
        return (List<?>) ((Map<?, ?>) readDoc("enrollment", "enrolledUsers").get(courseID + "")).get("userIDs");
    }
}
