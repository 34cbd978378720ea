/*
 * Three separate id-to-result pairs: setting a category, learning-path or course id in its
 * MutableLiveData makes the matching switchMap swap in a new repository query, which the screen
 * sees through the matching getter. Nothing loads until an id is set and its result is observed.
 * Course lists come from CourseRepository, while the single course and the analytics call go
 * through HomeRepository; gotoNextCourse is plain state that the screen reads and writes around
 * navigation.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Course;
import com.lannoza.finance.repository.CourseRepository;
import com.lannoza.finance.repository.HomeRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The courses of one home row or one learning path, and the course the user tapped.
 */
public class ListCourseViewModel extends ViewModel {

    HomeRepository homeRepository;

    LiveData<List<Course>> liveDataListCourseCategory;
    LiveData<List<Course>> liveDataListLearningPathCourse;
    LiveData<Course> liveDataCourse;

    MutableLiveData<Long> liveDataParamsCategoryID = new MutableLiveData<>();
    MutableLiveData<Long> liveDataParamsLearningPathID = new MutableLiveData<>();
    MutableLiveData<Long> liveDataParamsCourseID = new MutableLiveData<>();

    /**
     * True from a tap until the tapped course has been handled, so that a course delivered again
     * (the screen coming back) does not navigate a second time.
     */
    boolean gotoNextCourse = false;

    @Inject
    public ListCourseViewModel(HomeRepository homeRepository, CourseRepository courseRepository) {
        this.homeRepository = homeRepository;
        // courseRepository is not kept as a field; these lambdas hold it for as long as this view
        // model lives.
        liveDataListCourseCategory = Transformations.switchMap(liveDataParamsCategoryID, categoryID -> courseRepository.getListCourseCategory(categoryID));
        liveDataListLearningPathCourse = Transformations.switchMap(liveDataParamsLearningPathID, learningPathID -> courseRepository.getListCourseLearningPath(learningPathID));
        liveDataCourse = Transformations.switchMap(liveDataParamsCourseID, courseID -> homeRepository.getCourse(courseID));
    }

    public LiveData<List<Course>> getLiveDataListCourseCategory() {
        return liveDataListCourseCategory;
    }

    public LiveData<List<Course>> getLiveDataListLearningPathCourse() {
        return liveDataListLearningPathCourse;
    }

    public LiveData<Course> getLiveDataCourse() {
        return liveDataCourse;
    }

    /**
     * setValue must run on the main thread, as in the other two setters.
     */
    public void setCategoryID(Long categoryID) {
        liveDataParamsCategoryID.setValue(categoryID);
    }

    public void setLearningPathID(Long learningPathID) {
        liveDataParamsLearningPathID.setValue(learningPathID);
    }

    /**
     * An equal id still runs the switchMap again and delivers the course anew.
     */
    public void setCourseID(Long courseID) {
        liveDataParamsCourseID.setValue(courseID);
    }

    public boolean isGotoNextCourse() {
        return gotoNextCourse;
    }

    /**
     * Nothing here resets it; the screen sets it back to false once the tapped course is handled.
     */
    public void setGotoNextCourse(boolean gotoNextCourse) {
        this.gotoNextCourse = gotoNextCourse;
    }

    /**
     * Calls the repository at once and needs no observer.
     */
    public void postAnalytic(Long courseID) {
        homeRepository.postAnalytic(courseID);
    }
}
