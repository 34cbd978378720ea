package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.repository.ExamHistoryRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The questions of one finished exam with the answers given (ReviewExamFragment, and
 * ExamReviewQuestionList, which also keeps the question shown).
 */
public class ReviewExamViewModel extends ViewModel {
    ExamHistoryRepository repository;
    MutableLiveData<Long> liveDataExamID = new MutableLiveData<>();
    LiveData<List<QuestionExam>> liveDataQuestionExams;
    int position = -1;

    @Inject
    public ReviewExamViewModel(ExamHistoryRepository repository) {
        this.repository = repository;
        liveDataQuestionExams = Transformations.switchMap(liveDataExamID, repository::getQuestionExams);
    }

    public void setExamID(Long examID) {
        liveDataExamID.setValue(examID);
    }

    public LiveData<List<QuestionExam>> getLiveDataQuestionExams() {
        return liveDataQuestionExams;
    }

    /**
     * The place of the question shown, -1 until one is.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
