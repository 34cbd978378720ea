/*
 * Provides the app's single Room database, built under a fixed file name, and exposes each of its
 * DAOs as a singleton taken from that one instance. Every DAO provider only forwards to the
 * matching AppDB accessor. Including the view-model module puts those bindings in the same app
 * graph, so view model constructors can ask for any DAO provided here.
 */
package com.lannoza.finance.di;

import android.app.Application;

import androidx.room.Room;

import com.lannoza.finance.db.AppDB;
import com.lannoza.finance.db.CategoryCourseDao;
import com.lannoza.finance.db.CategoryDao;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.ExamDBDao;
import com.lannoza.finance.db.FinalExamDao;
import com.lannoza.finance.db.FlashCardDao;
import com.lannoza.finance.db.FlashCardLevelDao;
import com.lannoza.finance.db.FlashCardQuestionDao;
import com.lannoza.finance.db.FlashCardQuestionTestDao;
import com.lannoza.finance.db.HighlighDao;
import com.lannoza.finance.db.HighlightFirebaseDao;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.db.LearningPathCourseDao;
import com.lannoza.finance.db.LearningPathDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.LevelFirebaseDao;
import com.lannoza.finance.db.QuestionDao;
import com.lannoza.finance.db.QuestionExamDao;
import com.lannoza.finance.db.QuestionForTestSeperatedDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.QuizDao;
import com.lannoza.finance.db.QuizFirebaseDao;
import com.lannoza.finance.db.ReadingDao;
import com.lannoza.finance.db.SectionDao;
import com.lannoza.finance.db.SectionFirebaseDao;
import com.lannoza.finance.db.StateDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.db.TopicFirebaseDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The app's Room database and every DAO in it.
 */
@Module(includes = ViewModelModule.class)
class AppModule {
    /**
     * Changing this name makes Room use a different, empty database file; rows stored under the
     * old name stay in the old file.
     */
    private static final String DATABASE_NAME = "finance.db";

    @Singleton
    @Provides
    AppDB provideDb(Application application) {
        // No migrations, no destructive fallback and no main-thread queries are configured. A
        // schema version change without a migration makes Room throw when the database opens, and
        // any blocking DAO call on the main thread throws.
        return Room.databaseBuilder(application, AppDB.class, DATABASE_NAME).build();
    }

    @Singleton
    @Provides
    CourseDao provideCourseDao(AppDB db) {
        return db.courseDao();
    }

    @Singleton
    @Provides
    CategoryDao provideCategoryDao(AppDB db) {
        return db.categoryDao();
    }

    @Singleton
    @Provides
    CategoryCourseDao provideCategoryCourseDao(AppDB db) {
        return db.categoryCourseDao();
    }

    @Singleton
    @Provides
    LearningPathDao provideLearningPathDao(AppDB db) {
        return db.learningPathDao();
    }

    @Singleton
    @Provides
    LearningPathCourseDao provideLearningPathCourseDao(AppDB db) {
        return db.learningPathCourseDao();
    }

    @Singleton
    @Provides
    ImageDBDao provideImageDBDao(AppDB db) {
        return db.imageDBDao();
    }

    /**
     * The clearData methods of TestDBDao and TopicDao reset progress by updating rows in place,
     * while the clearData methods of the Firebase-row DAOs delete rows outright. Keep this in mind
     * when wiring a full reset.
     */
    @Singleton
    @Provides
    TestDBDao provideTestDBDao(AppDB db) {
        return db.testDBDao();
    }

    @Singleton
    @Provides
    SectionDao provideSectionDao(AppDB db) {
        return db.sectionDao();
    }

    @Singleton
    @Provides
    ReadingDao provideReadingDao(AppDB db) {
        return db.readingDao();
    }

    @Singleton
    @Provides
    QuestionDao provideQuestionDao(AppDB db) {
        return db.questionDao();
    }

    @Singleton
    @Provides
    QuizDao provideQuizDao(AppDB db) {
        return db.quizDao();
    }

    /**
     * TopicDao's LiveData reads run on Room's own executor, but its plain List read and its
     * updates block the calling thread.
     */
    @Singleton
    @Provides
    TopicDao provideTopicDao(AppDB db) {
        return db.topicDao();
    }

    @Singleton
    @Provides
    LevelDao provideLevelDao(AppDB db) {
        return db.levelDao();
    }

    @Singleton
    @Provides
    QuestionTestDao provideQuestionTestDao(AppDB db) {
        return db.questionTestDao();
    }

    @Singleton
    @Provides
    TopicFirebaseDao provideTopicFirebaseDao(AppDB db) {
        return db.topicFirebaseDao();
    }

    @Singleton
    @Provides
    LevelFirebaseDao provideLevelFirebaseDao(AppDB db) {
        return db.levelFirebaseDao();
    }

    @Singleton
    @Provides
    ExamDBDao provideExamDBDao(AppDB db) {
        return db.examDBDao();
    }

    @Singleton
    @Provides
    QuestionExamDao provideQuestionExamDao(AppDB db) {
        return db.questionExamDao();
    }

    @Singleton
    @Provides
    QuestionForTestSeperatedDao provideQuestionForTestSeperatedDao(AppDB db) {
        return db.questionForTestSeperatedDao();
    }

    @Singleton
    @Provides
    StateDao provideStateDao(AppDB db) {
        return db.stateDao();
    }

    @Singleton
    @Provides
    FinalExamDao provideFinalExamDao(AppDB db) {
        return db.finalExamDao();
    }

    @Singleton
    @Provides
    SectionFirebaseDao provideSectionFirebaseDao(AppDB db) {
        return db.sectionFirebaseDao();
    }

    @Singleton
    @Provides
    QuizFirebaseDao provideQuizFirebaseDao(AppDB db) {
        return db.quizFirebaseDao();
    }

    @Singleton
    @Provides
    HighlightFirebaseDao provideHighlightFirebaseDao(AppDB db) {
        return db.highlightFirebaseDao();
    }

    @Singleton
    @Provides
    HighlighDao provideHighlighDao(AppDB db) {
        return db.highlighDao();
    }

    @Singleton
    @Provides
    FlashCardDao provideFlashCardDao(AppDB db) {
        return db.flashCardDao();
    }

    @Singleton
    @Provides
    FlashCardLevelDao provideFlashCardLevelDao(AppDB db) {
        return db.flashCardLevelDao();
    }

    @Singleton
    @Provides
    FlashCardQuestionDao provideFlashCardQuestionDao(AppDB db) {
        return db.flashCardQuestionDao();
    }

    /**
     * Adding a DAO takes an accessor on AppDB plus one provider like these. If an injection site
     * asks for a DAO that has no provider, Dagger fails the build with a missing binding.
     */
    @Singleton
    @Provides
    FlashCardQuestionTestDao provideFlashCardQuestionTestDao(AppDB db) {
        return db.flashCardQuestionTestDao();
    }
}
