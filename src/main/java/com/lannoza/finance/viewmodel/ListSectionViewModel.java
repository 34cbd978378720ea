package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.SectionImage;
import com.lannoza.finance.repository.SectionRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The syllabus of the course screen (scoped to CourseDetailFragment, so the course screen reads
 * the same lists): the course's sections with their icons and its quizzes, as last received.
 */
public class ListSectionViewModel extends ViewModel {
    /**
     * The locked section a rewarded video was started for; opened once the reward arrives.
     */
    public Section sectionUnlock;

    private final SectionRepository repository;
    private final MutableLiveData<Long> liveDataCourseID = new MutableLiveData<>();
    private final LiveData<List<SectionImage>> liveDataSectionImage;
    private final LiveData<List<Quiz>> liveDataQuiz;
    private List<SectionImage> currentListSectionImages;
    private List<Quiz> currentListQuizs;

    @Inject
    public ListSectionViewModel(SectionRepository repository) {
        this.repository = repository;
        // Nothing loads until setCourseID.
        liveDataSectionImage = Transformations.switchMap(liveDataCourseID, repository::getSectionImage);
        liveDataQuiz = Transformations.switchMap(liveDataCourseID, repository::getQuiz);
    }

    /**
     * 1 once the course's textbook is stored (downloaded on its first opening), 0 when the
     * download failed.
     */
    public LiveData<Integer> prepareDataCourse(Long courseID, String folderName) {
        return repository.prepareDataCourse(courseID, folderName);
    }

    /**
     * The same id again keeps the lists already loading. Call on the main thread.
     */
    public void setCourseID(Long courseID) {
        if (!courseID.equals(liveDataCourseID.getValue())) {
            liveDataCourseID.setValue(courseID);
        }
    }

    public LiveData<List<SectionImage>> getLiveDataSectionImage() {
        return liveDataSectionImage;
    }

    public LiveData<List<Quiz>> getLiveDataQuiz() {
        return liveDataQuiz;
    }

    /**
     * The list itself, not a copy: ListSectionFragment pads it to whole rows.
     */
    public List<SectionImage> getCurrentListSectionImages() {
        return currentListSectionImages;
    }

    public void setCurrentListSectionImages(List<SectionImage> currentListSectionImages) {
        this.currentListSectionImages = currentListSectionImages;
    }

    public List<Quiz> getCurrentListQuizs() {
        return currentListQuizs;
    }

    public void setCurrentListQuizs(List<Quiz> currentListQuizs) {
        this.currentListQuizs = currentListQuizs;
    }
}
