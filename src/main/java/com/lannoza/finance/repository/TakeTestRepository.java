package com.lannoza.finance.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.common.BoxLevel;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.network.AppExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance per injector. Work runs on specialThread, except bookmarkQuestion, which
 * uses getCourseDetailThread.
 */
@Singleton
public class TakeTestRepository {

    AppExecutors appExecutors;
    QuestionTestDao questionTestDao;
    ImageDBDao imageDBDao;
    LevelDao levelDao;
    TopicDao topicDao;
    TestDBDao testDBDao;

    @Inject
    public TakeTestRepository(AppExecutors appExecutors, QuestionTestDao questionTestDao, ImageDBDao imageDBDao,
                              LevelDao levelDao, TopicDao topicDao, TestDBDao testDBDao) {
        this.appExecutors = appExecutors;
        this.questionTestDao = questionTestDao;
        this.imageDBDao = imageDBDao;
        this.levelDao = levelDao;
        this.topicDao = topicDao;
        this.testDBDao = testDBDao;
    }

    //kiểm tra số câu hỏi ở box
    public LiveData<Long> countBox(Long levelID, Long boxNumber) {
        // Returns the DAO's LiveData directly, with no background task.
        return questionTestDao.getQuestionByBoxID(levelID, boxNumber);
    }

