/*
 * Maps a course id to that course's finished exams through switchMap on the exam history
 * repository. Each new id replaces the query the observers see.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.repository.ExamHistoryRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * A course's finished exams, shared by ExamHistoryFragment (the score summary) and its child
 * ListExamHistoryFragment (the list).
 */
public class ExamHistoryViewModel extends ViewModel {
    ExamHistoryRepository repository;
    MutableLiveData<Long> liveDataCourseID = new MutableLiveData<>();
    LiveData<List<ExamDB>> liveDataExamDB;

    @Inject
    public ExamHistoryViewModel(ExamHistoryRepository repository) {
        this.repository = repository;
        liveDataExamDB = Transformations.switchMap(liveDataCourseID, repository::getFinishedExams);
    }

    public void setCourseID(Long courseID) {
        // Every setValue, even one that repeats the same id, reaches the switchMap and calls
        // getFinishedExams again.
        liveDataCourseID.setValue(courseID);
    }

    public LiveData<List<ExamDB>> getLiveDataExamDB() {
        return liveDataExamDB;
    }
}
