/*
 * Mirrors remote course content and cloud-saved user progress into the local DAO tables, and hands
 * parts of them to the UI as LiveData. loadConfig downloads a JSON config from Firebase Storage
 * and stores courses, learning paths, categories and home settings. For each stored course whose
 * data version changed, it calls updateCourse and updateTest, which download that course's files
 * and rebuild sections, readings, questions, quizzes, topics and levels while carrying stored
 * progress over. The pull methods copy cloud records from FirebaseDataManager into local tables on
 * the sync-down executor, and pullDataFromFirebase starts the per-course highlight, test and exam
 * pulls. Work is spread over the networkIO, diskIO and sync-down executors plus Firebase
 * callbacks, and the static countCourse counter is shared between pullDataFromFirebase and the
 * test-pull callbacks.
 */
package com.lannoza.finance.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.common.BoxLevel;
import com.lannoza.finance.common.CompleteTask;
import com.lannoza.finance.common.CourseConfig;
import com.lannoza.finance.common.DatabaseProcessor;
import com.lannoza.finance.common.FirebaseDataManager;
import com.lannoza.finance.common.FirebaseUtils;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.OnFetchFile;
import com.lannoza.finance.common.OnFetchImage;
import com.lannoza.finance.common.UpdateNewVersion;
import com.lannoza.finance.config.Config;
import com.lannoza.finance.db.CategoryCourseDao;
import com.lannoza.finance.db.CategoryDao;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.ExamDBDao;
import com.lannoza.finance.db.FinalExamDao;
import com.lannoza.finance.db.HighlightFirebaseDao;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.db.LearningPathCourseDao;
import com.lannoza.finance.db.LearningPathDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.LevelFirebaseDao;
import com.lannoza.finance.db.QuestionDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.QuizDao;
import com.lannoza.finance.db.QuizFirebaseDao;
import com.lannoza.finance.db.ReadingDao;
import com.lannoza.finance.db.SectionDao;
import com.lannoza.finance.db.SectionFirebaseDao;
import com.lannoza.finance.db.StateDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.db.TopicFirebaseDao;
import com.lannoza.finance.entity.Category;
import com.lannoza.finance.entity.CategoryCourse;
import com.lannoza.finance.entity.CategoryWithCourse;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.FinalExam;
import com.lannoza.finance.entity.HighlightFirebase;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.entity.LearningPath;
import com.lannoza.finance.entity.LearningPathCourse;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.LevelFirebase;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.QuizFirebase;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.SectionFirebase;
import com.lannoza.finance.entity.TabNewCourse;
import com.lannoza.finance.entity.TestDB;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.entity.TopicFirebase;
import com.lannoza.finance.network.AppExecutors;
import com.lannoza.finance.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bound as a singleton for injection, so all callers of one injector share this instance; the
 * static countCourse is shared even beyond that.
 */
@Singleton
public class HomeRepository {
    /**
     * Number of test pulls started by pullDataFromFirebase whose callback has not run yet. It is
     * reset to 0 at the start of each pullDataFromFirebase, raised once per matched course and
     * lowered in that course's pullDownTest callback; the callback that brings it to 0 reports
     * completion. As a public static field it is shared by every instance, and any class can read
     * or change it.
     */
    public static int countCourse = 0;
    /**
     * DAOs for the local content and progress tables; the constructor sets every one of them and
     * nothing in this class reassigns them.
     */
    private StateDao stateDao;
    private TestDBDao testDBDao;
    CategoryDao categoryDao;
    CategoryCourseDao categoryCourseDao;
    CourseDao courseDao;
    ImageDBDao imageDBDao;
    LearningPathDao learningPathDao;
    LearningPathCourseDao learningPathCourseDao;
    SectionDao sectionDao;
    QuestionDao questionDao;
    ReadingDao readingDao;
    QuizDao quizDao;
    TopicDao topicDao;
    LevelDao levelDao;
    QuestionTestDao questionTestDao;
    private ExamDBDao examDBDao;
    /**
     * Tables for progress copied from the cloud: pullDataFromFirebase fills the section, quiz and
     * final exam ones, pullDownTest fills the topic and level ones, and pullDataHighlight fills
     * the highlight one.
     */
    SectionFirebaseDao sectionFirebaseDao;
    QuizFirebaseDao quizFirebaseDao;
    FinalExamDao finalExamDao;
    HighlightFirebaseDao highlightFirebaseDao;
    TopicFirebaseDao topicFirebaseDao;
    LevelFirebaseDao levelFirebaseDao;

    /**
     * Source of the three executors used here: networkIO starts the config download, diskIO runs
     * most reads and writes of loadConfig, getCategories and updateCourse, and getSyncDownThread
     * runs updateTest, the pull methods and getCourse.
     */
    AppExecutors appExecutors;

    /**
     * Only stores the injected executors and DAOs; no I/O happens until a method is called.
     */
    @Inject
    public HomeRepository(AppExecutors appExecutors, StateDao stateDao, TestDBDao testDBDao, CategoryDao categoryDao, CategoryCourseDao categoryCourseDao, CourseDao courseDao, ImageDBDao imageDBDao,
                          LearningPathDao learningPathDao, LearningPathCourseDao learningPathCourseDao,
                          SectionDao sectionDao, QuestionDao questionDao, ReadingDao readingDao, QuizDao quizDao, TopicDao topicDao, LevelDao levelDao, QuestionTestDao questionTestDao, ExamDBDao examDBDao,
                          SectionFirebaseDao sectionFirebaseDao, QuizFirebaseDao quizFirebaseDao, FinalExamDao finalExamDao,
                          HighlightFirebaseDao highlightFirebaseDao, TopicFirebaseDao topicFirebaseDao, LevelFirebaseDao levelFirebaseDao) {
        this.appExecutors = appExecutors;
        this.stateDao = stateDao;
        this.testDBDao = testDBDao;
        this.categoryDao = categoryDao;
        this.categoryCourseDao = categoryCourseDao;
        this.courseDao = courseDao;
        this.imageDBDao = imageDBDao;
        this.learningPathDao = learningPathDao;
        this.learningPathCourseDao = learningPathCourseDao;
        this.sectionDao = sectionDao;
        this.questionDao = questionDao;
        this.readingDao = readingDao;
        this.quizDao = quizDao;
        this.topicDao = topicDao;
        this.levelDao = levelDao;
        this.questionTestDao = questionTestDao;
        this.examDBDao = examDBDao;
        this.sectionFirebaseDao = sectionFirebaseDao;
        this.quizFirebaseDao = quizFirebaseDao;
        this.finalExamDao = finalExamDao;
        this.highlightFirebaseDao = highlightFirebaseDao;
        this.topicFirebaseDao = topicFirebaseDao;
        this.levelFirebaseDao = levelFirebaseDao;
    }

    /**
     * Returns the DAO's live first category as is. The only category writes in this class are
     * categoryDao.insert and categoryDao.updateToReload(Utils.randInt()), both made from
     * loadConfig.
     */
    public LiveData<Category> getCategoryReload() {
        return categoryDao.getFirstCategoryLive();
    }

