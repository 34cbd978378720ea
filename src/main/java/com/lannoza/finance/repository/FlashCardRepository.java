package com.lannoza.finance.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.common.BoxLevel;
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
import com.lannoza.finance.network.AppExecutors;
import com.lannoza.finance.network.FetchFlashCardQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A course's flash cards: its decks, a deck's cards (downloaded by FetchFlashCardQuestion the
 * first time one of the course's decks is opened) and the test of a deck's levels, which follows
 * the box rules of TakeTestRepository. The test's reads and writes run on the flash-card thread.
 */
@Singleton
public class FlashCardRepository {
    AppExecutors appExecutors;
    FlashCardDao flashCardDao;
    FlashCardQuestionDao flashCardQuestionDao;
    FlashCardLevelDao flashCardLevelDao;
    FlashCardQuestionTestDao flashCardQuestionTestDao;
    ImageDBDao imageDBDao;
    CourseDao courseDao;
    /**
     * Courses whose cards are being downloaded in this run. FetchFlashCardQuestion stores a deck's
     * cards only after its file arrives, so a deck opened meanwhile must not start a second
     * download of the same cards.
     */
    private final Set<Long> fetchingCourses = new HashSet<>();

    @Inject
    public FlashCardRepository(AppExecutors appExecutors, FlashCardDao flashCardDao, FlashCardQuestionDao flashCardQuestionDao,
                               FlashCardLevelDao flashCardLevelDao, FlashCardQuestionTestDao flashCardQuestionTestDao,
                               ImageDBDao imageDBDao, CourseDao courseDao) {
        this.appExecutors = appExecutors;
        this.flashCardDao = flashCardDao;
        this.flashCardQuestionDao = flashCardQuestionDao;
        this.flashCardLevelDao = flashCardLevelDao;
        this.flashCardQuestionTestDao = flashCardQuestionTestDao;
        this.imageDBDao = imageDBDao;
        this.courseDao = courseDao;
    }

    public LiveData<List<FlashCard>> getListFlashCard(Long courseID) {
        return flashCardDao.getLiveListFlashCard(courseID);
    }

    public LiveData<List<FlashCardQuestion>> getListQuestion(Long flashCardID) {
        return flashCardQuestionDao.getLiveListQuestion(flashCardID);
    }

    public LiveData<List<ImageDB>> getListImage(Long flashCardID) {
        return flashCardQuestionDao.getLiveListImage(flashCardID);
    }

    /**
     * When the deck has no cards yet, runs FetchFlashCardQuestion for its course (which builds the
     * cards, levels and test rows of every deck of the course still without cards), once per
     * course and run. The cards reach callers through getListQuestion.
     */
    public void initData(Long flashCardID) {
        appExecutors.diskIO().execute(() -> {
            FlashCard flashCard = flashCardDao.getFlashCardByID(flashCardID);
            if (flashCard == null || flashCardQuestionDao.countFlashCardQuestions(flashCardID) > 0) {
                return;
            }
            synchronized (fetchingCourses) {
                if (!fetchingCourses.add(flashCard.getCourseID())) {
                    return;
                }
            }
            new FetchFlashCardQuestion(appExecutors, flashCardDao, flashCardQuestionDao, flashCardLevelDao,
                    flashCardQuestionTestDao, imageDBDao, flashCard.getCourseID(), courseDao).run();
        });
    }

    /**
     * The next card of a level's test, drawn as TakeTestRepository draws: while box 1 holds cards,
     * its first card by id; otherwise a random card of a random non-empty box among 2 to 4, where
     * boxes 2 and 3 weigh twice as much as box 4. The card just shown (oldQuestionTestID) is left
     * out, unless it is the level's only card. Nothing is posted for a level without cards.
     */
    public LiveData<FlashCardQuestionTest> getCurrentQuestionTest(Long levelID, Long oldQuestionTestID) {
        MutableLiveData<FlashCardQuestionTest> mutableLiveData = new MutableLiveData<>();
        appExecutors.getFlashCardThread().execute(() -> {
            Long excludeID = oldQuestionTestID == null ? -1L : oldQuestionTestID;
            if (flashCardQuestionTestDao.countTotalQuestionByLevelID(levelID) <= 1) {
                excludeID = -1L;
            }
            FlashCardQuestionTest questionTest;
            if (flashCardQuestionTestDao.countQuestionTestByBoxLevel(levelID, BoxLevel.BOX_1, excludeID) > 0) {
                questionTest = flashCardQuestionTestDao.getQuestionTestByBoxLevelOrderByID(levelID, BoxLevel.BOX_1, excludeID);
            } else {
                List<Long> listBox = new ArrayList<>();
                for (Long box : new Long[]{BoxLevel.BOX_2, BoxLevel.BOX_3, BoxLevel.BOX_4}) {
                    if (flashCardQuestionTestDao.countQuestionTestByBoxLevel(levelID, box, excludeID) > 0) {
                        listBox.add(box);
                        if (!box.equals(BoxLevel.BOX_4)) {
                            listBox.add(box);
                        }
                    }
                }
                if (listBox.isEmpty()) {
                    return;
                }
                Collections.shuffle(listBox);
                questionTest = flashCardQuestionTestDao.getQuestionTestByBoxLevel(levelID, listBox.get(0), excludeID);
            }
            if (questionTest != null) {
                mutableLiveData.postValue(questionTest);
            }
        });
        return mutableLiveData;
    }

    /**
     * Posts null when the image is not stored (yet), so the card is shown without it.
     */
    public LiveData<byte[]> getImage(String imageID) {
        MutableLiveData<byte[]> imageLiveData = new MutableLiveData<>();
        appExecutors.getFlashCardThread().execute(() -> {
            ImageDB imageDB = imageDBDao.getByID(imageID);
            imageLiveData.postValue(imageDB == null ? null : imageDB.getImage());
        });
        return imageLiveData;
    }

    /**
     * Moves the card by TakeTestRepository's box rule: known, box 1 and 2 go to box 3 and box 3
     * to box 4; not known, box 1 and 3 go to box 2; box 2 and box 4 stay. Then the level's
     * progress is its count of cards in box 4 (never less than the count stored before), and a
     * level whose cards are all in box 4 unlocks the next level of its deck. Posts the number of
     * the level's cards still to master, once everything is written.
     */
    public LiveData<Long> handleUpdateBox(Long qtID, boolean isTrue) {
        MutableLiveData<Long> mutableLiveData = new MutableLiveData<>();
        appExecutors.getFlashCardThread().execute(() -> {
            FlashCardQuestionTest questionTest = flashCardQuestionTestDao.getQuestionByID(qtID);
            Long box = questionTest.getBoxLevel();
            if (isTrue) {
                if (box.equals(BoxLevel.BOX_1) || box.equals(BoxLevel.BOX_2)) {
                    box = BoxLevel.BOX_3;
                } else if (box.equals(BoxLevel.BOX_3)) {
                    box = BoxLevel.BOX_4;
                }
            } else {
                if (box.equals(BoxLevel.BOX_1) || box.equals(BoxLevel.BOX_3)) {
                    box = BoxLevel.BOX_2;
                }
            }
            flashCardQuestionTestDao.updateBoxLevel(qtID, box);

            Long levelID = questionTest.getFlash_card_level_id();
            Long countQuestionTotal = flashCardQuestionTestDao.countTotalQuestionByLevelID(levelID);
            Long countQuestionMastered = flashCardQuestionTestDao.countMasteredQuestionByLevelID(levelID);
            FlashCardLevel level = flashCardLevelDao.getLevelByID(levelID);
            Long countAnsweredTrue = countQuestionMastered;
            if (countAnsweredTrue.compareTo(level.getCount_answered_true()) < 0) {
                countAnsweredTrue = level.getCount_answered_true();
            }
            flashCardLevelDao.updateProgress(levelID, countAnsweredTrue, countQuestionTotal);

            if (countQuestionTotal.equals(countQuestionMastered)) {
                FlashCardLevel nextLevel = flashCardLevelDao.getNextLevel(level.getFlashCardID(), levelID);
                if (nextLevel != null) {
                    flashCardLevelDao.unlockLevel(nextLevel.getId());
                }
            }
            mutableLiveData.postValue(countQuestionTotal - countQuestionMastered);
        });
        return mutableLiveData;
    }
}
