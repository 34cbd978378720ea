/*
 * Keeps the local records behind an exam in step with the user's answers and elapsed time. Most
 * methods run their database work on the disk IO executor and return a MutableLiveData that is
 * filled with postValue when that work ends, so observers get the value later and off the calling
 * thread. getExamByID and getQuestionTestByID instead return the DAOs' own LiveData. The exam
 * record read through examDBDao is shared state: updateStateQuestion rewrites its progress,
 * updateTime its used time, and handleFinishExam its status, pass flag and final progress before
 * sending the state's exam list to Firebase.
 */
package com.lannoza.finance.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.common.ExamStatus;
import com.lannoza.finance.common.FirebaseDataManager;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NumberAnswer;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.ExamDBDao;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.QuestionExamDao;
import com.lannoza.finance.db.QuestionForTestSeperatedDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.StateDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.entity.State;
import com.lannoza.finance.network.AppExecutors;
import com.lannoza.finance.network.FetchQuestionForExam;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TakeExamRepository {

    AppExecutors executors;
    TopicDao topicDao;
    QuestionTestDao questionTestDao;
    QuestionExamDao questionExamDao;
    LevelDao levelDao;
    QuestionForTestSeperatedDao questionForTestSeperatedDao;
    ExamDBDao examDBDao;
    ImageDBDao imageDBDao;
    StateDao stateDao;
    CourseDao courseDao;

    /**
     * Dependencies come through injection; the class holds no state of its own beyond these
     * references.
     */
    @Inject
    public TakeExamRepository(AppExecutors executors, TopicDao topicDao, QuestionTestDao questionTestDao, QuestionExamDao questionExamDao, LevelDao levelDao, QuestionForTestSeperatedDao questionForTestSeperatedDao, ExamDBDao examDBDao, ImageDBDao imageDBDao, StateDao stateDao,CourseDao courseDao) {
        this.executors = executors;
        this.topicDao = topicDao;
        this.questionTestDao = questionTestDao;
        this.questionExamDao = questionExamDao;
        this.levelDao = levelDao;
        this.questionForTestSeperatedDao = questionForTestSeperatedDao;
        this.examDBDao = examDBDao;
        this.imageDBDao = imageDBDao;
        this.stateDao = stateDao;
        this.courseDao = courseDao;
    }

    /**
     * Builds the question set for an exam by running a FetchQuestionForExam task on the disk IO
     * executor. The LiveData returned belongs to that task, so callers see whatever the task posts
     * to it once it runs.
     */
    public LiveData<Boolean> initExamDB(long listTopicIDs[],Long type,Long examID) {
        FetchQuestionForExam fetchQuestionForExam = new FetchQuestionForExam(executors, topicDao, levelDao, questionTestDao, questionExamDao, listTopicIDs,type,examID, questionForTestSeperatedDao,examDBDao);
        executors.diskIO().execute(fetchQuestionForExam);
        return fetchQuestionForExam.getMutableLiveData();
    }

    public LiveData<QuestionExam> getQuestionExams(Long examID) {
        MutableLiveData<QuestionExam> mutableLiveData = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            QuestionExam questionExam = questionExamDao.getQuestionFirstNotAnswer(examID);
            mutableLiveData.postValue(questionExam);
        });
        return mutableLiveData;
    }

    /**
     * Reads three counts and the exam status in one background pass, then posts them together.
     * This lets observers receive a single NumberAnswer instead of four separate values.
     */
    public LiveData<NumberAnswer> getNumberAnswer(Long examID) {
        MutableLiveData<NumberAnswer> mutableLiveData = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            Long total_question = questionExamDao.countTotalQuestionByExamIDNormal(examID);
            Long true_answer = questionExamDao.countTrueAnswerQuestionByExamIDNormal(examID);
            Long false_answer = questionExamDao.countFalseAnswerQuestionByExamIDNormal(examID);
            ExamDB examDB = examDBDao.getExamByID(examID);
            mutableLiveData.postValue(new NumberAnswer(total_question, true_answer, false_answer, examDB.getStatus()));
        });
        return mutableLiveData;
    }

    // Cập nhật lại màu của button của câu hỏi và cập nhật progress
    public void updateStateQuestion(Long questionExamID, Long questionTestID, int state, String answer) {
        executors.diskIO().execute(() -> {
            // get question exam
            QuestionExam questionExam = questionExamDao.getQuestionExamByID(questionExamID);
            // calculate the progress of exam
            Long examID = questionExam.getExamID();

            // Progress is answered questions over all questions; for example, 3 answered of 10
            // gives 0.3. The state of this question is only written further down, so this count
            // reflects answers stored before this call. With zero questions, the double division
            // yields NaN rather than throwing.
            ExamDB examDB = examDBDao.getExamByID(examID);
            Long countAnsweredQuestion = questionExamDao.countAnsweredQuestion(examID);
            Long total_question = questionExamDao.countTotalQuestionByExamIDNormal(examID);
            double progress_value = 1.0 * countAnsweredQuestion / total_question;
            examDB.setProgressValue(progress_value);
            examDBDao.insert(examDB);

            // Both overloads are called: the int one stores the state, and the String one stores
            // the chosen answer.
            questionExamDao.updateQuestionStateByID(questionExamID, state);
            questionExamDao.updateQuestionStateByID(questionExamID, answer);


            // cập nhật lại thống kê của question
            QuestionTest questionTest = questionTestDao.getQuestionByID(questionTestID);
            // Moves the question's status one step. A correct answer (state 1) sets any status
            // except 2 to 2, and sets 2 to 3. Any other state sets every status except 3 to 1, and
            // sets 3 to 2. So two correct answers in a row go 1 → 2 → 3, and a wrong answer from 3
            // drops it to 2.
            if (questionTest != null) {
                int statusType = questionTest.getStatusType();

                int newStatus;
                if (state == 1) {
                    if (statusType != 2)
                        newStatus = 2;
                    else
                        newStatus = 3;
                } else {
                    if (statusType != 3)
                        newStatus = 1;
                    else
                        newStatus = 2;
                }
                questionTest.setStatusType(newStatus);
                questionTestDao.insert(questionTest);
            }


        });
    }

    /**
     * Returns the DAO's LiveData directly with no executor, so it updates whenever the exam row
     * changes.
     */
    public LiveData<ExamDB> getExamByID(Long examID) {
        return examDBDao.getRemainedTime(examID);
    }

    // cập nhật lại thời gian exam
    public void updateTime(Long examID, Long stateID) {
        executors.diskIO().execute(() -> {
            ExamDB examDB = examDBDao.getExamByID(examID);
            // The first tick for an unknown exam builds the record from MainPreferences. The start
            // time is stored in seconds, the used time at 0 and the progress at 0.
            if (examDB == null) {
                examDB = new ExamDB();
                examDB.setTimeStartTest(System.currentTimeMillis() / 1000L);
                examDB.setId(examID);
                examDB.setStateID(stateID);
                examDB.setTime(MainPreferences.getTotalTime());
                examDB.setTimeUsing(0L);
                examDB.setAllow_mistake(MainPreferences.getAllowMistake());
                examDB.setStopWhenFailed(MainPreferences.getStopWhenFailed() ? 1 : 0);
                examDB.setProgressValue(0d);
                examDB.setInstant_feed_back(MainPreferences.getInstantFeedBack() ? 1 : 0);
            }
            Long time_using = examDB.getTimeUsing();
            Long total_time = examDB.getTime();
            // When the total time is zero, nothing is written, not even a newly built record.
            if (total_time == 0L) return;
            // Each call adds one to the used time and caps it at the total. For example, with 59
            // used of 60 the value becomes 60, and later calls leave it at 60.
            Long new_time_using = time_using + 1 <= total_time ? time_using + 1 : time_using;
            examDB.setTimeUsing(new_time_using);
            examDBDao.insert(examDB);
        });

    }

    // Xử lí khi thực hiện Submit kết quả
    public void handleFinishExam(Long examID) {
        executors.diskIO().execute(() -> {
            // update trạng thái exam
            ExamDB examDB = examDBDao.getExamByID(examID);
            examDB.setStatus(ExamStatus.FINISH);

            //xử lí phần đếm số câu đúng sai
            Long allow_mistake = examDB.getAllow_mistake();
            // đếm số câu đúng sai
            Long total_question = questionExamDao.countTotalQuestionByExamIDNormal(examID);
            Long true_answer = questionExamDao.countTrueAnswerQuestionByExamIDNormal(examID);
            questionExamDao.countFalseAnswerQuestionByExamIDNormal(examID);
            // check đúng sai
            int is_pass = (true_answer + allow_mistake) >= total_question ? 1 : 0;
            double progress_value = true_answer * 1.0 / total_question;
            examDB.setProgressValue(progress_value);
            examDB.setIs_pass(is_pass);
            examDBDao.insert(examDB);


            // The course is looked up using the exam's state ID. All exams stored for that same
            // state ID are turned into maps for the sync.
            Course course = courseDao.getCourseByID(examDB.getStateID());
            List<ExamDB> listExamDB = examDBDao.getListExamDBNormal(examDB.getStateID());
            List listExamHashMap = new ArrayList<>();
            for (ExamDB examDB1 : listExamDB) {
                listExamHashMap.add(examDB1.getHashMap());
            }
            // Sync runs only when the course has a Firebase ID. Both callbacks are empty, so the
            // outcome of the sync does not change any local data.
            if (!TextUtils.isEmpty(course.getFirebaseID())) {
                FirebaseDataManager.getInstance().syncUpExam(course.getFirebaseID(), listExamHashMap, new FirebaseDataManager.OnSyncUpSuccess() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
            }


        });


    }

    /**
     * Posts null when no image row exists, so observers always receive a value.
     */
    public LiveData<byte[]> getImageID(String imageID) {
        MutableLiveData<byte[]> background = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            ImageDB imageDB = imageDBDao.getByID(imageID);
            if (imageDB != null)
                background.postValue(imageDB.getImage());
            else
                background.postValue(null);
        });
        return background;
    }

    public LiveData<State> getStateByID(Long stateID) {
        MutableLiveData<State> mutableLiveData = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            mutableLiveData.postValue(stateDao.getStateByID(stateID));
        });
        return mutableLiveData;
    }

    public LiveData<Course> getCourse(Long courseID) {
        MutableLiveData<Course> mutableLiveData = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            mutableLiveData.postValue(courseDao.getCourseByID(courseID));
        });
        return mutableLiveData;
    }

    /**
     * Toggles the bookmark: 0 becomes 1, and any other value becomes 0.
     */
    public void setBookMarkQuestionExam(Long qtID) {
        executors.diskIO().execute(() -> {
            QuestionTest questionTest = questionTestDao.getQuestionByID(qtID);
            questionTest.setIsBookmarked(questionTest.getIsBookmarked() == 0 ? 1 : 0);
            questionTestDao.insert(questionTest);
        });
    }

    public LiveData<QuestionTest> getQuestionTestByID(Long questionTestID) {
        return questionTestDao.getQuestionTestLiveByID(questionTestID);
    }


}
