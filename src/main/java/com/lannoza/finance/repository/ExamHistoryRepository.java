package com.lannoza.finance.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.common.ExamStatus;
import com.lannoza.finance.db.ExamDBDao;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.db.QuestionExamDao;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.network.AppExecutors;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Finished exams: a course's history, and the questions of one exam with the answers given.
 */
@Singleton
public class ExamHistoryRepository {
    AppExecutors executors;
    ExamDBDao examDBDao;
    QuestionExamDao questionExamDao;
    ImageDBDao imageDBDao;

    @Inject
    public ExamHistoryRepository(AppExecutors executors, ExamDBDao examDBDao, QuestionExamDao questionExamDao, ImageDBDao imageDBDao) {
        this.executors = executors;
        this.examDBDao = examDBDao;
        this.questionExamDao = questionExamDao;
        this.imageDBDao = imageDBDao;
    }

    /**
     * The course's finished exams, the newest first. It follows later changes of the table.
     */
    public LiveData<List<ExamDB>> getFinishedExams(Long courseID) {
        return examDBDao.getListExamDBByStatus(courseID, ExamStatus.FINISH);
    }

    /**
     * The exam's questions in the order they were asked, each with its picture when it has one.
     */
    public LiveData<List<QuestionExam>> getQuestionExams(Long examID) {
        MutableLiveData<List<QuestionExam>> mutableLiveData = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            List<QuestionExam> questionExams = questionExamDao.getQuestionExamsByExamID(examID);
            for (QuestionExam questionExam : questionExams) {
                if (!TextUtils.isEmpty(questionExam.getImageID())) {
                    ImageDB imageDB = imageDBDao.getByID(questionExam.getImageID());
                    if (imageDB != null) questionExam.setImage(imageDB.getImage());
                }
            }
            mutableLiveData.postValue(questionExams);
        });
        return mutableLiveData;
    }
}
