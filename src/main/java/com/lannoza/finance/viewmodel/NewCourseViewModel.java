package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Course;
import com.lannoza.finance.repository.CourseRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The courses of the catalog that are not available yet. The list follows the database, so a
 * waiting list joined from the preview shows as soon as it is stored.
 */
public class NewCourseViewModel extends ViewModel {

    LiveData<List<Course>> listNewCourse;

    @Inject
    public NewCourseViewModel(CourseRepository courseRepository) {
        listNewCourse = courseRepository.getListNewCourse();
    }

    public LiveData<List<Course>> getListNewCourse() {
        return listNewCourse;
    }
}
