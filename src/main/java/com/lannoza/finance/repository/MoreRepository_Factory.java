/*
 * Builds MoreRepository instances for Dagger through its Factory interface. The constructor stores
 * one Provider for each MoreRepository constructor parameter. get() pulls a value from each
 * provider and passes the values to the MoreRepository constructor in the same order. create wraps
 * given providers in a new factory, and newMoreRepository calls the constructor directly with
 * ready instances.
 */
package com.lannoza.finance.repository;

import com.lannoza.finance.db.AppDB;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.ExamDBDao;
import com.lannoza.finance.db.FinalExamDao;
import com.lannoza.finance.db.HighlighDao;
import com.lannoza.finance.db.HighlightFirebaseDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.LevelFirebaseDao;
import com.lannoza.finance.db.QuestionDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.QuizDao;
import com.lannoza.finance.db.QuizFirebaseDao;
import com.lannoza.finance.db.ReadingDao;
import com.lannoza.finance.db.SectionDao;
import com.lannoza.finance.db.SectionFirebaseDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.db.TopicFirebaseDao;
import com.lannoza.finance.network.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory does no caching of its own: it holds no MoreRepository, so any sharing of one
 * instance is up to whatever holds this factory.
 */
public final class MoreRepository_Factory implements Factory<MoreRepository> {
  /**
   * One provider per repository dependency. None is called during construction, so building the
   * factory creates no DAO, executor or database.
   */
  private final Provider<CourseDao> courseDaoProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<ReadingDao> readingDaoProvider;

  private final Provider<TestDBDao> testDBDaoProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<QuestionTestDao> questionTestDaoProvider;

  private final Provider<LevelDao> levelDaoProvider;

  private final Provider<QuizDao> quizDaoProvider;

  private final Provider<HighlighDao> highlighDaoProvider;

  private final Provider<SectionFirebaseDao> sectionFirebaseDaoProvider;

  private final Provider<QuizFirebaseDao> quizFirebaseDaoProvider;

  private final Provider<FinalExamDao> finalExamDaoProvider;

  private final Provider<HighlightFirebaseDao> highlightFirebaseDaoProvider;

  private final Provider<TopicFirebaseDao> topicFirebaseDaoProvider;

  private final Provider<LevelFirebaseDao> levelFirebaseDaoProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<AppDB> appDBProvider;

  private final Provider<ExamDBDao> examDBDaoProvider;

  /**
   * Only stores the providers; the parameter order mirrors MoreRepository's constructor, and
   * create passes its arguments through in that order.
   */
  public MoreRepository_Factory(
      Provider<CourseDao> courseDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<ReadingDao> readingDaoProvider,
      Provider<TestDBDao> testDBDaoProvider,
      Provider<SectionDao> sectionDaoProvider,
      Provider<TopicDao> topicDaoProvider,
      Provider<QuestionTestDao> questionTestDaoProvider,
      Provider<LevelDao> levelDaoProvider,
      Provider<QuizDao> quizDaoProvider,
      Provider<HighlighDao> highlighDaoProvider,
      Provider<SectionFirebaseDao> sectionFirebaseDaoProvider,
      Provider<QuizFirebaseDao> quizFirebaseDaoProvider,
      Provider<FinalExamDao> finalExamDaoProvider,
      Provider<HighlightFirebaseDao> highlightFirebaseDaoProvider,
      Provider<TopicFirebaseDao> topicFirebaseDaoProvider,
      Provider<LevelFirebaseDao> levelFirebaseDaoProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<AppDB> appDBProvider,
      Provider<ExamDBDao> examDBDaoProvider) {
    this.courseDaoProvider = courseDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.readingDaoProvider = readingDaoProvider;
    this.testDBDaoProvider = testDBDaoProvider;
    this.sectionDaoProvider = sectionDaoProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.questionTestDaoProvider = questionTestDaoProvider;
    this.levelDaoProvider = levelDaoProvider;
    this.quizDaoProvider = quizDaoProvider;
    this.highlighDaoProvider = highlighDaoProvider;
    this.sectionFirebaseDaoProvider = sectionFirebaseDaoProvider;
    this.quizFirebaseDaoProvider = quizFirebaseDaoProvider;
    this.finalExamDaoProvider = finalExamDaoProvider;
    this.highlightFirebaseDaoProvider = highlightFirebaseDaoProvider;
    this.topicFirebaseDaoProvider = topicFirebaseDaoProvider;
    this.levelFirebaseDaoProvider = levelFirebaseDaoProvider;
    this.executorsProvider = executorsProvider;
    this.appDBProvider = appDBProvider;
    this.examDBDaoProvider = examDBDaoProvider;
  }

