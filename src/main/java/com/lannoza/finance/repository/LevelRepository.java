package com.lannoza.finance.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.db.FlashCardLevelDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.entity.FlashCardLevel;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.network.AppExecutors;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The levels of a topic or of a flash-card deck. Topic levels are read on the practice thread
 * (specialThread) and deck levels on the flash-card thread, so a read queued after an answer sees
 * the progress and unlock that answer wrote.
 */
@Singleton
public class LevelRepository {
    AppExecutors appExecutors;
    LevelDao levelDao;
    FlashCardLevelDao flashCardLevelDao;

    @Inject
    public LevelRepository(AppExecutors appExecutors, LevelDao levelDao, FlashCardLevelDao flashCardLevelDao) {
        this.appExecutors = appExecutors;
        this.levelDao = levelDao;
        this.flashCardLevelDao = flashCardLevelDao;
    }

    public LiveData<List<Level>> getLevelsByTopicID(Long topicID) {
        MutableLiveData<List<Level>> liveData = new MutableLiveData<>();
        appExecutors.specialThread().execute(() -> liveData.postValue(levelDao.getListLevelByTopicID(topicID)));
        return liveData;
    }

    /**
     * A deck's levels as Level rows, so one adapter lists both kinds. The deck id takes the place
     * of the topic id.
     */
    public LiveData<List<Level>> getLevelsByFlashCardID(Long flashCardID) {
        MutableLiveData<List<Level>> liveData = new MutableLiveData<>();
        appExecutors.getFlashCardThread().execute(() -> {
            List<Level> levels = new ArrayList<>();
            for (FlashCardLevel flashCardLevel : flashCardLevelDao.getListLevelByFlashCardID(flashCardID)) {
                Level level = new Level(flashCardLevel.getFlashCardID(), flashCardLevel.getTitle(), flashCardLevel.getCount_total(),
                        flashCardLevel.getCount_answered_true(), flashCardLevel.getIs_unlock());
                level.setId(flashCardLevel.getId());
                levels.add(level);
            }
            liveData.postValue(levels);
        });
        return liveData;
    }

    /**
     * Posts null when no level has this id.
     */
    public LiveData<Level> getLevel(Long levelID) {
        MutableLiveData<Level> liveData = new MutableLiveData<>();
        appExecutors.specialThread().execute(() -> liveData.postValue(levelDao.getLevelByLevelID(levelID)));
        return liveData;
    }
}
