/*
 * Supplies topic data for a course or test, and fills the local topic and flash-card tables from a
 * remote course config file. Reads go straight to TopicDao. initData and updateFromFirebase hand
 * their work to FetchDataTopic and FetchUpdateTopic on the disk executor. loadListTopic checks for
 * local topics on the network executor. Only when none exist does it fetch the config, parse its
 * header and value line pairs into a CourseConfig, and insert rows on the disk executor. Each
 * method that queues work returns before that work runs, so results arrive through LiveData or the
 * DAOs' tables.
 */
package com.lannoza.finance.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.common.CourseConfig;
import com.lannoza.finance.common.FirebaseUtils;
import com.lannoza.finance.common.OnFetchFile;
import com.lannoza.finance.db.AppDB;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.FlashCardDao;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.LevelFirebaseDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.db.TopicFirebaseDao;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.FlashCard;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.network.AppExecutors;
import com.lannoza.finance.network.FetchDataTopic;
import com.lannoza.finance.network.FetchUpdateTopic;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TopicRepository {
    /**
     * The executors and DAOs are set once by the injected constructor, and the methods below only
     * read these references.
     */
    AppExecutors appExecutors;
    TopicDao topicDao;
    QuestionTestDao questionTestDao;
    ImageDBDao imageDBDao;
    LevelDao levelDao;
    TestDBDao testDBDao;
    CourseDao courseDao;
    LevelFirebaseDao levelFirebaseDao;
    TopicFirebaseDao topicFirebaseDao;
    FlashCardDao flashCardDao;
    AppDB appDB;

    @Inject
    //Specify the construct for Dagger to inject
    public TopicRepository(AppExecutors appExecutors, TopicDao topicDao, QuestionTestDao questionTestDao, ImageDBDao imageDBDao, LevelDao levelDao, TestDBDao testDBDao, CourseDao courseDao, TopicFirebaseDao topicFirebaseDao, LevelFirebaseDao levelFirebaseDao, FlashCardDao flashCardDao, AppDB appDB) {
        this.appExecutors = appExecutors;
        this.topicDao = topicDao;
        this.questionTestDao = questionTestDao;
        this.imageDBDao = imageDBDao;
        this.levelDao = levelDao;
        this.testDBDao = testDBDao;
        this.courseDao = courseDao;
        this.levelFirebaseDao = levelFirebaseDao;
        this.topicFirebaseDao = topicFirebaseDao;
        this.flashCardDao = flashCardDao;
        this.appDB = appDB;
    }


    /**
     * Passes the DAO's LiveData through unchanged, so any refresh behaviour comes from the DAO.
     */
    public LiveData<List<Topic>> getTopicByTestID(Long testID) {
        return topicDao.getTopicByTestID(testID);
    }

    /**
     * Queues FetchDataTopic on the disk executor and returns before it runs, so callers must
     * observe the tables to see its effect.
     */
    public void initData(Long testID) {
        appExecutors.diskIO().execute(new FetchDataTopic(appExecutors, questionTestDao, imageDBDao, testID, topicDao, levelDao, testDBDao, levelFirebaseDao, topicFirebaseDao));
    }

    /**
     * Uses the same queued pattern for FetchUpdateTopic, keyed by course rather than by test.
     */
    public void updateFromFirebase(Long courseID) {
        appExecutors.diskIO().execute(new FetchUpdateTopic(topicFirebaseDao, levelFirebaseDao, topicDao, levelDao, courseID));
    }

    /**
     * Posts true once topics for the course exist locally or the config's file names have been
     * parsed. If the config fetch or the file read fails, nothing is posted and observers see no
     * value.
     */
    public MutableLiveData<Boolean> loadListTopic(Long courseID) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        appExecutors.networkIO().execute(() -> {
            // The course is loaded before the local check because its data folder names both the
            // remote config and the storage paths built below.
            Course course = courseDao.getCourseByID(courseID);
            List<Topic> topics = topicDao.getTopicByTestIDNormal(courseID);
            // Any existing topic for the course counts as already loaded, so repeated calls after
            // a successful insert never fetch the config again.
            if (topics != null && topics.size() > 0) {
                mutableLiveData.postValue(true);
                return;
            }
            GLog.d("Load List Topics");
            // The callback receives the downloaded file, which the code below reads line by line.
            FirebaseUtils.getFileConfig(course.getData_folder(), new OnFetchFile() {
                @Override
                public void OnSuccess(File file) {
                    GLog.d("Load List Topics Success");
                    try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                        CourseConfig courseConfig = new CourseConfig();
                        String line;
                        while ((line = br.readLine()) != null) {
                            // A "#" header line is followed by its value line
                            if (line.contains("#")) {
                                // Consuming the value line here keeps the outer loop from testing
                                // it as a possible header.
                                String nextLine = br.readLine();
                                if (line.contains("file_name")) {
                                    // For example, the value a|b|flashcard_x becomes
                                    // a----b----flashcard_x and splits to [a, b, flashcard_x].
                                    // Then a and b go to the topic list and flashcard_x to the
                                    // flash-card list, keeping file order.
                                    String arr[] = nextLine.replace("|", "----").split("----");
                                    List<String> listFileName = new ArrayList<>();
                                    List<String> listFlashCardFileName = new ArrayList<>();
                                    for (String name : arr) {
                                        if (!name.startsWith("flashcard")) {
                                            listFileName.add(name);
                                        } else {
                                            listFlashCardFileName.add(name);
                                        }

                                    }
                                    // This task is queued on the network executor. It marks the
                                    // course as flash-card enabled only when at least one
                                    // flash-card name was found, and it never disables the flag.
                                    appExecutors.networkIO().execute(() -> {
                                        if (listFlashCardFileName.size() > 0) {
                                            courseDao.updateEnableFlashCard(true,courseID);
                                        }
                                    });
                                    // Observers can receive true here and again after the whole
                                    // file has been read.
                                    mutableLiveData.postValue(true);
                                    courseConfig.setFileName(listFileName);
                                    courseConfig.setFlashCardFileName(listFlashCardFileName);
                                    continue;
                                } else if (line.contains("Sub description")) {
                                    String arr[] = nextLine.replace("|", "----").split("----");
                                    List<String> listSubDescription = new ArrayList<>();
                                    List<String> listSubFlashCardDescription = new ArrayList<>();
                                    for (String name : arr) {
                                        // Descriptions are split by position: the first N go to
                                        // topics, where N is the number of topic file names
                                        // already parsed, and the rest go to flash cards. With
                                        // file names [a, b] and the value A|B|C, topics get [A, B]
                                        // and flash cards get [C]. This relies on the file_name
                                        // block coming before this one.
                                        if(listSubDescription.size()<courseConfig.getFileName().size())
                                        listSubDescription.add(name);
                                        else listSubFlashCardDescription.add(name);


                                    }
                                    courseConfig.setSubDescription(listSubDescription);
                                    courseConfig.setFlashCardSubDescription(listSubFlashCardDescription);
                                    continue;
                                } else if (line.contains("Select level header")) {
                                    courseConfig.setLevelHeader(nextLine);
                                }
                            }
                        }
                        // All topic and flash-card rows from this config are inserted in a single
                        // transaction on the disk executor; if one fails, none is kept.
                        appExecutors.diskIO().execute(() -> {
                            appDB.beginTransaction();
                            try {
                                // Topic i pairs the i-th file name with the i-th sub description,
                                // so the description list must be at least as long as the name
                                // list. The .db suffix goes into both the stored name and the
                                // storage path.
                                for (int i = 0; i < courseConfig.getFileName().size(); i++) {
                                    String fileName = courseConfig.getFileName().get(i) + ".db";
                                    String subTitle = courseConfig.getSubDescription().get(i);
                                    String pathFile = "gs://course-storage.example/" + String.format("courses/%s/databases/%s", course.getData_folder(), fileName);
                                    Topic topic = new Topic(courseID, subTitle, 0L, 0L, pathFile, fileName);
                                    // Origin IDs are 1-based positions in the config, so the
                                    // second file name gets origin ID 2.
                                    topic.setOriginID((long) (i + 1));
                                    topicDao.insert(topic);
                                }
                                // Flash cards pair names with the leftover descriptions by index
                                // in the same way.
                                for (int i = 0; i < courseConfig.getFlashCardFileName().size(); i++) {
                                    String fileName = courseConfig.getFlashCardFileName().get(i) + ".db";
                                    String subTitle = courseConfig.getFlashCardSubDescription().get(i);
                                    String pathFile = "gs://course-storage.example/" + String.format("courses/%s/databases/%s", course.getData_folder(), fileName);
                                    flashCardDao.insert(new FlashCard(courseID,subTitle,  fileName, pathFile));
                                }
                                // This is the last step in the try block. A thrown insert skips
                                // it, the exception is only logged, and endTransaction then
                                // discards the batch.
                                appDB.setTransactionSuccessful();
                            } catch (Exception e) {
                                GLog.e(e.getLocalizedMessage());
                            } finally {
                                appDB.endTransaction();
                            }
                        });

                        mutableLiveData.postValue(true);
                    } catch (IOException e) {

                    }
                }

                @Override
                public void OnFail(Exception e) {

                }
            });
        });
        return mutableLiveData;
    }
}
