package com.lannoza.finance.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.storage.FirebaseStorage;
import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.common.FirebaseDataManager;
import com.lannoza.finance.common.FirebaseUtils;
import com.lannoza.finance.common.OnFetchImage;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.CourseInfo;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.network.AppExecutors;

import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The catalog screens: the course lists (a home row, a learning path, the enrolled courses, the
 * courses not open yet), a course's preview, enrolling and joining a waiting list.
 */
@Singleton
public class CourseRepository {
    private static final String URL_IMAGE = "gs://storage-bucket.example/";

    AppExecutors appExecutors;
    CourseDao courseDao;
    ImageDBDao imageDBDao;

    @Inject
    public CourseRepository(AppExecutors appExecutors, CourseDao courseDao, ImageDBDao imageDBDao) {
        this.appExecutors = appExecutors;
        this.courseDao = courseDao;
        this.imageDBDao = imageDBDao;
    }

    public LiveData<List<Course>> getListCourseCategory(Long categoryID) {
        return courseDao.getLiveListCourseByCategory(categoryID);
    }

    public LiveData<List<Course>> getListCourseLearningPath(Long learningPathID) {
        return courseDao.getLiveListCourseByLearningPath(learningPathID);
    }

    public LiveData<List<Course>> getListEnrolledCourse() {
        return courseDao.getLiveListEnrolledCourse();
    }

    public LiveData<List<Course>> getListNewCourse() {
        return courseDao.getLiveListNotAvailableCourse();
    }

    /**
     * The course's preview, read from its folder in storage. Nothing is posted when it cannot be
     * read.
     */
    public LiveData<CourseInfo> getCourseInfo(String folderName) {
        MutableLiveData<CourseInfo> mutableLiveData = new MutableLiveData<>();
        String url = FirebaseUtils.URL_FIREBASE + String.format("courses/%s/course_info.json", folderName);
        try {
            FirebaseStorage.getInstance().getReferenceFromUrl(url).getBytes(1024 * 1024)
                    .addOnSuccessListener(bytes -> {
                        try {
                            mutableLiveData.postValue(new CourseInfo(new JSONObject(new String(bytes, "UTF-8"))));
                        } catch (Exception e) {
                            GLog.e(e.getLocalizedMessage());
                        }
                    })
                    .addOnFailureListener(e -> GLog.e(e.getLocalizedMessage()));
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
        }
        return mutableLiveData;
    }

    /**
     * The course's picture: the stored copy when there is one, else the one in storage, which is
     * then kept.
     */
    public LiveData<byte[]> getImage(String imageID) {
        MutableLiveData<byte[]> mutableLiveData = new MutableLiveData<>();
        if (TextUtils.isEmpty(imageID)) {
            return mutableLiveData;
        }
        appExecutors.diskIO().execute(() -> {
            ImageDB imageDB = imageDBDao.getByID(imageID);
            if (imageDB != null && imageDB.getImage() != null) {
                mutableLiveData.postValue(imageDB.getImage());
                return;
            }
            FirebaseUtils.getImages(URL_IMAGE + imageID, new OnFetchImage() {
                @Override
                public void onSuccess(byte[] bytes) {
                    mutableLiveData.postValue(bytes);
                    appExecutors.diskIO().execute(() -> {
                        ImageDB item = new ImageDB();
                        item.setImageID(imageID);
                        item.setImage(bytes);
                        imageDBDao.insert(item);
                        courseDao.updateImage(imageID, bytes);
                    });
                }

                @Override
                public void onFailure(Exception e) {
                    GLog.e(e.getLocalizedMessage());
                }
            });
        });
        return mutableLiveData;
    }

    /**
     * Enrols the user in an available course: it is marked enrolled, then recorded in Firestore
     * (its own course document, whose id is kept for later backups, and the course's list of
     * enrolled users). Posts true once the course is enrolled, false when the course is unknown or
     * not available yet. A course already enrolled posts true and is not recorded again.
     */
    public LiveData<Boolean> enrollCourse(Long courseID, String folderName) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            Course course = courseDao.getCourseByID(courseID);
            if (course == null || course.getIsAvailable() != 1) {
                mutableLiveData.postValue(false);
                return;
            }
            if (course.getIsEnroll() == 1) {
                mutableLiveData.postValue(true);
                return;
            }
            courseDao.updateEnroll(courseID);
            mutableLiveData.postValue(true);

            UtilsAnalytic.getInstance().postCourseEnroll(folderName, courseID);
            FirebaseDataManager.getInstance().enrollCourse(courseID, new FirebaseDataManager.AddCourseListener() {
                @Override
                public void onAddCourseSuccess(String id) {
                    appExecutors.diskIO().execute(() -> courseDao.updateFirebaseID(id, courseID));
                }

                @Override
                public void onFail() {

                }
            });
            FirebaseDataManager.getInstance().syncEnrolledCourse(courseID);
        });
        return mutableLiveData;
    }

    /**
     * Puts the user on the waiting list of a course that is not available yet: the course is
     * marked as joined, the course's waiting list gets the user, and the user's own list of
     * waiting courses is written again. Posts true when done, false when the course is unknown or
     * already available.
     */
    public LiveData<Boolean> joinWaitingList(Long courseID, String folderName) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            Course course = courseDao.getCourseByID(courseID);
            if (course == null || course.getIsAvailable() == 1) {
                mutableLiveData.postValue(false);
                return;
            }
            courseDao.updateJoiningList(courseID);
            List<Course> waitingListCourses = courseDao.getListJoiningCourse();
            mutableLiveData.postValue(true);

            UtilsAnalytic.getInstance().postCourseJoinWaitingList(folderName, courseID);
            FirebaseDataManager.getInstance().joinWaitingList(courseID);
            // The user's document is named by the user id.
            if (!TextUtils.isEmpty(FirebaseDataManager.getInstance().getCurrentUserID())) {
                FirebaseDataManager.getInstance().addWaitingListToUsers(waitingListCourses);
            }
        });
        return mutableLiveData;
    }
}
