/*
 * Supplies a review screen with five question counts (all, wrong, review, mastered, bookmarked),
 * each requested from the repository on every call. It also holds the screen's chosen type values
 * and a total-question stream. Setting the total both stores it in MainPreferences and posts it to
 * the LiveData, so the stored value and the observed one move together. createExamDB asks the
 * repository to build an exam for a state ID and reports a Long through LiveData.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.repository.ReviewCourseRepository;

import javax.inject.Inject;

public class ReviewCourseViewModel extends ViewModel {

    /**
     * Plain holders for values the screen picks. They start null and change only through the
     * setters below.
     */
    Long typeAll, typeWrong, typeReview, typeMastered, typeBookMarked;
    Long totalCount;

    ReviewCourseRepository repository;

    MutableLiveData<Long> liveDataTotalQuestion = new MutableLiveData<>();

    @Inject
    public ReviewCourseViewModel(ReviewCourseRepository repository) {
        this.repository = repository;
    }

    /**
     * Nothing is cached here, so each call hands back whatever the repository returns for that
     * call. Observe the returned object rather than calling again for each update.
     */
    public LiveData<Long> getCountQuestionAll() {
        return repository.getCountQuestionAll();
    }

    public LiveData<Long> getCountQuestionWrong() {
        return repository.getCountQuestionWrong();
    }

    public LiveData<Long> getCountQuestionReview() {
        return repository.getCountQuestionReview();
    }

    public LiveData<Long> getCountQuestionMastered() {
        return repository.getCountQuestionMastered();
    }

    public LiveData<Long> getCountQuestionBookMarks() {
        return repository.getCountQuestionBookmark();
    }

    public MutableLiveData<Long> getLiveDataTotalQuestion() {
        return liveDataTotalQuestion;
    }

    public void setLiveDataTotalQuestion(Long totalQuestion) {
        MainPreferences.setTotalCountReview(totalQuestion);
        // postValue lets this run off the main thread. Observers see the value only once it is
        // dispatched on the main thread, and if several values are posted quickly, only the last
        // may be delivered.
        liveDataTotalQuestion.postValue(totalQuestion);
    }

    public Long getTypeAll() {
        return typeAll;
    }

    public void setTypeAll(Long typeAll) {
        this.typeAll = typeAll;
    }

    public Long getTypeWrong() {
        return typeWrong;
    }

    public void setTypeWrong(Long typeWrong) {
        this.typeWrong = typeWrong;
    }

    public Long getTypeReview() {
        return typeReview;
    }

    public void setTypeReview(Long typeReview) {
        this.typeReview = typeReview;
    }

    public Long getTypeMastered() {
        return typeMastered;
    }

    public void setTypeMastered(Long typeMastered) {
        this.typeMastered = typeMastered;
    }

    public Long getTypeBookMarked() {
        return typeBookMarked;
    }

    public void setTypeBookMarked(Long typeBookMarked) {
        this.typeBookMarked = typeBookMarked;
    }

    public LiveData<Long> createExamDB(long stateID) {
        return repository.createExamDB(stateID);
    }
}
