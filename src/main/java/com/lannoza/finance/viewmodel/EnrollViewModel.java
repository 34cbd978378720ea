/*
 * Turns three request values (course id, folder name and image id) into live course, course-info
 * and image streams through switchMap on the repositories. Enrol and waiting-list requests go
 * straight to the course repository. setCourse fills the requests once, and loaded image bytes can
 * be kept in a plain field.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.CourseInfo;
import com.lannoza.finance.repository.CourseRepository;
import com.lannoza.finance.repository.HomeRepository;

import javax.inject.Inject;

/**
 * The course preview, shared by EnrollActivity (picture, title, description, tags) and
 * EnrollFragment (requirement and the enrol or waiting-list button), which sets the course.
 */
public class EnrollViewModel extends ViewModel {

    CourseRepository courseRepository;

    LiveData<byte[]> getImageLiveData;
    LiveData<CourseInfo> liveDataCourseInfo;
    LiveData<Course> liveDataCourse;

    MutableLiveData<String> liveDataParamsImageID = new MutableLiveData<>();
    MutableLiveData<String> liveDataParamsFolderName = new MutableLiveData<>();
    MutableLiveData<Long> liveDataParamsCourseID = new MutableLiveData<>();

    /**
     * This field is filled only through setImage; nothing here copies it from getImageLiveData.
     */
    byte[] image;

    @Inject
    public EnrollViewModel(CourseRepository courseRepository, HomeRepository homeRepository) {
        this.courseRepository = courseRepository;
        // Each switchMap starts a new repository query whenever its request value changes. Until
        // setCourse runs, none of the three streams emits.
        getImageLiveData = Transformations.switchMap(liveDataParamsImageID, imageID -> courseRepository.getImage(imageID));
        liveDataCourseInfo = Transformations.switchMap(liveDataParamsFolderName, folderName -> courseRepository.getCourseInfo(folderName));
        liveDataCourse = Transformations.switchMap(liveDataParamsCourseID, courseID -> homeRepository.getCourse(courseID));
    }

    /**
     * Loads the preview of a course. Each value is loaded once, even when the screen is built
     * again.
     */
    public void setCourse(String folderName, Long courseID, String imageID) {
        // The course id is the guard. Once it is set, later calls change nothing, even for another
        // course, so a recreated screen does not restart the queries. A null courseID leaves the
        // guard open, so the next call sets all three values again.
        if (liveDataParamsCourseID.getValue() == null) {
            liveDataParamsFolderName.setValue(folderName);
            liveDataParamsCourseID.setValue(courseID);
            liveDataParamsImageID.setValue(imageID);
        }
    }

    public LiveData<byte[]> getGetImageLiveData() {
        return getImageLiveData;
    }

    public LiveData<CourseInfo> getLiveDataCourseInfo() {
        return liveDataCourseInfo;
    }

    public LiveData<Course> getLiveDataCourse() {
        return liveDataCourse;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public LiveData<Boolean> enrollCourse(Long courseID, String folderName) {
        return courseRepository.enrollCourse(courseID, folderName);
    }

    public LiveData<Boolean> joinWaitingList(Long courseID, String folderName) {
        return courseRepository.joinWaitingList(courseID, folderName);
    }
}
