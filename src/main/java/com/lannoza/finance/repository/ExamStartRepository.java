package com.lannoza.finance.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.common.ExamStatus;
import com.lannoza.finance.db.ExamDBDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.network.AppExecutors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The exam set-up: a course's topics with the number of questions each holds, and the new exam row
 * that TakeExamFragment then fills with questions.
 */
@Singleton
public class ExamStartRepository {
    AppExecutors executors;
    TopicDao topicDao;
    QuestionTestDao questionTestDao;
    ExamDBDao examDBDao;

    @Inject
    public ExamStartRepository(AppExecutors executors, TopicDao topicDao, QuestionTestDao questionTestDao, ExamDBDao examDBDao) {
        this.executors = executors;
        this.topicDao = topicDao;
        this.questionTestDao = questionTestDao;
        this.examDBDao = examDBDao;
    }

    public LiveData<List<Topic>> getTopics(Long courseID) {
        return topicDao.getTopicByTestID(courseID);
    }

    /**
     * Questions stored per topic id. A topic whose file is not split into levels yet counts 0.
     */
    public LiveData<Map<Long, Integer>> countQuestions(List<Topic> topics) {
        MutableLiveData<Map<Long, Integer>> mutableLiveData = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            Map<Long, Integer> counts = new HashMap<>();
            for (Topic topic : topics) {
                counts.put(topic.getId(), questionTestDao.getQuestionByTopicID(topic.getId()).size());
            }
            mutableLiveData.postValue(counts);
        });
        return mutableLiveData;
    }

    /**
     * Inserts a new exam of the course with the chosen settings and posts its row id. time is in
     * seconds, 0 for no limit.
     */
    public LiveData<Long> createExamDB(Long courseID, Long time, Long allowMistake, boolean instantFeedBack, boolean stopWhenFailed) {
        MutableLiveData<Long> examIDLiveData = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            ExamDB examDB = new ExamDB();
            examDB.setTimeStartTest(System.currentTimeMillis() / 1000);
            examDB.setStateID(courseID);
            examDB.setProgressValue(0);
            examDB.setTimeUsing(0L);
            examDB.setTime(time);
            examDB.setStatus(ExamStatus.INIT);
            examDB.setAllow_mistake(allowMistake);
            examDB.setInstant_feed_back(instantFeedBack ? 1 : 0);
            examDB.setShow_explanation(instantFeedBack ? 1 : 0);
            examDB.setStopWhenFailed(stopWhenFailed ? 1 : 0);
            examIDLiveData.postValue(examDBDao.insert(examDB));
        });
        return examIDLiveData;
    }
}
