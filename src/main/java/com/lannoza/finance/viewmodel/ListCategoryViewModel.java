/*
 * Feeds a category list screen with two separate LiveData streams from the home repository:
 * categories with their courses, and one course chosen by ID. Neither stream loads anything until
 * its trigger holder gets a value. The screen calls setRefreshCategory to load or reload the
 * categories and setCourseID to load a course. Analytics posting passes straight through.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.CategoryWithCourse;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.repository.HomeRepository;

import java.util.List;

import javax.inject.Inject;

public class ListCategoryViewModel extends ViewModel {

    HomeRepository homeRepository;

    LiveData<List<CategoryWithCourse>> liveDataCategoryWithCourse;
    LiveData<Course> liveDataCourse;

    /**
     * Only the arrival of a value matters here; the mapping ignores the true. Each
     * setRefreshCategory call runs getCategories again and replaces the previous category source.
     */
    MutableLiveData<Boolean> liveDataRefreshCategory = new MutableLiveData<>();

    MutableLiveData<Long> liveDataParamsCourseID = new MutableLiveData<>();


    @Inject
    public ListCategoryViewModel(HomeRepository homeRepository) {
        this.homeRepository = homeRepository;
        // A new course ID swaps the observed source to that ID's course, so an earlier ID's
        // updates stop reaching the screen.
        liveDataCourse = Transformations.switchMap(liveDataParamsCourseID, courseID -> homeRepository.getCourse(courseID));
        liveDataCategoryWithCourse = Transformations.switchMap(liveDataRefreshCategory, input -> homeRepository.getCategories());
    }

    public void setRefreshCategory() {
        liveDataRefreshCategory.setValue(true);
    }

    public LiveData<List<CategoryWithCourse>> getLiveDataCategoryWithCourse() {
        return liveDataCategoryWithCourse;
    }

    public LiveData<Course> getLiveDataCourse() {
        return liveDataCourse;
    }

    public void setCourseID(Long courseID) {
        liveDataParamsCourseID.setValue(courseID);
    }

    public void postAnalytic(Long courseID){
        homeRepository.postAnalytic(courseID);
    }
}
