/*
 * Supplies a shared base for the repository tests. Any test can call setUpDatabase again to start
 * over with an empty database. Because each factory reads db and executors at call time,
 * repositories built after that point use the new pair. The waits idle the main looper before
 * every check and fail after 20 seconds. drain, get and readDoc are all built on await.
 * loadCatalog and loadTopics fill the tables through the same repository calls the screens make
 * and wait on table contents rather than on callbacks.
 */
package com.lannoza.finance.repository;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lannoza.finance.db.AppDB;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.network.AppExecutors;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * A fresh in-memory AppDB and executors per test, the repositories built as Dagger builds them,
 * and waits that run the main looper (where Storage and Firestore answer) until a condition holds.
 * Content comes from the Storage stand-in (stub.storage.dir).
 */
abstract class RepositoryTestBase {
    /**
     * Reassigned by setUpDatabase, which tests may also call directly.
     */
    AppDB db;
    AppExecutors executors;

    @Before
    public void setUpDatabase() {
        // allowMainThreadQueries lets test code call the DAOs directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDB.class).allowMainThreadQueries().build();
        executors = new AppExecutors();
    }

    /**
     * Each call builds a new repository, so two calls share no in-memory state, only the database
     * and executors.
     */
    HomeRepository home() {
        return new HomeRepository(executors, db.stateDao(), db.testDBDao(), db.categoryDao(), db.categoryCourseDao(), db.courseDao(),
                db.imageDBDao(), db.learningPathDao(), db.learningPathCourseDao(), db.sectionDao(), db.questionDao(), db.readingDao(),
                db.quizDao(), db.topicDao(), db.levelDao(), db.questionTestDao(), db.examDBDao(), db.sectionFirebaseDao(),
                db.quizFirebaseDao(), db.finalExamDao(), db.highlightFirebaseDao(), db.topicFirebaseDao(), db.levelFirebaseDao());
    }

    TopicRepository topics() {
        return new TopicRepository(executors, db.topicDao(), db.questionTestDao(), db.imageDBDao(), db.levelDao(), db.testDBDao(),
                db.courseDao(), db.topicFirebaseDao(), db.levelFirebaseDao(), db.flashCardDao(), db);
    }

    TakeTestRepository takeTest() {
        return new TakeTestRepository(executors, db.questionTestDao(), db.imageDBDao(), db.levelDao(), db.topicDao(), db.testDBDao());
    }

    MoreRepository more() {
        return new MoreRepository(db.courseDao(), db.questionDao(), db.readingDao(), db.testDBDao(), db.sectionDao(), db.topicDao(),
                db.questionTestDao(), db.levelDao(), db.quizDao(), db.highlighDao(), db.sectionFirebaseDao(), db.quizFirebaseDao(),
                db.finalExamDao(), db.highlightFirebaseDao(), db.topicFirebaseDao(), db.levelFirebaseDao(), executors, db, db.examDBDao());
    }

    /**
     * The deadline is 20000 ms from the first call.
     */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // The looper is idled before every check, so posted callbacks run even when the
            // condition is already true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // fail throws an AssertionError, which ends the loop and the test.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The marker task queues behind earlier work. If the executor runs tasks in submission order
     * on one thread, its running means all earlier tasks ended.
     */
    static void drain(Executor executor) {
        AtomicBoolean ran = new AtomicBoolean();
        executor.execute(() -> ran.set(true));
        await("queued work", ran::get);
    }

    /**
     * The first value the LiveData delivers.
     */
    static <T> T get(LiveData<T> liveData) {
        // The boolean array is a mutable flag that the lambda can write.
        AtomicReference<T> value = new AtomicReference<>();
        boolean[] delivered = {false};
        // The observer is never removed; later values still arrive but are ignored once the first
        // is kept.
        liveData.observeForever(v -> {
            if (!delivered[0]) value.set(v);
            delivered[0] = true;
        });
        // A null first value also counts as delivered and is returned as null.
        await("a LiveData value", () -> delivered[0]);
        return value.get();
    }

    /**
     * A Firestore document's fields. Read twice: listeners of earlier requests run between the two
     * reads, and the second read comes after any write those listeners made.
     */
    static Map<String, Object> readDoc(String collection, String document) {
        Task<DocumentSnapshot> read = null;
        for (int i = 0; i < 2; i++) {
            read = FirebaseFirestore.getInstance().collection(collection).document(document).get();
            await("Firestore read", read::isComplete);
            // Idling after completion lets success listeners attached by earlier code run before
            // the next read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // For a document that does not exist, getData returns null, and callers that index into it
        // then throw.
        return read.getResult().getData();
    }

    /**
     * The served catalog, as the splash screen loads it, with its disk writes finished.
     */
    void loadCatalog() {
        get(home().loadConfig());
        // These counts describe the served catalog: 4 courses, 2 in category 2 and one learning
        // path with that image.
        await("catalog rows", () -> db.courseDao().getListCourse().size() == 4 && db.categoryCourseDao().getByCategoryID(2L).size() == 2
                && db.learningPathDao().getLearningPathByImageID("path_first_steps.png").size() == 1);
    }

    /**
     * A course's topics from its config.txt, then each topic split into levels (TopicFragment).
     */
    List<Topic> loadTopics(long courseID) {
        // One repository instance both loads the list and splits it.
        TopicRepository repository = topics();
        get(repository.loadListTopic(courseID));
        // The wait is on rows in the topic table, not on the LiveData value.
        await("topics", () -> !db.topicDao().getTopicByTestIDNormal(courseID).isEmpty());
        // initData splits topics into levels, and a non-zero countTotal marks a topic as split; a
        // topic left with 0 would make this wait time out.
        repository.initData(courseID);
        await("levels", () -> {
            for (Topic topic : db.topicDao().getTopicByTestIDNormal(courseID)) {
                if (topic.getCountTotal() == 0) return false;
            }
            return true;
        });
        return db.topicDao().getTopicByTestIDNormal(courseID);
    }
}