    /**
     * Builds the home list once on the disk executor and posts it. The returned LiveData has no
     * value until then and is not updated by later writes, so fresh data needs a new call.
     */
    public LiveData<List<CategoryWithCourse>> getCategories() {
        MutableLiveData<List<CategoryWithCourse>> categoryWithCourses = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            List<CategoryWithCourse> returnValue = new ArrayList<>();
            // Categories come in the order getListCategoryNormal returns them, and each one's
            // courses in the order its link rows come back from getByCategoryID.
            List<Category> categories = categoryDao.getListCategoryNormal();
            for (int i = 0; i < categories.size(); i++) {
                Category item = categories.get(i);
                Long categoryId = item.getId();
                List<CategoryCourse> categoryCourses = categoryCourseDao.getByCategoryID(categoryId);
                List<Course> list1 = new ArrayList<>();
                for (int j = 0; j < categoryCourses.size(); j++) {
                    Long course_id = categoryCourses.get(j).getCourseID();
                    Course course = courseDao.getCourseByID(course_id);
                    list1.add(course);
                }
                // show at most six courses, followed by a "see more" entry
                if (list1.size() > 6) {
                    // subList gives a view of the first six courses, and the add below appends
                    // through that view. Example: with 9 linked courses the list becomes courses 0
                    // to 5 plus the Course built from the category title, 7 entries in all; with
                    // exactly 6 nothing is cut or added.
                    list1 = list1.subList(0, 6);
                    list1.add(new Course(item.getTitle()));
                }
                returnValue.add(new CategoryWithCourse(item, list1));
            }
            // postValue is used because this runs on a background thread; observers receive the
            // whole list in one update.
            categoryWithCourses.postValue(returnValue);
        });
        return categoryWithCourses;
    }

    /**
     * Downloads the remote config JSON and mirrors courses, learning paths, categories and home
     * settings into local storage. The returned value signals that parsing has finished or the
     * download failed; it does not signal that the disk writes queued from here have finished.
     */
    public LiveData<Integer> loadConfig() {
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
        GLog.e("LOAD_CONFIG");
        // Only the download request is made on the network executor. Task listeners added without
        // an executor run on the main thread, so the JSON parsing and MainPreferences writes below
        // run there, while each block of DAO work is handed to diskIO.
        appExecutors.networkIO().execute(() -> {
            GLog.e("LOAD_CONFIG_EXECUTOR");
            FirebaseStorage storage = FirebaseStorage.getInstance();
            // Caps the retrying of failed downloads at 2000 ms. The cap is set on the default
            // FirebaseStorage instance, so later downloads through that instance use the same
            // limit.
            storage.setMaxDownloadRetryTimeMillis(2000);
            StorageReference configReference = storage.getReferenceFromUrl("gs://storage-bucket.example/android_stockbasic_config.json");

            // Loads the whole file into memory, with a cap of 1024 * 1024 = 1,048,576 bytes; a
            // larger file fails the task and reaches the failure listener.
            configReference.getBytes(1024 * 1024).addOnSuccessListener(bytes -> {

                GLog.e("LOAD_CONFIG_SUCCESS_LISTENER");
                try {
                    String json = new String(bytes, "UTF-8");

                    // getJSONObject, getJSONArray, getBoolean and getString throw when their key
                    // is absent, which stops parsing at that point. Disk tasks queued before the
                    // throw still run; later ones are never queued.
                    JSONObject object = new JSONObject(json);

                    List<Course> courses = new ArrayList<>();
                    // Without a courses key the list stays empty, so the disk task below writes no
                    // courses, test rows or icons.
                    if (object.has("courses")) {
                        JSONArray coursesArr = object.getJSONArray("courses");
                        for (int i = 0; i < coursesArr.length(); i++) {
                            JSONObject courseObj = coursesArr.getJSONObject(i);
                            courses.add(new Course(courseObj));
                        }
                    }



                    // The course merge runs on diskIO because the DAO calls here are synchronous.
                    // In order, it collects one image stub per course, writes test folder rows,
                    // merges each course with its stored row, stores the courses, and then fetches
                    // icons not yet in the image table.
                    appExecutors.diskIO().execute(() -> {
                        // Each stub carries only the course's image id; its bytes are set only if
                        // the download below succeeds.
                        List<ImageDB> imageDBS = new ArrayList<>();
                        for (int i = 0; i < courses.size(); i++) {
                            Course course = courses.get(i);
                            ImageDB iconImage = new ImageDB();
                            iconImage.setImageID(course.getImageID());
                            imageDBS.add(iconImage);
                        }
                        // Creates or reuses one TestDB row per course, setting its id to the
                        // course id and its folder to the course's data folder. An exception for
                        // one course is swallowed, so the remaining courses still get rows.
                        for (int i = 0; i < courses.size(); i++) {
                            Course course = courses.get(i);
                            try {
                                TestDB testDB = testDBDao.getTestByID(course.getId());
                                if (testDB == null) {
                                    testDB = new TestDB();
                                }
                                testDB.setId(course.getId());
                                testDB.setFolder(course.getData_folder());
                                testDBDao.insert(testDB);
                            } catch (Exception e) {

                            }
                        }


                        // Merges each parsed course with the row stored under the same id:
                        // metadata is taken from the config while the user's own fields are kept
                        // from the stored row.
                        for (int i = 0; i < courses.size(); i++) {
                            Course course = courses.get(i);
                            Course oldCourse = courseDao.getCourseByID(course.getId());
                            if (oldCourse!=null) {
                                Long oldVersion = oldCourse.getData_version();
                                Long newVersion = course.getData_version();
                                // Long.compare unboxes both versions. Example: stored 3 and remote
                                // 4 compare unequal and trigger the rebuild; stored 5 and remote 4
                                // also trigger it, since only inequality is tested; equal versions
                                // skip it. A course with no stored row never triggers it.
                                if (Long.compare(oldVersion, newVersion) != 0) {
                                    course.setData_version(newVersion);
                                    // Both calls only queue work on the sync-down executor and
                                    // return at once. Later, updateCourse returns early when the
                                    // course has no stored sections and updateTest when it has no
                                    // stored topics, so such a course is not rebuilt.
                                    updateCourse(course.getId(), course.getData_folder());
                                    updateTest(course.getId(), course.getData_folder());
                                }
                            }

                            // Copies icon bytes already in the image table onto the course, so a
                            // course whose icon was fetched earlier keeps it without a new
                            // download.
                            String image_id = course.getImageID();
                            if (!TextUtils.isEmpty(image_id)) {
                                ImageDB imageDB = imageDBDao.getByID(image_id);
                                if (imageDB != null) {
                                    course.setImg(imageDB.getImage());
                                }
                            }
                            // For a course not stored before, oldCourse is null, each getter call
                            // in these blocks throws, and the catch keeps whatever the parsed
                            // course already holds. Separate try blocks let each field be copied
                            // independently of the others.
                            try {
                                course.setProgressValue(oldCourse.getProgressValue());
                            } catch (Exception e) {

                            }
                            try {
                                course.setIsEnroll(oldCourse.getIsEnroll());
                            } catch (Exception e) {

                            }
                            try {
                                course.setIsAvailable(oldCourse.getIsAvailable());
                            } catch (Exception e) {

                            }
                            try {
                                course.setIsJoiningList(oldCourse.getIsJoiningList());
                            } catch (Exception e) {

                            }

                            try {
                                course.setFirebaseID(oldCourse.getFirebaseID());
                            } catch (Exception e) {

                            }
                        }
                        // The whole list is stored in one call after the merge, so each row
                        // written already carries the preserved user fields and any cached icon
                        // bytes.
                        courseDao.insert(courses);


                        // Starts a download only for icons that have no row yet. Each success
                        // callback writes on diskIO: the image row, the course image through
                        // courseDao.updateImage, and a random value through
                        // categoryDao.updateToReload.
                        for (int i = 0; i < imageDBS.size(); i++) {
                            ImageDB iconImageitem = imageDBS.get(i);
                            ImageDB imageDB = imageDBDao.getByID(iconImageitem.getImageID());
                            if (imageDB == null) {
                                // Here the image id is used directly as the object path under the
                                // bucket root, unlike the course content images in updateCourse
                                // and updateTest, which sit under a courses folder.
                                String urlImage = "gs://storage-bucket.example/" + iconImageitem.getImageID();
                                FirebaseUtils.getImages(urlImage, new OnFetchImage() {
                                    @Override
                                    public void onSuccess(byte[] bytes) {
                                        iconImageitem.setImage(bytes);
                                        appExecutors.diskIO().execute(() -> {
                                            imageDBDao.insert(iconImageitem);
                                            courseDao.updateImage(iconImageitem.getImageID(), bytes);
                                            categoryDao.updateToReload(Utils.randInt());
                                        });
                                    }

                                    @Override
                                    public void onFailure(Exception e) {
                                        // A failed download stores no row, so the next loadConfig
                                        // finds the id missing and tries again.
                                        GLog.e(e.getLocalizedMessage());
                                    }
                                });
                            }
                        }
                    });
                    // Learning paths, categories and home config are read only when the config has
                    // a home key; without it the stored ones stay as they are. Inside home,
                    // learning_path with its title, visible flag and list, and categories with its
                    // list, are required, and a missing one ends the parsing there.
                    if (object.has("home")) {
                        JSONObject homeJO = object.getJSONObject("home");
                        JSONObject learning_pathJO = homeJO.getJSONObject("learning_path");
                        boolean visible = learning_pathJO.getBoolean("visible");
                        // These preferences are written at once on the listener thread, before the
                        // learning path rows reach the database.
                        MainPreferences.setLearningPathTitle(learning_pathJO.getString("title"));
                        MainPreferences.setLearningPathVisible(visible);
                        List<LearningPath> learningPaths = new ArrayList<>();
                        JSONArray learning_path_listJA = learning_pathJO.getJSONArray("list");
                        for (int i = 0; i < learning_path_listJA.length(); i++) {
                            JSONObject learningpathJO = learning_path_listJA.getJSONObject(i);
                            learningPaths.add(new LearningPath(learningpathJO));
                        }

                        // Attaches cached background bytes, stores the paths, replaces each path's
                        // course links, and then downloads backgrounds not yet in the image table.
                        appExecutors.diskIO().execute(() -> {
                            for (int i = 0; i < learningPaths.size(); i++) {
                                LearningPath learningPath = learningPaths.get(i);
                                String image_id = learningPath.getImageID();
                                ImageDB imageDB = imageDBDao.getByID(image_id);
                                if (imageDB != null) {
                                    learningPath.setImgBackGround(imageDB.getImage());
                                }
                            }

                            learningPathDao.insert(learningPaths);

                            List<ImageDB> imageDBS = new ArrayList<>();
                            for (int i = 0; i < learningPaths.size(); i++) {
                                LearningPath learningPath = learningPaths.get(i);

                                String image_id = learningPath.getImageID();
                                ImageDB iconImage = new ImageDB();
                                iconImage.setImageID(image_id);
                                imageDBS.add(iconImage);

                                List<Long> listCourseID = learningPath.getListCourseIDs();
                                // Deleting a path's links before inserting makes the config list
                                // replace them, so a course dropped from the list loses its link.
                                // Links of paths no longer in the config are not deleted.
                                learningPathCourseDao.cleanLearningPathCourse(learningPath.getId());

                                // Links are inserted in the order of the path's course id list.
                                for (int j = 0; j < listCourseID.size(); j++) {
                                    LearningPathCourse item = new LearningPathCourse(learningPath.getId(), listCourseID.get(j));
                                    learningPathCourseDao.insert(item);
                                }
                            }

                            // A background is downloaded only when its id has no row. On success
                            // the bytes go to every stored path using that image id, since several
                            // paths may share one background.
                            for (int i = 0; i < imageDBS.size(); i++) {
                                ImageDB imageitem = imageDBS.get(i);
                                ImageDB imageDB = imageDBDao.getByID(imageitem.getImageID());
                                if (imageDB == null) {
                                    String urlImage = "gs://storage-bucket.example/" + imageitem.getImageID();
                                    FirebaseUtils.getImages(urlImage, new OnFetchImage() {
                                        @Override
                                        public void onSuccess(byte[] bytes) {
                                            imageitem.setImage(bytes);
                                            appExecutors.diskIO().execute(() -> {
                                                imageDBDao.insert(imageitem);
                                                List<LearningPath> list = learningPathDao.getLearningPathByImageID(imageitem.getImageID());
                                                for (int j = 0; j < list.size(); j++) {
                                                    LearningPath item = list.get(j);
                                                    item.setImgBackGround(bytes);
                                                }
                                                learningPathDao.insert(list);
                                            });

                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            GLog.e(e.getLocalizedMessage());

                                        }
                                    });
                                }
                            }
                        });

                        // Categories are parsed only after the learning path block has been parsed
                        // and queued, so a missing key inside learning_path leaves categories and
                        // home config unchanged.
                        JSONObject categoriesJO = homeJO.getJSONObject("categories");

                        JSONArray listCategoriesJA = categoriesJO.getJSONArray("list");

                        List<Category> categories = new ArrayList<>();
                        for (int i = 0; i < listCategoriesJA.length(); i++) {
                            JSONObject category = listCategoriesJA.getJSONObject(i);
                            categories.add(new Category(category));
                        }

                        // Stores the categories, clears each one's course links and relinks only
                        // visible ones, so a hidden category keeps its row but ends with no course
                        // links. Categories absent from the config keep their rows and links.
                        appExecutors.diskIO().execute(() -> {
                            categoryDao.insert(categories);
                            for (int i = 0; i < categories.size(); i++) {
                                Category category = categories.get(i);
                                categoryCourseDao.clean(category.getId());
                                List<Long> listCourse = category.getCourses();
                                if (category.isVisible()) {
                                    for (int j = 0; j < listCourse.size(); j++) {
                                        categoryCourseDao.insert(new CategoryCourse(category.getId(), listCourse.get(j)));
                                        // The reload value is written once per inserted link: a
                                        // visible category with 5 courses writes 5 random values,
                                        // and one with no courses writes none.
                                        categoryDao.updateToReload(Utils.randInt());
                                    }
                                }
                            }
                        });

                        // config and both of its entries are optional; a missing entry leaves the
                        // saved preference unchanged.
                        if (homeJO.has("config")) {
                            JSONObject configJO = homeJO.getJSONObject("config");
                            if (configJO.has("tab_new_course")) {
                                JSONObject newCourseJO = configJO.getJSONObject("tab_new_course");
                                MainPreferences.saveNewCourses(new TabNewCourse(newCourseJO));
                            }
                            if (configJO.has("update_new_version")) {
                                JSONObject jsonObject = configJO.getJSONObject("update_new_version");
                                MainPreferences.saveUpdateNewCourse(UpdateNewVersion.newInstance(jsonObject));
                            }
                        }
                    }
                    // 1 is posted after success, after a parsing error and after a failed
                    // download, so observers go on either way.
                    mutableLiveData.postValue(1);
                } catch (Exception e) {
                    GLog.e(e.getLocalizedMessage());
                    mutableLiveData.postValue(1);
                }
            }).addOnFailureListener(e -> {
                // Reached when the download itself fails, for example with a file over the size
                // cap or retries running past 2000 ms; nothing is written to the database or to
                // preferences.
                GLog.e(e.getLocalizedMessage());
                mutableLiveData.postValue(1);
            });

        });
        // Returned at once; observers see no value until one of the three postValue(1) calls.
        return mutableLiveData;
    }

    /**
     * Rebuilds a course's test topics, their levels and the questions in each level from the
     * course folder's config file and one question database per topic, keeping stored topic ids,
     * counts and level progress. It does nothing when the course has no stored topics, and a
     * failed config download is only logged.
     */
    private void updateTest(Long course_id, String folder_data) {
        appExecutors.getSyncDownThread().execute(() -> {
            // Called with the course id, the same id loadConfig gives the course's TestDB row.
            List<Topic> topicList = topicDao.getTopicByTestIDNormal(course_id);
            if (topicList == null) return;
            if (topicList.size() == 0) return;
            // Downloads the course folder's config file; everything after this runs in the
            // download callbacks.
            FirebaseUtils.getFileConfig(folder_data, new OnFetchFile() {
                @Override
                public void OnSuccess(File file) {
                    // try-with-resources closes the reader both on success and on any exception
                    // caught below.
                    try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
                        String line;
                        CourseConfig courseConfig = new CourseConfig();
                        // each "#" header line is followed by a line holding its value
                        while ((line = bufferedReader.readLine()) != null) {
                            // Any line containing # counts as a header, and the next line is read
                            // as its value. Headers are matched by substring in the order
                            // file_name, Sub description, Select level header; other headers just
                            // consume their value line. A file_name or Sub description header on
                            // the last line gets a null value, replace then throws, and the outer
                            // catch logs it.
                            if (line.contains("#")) {
                                String value = bufferedReader.readLine();
                                if (line.contains("file_name")) {
                                    // Turning | into ---- lets both separators split alike; split
                                    // treats ---- literally. Example: a|flashcard_b----c gives a,
                                    // flashcard_b and c.
                                    value = value.replace("|", "----");
                                    String[] values = value.split("----");
                                    List<String> file_name = new ArrayList<>();
                                    List<String> flashcard_file_name = new ArrayList<>();
                                    for (String item : values) {
                                        // Continuing the example, a and c become file names, and
                                        // flashcard_b, which starts with flashcard, becomes a
                                        // flashcard file name.
                                        if (!item.startsWith("flashcard")) {
                                            file_name.add(item);
                                        } else {
                                            flashcard_file_name.add(item);
                                        }
                                    }
                                    // This code sets the flag only to true, never back to false.
                                    if (flashcard_file_name.size() > 0) {
                                        courseDao.updateEnableFlashCard(true, course_id);
                                    }
                                    courseConfig.setFileName(file_name);
                                    courseConfig.setFlashCardFileName(flashcard_file_name);
                                } else if (line.contains("Sub description")) {
                                    value = value.replace("|", "----");
                                    String[] values = value.split("----");
                                    List<String> subdetail = new ArrayList<>();
                                    List<String> flashcard_subdetail = new ArrayList<>();
                                    // Descriptions pair with files by position: the first
                                    // getFileName().size() entries describe the normal files and
                                    // the rest the flashcard files. Example: with file names a and
                                    // c and the value x|y|z, x and y go to a and c, and z goes to
                                    // the flashcards. The file_name header therefore has to come
                                    // before Sub description in the file.
                                    for (int i = 0; i < values.length; i++) {
                                        String item = values[i];
                                        if (i < courseConfig.getFileName().size()) {
                                            subdetail.add(item);
                                        } else {
                                            flashcard_subdetail.add(item);
                                        }
                                    }
                                    courseConfig.setFlashCardSubDescription(flashcard_subdetail);
                                    courseConfig.setSubDescription(subdetail);

                                } else if (line.contains("Select level header")) {
                                    courseConfig.setLevelHeader(value);
                                }
                            }
                        }
                        // One topic per normal file, in listed order; flashcard files get no topic
                        // here. An exception for one file, such as a missing description at its
                        // index, is logged by the inner catch, and the next file is still
                        // processed.
                        for (int i = 0; i < courseConfig.getFileName().size(); i++) {
                            try {
                                String sud_detail = courseConfig.getSubDescription().get(i);
                                String file_name = courseConfig.getFileName().get(i);
                                String url = "gs://storage-bucket.example/" + String.format("courses/%s/databases/%s", folder_data, file_name + ".db");
                                Topic topic = null;
                                try {
                                    // Stored topics pair with files by position: the i-th topic
                                    // from the DAO lends its id and counts to the i-th file. Past
                                    // the end of the stored list, get throws, the catch leaves
                                    // topic null, and a new topic with zero counts is created.
                                    topic = topicList.get(i);
                                } catch (Exception e) {

                                }
                                Topic topic1 = new Topic(course_id, sud_detail, 0L, 0L, url, file_name);
                                // Origin ids are the 1-based file positions: the first file gets
                                // 1, the second 2.
                                topic1.setOriginID((long) (i + 1));
                                if (topic != null) {
                                    topic1.setId(topic.getId());
                                    Long count_total = topic.getCountTotal();
                                    Long count_answered = topic.getCountAnswered();
                                    topic1.setCountTotal(count_total);
                                    topic1.setCountAnswered(count_answered);
                                }
                                // A new topic gets its id from the insert. The level work below is
                                // queued on the same thread, after it, and reads the id there.
                                appExecutors.getSyncDownThread().execute(()->topic1.setId(topicDao.insert(topic1)));

                                // Downloads this topic's question database; the levels are built
                                // from it in the callback.
                                FirebaseUtils.getFileQuestionTest(url, new OnFetchFile() {
                                    @Override
                                    public void OnSuccess(File file) {
                                        List<QuestionTest> questionTestList = DatabaseProcessor.getListQuestionTest(file.getPath(), topic1.getTableName(), course_id, topic1.getId());
                                        appExecutors.getSyncDownThread().execute(() -> {
                                            Long topic_id = topic1.getId();
                                            // split the questions into levels, each level larger than the previous one
                                            int questionCount = Config.getFirstCountQuestion();
                                            int startIndex = 0;
                                            for (int levelIndex = 1; ; levelIndex++) {
                                                // Example with a first count of 10 and an increase
                                                // of 5 on 32 questions: Level 1 takes indexes 0 to 9
                                                // and Level 2 takes 10 to 24. Level 3 would need 25
                                                // to 44, so its end is clamped to 31 and its start
                                                // moved back to 31 - 20 + 1 = 12, giving 20
                                                // questions that repeat 12 to 24. The last level
                                                // thus keeps its planned size whenever enough
                                                // questions exist.
                                                int endIndex = startIndex + questionCount - 1;
                                                // With an empty question list the end becomes -1,
                                                // the start 0 and the count 0. An empty Level 1 is
                                                // stored, the end test below matches -1, and the
                                                // topic's total becomes 1.
                                                if (endIndex >= questionTestList.size()) {
                                                    endIndex = questionTestList.size() - 1;
                                                    startIndex = Math.max(endIndex - questionCount + 1, 0);
                                                    questionCount = endIndex - startIndex + 1;
                                                }
                                                // Stored levels are matched by topic id and the name
                                                // Level n, so a level keeps its progress by number
                                                // even when its questions change.
                                                Level currLevelInDB = levelDao.getLevelByTopicIDAndName(topic_id, "Level " + levelIndex);
                                                Long oldCountAnsweredTrue = 0L;
                                                // Defaults for a level not stored yet are: Level 1
                                                // unlocked, the rest locked, no correct answers. For
                                                // a missing row the first getter throws and the
                                                // catch keeps these defaults; otherwise the stored
                                                // count, unlock flag and id replace them.
                                                int oldIsUnlock = levelIndex == 1 ? 1 : 0;
                                                Long oldID = null;
                                                try {
                                                    oldCountAnsweredTrue = currLevelInDB.getCount_answered_true();
                                                    oldIsUnlock = currLevelInDB.getIs_unlock();
                                                    oldID = currLevelInDB.getId();
                                                } catch (Exception e) {
                                                }

                                                Level level = new Level(topic_id, "Level " + levelIndex, (long) questionCount, oldCountAnsweredTrue, oldIsUnlock);
                                                if (oldID != null) {
                                                    level.setId(oldID);
                                                }

                                                // Premium unlocks each level as it is written,
                                                // overriding a stored locked flag.
                                                if (MainPreferences.getIsPremium()) {
                                                    level.setIs_unlock(1);
                                                }
                                                levelDao.insert(level);
                                                // The row is read back by name to get its id, which
                                                // covers both a new row and one updated under its
                                                // stored id.
                                                Long id = levelDao.getLevelByTopicIDAndName(topic_id, "Level " + levelIndex).getId();
                                                // Clearing the level's old questions first makes a
                                                // rerun replace them instead of adding a second
                                                // copy.
                                                questionTestDao.clearQuestionTestByLevelID(id);
                                                List<QuestionTest> questionForLevel = new ArrayList<>();
                                                for (int i = startIndex; i <= endIndex; i++) {
                                                    questionForLevel.add(questionTestList.get(i));
                                                }
                                                for (int i = 0; i < questionForLevel.size(); i++) {
                                                    // Each question is set to BOX_1 on every rebuild, so
                                                    // earlier box progress for these questions is not
                                                    // carried over.
                                                    questionForLevel.get(i).setTopicID(topic_id);
                                                    questionForLevel.get(i).setLevelID(id);
                                                    questionForLevel.get(i).setBoxLevel(BoxLevel.BOX_1);
                                                }
                                                questionTestDao.insert(questionForLevel);
                                                if (endIndex == questionTestList.size() - 1) {
                                                    // The topic's total is set to the number of levels,
                                                    // not of questions: in the example above it becomes
                                                    // 3.
                                                    topicDao.updateCountTotal((long) levelIndex, topic_id);
                                                    break;
                                                } else {
                                                    // The next level is larger by the configured
                                                    // increase and starts right after this one.
                                                    questionCount += Config.getIncreaseCountQuestion();
                                                    startIndex = endIndex + 1;
                                                }
                                            }
                                        });


                                        // Question images are collected in question order. An id
                                        // used by several questions appears several times, and
                                        // each occurrence starts a download.
                                        List<String> list_image_id = new ArrayList<>();
                                        for (int i = 0; i < questionTestList.size(); i++) {
                                            QuestionTest questionTest = questionTestList.get(i);
                                            String image_id = questionTest.getImageID();
                                            if (!TextUtils.isEmpty(image_id)) {
                                                list_image_id.add(image_id);
                                            }
                                        }

                                        for (int i = 0; i < list_image_id.size(); i++) {
                                            String image_id = list_image_id.get(i);
                                            // Question images live under
                                            // courses/<folder>/images/<id>. Each listed image is
                                            // downloaded even when already stored; the table is
                                            // checked only when the bytes arrive, so an existing
                                            // row is left unchanged.
                                            String image_url = "gs://storage-bucket.example/" + String.format("courses/" + folder_data + "/images/%s", image_id);
                                            FirebaseUtils.getImages(image_url, new OnFetchImage() {
                                                @Override
                                                public void onSuccess(byte[] bytes) {
                                                    appExecutors.getSyncDownThread().execute(() -> {
                                                        if (imageDBDao.getByID(image_id) == null) {
                                                            ImageDB imageDB = new ImageDB();
                                                            imageDB.setImageID(image_id);
                                                            imageDB.setImage(bytes);
                                                            imageDBDao.insert(imageDB);
                                                        }

                                                    });

                                                }

                                                @Override
                                                public void onFailure(Exception e) {
                                                    GLog.e(image_url + " " + e.getLocalizedMessage());
                                                }
                                            });
                                        }
                                    }

                                    // A failed database download is not logged. The topic row
                                    // queued above is still written, and the topic's levels and
                                    // questions stay as stored.
                                    @Override
                                    public void OnFail(Exception e) {

                                    }
                                });
                            } catch (Exception e) {
                                GLog.e(e.getLocalizedMessage());
                            }
                        }
                    } catch (Exception e) {
                        GLog.e(e.getLocalizedMessage());
                    }
                }

                // A failed config download is logged, and no topic, level or question is changed.
                @Override
                public void OnFail(Exception e) {
                    GLog.e(e.getLocalizedMessage());
                }
            });

        });
    }

    /**
     * Rebuilds a course's sections, quizzes, readings and questions from the textbook database in
     * its folder, carrying stored progress over, and then downloads section icons and content
     * images not yet stored. It does nothing when the course has no stored sections, and a failed
     * textbook download changes nothing.
     */
    private void updateCourse(Long course_id, String folder_data) {
        appExecutors.getSyncDownThread().execute(() -> {
            Long countSection = sectionDao.countAllSectionInCourse(course_id);
            if (countSection == null) return;
            if (countSection == 0) return;

            // Downloads the course's textbook file; its contents are processed on diskIO once the
            // file arrives.
            FirebaseUtils.getFileTextBook(folder_data, new OnFetchFile() {
                @Override
                public void OnSuccess(File file) {
                    appExecutors.diskIO().execute(() -> {
                        List<ImageDB> list_image_id = new ArrayList<>();
                        List<ImageDB> list_image_Db = new ArrayList<>();
                        List<Section> lisSection = DatabaseProcessor.getLisSection(file.getPath(), course_id);
                        for (int i = 0; i < lisSection.size(); i++) {
                            Section section = lisSection.get(i);
                            // The section with origin id 1 starts enabled; a stored section's own
                            // flag replaces this below.
                            if (section.getOriginID() == 1) {
                                section.setIsEnable(1);
                            }
                            section.setCourseID(course_id);
                            Long originID = section.getOriginID();
                            // Sections are matched to stored rows by origin id within the course,
                            // so a stored section keeps its id, progress, enabled flag and answer
                            // counts across the rebuild.
                            Section sectionInDB = sectionDao.getSectionByOriginID(originID, course_id);
                            if (sectionInDB != null) {
                                section.setId(sectionInDB.getId());
                                try {
                                    section.setProgress(sectionInDB.getProgress());
                                } catch (Exception e) {

                                }
                                try {
                                    section.setIsEnable(sectionInDB.getIsEnable());
                                } catch (Exception e) {

                                }
                                try {
                                    section.setCount_total_answered(sectionInDB.getCount_total_answered());
                                } catch (Exception e) {

                                }
                                try {
                                    section.setCount_correct_answerd(sectionInDB.getCount_correct_answerd());
                                } catch (Exception e) {

                                }
                            } else {
                                // Premium enables every section not stored yet.
                                if (MainPreferences.getIsPremium()) {
                                    section.setIsEnable(1);
                                }
                            }
                            // Section icons with no row in the image table are queued as stubs in
                            // list_image_id; they are stored after the sections and downloaded at
                            // the end.
                            String image_id = section.getSection_image_id();
                            if (!TextUtils.isEmpty(image_id)) {
                                ImageDB imgDB = imageDBDao.getByID(image_id);
                                if (imgDB == null) {
                                    ImageDB imageDB = new ImageDB();
                                    imageDB.setImageID(image_id);
                                    list_image_id.add(imageDB);
                                }
                            }
                            // Runs after the stored flag is copied, so for premium users stored
                            // sections are enabled too.
                            if (MainPreferences.getIsPremium()) {
                                section.setIsEnable(1);
                            }
                            sectionDao.insert(section);
                        }

                        // Old quizzes are read before clearData deletes all quizzes of the course.
                        // Their type and correct counts can then be reapplied by position as the
                        // quizzes are recreated from the current section order.
                        List<Quiz> quizs = quizDao.getQuizsByCourseID(course_id);
                        List<Section> sectionList = sectionDao.getSectionByCourseNormal(course_id);

                        quizDao.clearData(course_id);
                        int indexQuizCurr = 0;
                        // one quiz after every three sections, plus a final quiz (type 2) at the end
                        for (int i = 0; i < sectionList.size(); i++) {
                            // Example with 7 sections: regular quizzes cover sections 0 to 2 (at i
                            // = 2) and 3 to 5 (at i = 5). At i = 6, 7 % 3 is not 0, so an extra
                            // regular quiz and then the final quiz both cover sections 4 to 6.
                            // With 6 sections the final quiz covers 3 to 5, the same range as the
                            // second regular quiz.
                            if (i % 3 == 2) {
                                Section from = sectionList.get(i - 2);
                                Section to = sectionList.get(i);
                                Quiz quiz = new Quiz();

                                try {
                                    // An old quiz at this position passes its type on unless it
                                    // was the final one, which becomes 0; with no old quiz there,
                                    // get throws and the type is 0.
                                    int oldType = quizs.get(indexQuizCurr).getType();
                                    if (oldType != 2) {
                                        quiz.setType(quizs.get(indexQuizCurr).getType());
                                    } else {
                                        quiz.setType(0);
                                    }
                                } catch (Exception e) {
                                    quiz.setType(0);
                                }

                                quiz.setFromSection(from.getId());
                                quiz.setToSection(to.getId());
                                quiz.setFromSectionOriginID(from.getOriginID().intValue());
                                quiz.setToSectionOriginID(to.getOriginID().intValue());
                                quiz.setCourseID(course_id);

                                try {
                                    // Correct counts carry over by position too; a position with
                                    // no old quiz starts at 0.
                                    quiz.setCount_correct_answered(quizs.get(indexQuizCurr).getCount_correct_answered());
                                } catch (Exception e) {
                                    quiz.setCount_correct_answered(0);
                                }

                                // Regular quizzes ask Config.getCountQuestionShortCut() questions.
                                // Final quizzes use getCountFinalQuestions().
                                quiz.setCount_total_answered(Config.getCountQuestionShortCut());
                                // Every group gets its quiz (an old final quiz at this position gave
                                // it type 0 above), and the next group reads the next position.
                                indexQuizCurr++;
                                quizDao.insert(quiz);
                            }
                            if (i == sectionList.size() - 1) {
                                if (sectionList.size() % 3 == 0) {
                                    Section from = sectionList.get(i - 2);
                                    Section to = sectionList.get(i);
                                    Quiz quiz = null;
                                    // Scans the old quizzes from the end, stopping before index 0,
                                    // and reuses the last one of type 2 so its stored fields, such
                                    // as the correct count, carry over; if none is found, a new
                                    // quiz starts with 0 correct.
                                    for (int b = quizs.size() - 1; b > 0; b--) {
                                        Quiz quiz1 = quizs.get(b);
                                        if (quiz1.getType() == 2) {
                                            quiz = quiz1;
                                            break;
                                        }
                                    }
                                    if (quiz == null) {
                                        quiz = new Quiz();
                                        quiz.setCount_correct_answered(0);
                                    }

                                    // Set after the lookup, so a reused quiz and a new one both
                                    // end as the final quiz.
                                    quiz.setType(2);

                                    quiz.setFromSection(from.getId());
                                    quiz.setToSection(to.getId());
                                    quiz.setFromSectionOriginID(from.getOriginID().intValue());
                                    quiz.setToSectionOriginID(to.getOriginID().intValue());
                                    quiz.setCourseID(course_id);
                                    quiz.setCount_total_answered(Config.getCountFinalQuestions());
                                    quizDao.insert(quiz);
                                } else {
                                    // With one or two sections both quizzes cover them all.
                                    Section from = sectionList.get(Math.max(i - 2, 0));
                                    Section to = sectionList.get(i);
                                    Quiz quiz = null;
                                    try {
                                        // The old quiz at the current position is reused unless it
                                        // was the final one; otherwise a new type 0 quiz with no
                                        // correct answers is made.
                                        quiz = quizs.get(indexQuizCurr);
                                        if (quiz.getType() == 2)
                                            quiz = null;
                                    } catch (Exception e) {

                                    }
                                    if (quiz == null) {
                                        quiz = new Quiz();
                                        quiz.setType(0);
                                        quiz.setCount_correct_answered(0);
                                    }

                                    quiz.setFromSection(from.getId());
                                    quiz.setToSection(to.getId());
                                    quiz.setFromSectionOriginID(from.getOriginID().intValue());
                                    quiz.setToSectionOriginID(to.getOriginID().intValue());
                                    quiz.setCourseID(course_id);
                                    quiz.setCount_total_answered(Config.getCountQuestionShortCut());

                                    // The extra regular quiz is inserted even where the old quiz
                                    // here was the final one; the final quiz follows.
                                    quizDao.insert(quiz);

                                    from = sectionList.get(Math.max(i - 2, 0));
                                    to = sectionList.get(i);
                                    quiz = null;
                                    for (int b = quizs.size() - 1; b > 0; b--) {
                                        Quiz quiz1 = quizs.get(b);
                                        if (quiz1.getType() == 2) {
                                            quiz = quiz1;
                                            break;
                                        }
                                    }
                                    if (quiz == null) {
                                        quiz = new Quiz();
                                        quiz.setType(2);
                                        quiz.setCount_correct_answered(0);
                                    }
                                    quiz.setFromSection(from.getId());
                                    quiz.setToSection(to.getId());
                                    quiz.setFromSectionOriginID(from.getOriginID().intValue());
                                    quiz.setToSectionOriginID(to.getOriginID().intValue());
                                    quiz.setCourseID(course_id);
                                    quiz.setCount_total_answered(Config.getCountFinalQuestions());
                                    quizDao.insert(quiz);
                                }
                            }
                        }
                        // Stored before the readings are processed, so a reading using the same
                        // image id as a section icon finds a row and is not queued again.
                        imageDBDao.insert(list_image_id);


                        // Readings are matched to stored sections by origin section id. A reading
                        // whose section is not stored is skipped entirely, and a stored reading
                        // keeps its id and read flag.
                        List<Reading> lisReading = DatabaseProcessor.getListReading(file.getPath());
                        for (int i = 0; i < lisReading.size(); i++) {
                            Reading reading = lisReading.get(i);
                            reading.setCourseID(course_id);
                            Reading readingInDB = readingDao.getReadingByOriginalID(reading.getOriginID(), course_id);
                            Section sectionInDB = sectionDao.getSectionByOriginID(reading.getOriginSectionID(), course_id);
                            if (sectionInDB != null) {
                                reading.setSectionId(sectionInDB.getId());
                                if (readingInDB != null) {
                                    reading.setId(readingInDB.getId());
                                    reading.setIsRead(readingInDB.getIsRead());
                                }
                                String image_id = reading.getImageID();
                                if (!TextUtils.isEmpty(image_id)) {
                                    ImageDB imgDB = imageDBDao.getByID(image_id);
                                    if (imgDB == null) {
                                        ImageDB imageDB = new ImageDB();
                                        imageDB.setImageID(image_id);
                                        list_image_Db.add(imageDB);
                                    }
                                }
                                readingDao.insert(reading);
                            }
                        }
                        // list_image_Db is not cleared after this insert, so the insert after the
                        // question loop writes these reading stubs again along with the question
                        // stubs.
                        imageDBDao.insert(list_image_Db);

                        List<Question> listQuestion = DatabaseProcessor.getListQuestion(file.getPath());

                        // Stored questions are fetched once and paired with parsed ones by list
                        // position, not by id: question i takes the id and answered flag of the
                        // i-th stored question, and past the end of the stored list the catch
                        // leaves it new.
                        List<Question> listQuestionsInDB = questionDao.getQuestionsByCourseID(course_id);
                        for (int i = 0; i < listQuestion.size(); i++) {
                            Question question = listQuestion.get(i);
                            question.setCourseID(course_id);

                            Reading readingInDB = readingDao.getReadingByOriginalID(question.getReadingOriginalID(), course_id);
                            // A question whose reading is not stored is dropped, just as readings
                            // whose section is missing were.
                            if (readingInDB != null) {
                                question.setReadingID(readingInDB.getId());
                                question.setSectionID(readingInDB.getSectionId());

                                try {
                                    Question oldQuestion = listQuestionsInDB.get(i);
                                    if (oldQuestion != null) {
                                        question.setId(oldQuestion.getId());
                                        question.setIsAnswered(oldQuestion.getIsAnswered());
                                    }
                                } catch (Exception e) {

                                }
                                // Question image ids are queued without checking the image table;
                                // the download loop below checks it before fetching.
                                if (!TextUtils.isEmpty(question.getImageID())) {
                                    ImageDB imageDB = new ImageDB();
                                    imageDB.setImageID(question.getImageID());
                                    list_image_Db.add(imageDB);
                                }
                                questionDao.insert(question);
                            }
                        }
                        imageDBDao.insert(list_image_Db);


                        // Recomputes each section after all questions are in. Example: 8 correct
                        // of 20 questions gives progress 0.4, and count_total_answered becomes 20,
                        // the section's question count.
                        List<Section> list_sections = sectionDao.getSectionByCourseNormal(course_id);
                        for (int i = 0; i < list_sections.size(); i++) {
                            Section section = list_sections.get(i);
                            Long countQuestion = questionDao.getCountQuestionBySection(section.getId());
                            // A section without questions keeps its stored progress.
                            Double progresValue = countQuestion == 0 ? section.getProgress() : 1.0 * section.getCount_correct_answerd() / countQuestion;
                            section.setCount_total_answered(countQuestion.intValue());
                            section.setProgress(progresValue);
                            if (MainPreferences.getIsPremium()) {
                                section.setIsEnable(1);
                            }
                            sectionDao.insert(section);
                        }

                        // Downloads icons that have no row or a row without bytes, which includes
                        // the stubs stored earlier in this task.
                        for (int i = 0; i < list_image_id.size(); i++) {
                            String image_id = list_image_id.get(i).getImageID();
                            ImageDB imageDB = imageDBDao.getByID(image_id);
                            if (imageDB == null || imageDB.getImage() == null) {
                                // The icon file name is the part of the id before ___. Example: id
                                // abc___2 fetches courses/<folder>/icons/abc but stores the bytes
                                // under abc___2, so several ids can share one icon file.
                                String image_str = image_id.split("___")[0];
                                String image_url = "gs://storage-bucket.example/" + String.format("courses/%s/icons/%s", folder_data, image_str);
                                FirebaseUtils.getImages(image_url, new OnFetchImage() {
                                    @Override
                                    public void onSuccess(byte[] bytes) {
                                        ImageDB imageDB = new ImageDB();
                                        imageDB.setImageID(image_id);
                                        imageDB.setImage(bytes);
                                        appExecutors.diskIO().execute(() -> {
                                            imageDBDao.insert(imageDB);
                                        });
                                    }

                                    // A failed icon download is not logged; its stub row stays
                                    // without bytes, so the next rebuild tries again.
                                    @Override
                                    public void onFailure(Exception e) {

                                    }
                                });
                            }
                        }

                        // Content images are fetched under their full id from
                        // courses/<folder>/images, again only when no row with bytes exists; a
                        // failure is logged and the stub stays for a later attempt.
                        for (int i = 0; i < list_image_Db.size(); i++) {
                            String image_id = list_image_Db.get(i).getImageID();
                            String image_url = "gs://storage-bucket.example/" + String.format("courses/%s/images/%s", folder_data, image_id);

                            ImageDB imageDB = imageDBDao.getByID(image_id);
                            if (imageDB == null || imageDB.getImage() == null) {
                                FirebaseUtils.getImages(image_url, new OnFetchImage() {
                                    @Override
                                    public void onSuccess(byte[] bytes) {
                                        ImageDB imageDB = new ImageDB();
                                        imageDB.setImageID(image_id);
                                        imageDB.setImage(bytes);
                                        appExecutors.diskIO().execute(() -> {
                                            imageDBDao.insert(imageDB);
                                        });
                                    }

                                    @Override
                                    public void onFailure(Exception e) {
                                        GLog.e(e.getLocalizedMessage());
                                    }
                                });
                            }
                        }
                    });
                }

                @Override
                public void OnFail(Exception e) {

                }
            });

        });
    }

    /**
     * Sets the waiting-list flag to 1 on stored courses whose ids the cloud lists under
     * waitingListCourseIDs. Ids with no stored course are skipped, and courses missing from the
     * list keep their flag.
     */
    public void pullWaitingListCourse(CompleteTask completeTask) {
        FirebaseDataManager.getInstance().syncWaititngListCourse(new FirebaseDataManager.OnFetchWaitingListCourse() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                appExecutors.getSyncDownThread().execute(() -> {
                    // A null data map counts as success with nothing to mark.
                    if (data != null) {
                        List<Long> waitingCourseIDs = (List<Long>) data.get("waitingListCourseIDs");
                        for (int i = 0; i < waitingCourseIDs.size(); i++) {
                            Long courseID = Long.parseLong(waitingCourseIDs.get(i) + "");
                            Course course = courseDao.getCourseByID(courseID);
                            if (course != null) {
                                course.setIsJoiningList(1);
                                courseDao.insert(course);
                            }
                        }
                    }
                    // Runs on the sync-down executor after all marks are written; on failure
                    // completeTask is called directly from the fetch callback instead.
                    if (completeTask != null) {
                        completeTask.onSuccess();
                    }
                });
            }

            @Override
            public void onFail() {
                if (completeTask != null) {
                    completeTask.onFail();
                }
            }
        });
    }

    /**
     * Copies one course's test progress from the cloud, keyed by the course's firebase id. Each
     * document id is a topic id; the document's progress goes to a TopicFirebase row, and each
     * entry of its list_levels array, holding an id and a progress, goes to a LevelFirebase row.
     */
    public void pullDownTest(Course course, CompleteTask completeTask) {
        FirebaseDataManager.getInstance().syncDownTest(course.getFirebaseID(), new FirebaseDataManager.OnFetchDataCourseSuccess() {
            @Override
            public void onSuccess(List<DocumentSnapshot> listData) {
                appExecutors.getSyncDownThread().execute(() -> {
                    for (int i = 0; i < listData.size(); i++) {
                        DocumentSnapshot ds = listData.get(i);
                        Long topicID = Long.parseLong(ds.getId());
                        Map<String, Object> info = ds.getData();
                        // Progress values are read as Double, and both kinds of row are tagged
                        // with the local course id.
                        Double value = (Double) info.get("progress");
                        topicFirebaseDao.insert(new TopicFirebase(course.getId(), topicID, value));

                        List<HashMap<String, Object>> listLevels = (List<HashMap<String, Object>>) info.get("list_levels");
                        for (int j = 0; j < listLevels.size(); j++) {
                            HashMap<String, Object> levelData = listLevels.get(j);
                            Long levelID = (Long) levelData.get("id");
                            Double levelValue = (Double) levelData.get("progress");
                            levelFirebaseDao.insert(new LevelFirebase(course.getId(), topicID, levelID, levelValue));
                        }
                    }
                    // completeTask fires once for the course, after all its topic documents, and
                    // also fires on failure.
                    completeTask.onSuccess();
                });
            }

            @Override
            public void onFail() {
                completeTask.onSuccess();
            }
        });
    }

    /**
     * Copies one course's highlights from the cloud field lists into the highlight table, skipping
     * entries with empty content and ones already stored. A missing lists field writes nothing,
     * failure is ignored, and nothing reports completion.
     */
    public void pullDataHighlight(Course course) {
        FirebaseDataManager.getInstance().syncDownHighlightText(course.getFirebaseID(), new FirebaseDataManager.OnSyncDownHighlightText() {
            @Override
            public void onSuccess(Map data) {
                appExecutors.getSyncDownThread().execute(() -> {
                    List<HashMap> list = (List<HashMap>) data.get("lists");
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            HashMap map = list.get(i);
                            Long readingID = (Long) map.get("reading_id");
                            Long date = (Long) map.get("date");
                            String content = (String) map.get("content");
                            Long start_position = (Long) map.get("start_position");
                            Long end_position = (Long) map.get("end_position");
                            if (!TextUtils.isEmpty(content)) {
                                // Escaped \n pairs, a backslash followed by n, become real line
                                // breaks; then each line break becomes a space and the ends are
                                // trimmed. Example: two spaces, one, an escaped \n, two, two
                                // spaces becomes "one two".
                                content = content.replace("\\n", "\n");
                                content = content.replace("\n", " ");
                                content = content.trim();
                                // Missing positions default to 0 before being turned into int
                                // through their decimal string.
                                if (start_position == null) {
                                    start_position = 0l;
                                }
                                if (end_position == null) {
                                    end_position = 0l;
                                }

                                int st = Integer.parseInt(start_position + "");
                                int end = Integer.parseInt(end_position + "");
                                HighlightFirebase highlightFirebase = new HighlightFirebase(readingID, content, course.getId(), date, st, end);
                                // The duplicate check hashes the content, course id, reading id
                                // and date joined as text. Example: content note, course 5,
                                // reading 12 and date 99 hash the string note51299. A stored row
                                // with that code means the highlight is skipped, so pulling again
                                // adds no copies.
                                int unique_code = (content + course.getId() + readingID + date).hashCode();
                                HighlightFirebase oldHighlight = highlightFirebaseDao.getByUniqueCode(unique_code);
                                if (oldHighlight == null) {
                                    highlightFirebaseDao.insert(highlightFirebase);
                                }
                            }
                        }
                    }
                });

            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Copies one course's exam history from the cloud field lists into ExamDB rows under the
     * course id, storing date as the start time, isPassed as 1 or 0 and percent as progress. An
     * exam already stored with the same course and date is skipped, and failures are ignored.
     */
    public void pullDownExamFromFirebase(Course course) {
        FirebaseDataManager.getInstance().syncDownExam(course.getFirebaseID(), new FirebaseDataManager.OnFetchExam() {
            @Override
            public void onSuccess(DocumentSnapshot snapshot) {
                appExecutors.getSyncDownThread().execute(() -> {
                    Object list = snapshot.get("lists");
                    // A missing lists field, or one that is not a list, writes nothing.
                    if (list instanceof List) {
                        List<HashMap> listex = (List<HashMap>) list;
                        for (int i = 0; i < listex.size(); i++) {
                            HashMap maping = listex.get(i);
                            long date = (long) maping.get("date");
                            boolean isPass = (boolean) maping.get("isPassed");
                            Double percent = (Double) maping.get("percent");
                            ExamDB examDB = new ExamDB();
                            examDB.setStateID(course.getId());
                            examDB.setTimeStartTest(date);
                            examDB.setIs_pass(isPass ? 1 : 0);
                            try {
                                // A missing percent turns into the string null, parsing throws,
                                // and the catch stores 0.0.
                                examDB.setProgressValue(Double.parseDouble(percent + ""));
                            } catch (Exception e) {
                                examDB.setProgressValue(0.0);
                            }
                            if (examDBDao.getExamByDate(course.getId(), date) == null) {
                                // The insert is queued as a further task on the sync-down
                                // executor, after the existence check made here.
                                appExecutors.getSyncDownThread().execute(() -> {
                                    examDBDao.insert(examDB);
                                });
                            }
                        }
                    }
                });

            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * Copies the user's cloud course records. For each one whose course is stored locally, it
     * marks the course enrolled and available with its cloud progress and id, then starts the
     * highlight, test and exam pulls. For every document with data it also writes the final exam
     * state and section and quiz progress rows under the course id. completeTask is told when
     * countCourse falls back to 0, or at once if the course fetch fails.
     */
    public void pullDataFromFirebase(CompleteTask completeTask) {
        countCourse = 0;
        FirebaseDataManager.getInstance().syncDownCourse(new FirebaseDataManager.OnFetchDataCourseSuccess() {
            @Override
            public void onSuccess(List<DocumentSnapshot> listData) {
                appExecutors.getSyncDownThread().execute(() -> {
                    for (int i = 0; i < listData.size(); i++) {
                        DocumentSnapshot ds = listData.get(i);
                        Map<String, Object> info = ds.getData();
                        if (info != null) {
                            Long course_id = 0l;
                            try {
                                // A courseID of another type throws ClassCastException, which is
                                // caught here, leaving 0.
                                course_id = (Long) info.get("courseID");
                            } catch (Exception e) {

                            }
                            Double progressValue = 0.0;
                            try {
                                // A missing progress becomes 0.0.
                                progressValue = (Double) info.get("progress");
                                if (progressValue == null) {
                                    progressValue = 0.0;
                                }
                            } catch (Exception e) {

                            }
                            // Only documents whose course is stored locally update the course and
                            // start the per-course pulls.
                            Course course = courseDao.getCourseByID(course_id);
                            if (course != null) {
                                course.setProgressValue(progressValue);
                                course.setIsEnroll(1);
                                course.setIsAvailable(1);
                                course.setFirebaseID(ds.getId());
                                courseDao.insert(course);
                                // Raised before the test pull starts and lowered in its callback.
                                // Example: with two matched courses, if both increments happen
                                // before either callback, the callbacks take it to 1 and then 0,
                                // and the second one calls completeTask.onSuccess. When no
                                // document matches a stored course, the counter is never raised
                                // and this path does not call completeTask.
                                countCourse++;
                                // Highlight and exam pulls are not counted, so completeTask can
                                // fire before they finish.
                                pullDataHighlight(course);
                                GLog.d("onPullDownTestBegin:  " + course.getId() + course.getFirebaseID());
                                pullDownTest(course, new CompleteTask() {
                                    @Override
                                    public void onSuccess() {
                                        countCourse--;
                                        if (countCourse == 0) {
                                            completeTask.onSuccess();
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        completeTask.onSuccess();
                                    }
                                });
                                pullDownExamFromFirebase(course);
                            }


                            // A missing flag makes the cast unbox null and throw, and the catch
                            // keeps false; the same holds for isUnlockCertificate below.
                            boolean isFinalExamEnable = false;
                            try {
                                isFinalExamEnable = (boolean) info.get("isFinalExamEnable");
                            } catch (Exception e) {

                            }
                            Long correctQuestionInFinalExam = 0l;
                            try {
                                correctQuestionInFinalExam = (Long) info.get("correctQuestionInFinalExam");
                                if (correctQuestionInFinalExam == null) {
                                    correctQuestionInFinalExam = 0l;
                                }
                            } catch (Exception e) {

                            }

                            boolean isUnlockCertificate = false;

                            try {
                                isUnlockCertificate = (boolean) info.get("isUnlockCertificate");

                            } catch (Exception e) {

                            }

                            // Written for every document with data, even when its course is not
                            // stored locally; both flags are stored as 1 or 0.
                            finalExamDao.insert(new FinalExam(course_id, isFinalExamEnable ? 1 : 0, correctQuestionInFinalExam, isUnlockCertificate ? 1 : 0));

                            List<HashMap> listSections = null;
                            try {
                                // An absent sections list is treated as empty, and so is an absent
                                // quizs list below.
                                listSections = (List<HashMap>) info.get("sections");
                                if (listSections == null) {
                                    listSections = new ArrayList<>();
                                }
                            } catch (Exception e) {

                            }
                            for (int j = 0; j < listSections.size(); j++) {

                                HashMap item = listSections.get(j);
                                // Each map entry becomes a SectionFirebase row tagged with the
                                // course id; quizzes below follow the same pattern.
                                sectionFirebaseDao.insert(new SectionFirebase(item, course_id));
                            }

                            List<HashMap> listQuizs = null;
                            try {
                                listQuizs = (List<HashMap>) info.get("quizs");
                                if (listQuizs == null) {
                                    listQuizs = new ArrayList<>();
                                }
                            } catch (Exception e) {

                            }
                            for (int j = 0; j < listQuizs.size(); j++) {
                                HashMap item = listQuizs.get(j);
                                quizFirebaseDao.insert(new QuizFirebase(item, course_id));
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail() {
                // A failed course fetch is reported through onSuccess, so the caller gets the same
                // callback as after a finished pull.
                completeTask.onSuccess();
            }

        });

    }

    /**
     * Posts the stored course, or null when none has this id, once from the sync-down executor
     * that the pull and update methods also use; later changes to the row are not followed.
     */
    public LiveData<Course> getCourse(Long courseID) {
        MutableLiveData<Course> courseMutableLiveData = new MutableLiveData<>();
        appExecutors.getSyncDownThread().execute(() -> {
            courseMutableLiveData.postValue(courseDao.getCourseByID(courseID));
        });
        return courseMutableLiveData;
    }

    public void postAnalytic(Long courseID) {
    }
}
