package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Course;
import com.lannoza.finance.repository.CourseRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The courses the user is enrolled in. The list follows the database, so a course enrolled in
 * later shows up by itself.
 */
public class MyCourseViewModel extends ViewModel {

    LiveData<List<Course>> listEnrolledCourse;

    @Inject
    public MyCourseViewModel(CourseRepository courseRepository) {
        listEnrolledCourse = courseRepository.getListEnrolledCourse();
    }

    public LiveData<List<Course>> getListEnrolledCourse() {
        return listEnrolledCourse;
    }
}
