/*
 * Downloads the question file of each topic of one test that has no stored total yet, splits its
 * questions into levels of growing size, stores the levels and questions, and then fetches every
 * image the questions name. run reads the topics and the test folder on the calling thread and
 * starts one file fetch per such topic. The success callback parses the file, hands level building
 * to the disk executor, and starts the image fetches itself. Saved level and topic progress rows
 * are merged into the new levels and the topic, then deleted, so each is applied once. Image bytes
 * are stored through the same disk executor, keyed by image id.
 */
package com.lannoza.finance.network;

import android.text.TextUtils;

import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.common.BoxLevel;
import com.lannoza.finance.common.DatabaseProcessor;
import com.lannoza.finance.common.FirebaseUtils;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.OnFetchFile;
import com.lannoza.finance.common.OnFetchImage;
import com.lannoza.finance.config.Config;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.LevelFirebaseDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.db.TopicFirebaseDao;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.LevelFirebase;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.entity.TopicFirebase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FetchDataTopic implements Runnable {
    AppExecutors appExecutors;
    QuestionTestDao questionTestDao;
    ImageDBDao imageDBDao;
    /**
     * Id of the test whose topics are fetched; it is also passed to the parser and used to read
     * the test folder.
     */
    Long testID;
    TopicDao topicDao;
    TestDBDao testDBDao;
    LevelDao levelDao;
    LevelFirebaseDao levelFirebaseDao;
    TopicFirebaseDao topicFirebaseDao;

    public FetchDataTopic(AppExecutors appExecutors, QuestionTestDao questionTestDao, ImageDBDao imageDBDao, Long testID, TopicDao topicDao, LevelDao levelDao, TestDBDao testDBDao, LevelFirebaseDao levelFirebaseDao, TopicFirebaseDao topicFirebaseDao) {
        this.appExecutors = appExecutors;
        this.questionTestDao = questionTestDao;
        this.imageDBDao = imageDBDao;
        this.testID = testID;
        this.topicDao = topicDao;
        this.levelDao = levelDao;
        this.testDBDao = testDBDao;
        this.levelFirebaseDao = levelFirebaseDao;
        this.topicFirebaseDao = topicFirebaseDao;
    }

    @Override
    public void run() {

        // Topics and folder are read synchronously before any fetch starts; the folder is captured
        // once and used for every image path built below.
        List<Topic> topicList = topicDao.getTopicByTestIDNormal(testID);
        String folder = testDBDao.getTestByID(testID).getFolder();
        for (int i = 0; i < topicList.size(); i++) {
            Topic topic = topicList.get(i);
            // Only topics with a total of zero are downloaded; any other topic starts no fetch at
            // all.
            if (topic.getCountTotal() == 0) {
                String url = topic.getFileURL();
                Long topicID = topic.getId();

                FirebaseUtils.getFileQuestionTest(url, new OnFetchFile() {
                    @Override
                    public void OnSuccess(File file) {
                        // Parsing runs in the fetch callback; the resulting list is then read both
                        // by the level task on the disk executor and by the image loop below, and
                        // neither changes its size.
                        List<QuestionTest> questionTestList = DatabaseProcessor.getListQuestionTest(file.getPath(), topic.getTableName(), testID, topicID);

                        appExecutors.diskIO().execute(() -> {
                            int countQuestionLevel = Config.getFirstCountQuestion();
                            int start_i = 0;
                            int level_i = 1;
                            // Each pass takes the next run of countQuestionLevel questions, and
                            // the run grows by the increase count per level. With a first count of
                            // 10, an increase of 5 and 32 questions: Level 1 covers 0..9 and Level
                            // 2 covers 10..24. Level 3 would need 25..44, so it is clamped to
                            // 12..31 and keeps 20 questions by reaching back into earlier ones.
                            while (true) {
                                int stop_i = start_i + countQuestionLevel - 1;
                                // When the run passes the end, the level is moved back to end on
                                // the last question and keeps its full size if enough questions
                                // exist; with 7 questions and a count of 10, start clamps to 0 and
                                // the level holds 7. An empty list gives stop -1, so a single
                                // Level 1 with count 0 is made and the loop ends.
                                if (stop_i >= questionTestList.size()) {
                                    stop_i = questionTestList.size() - 1;
                                    start_i = Math.max(stop_i - countQuestionLevel + 1, 0);
                                    countQuestionLevel = stop_i - start_i + 1;
                                }
                                // Only Level 1 starts unlocked, and answered-true starts at 0.
                                Level level = new Level(topicID, "Level " + level_i, (long) countQuestionLevel,
                                        0L, (level_i == 1 ? 1 : 0));

                                // Looking up the level by topic and title lets the inserted level
                                // carry the id of a level already stored under that name.
                                Level existingLevel = levelDao.getLevelByTopicIDAndName(topicID, level.getTitle());
                                if (existingLevel != null) {
                                    level.setId(existingLevel.getId());
                                }

                                // Saved progress for this level is keyed by test, topic origin id
                                // and level number. It unlocks the level and sets answered-true to
                                // total × progress, truncated; for example 15 × 0.5 gives 7. The
                                // saved row is then deleted so it applies only once.
                                LevelFirebase levelFirebase = levelFirebaseDao.getLevelFirebase(topic.getTestID(), topic.getOriginID(), (long) level_i);
                                if (levelFirebase != null) {
                                    levelFirebaseDao.delete(topic.getTestID(), topic.getOriginID(), (long) level_i);
                                    level.setIs_unlock(1);
                                    level.setCount_answered_true((long) (level.getCount_total() * levelFirebase.getProgress()));
                                }
                                // Premium unlocks every level, after any saved progress has been
                                // applied.
                                if (MainPreferences.getIsPremium()) {
                                    level.setIs_unlock(1);
                                }
                                levelDao.insert(level);

                                // The id is read back by name after the insert because the
                                // questions must point at the stored level row.
                                Long levelID = levelDao.getLevelByTopicIDAndName(topicID, "Level " + level_i).getId();
                                List<QuestionTest> questionTestListSmall = new ArrayList<>();
                                // The slice is copied with both start and stop inclusive. After
                                // the final clamp it can include questions already given to an
                                // earlier level, and those same objects then get this level's id.
                                for (int j = start_i; j <= stop_i; j++) {
                                    questionTestListSmall.add(questionTestList.get(j));
                                }
                                for (int i1 = 0; i1 < questionTestListSmall.size(); i1++) {
                                    questionTestListSmall.get(i1).setLevelID(levelID);
                                    // Every question in the level starts in box 1.
                                    questionTestListSmall.get(i1).setBoxLevel(BoxLevel.BOX_1);
                                }
                                questionTestDao.insert(questionTestListSmall);

                                // Only after the last level. Saved topic progress is keyed by test
                                // and topic origin id. Count true is progress ×
                                // number of levels, truncated. The total stored is the number of
                                // levels, not questions, which makes it non-zero so the topic is
                                // not fetched again.
                                if (stop_i == questionTestList.size() - 1) {
                                    TopicFirebase topicFirebase = topicFirebaseDao.getTopicFirebaseBy(topic.getTestID(), topic.getOriginID());
                                    if (topicFirebase != null) {
                                        double percent = topicFirebase.getProgress();
                                        long countLevelDone = level_i;
                                        long countTopicTrue = (long) (percent * countLevelDone);
                                        if (countLevelDone != 0) {
                                            topicFirebaseDao.delete(topic.getTestID(), topic.getOriginID());
                                            topicDao.updateCountTrue(countTopicTrue, topicID);
                                        }
                                    }
                                    topicDao.updateCountTotal((long) level_i, topicID);
                                    break;
                                }
                                // The next level is larger by the increase count and starts right
                                // after this one.
                                countQuestionLevel = countQuestionLevel + Config.getIncreaseCountQuestion();
                                start_i = stop_i + 1;
                                level_i++;
                            }
                        });

                        // Image fetches start on the callback thread without waiting for the level
                        // task, so images and levels may be stored in either order.
                        List<String> imageIDList = new ArrayList<>();
                        for (int i1 = 0; i1 < questionTestList.size(); i1++) {
                            String imageID = questionTestList.get(i1).getImageID();
                            if (!TextUtils.isEmpty(imageID)) {
                                imageIDList.add(imageID);
                            }
                        }
                        for (int i1 = 0; i1 < imageIDList.size(); i1++) {
                            String imageID = imageIDList.get(i1);
                            // The path is courses/<folder>/images/<imageID> under the storage
                            // bucket root.
                            String urlImage = "gs://app-bucket.example/" + String.format("courses/" + folder + "/images/%s", imageID);
                            FirebaseUtils.getImages(urlImage, new OnFetchImage() {
                                @Override
                                public void onSuccess(byte[] bytes) {
                                    appExecutors.diskIO().execute(() -> {
                                        // The lookup keeps an image already stored, for example by
                                        // another topic or an earlier run, from being inserted
                                        // again.
                                        if (imageDBDao.getByID(imageID) == null) {
                                            ImageDB imageDB = new ImageDB();
                                            imageDB.setImageID(imageID);
                                            imageDB.setImage(bytes);
                                            imageDBDao.insert(imageDB);
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    // A failed image is only logged, with its path and the
                                    // question file URL; it is not retried here.
                                    GLog.e(urlImage + " " + e.getLocalizedMessage() + "  " + url);
                                }
                            });
                        }

                    }

                    @Override
                    public void OnFail(Exception ex) {
                        // A failed file download is only logged; the topic keeps its zero total
                        // and is fetched again on a later run.
                        GLog.e(ex.getLocalizedMessage());
                    }
                });

            }
        }
    }
}
