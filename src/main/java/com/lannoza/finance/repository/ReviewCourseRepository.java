/*
 * Exposes live counts of test questions by category and creates exam rows. Each count getter
 * returns the DAO's LiveData unchanged. createExamDB inserts a new exam on the disk IO executor
 * and publishes the new row ID through a LiveData.
 */
package com.lannoza.finance.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.common.ExamStatus;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.db.ExamDBDao;
import com.lannoza.finance.db.QuestionExamDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.network.AppExecutors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewCourseRepository {
    QuestionTestDao questionTestDao;
    ExamDBDao examDBDao;
    QuestionExamDao questionExamDao;
    AppExecutors executors;

    @Inject
    public ReviewCourseRepository(AppExecutors executors, QuestionTestDao questionTestDao, ExamDBDao examDBDao, QuestionExamDao questionExamDao) {
        this.executors = executors;
        this.questionTestDao = questionTestDao;
        this.examDBDao = examDBDao;
        this.questionExamDao = questionExamDao;
    }

    /**
     * No work is done here; the DAO's LiveData is handed back as is, and the other count getters
     * below follow the same pattern.
     */
    public LiveData<Long> getCountQuestionBookmark(){
        return questionTestDao.countQuestionBookMark();
    }

    public LiveData<Long> getCountQuestionWrong(){
        return questionTestDao.countQuestionWrong();
    }

    public LiveData<Long> getCountQuestionReview(){
        return questionTestDao.countQuestionReview();
    }

    public LiveData<Long> getCountQuestionMastered(){
        return questionTestDao.countQuestionMastered();
    }

    public LiveData<Long> getCountQuestionAll(){
        return questionTestDao.countQuestionAll();
    }


    /**
     * Returns an empty LiveData at once; the new exam's row ID is posted to it after the insert
     * runs on the disk IO executor, and postValue is used because that work runs off the main
     * thread.
     */
    public LiveData<Long> createExamDB(long stateID) {
        MutableLiveData<Long> examIDLiveData = new MutableLiveData<>();

        executors.diskIO().execute(() -> {

            //createExam
            ExamDB examDB = new ExamDB();
            // The start time is kept in whole seconds, with milliseconds divided by 1000 and
            // truncated; for example, 12,345 ms becomes 12.
            examDB.setTimeStartTest(System.currentTimeMillis() / 1000);
            examDB.setStateID(stateID);
            examDB.setProgressValue(0);
            examDB.setTimeUsing(0L);
            examDB.setTime(0L);
            examDB.setStatus(ExamStatus.INIT);
            examDB.setAllow_mistake(1000000L);
            //Get selection Review Explain, instant feedback
            // Preference flags are stored as 1 or 0.
            int isShowCorrectAnswer = MainPreferences.getShowReviewShowCorrectAnswer() ? 1 : 0;

            int isShowExplain = MainPreferences.getShowReviewExplanation() ? 1 : 0;

            // The two review preferences set instant feedback and explanations, while
            // stop-when-failed is always 0 for exams created here.
            examDB.setInstant_feed_back(isShowCorrectAnswer);
            examDB.setShow_explanation(isShowExplain);
            examDB.setStopWhenFailed(0);


            long idExam = examDBDao.insert(examDB);
            GLog.d("ExamID:  " + idExam);
            examIDLiveData.postValue(idExam);
        });

        return examIDLiveData;
    }

}
