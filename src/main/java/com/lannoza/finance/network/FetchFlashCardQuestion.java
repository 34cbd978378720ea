/*
 * Downloads the question file of each flash card of one course that has no stored questions. It
 * stores the questions, records their count on the card, splits them into levels of growing size
 * with per-level question copies, and then fetches the images the questions name. run starts one
 * file fetch per such card, and each success callback parses the file and moves all database work
 * and image requests onto the flash card executor. Image bytes are written through that same
 * executor, skipping ids already stored. liveDataCompleted receives true once run has gone through
 * every card.
 */
package com.lannoza.finance.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.common.BoxLevel;
import com.lannoza.finance.common.DatabaseProcessor;
import com.lannoza.finance.common.FirebaseUtils;
import com.lannoza.finance.common.OnFetchFile;
import com.lannoza.finance.common.OnFetchImage;
import com.lannoza.finance.config.Config;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.FlashCardDao;
import com.lannoza.finance.db.FlashCardLevelDao;
import com.lannoza.finance.db.FlashCardQuestionDao;
import com.lannoza.finance.db.FlashCardQuestionTestDao;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.entity.FlashCard;
import com.lannoza.finance.entity.FlashCardLevel;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.FlashCardQuestionTest;
import com.lannoza.finance.entity.ImageDB;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FetchFlashCardQuestion implements Runnable {
    AppExecutors appExecutors;
    FlashCardDao flashCardDao;
    Long courseID;
    FlashCardQuestionDao flashCardQuestionDao;
    FlashCardLevelDao flashCardLevelDao;
    FlashCardQuestionTestDao flashCardQuestionTestDao;
    ImageDBDao imageDBDao;
    /**
     * Posted true at the end of run; callers observe it through getLiveDataCompleted.
     */
    MutableLiveData<Boolean> liveDataCompleted = new MutableLiveData<>();
    CourseDao courseDao;

    public FetchFlashCardQuestion(AppExecutors appExecutors, FlashCardDao flashCardDao,
                                  FlashCardQuestionDao flashCardQuestionDao, FlashCardLevelDao flashCardLevelDao,
                                  FlashCardQuestionTestDao flashCardQuestionTestDao, ImageDBDao imageDBDao, Long courseID, CourseDao courseDao) {
        this.appExecutors = appExecutors;
        this.flashCardDao = flashCardDao;
        this.flashCardQuestionDao = flashCardQuestionDao;
        this.flashCardLevelDao = flashCardLevelDao;
        this.flashCardQuestionTestDao = flashCardQuestionTestDao;
        this.imageDBDao = imageDBDao;
        this.courseID = courseID;
        this.courseDao = courseDao;
    }

    @Override
    public void run() {
        List<FlashCard> flashCardList = flashCardDao.listFlashCard(courseID);
        for (int i = 0; i < flashCardList.size(); i++) {
            FlashCard flashCard = flashCardList.get(i);
            // A count of zero or less means the card's questions were never stored, so only those
            // cards are downloaded.
            Long count_question = flashCardQuestionDao.countFlashCardQuestions(flashCard.getId());

            if (count_question <= 0) {
                FirebaseUtils.getFileQuestionTest(flashCard.getUrlFile(), new OnFetchFile() {
                    @Override
                    public void OnSuccess(File file) {
                        GLog.d("FetchFlashCardQuestion  Load File From Firebase Success");
                        List<FlashCardQuestion> flashCardQuestionList = DatabaseProcessor.getListQuestionFlashCard(file.getPath(),
                                flashCard.getFileName(), flashCard.getId());
                        // Writes run on the flash card executor in this order: questions, then the
                        // card with its new total, then the levels. The card total is the number
                        // of questions (for example 32), whereas the topic fetch stores a count of
                        // levels.
                        appExecutors.getFlashCardThread().execute(() -> {
                            // The course folder is read inside the task, so it is looked up once
                            // per downloaded card file.
                            String folder = courseDao.getCourseByID(courseID).getData_folder();
                            flashCardQuestionDao.insert(flashCardQuestionList);
                            flashCard.setCount_total_question(flashCardQuestionList.size());
                            // Reinserting the card object read at the start of run stores its
                            // updated total.
                            flashCardDao.insert(flashCard);
                            int countQuestionLevel = Config.getFirstCountQuestion();
                            int start_i = 0;
                            int level_i = 1;
                            while (true) {
                                // Level sizes grow the same way as for topics. With a first count
                                // of 10, an increase of 5 and 12 questions, Level 1 takes 0..9.
                                // Level 2 would need 10..24, so it is clamped to end at 11 and
                                // moved back to start at 0, holding all 12 questions.
                                int stop_i = start_i + countQuestionLevel - 1;

                                if (stop_i >= flashCardQuestionList.size()) {
                                    stop_i = flashCardQuestionList.size() - 1;
                                    start_i = Math.max(stop_i - countQuestionLevel + 1, 0);
                                    countQuestionLevel = stop_i - start_i + 1;
                                }
                                // Only Level 1 is unlocked, and no existing level is looked up
                                // before the insert.
                                FlashCardLevel flashCardLevel = new FlashCardLevel(flashCard.getId(), "Level " + level_i, (long) countQuestionLevel,
                                        0L, (level_i == 1 ? 1 : 0));
                                flashCardLevelDao.insert(flashCardLevel);

                                // Reading the level back by card id and title supplies the stored
                                // id that the copies must reference.
                                Long levelID = flashCardLevelDao.getLevelByFlashCardIDAndName(flashCard.getId(), "Level " + level_i).getId();
                                List<FlashCardQuestionTest> questionTestListSmall = new ArrayList<>();
                                for (int j = start_i; j <= stop_i; j++) {
                                    FlashCardQuestion flashCardQuestion = flashCardQuestionList.get(j);
                                    // Each question in the slice is wrapped in a new
                                    // FlashCardQuestionTest, so levels that overlap after clamping
                                    // get separate copies rather than sharing one object.
                                    FlashCardQuestionTest flashCardQuestionTest = new FlashCardQuestionTest(flashCardQuestion);

                                    questionTestListSmall.add(flashCardQuestionTest);
                                }
                                for (int i1 = 0; i1 < questionTestListSmall.size(); i1++) {
                                    questionTestListSmall.get(i1).setFlash_card_level_id(levelID);
                                    questionTestListSmall.get(i1).setBoxLevel(BoxLevel.BOX_1);
                                }
                                flashCardQuestionTestDao.insert(questionTestListSmall);

                                // Images are requested from inside the executor task after the
                                // last level, so they start only once every level has been stored.
                                if (stop_i == flashCardQuestionList.size() - 1) {
                                    List<String> imageIDList = new ArrayList<>();
                                    for (int i1 = 0; i1 < flashCardQuestionList.size(); i1++) {
                                        String imageID = flashCardQuestionList.get(i1).getImageID();
                                        if (!TextUtils.isEmpty(imageID)) {
                                            imageIDList.add(imageID);
                                        }
                                    }
                                    for (int i1 = 0; i1 < imageIDList.size(); i1++) {
                                        String imageID = imageIDList.get(i1);
                                        // The path is courses/<folder>/images/<imageID> under the
                                        // bucket root, using the course's data folder.
                                        String urlImage = "gs://app-bucket.example/" + String.format("courses/%s/images/%s", folder, imageID);
                                        FirebaseUtils.getImages(urlImage, new OnFetchImage() {
                                            @Override
                                            public void onSuccess(byte[] bytes) {
                                                appExecutors.getFlashCardThread().execute(() -> {
                                                    // An image id already present is not inserted again.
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
                                                // Image failures are only logged.
                                                GLog.d("FetchFlashCardQuestion  Load File From Firebase Error" + e.getLocalizedMessage());
                                            }
                                        });
                                    }
                                    break;
                                }
                                countQuestionLevel = countQuestionLevel + Config.getIncreaseCountQuestion();
                                start_i = stop_i + 1;
                                level_i = level_i + 1;
                            }
                        });


                    }

                    @Override
                    public void OnFail(Exception ex) {
                        // A failed download is logged and leaves the card with no questions, so it
                        // is tried again on a later run.
                        GLog.d("FetchFlashCardQuestion  Load File From Firebase Error" + ex.getLocalizedMessage());
                    }
                });

            }
        }
        // Posted once the loop has requested every needed download; it does not wait for the
        // callbacks or for the executor tasks they start.
        liveDataCompleted.postValue(true);
    }

    public MutableLiveData<Boolean> getLiveDataCompleted() {
        return liveDataCompleted;
    }
}
