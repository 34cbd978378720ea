/*
 * Fills an exam with questions and marks it as being taken. With a list of topic ids, it pools
 * every stored question of those topics, shuffles the pool and keeps up to the exam's total count.
 * Without one, it takes a review list chosen by type and keeps the first questions up to the
 * review count from preferences. In both modes it caps allowed mistakes below the question count,
 * stores the exam with status TESTING, inserts one QuestionExam per chosen question tied to
 * examID, and posts true to mutableLiveData.
 */
package com.lannoza.finance.network;

import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.common.ExamManager;
import com.lannoza.finance.common.ExamStatus;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.db.ExamDBDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.QuestionExamDao;
import com.lannoza.finance.db.QuestionForTestSeperatedDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.entity.QuestionForTestSeperated;
import com.lannoza.finance.entity.QuestionTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FetchQuestionForExam implements Runnable {
    AppExecutors executors;
    TopicDao topicDao;
    LevelDao levelDao;
    QuestionTestDao questionTestDao;
    QuestionExamDao questionExamDao;
    /**
     * Topic ids for a topic exam; null selects the review mode driven by type.
     */
    long[] listTopicsID;
    /**
     * Picks the review query for 0 to 4: getQuestionListAll, getQuestionWrong, getQuestionReview,
     * getQuestionMasterd, getQuestionBookmarks. Any other value leaves the list empty.
     */
    Long type;

    /**
     * Receives true after the exam and its questions are stored.
     */
    MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
    Long examID;
    QuestionForTestSeperatedDao questionForTestSeperatedDao;
    ExamDBDao examDBDao;

    public FetchQuestionForExam(AppExecutors executors, TopicDao topicDao, LevelDao levelDao, QuestionTestDao questionTestDao, QuestionExamDao questionExamDao, long[] listTopicsID, Long type, Long examID, QuestionForTestSeperatedDao questionForTestSeperatedDao, ExamDBDao examDBDao) {
        this.executors = executors;
        this.topicDao = topicDao;
        this.levelDao = levelDao;
        this.questionTestDao = questionTestDao;
        this.questionExamDao = questionExamDao;
        this.listTopicsID = listTopicsID;
        this.type = type;
        this.examID = examID;
        this.questionForTestSeperatedDao = questionForTestSeperatedDao;
        this.examDBDao = examDBDao;
    }

    @Override
    public void run() {
        if (listTopicsID != null) {
            //create Question List
            Long totalQuestion = ExamManager.getInstance().getTotalQuestion();

            // Questions are grouped per topic first, each wrapped with its topic id, and then
            // merged into one pool below.
            HashMap<Long, List<QuestionForTestSeperated>> mapTopicQuestions = new HashMap<>();
            for (int i = 0; i < listTopicsID.length; i++) {
                Long topicID = listTopicsID[i];
                List<QuestionTest> questionTestList = questionTestDao.getQuestionByTopicID(topicID);

                List<QuestionForTestSeperated> questionForTestSeperatedList = new ArrayList<>();
                for (int j = 0; j < questionTestList.size(); j++) {
                    QuestionTest questionTest = questionTestList.get(j);
                    QuestionForTestSeperated parsedQuestion = new QuestionForTestSeperated(questionTest, topicID);
                    questionForTestSeperatedList.add(parsedQuestion);
                }
                mapTopicQuestions.put(topicID, questionForTestSeperatedList);
            }
            Long questionPerTopic = totalQuestion / listTopicsID.length;
            Long countQuestionExtract = 0L;
            List<QuestionForTestSeperated> questionForTestSeperatedList = new ArrayList<>();
            List<QuestionForTestSeperated> questionPool = new ArrayList<>();
            for (int i = 0; i < listTopicsID.length; i++) {
                questionPool.addAll(mapTopicQuestions.get(listTopicsID[i]));
            }
            // The draw is over the whole pool, so each topic's share follows its number of stored
            // questions rather than an even split.
            Collections.shuffle(questionPool);
            // countQuestionExtract stays 0, so this compares the pool with the exam total. With 50
            // pooled and a total of 30, the first 30 shuffled questions are kept; with 20 pooled,
            // all 20 are kept and the total drops to 20.
            if (questionPool.size() < totalQuestion - countQuestionExtract) {
                questionForTestSeperatedList.addAll(questionPool);
                totalQuestion = countQuestionExtract + questionPool.size();
            } else {
                questionForTestSeperatedList.addAll(questionPool.subList(0, (int) (totalQuestion - countQuestionExtract)));
            }
            ExamDB examDB = examDBDao.getExamByID(examID);
            // Allowed mistakes are capped at one fewer than the question count: 5 stays 5 for 30
            // questions but becomes 2 for 3 questions, so an exam cannot allow every answer to be
            // wrong.
            examDB.setAllow_mistake(Math.min(examDB.getAllow_mistake(), totalQuestion - 1));
            examDB.setStatus(ExamStatus.TESTING);
            // The exam row is written back with its new cap and TESTING status before its
            // questions are inserted.
            examDBDao.insert(examDB);
            List<QuestionExam> questionExamList = new ArrayList<>();
            for (int i = 0; i < questionForTestSeperatedList.size(); i++) {
                QuestionForTestSeperated questionForTestSeperated = questionForTestSeperatedList.get(i);
                questionExamList.add(new QuestionExam(questionForTestSeperated, examID));
            }
            questionExamDao.insert(questionExamList);
        } else {
            // Review exams take their size from the review count in preferences.
            Long countQuestion = MainPreferences.getTotalCountReview();
            List<QuestionTest> questionTestList = new ArrayList<>();
            if (type == 0) {
                questionTestList = questionTestDao.getQuestionListAll();
            } else if (type == 1) {
                questionTestList = questionTestDao.getQuestionWrong();
            } else if (type == 2) {
                questionTestList = questionTestDao.getQuestionReview();
            } else if (type == 3) {
                questionTestList = questionTestDao.getQuestionMasterd();
            } else if (type == 4) {
                questionTestList = questionTestDao.getQuestionBookmarks();
            }
            List<QuestionForTestSeperated> questionForTestSeperatedList = new ArrayList<>();
            for (int i = 0; i < questionTestList.size(); i++) {
                QuestionTest questionTest = questionTestList.get(i);
                Long topicID = questionTest.getTopicID();
                QuestionForTestSeperated questionForTestSeperated = new QuestionForTestSeperated(questionTest, topicID);
                questionForTestSeperatedList.add(questionForTestSeperated);
            }
            // Nothing is shuffled here; the first questions in the query's order are kept. With a
            // count of 20 and 8 matching questions, all 8 are used and the mistake cap becomes at
            // most 7.
            Long countQuestionIndex = Math.min(countQuestion, questionForTestSeperatedList.size());
            List<QuestionForTestSeperated> subList;
            if (countQuestion > questionForTestSeperatedList.size()) {
                subList = questionForTestSeperatedList.subList(0, questionForTestSeperatedList.size());
            } else {
                subList = questionForTestSeperatedList.subList(0, countQuestion.intValue());
            }
            ExamDB examDB = examDBDao.getExamByID(examID);
            examDB.setAllow_mistake(Math.min(examDB.getAllow_mistake(), countQuestionIndex - 1));
            examDB.setStatus(ExamStatus.TESTING);
            examDBDao.insert(examDB);
            List<QuestionExam> questionExamList = new ArrayList<>();
            for (int i = 0; i < subList.size(); i++) {
                QuestionForTestSeperated questionForTestSeperated = subList.get(i);
                questionExamList.add(new QuestionExam(questionForTestSeperated, examID));
            }
            questionExamDao.insert(questionExamList);
        }
        // postValue can be called from any thread, so run may execute on a background executor.
        mutableLiveData.postValue(true);
    }

    public MutableLiveData<Boolean> getMutableLiveData() {
        return mutableLiveData;
    }
}
