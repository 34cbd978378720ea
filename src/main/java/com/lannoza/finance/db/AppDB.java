/*
 * Declares the Room database. The entity list fixes its tables, and each abstract accessor returns
 * a DAO whose implementation Room generates, so callers reach the data only through an AppDB
 * instance built by Room. The schema is at version 1, and exportSchema false means no schema file
 * is written to track changes between versions.
 */
package com.lannoza.finance.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lannoza.finance.entity.Category;
import com.lannoza.finance.entity.CategoryCourse;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.FinalExam;
import com.lannoza.finance.entity.FlashCard;
import com.lannoza.finance.entity.FlashCardLevel;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.FlashCardQuestionTest;
import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.entity.HighlightFirebase;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.entity.LearningPath;
import com.lannoza.finance.entity.LearningPathCourse;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.LevelFirebase;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.entity.QuestionForTestSeperated;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.QuizFirebase;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.SectionFirebase;
import com.lannoza.finance.entity.State;
import com.lannoza.finance.entity.TestDB;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.entity.TopicFirebase;

/**
 * The app's local database: the catalog, the downloaded course content and the user's progress.
 */
@Database(entities = {Course.class, Category.class, CategoryCourse.class, LearningPath.class, LearningPathCourse.class,
        ImageDB.class, TestDB.class, Section.class, Reading.class, Question.class, Quiz.class, Topic.class, Level.class,
        QuestionTest.class, TopicFirebase.class, LevelFirebase.class, ExamDB.class, QuestionExam.class,
        QuestionForTestSeperated.class, State.class, FinalExam.class, SectionFirebase.class, QuizFirebase.class,
        HighlightFirebase.class, Highligh.class, FlashCard.class, FlashCardLevel.class, FlashCardQuestion.class,
        FlashCardQuestionTest.class}, version = 1, exportSchema = false)
public abstract class AppDB extends RoomDatabase {
    // Room implements each of these 29 accessors, one named after each of the 29 listed entities.
    // Changing any entity's fields changes the schema, and opening an existing version 1 database
    // then fails unless the version is raised along with a migration or a destructive fallback.
    public abstract CourseDao courseDao();

    public abstract CategoryDao categoryDao();

    public abstract CategoryCourseDao categoryCourseDao();

    public abstract LearningPathDao learningPathDao();

    public abstract LearningPathCourseDao learningPathCourseDao();

    public abstract ImageDBDao imageDBDao();

    // TestDB, ExamDB and FinalExam are separate entities, so each has its own table and its own
    // accessor.
    public abstract TestDBDao testDBDao();

    public abstract SectionDao sectionDao();

    public abstract ReadingDao readingDao();

    public abstract QuestionDao questionDao();

    public abstract QuizDao quizDao();

    public abstract TopicDao topicDao();

    public abstract LevelDao levelDao();

    public abstract QuestionTestDao questionTestDao();

    // The Firebase-named entities have their own DAOs and tables, apart from Topic, Level,
    // Section, Quiz and Highligh.
    public abstract TopicFirebaseDao topicFirebaseDao();

    public abstract LevelFirebaseDao levelFirebaseDao();

    public abstract ExamDBDao examDBDao();

    public abstract QuestionExamDao questionExamDao();

    public abstract QuestionForTestSeperatedDao questionForTestSeperatedDao();

    public abstract StateDao stateDao();

    public abstract FinalExamDao finalExamDao();

    public abstract SectionFirebaseDao sectionFirebaseDao();

    public abstract QuizFirebaseDao quizFirebaseDao();

    public abstract HighlightFirebaseDao highlightFirebaseDao();

    // Highligh and HighlightFirebase are two different entities, so these two DAOs work on
    // different tables.
    public abstract HighlighDao highlighDao();

    public abstract FlashCardDao flashCardDao();

    public abstract FlashCardLevelDao flashCardLevelDao();

    public abstract FlashCardQuestionDao flashCardQuestionDao();

    public abstract FlashCardQuestionTestDao flashCardQuestionTestDao();
}
