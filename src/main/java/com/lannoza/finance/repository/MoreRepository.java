/*
 * Resets the learner's local data on logout and uploads each course's progress to Firebase.
 * handleLogout runs one transaction on the disk IO executor. That transaction zeroes the course
 * flags, empties most tables, and re-enables only the first section and the level named "Level 1".
 * syncData goes through the courses on the sync-up thread and calls syncDataOneCourse for each
 * course that already has a Firebase ID, keeping the number of pending runs in the static
 * countCourse. syncDataOneCourse sends, in order, the final quiz with the enabled quizzes and
 * sections, the highlights, the exams and per-topic level progress, then reports success.
 */
package com.lannoza.finance.repository;

import android.text.TextUtils;

import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.common.CompleteTask;
import com.lannoza.finance.common.FirebaseDataManager;
import com.lannoza.finance.db.AppDB;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.ExamDBDao;
import com.lannoza.finance.db.FinalExamDao;
import com.lannoza.finance.db.HighlighDao;
import com.lannoza.finance.db.HighlightFirebaseDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.LevelFirebaseDao;
import com.lannoza.finance.db.QuestionDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.QuizDao;
import com.lannoza.finance.db.QuizFirebaseDao;
import com.lannoza.finance.db.ReadingDao;
import com.lannoza.finance.db.SectionDao;
import com.lannoza.finance.db.SectionFirebaseDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.db.TopicFirebaseDao;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.TestDB;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.network.AppExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MoreRepository {


    /**
     * Data access objects used by handleLogout and syncDataOneCourse; appDB is used only to wrap
     * the logout resets in one transaction.
     */
    CourseDao courseDao;
    QuestionDao questionDao;
    ReadingDao readingDao;
    TestDBDao testDBDao;
    SectionDao sectionDao;
    TopicDao topicDao;
    QuestionTestDao questionTestDao;
    LevelDao levelDao;
    QuizDao quizDao;
    HighlighDao highlighDao;
    SectionFirebaseDao sectionFirebaseDao;
    QuizFirebaseDao quizFirebaseDao;
    FinalExamDao finalExamDao;
    HighlightFirebaseDao highlightFirebaseDao;
    TopicFirebaseDao topicFirebaseDao;
    LevelFirebaseDao levelFirebaseDao;
    AppExecutors executors;
    AppDB appDB;
    ExamDBDao examDBDao;

    /**
     * Called by the injector with every DAO, the executors and the database; each argument is
     * stored unchanged in the matching field.
     */
    @Inject
    public MoreRepository(CourseDao courseDao, QuestionDao questionDao, ReadingDao readingDao, TestDBDao testDBDao, SectionDao sectionDao, TopicDao topicDao, QuestionTestDao questionTestDao, LevelDao levelDao, QuizDao quizDao, HighlighDao highlighDao, SectionFirebaseDao sectionFirebaseDao, QuizFirebaseDao quizFirebaseDao, FinalExamDao finalExamDao, HighlightFirebaseDao highlightFirebaseDao, TopicFirebaseDao topicFirebaseDao, LevelFirebaseDao levelFirebaseDao, AppExecutors executors, AppDB appDB, ExamDBDao examDBDao) {
        this.courseDao = courseDao;
        this.questionDao = questionDao;
        this.readingDao = readingDao;
        this.testDBDao = testDBDao;
        this.sectionDao = sectionDao;
        this.topicDao = topicDao;
        this.questionTestDao = questionTestDao;
        this.levelDao = levelDao;
        this.quizDao = quizDao;
        this.highlighDao = highlighDao;
        this.sectionFirebaseDao = sectionFirebaseDao;
        this.quizFirebaseDao = quizFirebaseDao;
        this.finalExamDao = finalExamDao;
        this.highlightFirebaseDao = highlightFirebaseDao;
        this.topicFirebaseDao = topicFirebaseDao;
        this.levelFirebaseDao = levelFirebaseDao;

        this.executors = executors;
        this.appDB = appDB;
        this.examDBDao = examDBDao;

    }

    /**
     * Returns at once and the reset runs later on the disk IO executor, so callers cannot assume
     * the tables are already reset when this returns.
     */
    public void handleLogout() {
        // All resets run between beginTransaction and endTransaction, so the course updates and
        // table clears are committed together.
        executors.diskIO().execute(()->{
            //reset all data to default
            appDB.beginTransaction();
            //Course
            List<Course> courseList = courseDao.getListCourse();
            // Courses are kept rather than deleted: each row has its progress, enrollment and
            // joining-list values set back to 0 and is written again through insert.
            for(int i=0;i<courseList.size();i++){
                Course course = courseList.get(i);
                course.setProgressValue(0);
                course.setIsEnroll(0);
                course.setIsJoiningList(0);
                courseDao.insert(course);
            }
            //Question
            questionDao.clearData();
            //Reading
            readingDao.clearData();
            //testDB
            testDBDao.clearData();
            //Section
            sectionDao.setDisableAllData();
            // Must come after setDisableAllData, or the blanket disable would switch the first
            // section off again; afterwards the first section is the only enabled one.
            sectionDao.enableFirstSection();

            //Topic
            topicDao.clearData();

            //Question Test
            questionTestDao.clearData();

            //LevelDB
            levelDao.clearData();
            // Runs after levelDao.clearData so the clear cannot undo the unlock; the level is
            // matched by the literal name "Level 1".
            levelDao.unLockFirstLevel("Level 1");

            //QuizDB
            quizDao.clearData();


            //HighlightDB

            highlighDao.clearData();


            //SelectionFire
            sectionFirebaseDao.clearData();

            //QuizFire
            quizFirebaseDao.clearData();

            //FinalExamDB
            finalExamDao.clearData();

            //HighlightFire
            highlightFirebaseDao.clearData();

            //TopicFire
            topicFirebaseDao.clearData();

            //LevelFire
            levelFirebaseDao.clearData();

            // Marks the work for commit before closing it; calling endTransaction without
            // setTransactionSuccessful would roll every reset above back.
            appDB.setTransactionSuccessful();
            appDB.endTransaction();
        });
    }

    /**
     * Static, so the pending count belongs to the class rather than to one repository instance;
     * syncData resets it and each finished course sync lowers it.
     */
    public static int countCourse;
    /**
     * Starts a sync for every course that has a Firebase ID and calls completeTask once the last
     * one succeeds, or at once when no course has an ID (nothing to back up). The loop runs on the
     * sync-up thread, where each course sync is queued behind it: every course is counted before
     * any sync ends, and the count only changes on that thread.
     */
    public void syncData(CompleteTask completeTask) {
        // Reset on the caller's thread before the loop is queued on the sync-up thread.
        countCourse = 0;

        executors.getSyncUpThread().execute(() -> {
            List<Course> courseList = courseDao.getListCourse();

            for (Course course : courseList) {
                // Courses without a Firebase ID are skipped and never counted.
                if (!TextUtils.isEmpty(course.getFirebaseID())) {
                    countCourse++;
                    GLog.d("countCourse: " + countCourse);
                    syncDataOneCourse(course.getId(), new CompleteTask() {
                        @Override
                        public void onSuccess() {
                            // Example: with three courses of which two have IDs, the loop leaves
                            // the count at 2; the first success lowers it to 1, the second to 0,
                            // and only then is completeTask called.
                            countCourse--;
                            if (countCourse == 0) {
                                completeTask.onSuccess();
                            }
                        }
                    });

                }
            }
            if (countCourse == 0) {
                completeTask.onSuccess();
            }
        });
    }

    /**
     * Queues one course's upload on the sync-up thread and returns at once; the course row is read
     * by ID when the run starts, and every step below reuses that object.
     */
    public void syncDataOneCourse(long courseID, CompleteTask completeTask){
        executors.getSyncUpThread().execute(()->{
            Course course = courseDao.getCourseByID(courseID);

            //SyncFinalQuiz
            {
                // The course, quiz and section upload happens only when the course has a final
                // quiz; without one it is skipped, but the highlight, exam and level steps still
                // run.
                Quiz quizFinal = quizDao.getQuizFinalByCourseID(courseID);
                if (quizFinal != null) {
                    boolean isEnableCertificate;
                    // Only the value 1 counts as enabled, and any exception thrown while reading a
                    // flag is treated as disabled.
                    try {
                        isEnableCertificate = (quizFinal.getIs_enable_certificate() == 1);
                    } catch (Exception e) {
                        isEnableCertificate = false;
                    }
                    boolean isEnableTakeATest;
                    try {
                        isEnableTakeATest = (quizFinal.getIs_enable_take_a_test() == 1);
                    } catch (Exception e) {
                        isEnableTakeATest = false;
                    }
                    // Widened to a Long for the updateCourse call.
                    Long quizCountCorrectAnswer = (long) quizFinal.getCount_correct_answered();
                    List<Quiz> quizList = quizDao.getQuizByCourseIDEnableNormal(courseID);
                    List<HashMap> listQuizForFire = new ArrayList<>();
                    // Each quiz map gets "id" set to its position in the list, replacing any id it
                    // held, so the quizzes go out numbered 0, 1, 2 and so on in query order.
                    for (int i = 0; i < quizList.size(); i++) {
                        Quiz quizItem = quizList.get(i);
                        HashMap dataQuiz = quizItem.toHashMap();
                        dataQuiz.put("id", i);
                        listQuizForFire.add(dataQuiz);
                    }
                    List<Section> sectionList = sectionDao.getListSectionIsEnableNormal(course.getId());
                    // When Firebase returns the course's ID, it is set on the course and the row
                    // is written back on the disk IO executor, off the sync-up thread; a failure
                    // is ignored.
                    FirebaseDataManager.getInstance().updateCourse(course, sectionList, isEnableCertificate, isEnableTakeATest, quizCountCorrectAnswer, listQuizForFire, new FirebaseDataManager.AddCourseListener() {
                        @Override
                        public void onAddCourseSuccess(String firebaseID) {
                            executors.diskIO().execute(()->{
                                course.setFirebaseID(firebaseID);
                                courseDao.insert(course);
                            });
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            }

            //Highlight
            {
                // Runs for every course whatever the final-quiz step did, sending the course's
                // highlight list.
                FirebaseDataManager.getInstance().syncHighlighText(course, highlighDao.getListHighlightNormal(courseID));
            }

            //exam
            {
                List<ExamDB> examList = examDBDao.getListExamDBNormal(courseID);
                List<HashMap> examMapList = new ArrayList<>();
                for(ExamDB examDB : examList){
                    examMapList.add(examDB.getHashMap());
                }

                // Exams are uploaded only under an existing Firebase ID. An ID returned by the
                // updateCourse callback above is set later on the disk IO executor, so it may not
                // be on this course object yet when this check runs.
                if(!TextUtils.isEmpty(course.getFirebaseID()))
                {
                    // Success and failure are only logged; neither changes local data or the
                    // completion reported at the end of the run.
                    FirebaseDataManager.getInstance().syncUpExam(course.getFirebaseID(), examMapList, new FirebaseDataManager.OnSyncUpSuccess() {
                        @Override
                        public void onSuccess() {
                            GLog.i("Sync exam complete");
                        }

                        @Override
                        public void onFail(Exception e) {
                            GLog.i("Sync exam fail");
                        }
                    });
                }
            }

            //Level and Test
            {
                // The test is looked up with the course ID, and the test's own ID then selects the
                // topics whose levels are checked.
                TestDB testDB = testDBDao.getTestByID(courseID);
                List<Topic> listTopics = topicDao.getTopicByTestIDNormal(testDB.getId());
                for (Topic topicChoose : listTopics) {
                    List<Level> listLevels = levelDao.getLevelSyncByTopicID(topicChoose.getId());
                    // Check if any level is in progress before syncup
                    boolean isAvailableToSync = false;
                    // A topic is sent if it has more than one level to sync, or exactly one level
                    // that is unlocked and has at least one correct answer. Example: a single
                    // unlocked level with 0 correct answers is skipped, and so is a topic with no
                    // levels.
                    if(listLevels.size()>1)
                    {
                        isAvailableToSync = true;
                    }
                    else if(listLevels.size() == 1){
                        Level lvTmp = listLevels.get(0);
                        if(lvTmp.getIs_unlock()==1){
                            if(lvTmp.getCount_answered_true()>0 ){
                                isAvailableToSync = true;
                            }
                            else {
                                isAvailableToSync = false;
                            }
                        }
                        else {
                            isAvailableToSync = false;
                        }
                    }

                    if(isAvailableToSync){
                        HashMap testData = new HashMap();
                        testData.put("progress",topicChoose.getProgress());
                        List<HashMap> listFireLevels = new ArrayList<>();
                        for (int i = 0; i < listLevels.size(); i++) {
                            Level levelItem = listLevels.get(i);

                            // Origin IDs must be decimal integers, because Long.parseLong throws
                            // NumberFormatException otherwise; the exception leaves the rest of
                            // this run, including completeTask, unexecuted.
                            String levelName = levelItem.getOriginID();
                            float levelItemProgress = levelItem.getProgress();
                            HashMap levelHashmap = new HashMap();
                            levelHashmap.put("id", Long.parseLong(levelName));
                            levelHashmap.put("progress", levelItemProgress);
                            listFireLevels.add(levelHashmap);
                        }
                        // Each topic's payload holds the topic progress under "progress" and one
                        // {id, progress} map per level under "list_levels". It is sent keyed by
                        // the course's Firebase ID and the topic's origin ID.
                        testData.put("list_levels",listFireLevels);
                        if (testData.size() > 0) {
                            GLog.d("Sync Test" + course.getFirebaseID()+" "+topicChoose.getOriginID());
                            FirebaseDataManager.getInstance().syncTest(course.getFirebaseID(),topicChoose.getOriginID(),testData);
                        }

                    }

                }
            }


            // Called once every step above has been issued; nothing here waits for the Firebase
            // listeners above to fire.
            completeTask.onSuccess();

        });

    }
}