  /**
   * Each call asks all nineteen providers for a value again and returns a new MoreRepository; the
   * factory keeps no reference to the result.
   */
  @Override
  public MoreRepository get() {
    // Every argument has its own distinct type, so a list out of step with the constructor's
    // parameter order fails to compile instead of mixing up dependencies.
    return new MoreRepository(
        courseDaoProvider.get(),
        questionDaoProvider.get(),
        readingDaoProvider.get(),
        testDBDaoProvider.get(),
        sectionDaoProvider.get(),
        topicDaoProvider.get(),
        questionTestDaoProvider.get(),
        levelDaoProvider.get(),
        quizDaoProvider.get(),
        highlighDaoProvider.get(),
        sectionFirebaseDaoProvider.get(),
        quizFirebaseDaoProvider.get(),
        finalExamDaoProvider.get(),
        highlightFirebaseDaoProvider.get(),
        topicFirebaseDaoProvider.get(),
        levelFirebaseDaoProvider.get(),
        executorsProvider.get(),
        appDBProvider.get(),
        examDBDaoProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no provider is called until get() runs
   * on the returned factory.
   */
  public static MoreRepository_Factory create(
      Provider<CourseDao> courseDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<ReadingDao> readingDaoProvider,
      Provider<TestDBDao> testDBDaoProvider,
      Provider<SectionDao> sectionDaoProvider,
      Provider<TopicDao> topicDaoProvider,
      Provider<QuestionTestDao> questionTestDaoProvider,
      Provider<LevelDao> levelDaoProvider,
      Provider<QuizDao> quizDaoProvider,
      Provider<HighlighDao> highlighDaoProvider,
      Provider<SectionFirebaseDao> sectionFirebaseDaoProvider,
      Provider<QuizFirebaseDao> quizFirebaseDaoProvider,
      Provider<FinalExamDao> finalExamDaoProvider,
      Provider<HighlightFirebaseDao> highlightFirebaseDaoProvider,
      Provider<TopicFirebaseDao> topicFirebaseDaoProvider,
      Provider<LevelFirebaseDao> levelFirebaseDaoProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<AppDB> appDBProvider,
      Provider<ExamDBDao> examDBDaoProvider) {
    // Passes the providers through unchanged and in the same order, so the resulting factory's
    // get() builds the repository the same way.
    return new MoreRepository_Factory(
        courseDaoProvider,
        questionDaoProvider,
        readingDaoProvider,
        testDBDaoProvider,
        sectionDaoProvider,
        topicDaoProvider,
        questionTestDaoProvider,
        levelDaoProvider,
        quizDaoProvider,
        highlighDaoProvider,
        sectionFirebaseDaoProvider,
        quizFirebaseDaoProvider,
        finalExamDaoProvider,
        highlightFirebaseDaoProvider,
        topicFirebaseDaoProvider,
        levelFirebaseDaoProvider,
        executorsProvider,
        appDBProvider,
        examDBDaoProvider);
  }

  /**
   * Builds a MoreRepository from instances already at hand and bypasses providers; the caller
   * decides where each dependency comes from and how long it lives.
   */
  public static MoreRepository newMoreRepository(
      CourseDao courseDao,
      QuestionDao questionDao,
      ReadingDao readingDao,
      TestDBDao testDBDao,
      SectionDao sectionDao,
      TopicDao topicDao,
      QuestionTestDao questionTestDao,
      LevelDao levelDao,
      QuizDao quizDao,
      HighlighDao highlighDao,
      SectionFirebaseDao sectionFirebaseDao,
      QuizFirebaseDao quizFirebaseDao,
      FinalExamDao finalExamDao,
      HighlightFirebaseDao highlightFirebaseDao,
      TopicFirebaseDao topicFirebaseDao,
      LevelFirebaseDao levelFirebaseDao,
      AppExecutors executors,
      AppDB appDB,
      ExamDBDao examDBDao) {
    // Same constructor call as in get(), with the instances given here in place of provider
    // results.
    return new MoreRepository(
        courseDao,
        questionDao,
        readingDao,
        testDBDao,
        sectionDao,
        topicDao,
        questionTestDao,
        levelDao,
        quizDao,
        highlighDao,
        sectionFirebaseDao,
        quizFirebaseDao,
        finalExamDao,
        highlightFirebaseDao,
        topicFirebaseDao,
        levelFirebaseDao,
        executors,
        appDB,
        examDBDao);
  }
}
