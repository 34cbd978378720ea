/*
 * Creates TakeTestRepository instances for dependency injection. The six providers are stored when
 * the factory is built and are only read when get is called. The static create method builds the
 * factory, and newTakeTestRepository calls the constructor directly when the dependencies are
 * already at hand.
 */
package com.lannoza.finance.repository;

import com.lannoza.finance.db.ImageDBDao;
import com.lannoza.finance.db.LevelDao;
import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.TestDBDao;
import com.lannoza.finance.db.TopicDao;
import com.lannoza.finance.network.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TakeTestRepository_Factory implements Factory<TakeTestRepository> {
  // Each provider is held unresolved until get runs, so no dependency is created while the factory
  // is being built.
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<QuestionTestDao> questionTestDaoProvider;

  private final Provider<ImageDBDao> imageDBDaoProvider;

  private final Provider<LevelDao> levelDaoProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<TestDBDao> testDBDaoProvider;

  public TakeTestRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<QuestionTestDao> questionTestDaoProvider,
      Provider<ImageDBDao> imageDBDaoProvider, Provider<LevelDao> levelDaoProvider,
      Provider<TopicDao> topicDaoProvider, Provider<TestDBDao> testDBDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.questionTestDaoProvider = questionTestDaoProvider;
    this.imageDBDaoProvider = imageDBDaoProvider;
    this.levelDaoProvider = levelDaoProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.testDBDaoProvider = testDBDaoProvider;
  }

  // Fetches one value from each provider in the order the constructor takes them, then passes them
  // to newTakeTestRepository. Every call builds a new repository object.
  @Override
  public TakeTestRepository get() {
    return newTakeTestRepository(appExecutorsProvider.get(), questionTestDaoProvider.get(), imageDBDaoProvider.get(), levelDaoProvider.get(), topicDaoProvider.get(), testDBDaoProvider.get());
  }

  public static TakeTestRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<QuestionTestDao> questionTestDaoProvider,
      Provider<ImageDBDao> imageDBDaoProvider, Provider<LevelDao> levelDaoProvider,
      Provider<TopicDao> topicDaoProvider, Provider<TestDBDao> testDBDaoProvider) {
    return new TakeTestRepository_Factory(appExecutorsProvider, questionTestDaoProvider, imageDBDaoProvider, levelDaoProvider, topicDaoProvider, testDBDaoProvider);
  }

  // Passes the arguments straight to the injected constructor, with the same parameter order as
  // that constructor.
  public static TakeTestRepository newTakeTestRepository(AppExecutors appExecutors,
      QuestionTestDao questionTestDao, ImageDBDao imageDBDao, LevelDao levelDao, TopicDao topicDao,
      TestDBDao testDBDao) {
    return new TakeTestRepository(appExecutors, questionTestDao, imageDBDao, levelDao, topicDao, testDBDao);
  }
}