    // random xem sẽ lấy câu hỏi ở box nào tiếp theo
    private Long randomArray(List<Long> list) {
        // Weights the draw: every box except 3 is added twice and box 3 once. With boxes [1, 3],
        // box 1 is picked 2 times in 3. An empty list makes get(0) throw, which returns -1.
        try {
            List<Long> listBox = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).equals(BoxLevel.BOX_4)) {
                    listBox.add(list.get(i));
                    listBox.add(list.get(i));

                } else {
                    listBox.add(list.get(i));
                }
            }

            Collections.shuffle(listBox);

            return listBox.get(0);
        } catch (Exception e) {
            return -1L;
        }

    }


    /**
     * While box 0 holds questions, only box 0 is drawn from, in ID order. Otherwise a weighted
     * random box is chosen among the non-empty boxes 1 to 3.
     */
    public LiveData<QuestionTest> getCurrentQuestionTest(Long levelID, Long oldQuestionTestID) {
        MutableLiveData<QuestionTest> mutableLiveData = new MutableLiveData<>();
        appExecutors.specialThread().execute(() -> {
            // lấy ra tổng số câu hỏi ở mõi box trong level
            Long countBox1 = questionTestDao.countQuestionTestByBoxLevel(levelID, BoxLevel.BOX_1);
            Long countBox2 = questionTestDao.countQuestionTestByBoxLevel(levelID, BoxLevel.BOX_2);
            Long countBox3 = questionTestDao.countQuestionTestByBoxLevel(levelID, BoxLevel.BOX_3);
            Long countBox4 = questionTestDao.countQuestionTestByBoxLevel(levelID, BoxLevel.BOX_4);

            // nếu oldQuestionTestID != null thì trừ số câu của box tương ứng đi 1
            if (oldQuestionTestID != null) {
                Long oldBox = questionTestDao.getQuestionByID(oldQuestionTestID).getBoxLevel();
                if (oldBox.equals(BoxLevel.BOX_1)) {
                    countBox1 -= 1;
                } else if (oldBox.equals(BoxLevel.BOX_2)) {
                    countBox2 -= 1;
                } else if (oldBox.equals(BoxLevel.BOX_3)) {
                    countBox3 -= 1;
                } else if (oldBox.equals(BoxLevel.BOX_4)) {
                    countBox4 -= 1;
                }
            }

            List<Long> listRandom = new ArrayList<>();
            boolean stateFlag = true;
            boolean orderFlag = false;
            if (!countBox1.equals(0L))
                listRandom.add(BoxLevel.BOX_1);
            else
                stateFlag = false;

            // stateFlag true means box 0 is non-empty. listRandom is then just [0], and orderFlag
            // switches to the ID-ordered query.
            if (stateFlag) {
                orderFlag = true;
            } else {
                if (!countBox2.equals(0L))
                    listRandom.add(BoxLevel.BOX_2);
                if (!countBox3.equals(0L))
                    listRandom.add(BoxLevel.BOX_3);
                if (!countBox4.equals(0L))
                    listRandom.add(BoxLevel.BOX_4);
            }
            // Used only to find the 1-based position of the chosen question.
            List<QuestionTest> listQTOrderedByID = questionTestDao.getAllQuestionTestOrderById(levelID);


            // Each pass draws again. The loop leaves through the returns below, after drawing a
            // question whose ID differs from oldQuestionTestID; with no other question left, the
            // previous one is drawn again, and a level without questions posts null.
            while (true) {
                QuestionTest questionTest = null;
                // nếu stateFlag == false -> random lấy 1 box -> lấy ngẫu nhiên 1 câu trong box đó
                // nếu != false -> order lấy tuần tự từ trên xuống
                Long random = randomArray(listRandom);
                if (random != -1L) {
                    questionTest = questionTestDao.getQuestionTestByBoxLevel(levelID, random);
                    // In order mode the random query's result is replaced by the ID-ordered
                    // query's result.
                    if (orderFlag)
                        questionTest = questionTestDao.getQuestionTestByBoxLevelOrderByID(levelID, random);
                } else if (oldQuestionTestID != null) {
                    questionTest = questionTestDao.getQuestionByID(oldQuestionTestID);
                } else {
                    mutableLiveData.postValue(null);
                    return;
                }

                if (questionTest == null) continue;
                if (random != -1L && questionTest.getId().equals(oldQuestionTestID)) continue;
                // tìm câu hỏi đang hiện tại ở vị trí thứ mấy
                for (int i = 0; i < listQTOrderedByID.size(); i++) {
                    if (questionTest.getId().equals(listQTOrderedByID.get(i).getId())) {
                        questionTest.setIndexQuestion(i + 1);
                        mutableLiveData.postValue(questionTest);
                        break;
                    }
                }

                return;
            }

        });
        return mutableLiveData;
    }

    /**
     * Unlike TakeExamRepository.getImageID, nothing is posted when the image is missing, so
     * observers may see no value.
     */
    public LiveData<byte[]> getImageID(String imageID) {
        MutableLiveData<byte[]> imageLiveData = new MutableLiveData<>();
        appExecutors.specialThread().execute(() -> {
            ImageDB imageDB = imageDBDao.getByID(imageID);
            if (imageDB != null)
                imageLiveData.postValue(imageDB.getImage());
        });
        return imageLiveData;
    }

    // Đếm số câu hỏi trong mỗi box của level
    public LiveData<List<Long>> liveDataListCountBox(Long levelID) {
        MutableLiveData<List<Long>> liveData = new MutableLiveData<>();

        appExecutors.specialThread().execute(() -> {
            Long countBox0 = questionTestDao.getQuestionByBoxIDNormal(levelID, BoxLevel.BOX_1);
            Long countBox1 = questionTestDao.getQuestionByBoxIDNormal(levelID, BoxLevel.BOX_2);
            Long countBox2 = questionTestDao.getQuestionByBoxIDNormal(levelID, BoxLevel.BOX_3);
            Long countBox3 = questionTestDao.getQuestionByBoxIDNormal(levelID, BoxLevel.BOX_4);

            // The list index equals the box number, 0 to 3.
            List<Long> list = new ArrayList<>();
            list.add(countBox0);
            list.add(countBox1);
            list.add(countBox2);
            list.add(countBox3);
            liveData.postValue(list);
        });

        return liveData;
    }


    public LiveData<Boolean> handleUpdateBox(Long qtID, boolean isTrue) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        appExecutors.specialThread().execute(() -> {
            QuestionTest questionTest = questionTestDao.getQuestionByID(qtID);
            Long box = questionTest.getBoxLevel();
            // When correct, BOX_1 and BOX_2 go to BOX_3, BOX_3 goes to BOX_4, and BOX_4 stays.
            // When wrong, BOX_1 and BOX_3 go to BOX_2, and BOX_2 and BOX_4 stay.
            if (isTrue) {
                if (box.equals(BoxLevel.BOX_1)) {
                    box = BoxLevel.BOX_3;
                } else if (box.equals(BoxLevel.BOX_2)) {
                    box = BoxLevel.BOX_3;
                } else if (box.equals(BoxLevel.BOX_3)) {
                    box = BoxLevel.BOX_4;
                }
            } else {
                if (box.equals(BoxLevel.BOX_1)) {
                    box = BoxLevel.BOX_2;
                } else if (box.equals(BoxLevel.BOX_3)) {
                    box = BoxLevel.BOX_2;
                }
            }


            // update status câu hỏi question test
            QuestionTest qt = questionTestDao.getQuestionTestMinID(questionTest.getUniqueCode());
            // Status is kept on the row returned for this unique code, which can differ from qtID.
            // The steps match TakeExamRepository.updateStateQuestion.
            if (qt != null) {
                int statusType = qt.getStatusType();

                int newStatus;
                if (isTrue) {
                    if (statusType != 2)
                        newStatus = 2;
                    else
                        newStatus = 3;
                } else {
                    if (statusType != 3)
                        newStatus = 1;
                    else
                        newStatus = 2;
                }
                qt.setStatusType(newStatus);
                questionTestDao.insert(qt);
            }

            // update box cho question test
            questionTestDao.updateQuestionTest(qtID, box, System.currentTimeMillis() / 1000L);
            // True is posted once the box is written. The level, topic and test progress below are
            // updated afterwards.
            mutableLiveData.postValue(true);

            // cập nhật progress cho level nếu tất cả câu ở box 4 thì mở khóa level tiếp theo
            // lấy ra tổng câu hỏi và số câu đúng ở table questiontest của question trên
            Long levelID = questionTest.getLevelID();
            Long countQuestionTotal = questionTestDao.countTotalQuestionByLevelID(levelID);
            Long countQuestionTrue = questionTestDao.countMateredQuestionByLevelID(levelID);


            Level currentLevel = levelDao.getLevelByLevelID(levelID);
            // Nếu có caau hỏi mastered thì độ master luôn >= count câu trả lời đúng
            if (countQuestionTrue.compareTo(currentLevel.getCount_answered_true()) < 0)
                countQuestionTrue = currentLevel.getCount_answered_true();
            levelDao.updateProgress(levelID, countQuestionTrue, countQuestionTotal);

            // nếu tổng số câu hỏi = số câu trả lời đúng thì tức là mastered level
            if (countQuestionTotal.equals(countQuestionTrue)) {
                Level level = levelDao.getLevelByLevelID(levelID);
                Long topicID = level.getTopicID();
                // The next level is taken to be levelID + 1. It is unlocked only if it exists and
                // has the same topic.
                Long newLevelID = levelID + 1;
                Level newLevel = levelDao.getLevelByLevelID(newLevelID);
                // nếu level tiếp theo cùng topic -> cho phép level tiếp theo truy cập
                if (newLevel != null && newLevel.getTopicID().equals(level.getTopicID())) {
                    // Analytics are sent only on the first unlock, while is_unlock is still 0. The
                    // topic and its test must exist.
                    if (newLevel.getIs_unlock() == 0) {
                        //Gửi report analytic khi mở khóa
                        Topic topic = topicDao.getTopicByID(topicID);
                        String folder = testDBDao.getTestByID(topic.getTestID()).getFolder();
                        UtilsAnalytic.getInstance().postTestUnlockLevel(folder);
                    }

                    newLevel.setIs_unlock(1);
                    if (MainPreferences.getIsPremium())
                        newLevel.setIs_unlock(1);
                    levelDao.insert(newLevel);
                }

                // tính số % + số câu hỏi của topic
                Long topicQuestionTotal = levelDao.countTotalByTopicID(topicID);
                Long topicQuestionAnswerTrue = levelDao.countAnsweredTrueByTopicID(topicID);
                Topic topic = topicDao.getTopicByID(topicID);
                // Nếu có caau hỏi mastered thì độ master luôn >= count câu trả lời đúng
                if (topicQuestionAnswerTrue.compareTo(topic.getCountAnswered()) < 0)
                    topicQuestionAnswerTrue = topic.getCountAnswered();
                topicDao.updateProgress(topicQuestionTotal, topicQuestionAnswerTrue, topicID);
            }


            // update progress cho test
            Long testID = questionTest.getTestID();

            //check số câu hỏi mastered của test đang làm
            Long countQuestionTestTotal = questionTestDao.countTotalQuestionByTestID(testID);
            Long countQuestionMastered = questionTestDao.countMasteredQuestionByTestID(testID);
            double progressValue = 0;
            try {
                // Division in double never throws, so 0 of 0 stores NaN. A null count throws on
                // unboxing and leaves 0. For example, 12 mastered of 40 gives 0.3.
                progressValue = countQuestionMastered / (double) countQuestionTestTotal;
            } catch (Exception e) {
            }
            testDBDao.updateProgressValueByID(testID, progressValue);

        });
        return mutableLiveData;
    }

    public LiveData<QuestionTest> getQuestionTestByID(Long qtID) {
        return questionTestDao.getQuestionTestLiveByID(qtID);
    }

    public void bookmarkQuestion(Long qtID) {
        // A missing question is ignored here, unlike TakeExamRepository.setBookMarkQuestionExam.
        appExecutors.getCourseDetailThread().execute(() -> {
            QuestionTest questionTest = questionTestDao.getQuestionByID(qtID);
            if (questionTest != null) {
                questionTest.setIsBookmarked(questionTest.getIsBookmarked() == 0 ? 1 : 0);
                questionTestDao.insert(questionTest);
            }
        });
    }


}
