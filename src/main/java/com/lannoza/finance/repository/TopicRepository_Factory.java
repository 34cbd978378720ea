/*
 * Builds TopicRepository instances for Dagger from one Provider per constructor dependency. The
 * providers are stored when the factory is made through create or the constructor. Each get() call
 * then asks every provider for its current value and passes the values to newTopicRepository. The
 * factory keeps no TopicRepository of its own, so whether callers share one instance depends on
 * how the surrounding component wraps it. Any change to the TopicRepository constructor has to be
 * mirrored in the fields, constructor, get, create and newTopicRepository here.
 */
package com.lannoza.finance.repository;

import com.lannoza.finance.db.AppDB;
import com.lannoza.finance.db.CourseDao;
import com.lannoza.finance.db.FlashCardDao;
import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.LevelFirebaseDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.db.TopicFirebaseDao;
import com.lannoza.finance.network.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicRepository_Factory implements Factory<TopicRepository> {
  /**
   * There is one provider per TopicRepository constructor parameter, kept for the factory's whole
   * life. None is resolved until get() runs.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<QuestionTestDao> questionTestDaoProvider;

  private final Provider<ImageDBDao> imageDBDaoProvider;

  private final Provider<LevelDao> levelDaoProvider;

  private final Provider<TestDBDao> testDBDaoProvider;

  private final Provider<CourseDao> courseDaoProvider;

  private final Provider<TopicFirebaseDao> topicFirebaseDaoProvider;

  private final Provider<LevelFirebaseDao> levelFirebaseDaoProvider;

  private final Provider<FlashCardDao> flashCardDaoProvider;

  private final Provider<AppDB> appDBProvider;

  /**
   * Only stores the providers. No dependency is created here, so building the factory touches
   * neither the database nor the executors.
   */
  public TopicRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<TopicDao> topicDaoProvider, Provider<QuestionTestDao> questionTestDaoProvider,
      Provider<ImageDBDao> imageDBDaoProvider, Provider<LevelDao> levelDaoProvider,
      Provider<TestDBDao> testDBDaoProvider, Provider<CourseDao> courseDaoProvider,
      Provider<TopicFirebaseDao> topicFirebaseDaoProvider,
      Provider<LevelFirebaseDao> levelFirebaseDaoProvider,
      Provider<FlashCardDao> flashCardDaoProvider, Provider<AppDB> appDBProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.questionTestDaoProvider = questionTestDaoProvider;
    this.imageDBDaoProvider = imageDBDaoProvider;
    this.levelDaoProvider = levelDaoProvider;
    this.testDBDaoProvider = testDBDaoProvider;
    this.courseDaoProvider = courseDaoProvider;
    this.topicFirebaseDaoProvider = topicFirebaseDaoProvider;
    this.levelFirebaseDaoProvider = levelFirebaseDaoProvider;
    this.flashCardDaoProvider = flashCardDaoProvider;
    this.appDBProvider = appDBProvider;
  }

  @Override
  public TopicRepository get() {
    return newTopicRepository(
        appExecutorsProvider.get(),
        topicDaoProvider.get(),
        questionTestDaoProvider.get(),
        imageDBDaoProvider.get(),
        levelDaoProvider.get(),
        testDBDaoProvider.get(),
        courseDaoProvider.get(),
        topicFirebaseDaoProvider.get(),
        levelFirebaseDaoProvider.get(),
        flashCardDaoProvider.get(),
        appDBProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static TopicRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<TopicDao> topicDaoProvider,
      Provider<QuestionTestDao> questionTestDaoProvider, Provider<ImageDBDao> imageDBDaoProvider,
      Provider<LevelDao> levelDaoProvider, Provider<TestDBDao> testDBDaoProvider,
      Provider<CourseDao> courseDaoProvider, Provider<TopicFirebaseDao> topicFirebaseDaoProvider,
      Provider<LevelFirebaseDao> levelFirebaseDaoProvider,
      Provider<FlashCardDao> flashCardDaoProvider, Provider<AppDB> appDBProvider) {
    return new TopicRepository_Factory(appExecutorsProvider, topicDaoProvider, questionTestDaoProvider, imageDBDaoProvider, levelDaoProvider, testDBDaoProvider, courseDaoProvider, topicFirebaseDaoProvider, levelFirebaseDaoProvider, flashCardDaoProvider, appDBProvider);
  }

  /**
   * Parameter order mirrors the TopicRepository constructor, where topicFirebaseDao comes before
   * levelFirebaseDao even though the fields are declared the other way round.
   */
  public static TopicRepository newTopicRepository(AppExecutors appExecutors, TopicDao topicDao,
      QuestionTestDao questionTestDao, ImageDBDao imageDBDao, LevelDao levelDao,
      TestDBDao testDBDao, CourseDao courseDao, TopicFirebaseDao topicFirebaseDao,
      LevelFirebaseDao levelFirebaseDao, FlashCardDao flashCardDao, AppDB appDB) {
    return new TopicRepository(appExecutors, topicDao, questionTestDao, imageDBDao, levelDao, testDBDao, courseDao, topicFirebaseDao, levelFirebaseDao, flashCardDao, appDB);
  }
}
