package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.common.NumberAnswer;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.repository.TakeExamRepository;

import javax.inject.Inject;

/**
 * The result of one exam: its row (pass and score, once finished) and its answer counts.
 */
public class ExamResultViewModel extends ViewModel {
    TakeExamRepository repository;

    @Inject
    public ExamResultViewModel(TakeExamRepository repository) {
        this.repository = repository;
    }

    public LiveData<ExamDB> getExamByID(Long examID) {
        return repository.getExamByID(examID);
    }

    /**
     * Read on the disk thread after the finish that TakeExamFragment queued there, so the counts
     * are the final ones.
     */
    public LiveData<NumberAnswer> getNumberAnswer(Long examID) {
        return repository.getNumberAnswer(examID);
    }
}
