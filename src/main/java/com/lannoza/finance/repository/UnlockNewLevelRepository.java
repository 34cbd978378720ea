/*
 * Looks up topic titles and resets levels on the disk executor, reporting results through
 * LiveData. Each method creates a fresh LiveData, queues its work and returns at once. The only
 * value each LiveData receives is the one posted from the queued task.
 */
package com.lannoza.finance.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.network.AppExecutors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnlockNewLevelRepository {
    AppExecutors appExecutors;
    TopicDao topicDao;
    QuestionTestDao questionTestDao;
    LevelDao levelDao;

    @Inject
    public UnlockNewLevelRepository(AppExecutors appExecutors, TopicDao topicDao, QuestionTestDao questionTestDao, LevelDao levelDao) {
        this.appExecutors = appExecutors;
        this.topicDao = topicDao;
        this.questionTestDao = questionTestDao;
        this.levelDao = levelDao;
    }

    /**
     * Looks up the topic by ID on the disk executor and posts its title. The returned LiveData
     * holds no value until then.
     */
    public LiveData<String> getTitleTopic(Long topicID){
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            mutableLiveData.postValue(topicDao.getTopicByID(topicID).getTitle());
        });
        return mutableLiveData;
    }

    /**
     * Resets the level's questions, then sets progress to 0 while keeping count_total, then posts
     * 1L, so observers read the reset level.
     */
    public LiveData<Long> replayLevelID(Long levelID) {
        MutableLiveData<Long> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            questionTestDao.refreshByLevelID(levelID);
            Long count_total = levelDao.getLevelByLevelID(levelID).getCount_total();
            levelDao.updateProgress(levelID, 0L, count_total);
            // The posted 1L is a completion signal, not a count.
            mutableLiveData.postValue(1L);
        });
        return mutableLiveData;
    }
}
