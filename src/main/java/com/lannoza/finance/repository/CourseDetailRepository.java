package com.lannoza.finance.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.QuestionDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.QuizDao;
import com.lannoza.finance.db.SectionDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.network.AppExecutors;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The course detail screen's data. All work runs on the course detail thread, one task at a time.
 */
@Singleton
public class CourseDetailRepository {
    AppExecutors appExecutors;
    CourseDao courseDao;
    SectionDao sectionDao;
    QuestionDao questionDao;
    QuizDao quizDao;
    TopicDao topicDao;
    LevelDao levelDao;
    QuestionTestDao questionTestDao;
    TestDBDao testDBDao;

    @Inject
    public CourseDetailRepository(AppExecutors appExecutors, CourseDao courseDao, SectionDao sectionDao, QuestionDao questionDao, QuizDao quizDao,
                                  TopicDao topicDao, LevelDao levelDao, QuestionTestDao questionTestDao, TestDBDao testDBDao) {
        this.appExecutors = appExecutors;
        this.courseDao = courseDao;
        this.sectionDao = sectionDao;
        this.questionDao = questionDao;
        this.quizDao = quizDao;
        this.topicDao = topicDao;
        this.levelDao = levelDao;
        this.questionTestDao = questionTestDao;
        this.testDBDao = testDBDao;
    }

    /**
     * Posts null when no course has this id.
     */
    public LiveData<Course> getCourse(Long courseID) {
        MutableLiveData<Course> mutableLiveData = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> mutableLiveData.postValue(courseDao.getCourseByID(courseID)));
        return mutableLiveData;
    }

    /**
     * Takes one course back to the start, like a logout does for all of them: sections locked
     * again except the first, questions unanswered, quizzes closed and unscored, practice boxes,
     * statuses and bookmarks cleared, levels locked again except "Level 1". Premium keeps every
     * section and level open. The content itself stays. Posts true when done.
     */
    public LiveData<Boolean> restartCourse(Long courseID) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> {
            boolean isPremium = MainPreferences.getIsPremium();
            Course course = courseDao.getCourseByID(courseID);
            if (course != null) {
                course.setProgressValue(0);
                courseDao.insert(course);
            }
            List<Section> sections = sectionDao.getSectionByCourseNormal(courseID);
            for (Section section : sections) {
                section.setIsEnable(isPremium || section.getOriginID() == 1 ? 1 : 0);
                section.setProgress(0.0);
                section.setCount_correct_answerd(0);
                sectionDao.insert(section);
            }
            List<Question> questions = questionDao.getQuestionsByCourseID(courseID);
            for (Question question : questions) {
                question.setIsAnswered(0);
                questionDao.insert(question);
            }
            // As QuizDao.clearData: an opened regular quiz (type 1) is closed (type 0) again.
            List<Quiz> quizs = quizDao.getQuizsByCourseID(courseID);
            for (Quiz quiz : quizs) {
                if (quiz.getType() == 1) {
                    quiz.setType(0);
                }
                quiz.setCount_correct_answered(0);
                quiz.setIs_enable_certificate(0);
                quiz.setIs_enable_take_a_test(0);
                quizDao.insert(quiz);
            }
            List<Topic> topics = topicDao.getTopicByTestIDNormal(courseID);
            for (Topic topic : topics) {
                questionTestDao.clearDataByTopicID(topic.getId());
                for (long level_i = 1; level_i <= topic.getCountTotal(); level_i++) {
                    Level level = levelDao.getLevelByTopicIDAndName(topic.getId(), "Level " + level_i);
                    if (level != null) {
                        level.setCount_answered_true(0L);
                        level.setIs_unlock(isPremium || level_i == 1 ? 1 : 0);
                        levelDao.insert(level);
                    }
                }
                topicDao.updateCountTrue(0, topic.getId());
            }
            testDBDao.updateProgressValueByID(courseID, 0);
            mutableLiveData.postValue(true);
        });
        return mutableLiveData;
    }

    /**
     * Marks the course enrolled, so the catalog opens it directly from now on.
     */
    public void setCourseDataAllowAccess(long courseID) {
        appExecutors.getCourseDetailThread().execute(() -> {
            Course course = courseDao.getCourseByID(courseID);
            if (course != null) {
                course.setIsEnroll(1);
                courseDao.insert(course);
            }
        });
    }

    /**
     * Posts true while the course's textbook has not been stored yet (no sections).
     */
    public LiveData<Boolean> isEmpty(long courseID) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        appExecutors.getCourseDetailThread().execute(() -> mutableLiveData.postValue(sectionDao.countAllSectionInCourse(courseID) == 0));
        return mutableLiveData;
    }
}
