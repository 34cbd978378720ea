package com.lannoza.finance.network;

import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.LevelFirebaseDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.db.TopicFirebaseDao;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.LevelFirebase;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.entity.TopicFirebase;

import java.util.List;

/**
 * Applies the progress restored from Firebase to the course's topics that are already split into
 * levels, the same way FetchDataTopic applies it to a topic it splits. Each cached value is used
 * once and then deleted. Topics not split yet keep their cache for FetchDataTopic.
 */
public class FetchUpdateTopic implements Runnable {
    TopicFirebaseDao topicFirebaseDao;
    LevelFirebaseDao levelFirebaseDao;
    TopicDao topicDao;
    LevelDao levelDao;
    Long courseID;

    public FetchUpdateTopic(TopicFirebaseDao topicFirebaseDao, LevelFirebaseDao levelFirebaseDao, TopicDao topicDao, LevelDao levelDao, Long courseID) {
        this.topicFirebaseDao = topicFirebaseDao;
        this.levelFirebaseDao = levelFirebaseDao;
        this.topicDao = topicDao;
        this.levelDao = levelDao;
        this.courseID = courseID;
    }

    @Override
    public void run() {
        List<Topic> topicList = topicDao.getTopicByTestIDNormal(courseID);
        for (int i = 0; i < topicList.size(); i++) {
            Topic topic = topicList.get(i);
            if (topic.getCountTotal() == 0) continue;
            // A restored level is unlocked and its mastered count is total × progress, truncated.
            for (long level_i = 1; level_i <= topic.getCountTotal(); level_i++) {
                LevelFirebase levelFirebase = levelFirebaseDao.getLevelFirebase(courseID, topic.getOriginID(), level_i);
                Level level = levelDao.getLevelByTopicIDAndName(topic.getId(), "Level " + level_i);
                if (levelFirebase != null && level != null) {
                    levelFirebaseDao.delete(courseID, topic.getOriginID(), level_i);
                    level.setIs_unlock(1);
                    level.setCount_answered_true((long) (level.getCount_total() * levelFirebase.getProgress()));
                    levelDao.insert(level);
                }
            }
            // The topic's mastered-level count is progress × number of levels, truncated.
            TopicFirebase topicFirebase = topicFirebaseDao.getTopicFirebaseBy(courseID, topic.getOriginID());
            if (topicFirebase != null) {
                topicFirebaseDao.delete(courseID, topic.getOriginID());
                topicDao.updateCountTrue((long) (topicFirebase.getProgress() * topic.getCountTotal()), topic.getId());
            }
        }
    }
}
