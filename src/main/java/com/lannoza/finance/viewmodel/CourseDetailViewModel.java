/*
 * Exposes one course to a screen as LiveData keyed by a course ID, and hands restart, access and
 * emptiness requests straight to the course-detail repository. The course stream is built once in
 * the constructor, so the screen can observe it before or after calling setCourseID.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Course;
import com.lannoza.finance.repository.CourseDetailRepository;

import javax.inject.Inject;

public class CourseDetailViewModel extends ViewModel {

    CourseDetailRepository repository;
    LiveData<Course> liveDataCourse;
    MutableLiveData<Long> liveDataCourseID = new MutableLiveData<>();


    @Inject
    public CourseDetailViewModel(CourseDetailRepository repository) {
        this.repository = repository;
        // switchMap calls repository::getCourse only once an ID is set and the result is observed.
        // Each new ID drops the earlier course source, so only the latest ID's course is
        // delivered.
        liveDataCourse = Transformations.switchMap(liveDataCourseID, repository::getCourse);
    }

    public LiveData<Course> getLiveDataCourse() {
        return liveDataCourse;
    }

    /**
     * setValue must run on the main thread.
     */
    public void setCourseID(Long courseID) {
        liveDataCourseID.setValue(courseID);
    }

    public LiveData<Boolean> restartCourse(Long courseID) {
        return repository.restartCourse(courseID);
    }

    public void setCourseDataAllowAccess(long courseID) {
        repository.setCourseDataAllowAccess(courseID);
    }

    public LiveData<Boolean> isEmpty(long courseID) {
        return repository.isEmpty(courseID);
    }

}
