/*
 * Declares one Dagger Android subcomponent per fragment, each a child of MainActivity's
 * subcomponent, so a fragment's fields can be filled from MainActivity's bindings and from the app
 * graph alike. At runtime AndroidSupportInjection picks the factory by the fragment's exact class.
 * A fragment listed here but created inside another activity has no factory, and neither does an
 * Injectable fragment created in MainActivity that is not listed here. In both cases its injection
 * throws.
 */
package com.lannoza.finance.di;

import com.lannoza.finance.fragment.AnswerFragment;
import com.lannoza.finance.fragment.CourseDetailFragment;
import com.lannoza.finance.fragment.DetailFlashCardFragment;
import com.lannoza.finance.fragment.ExamHistoryFragment;
import com.lannoza.finance.fragment.ExamResultFragment;
import com.lannoza.finance.fragment.ExamReviewQuestionList;
import com.lannoza.finance.fragment.ExamStartFragment;
import com.lannoza.finance.fragment.FlashCardOptionFragment;
import com.lannoza.finance.fragment.FlashCardTakeTestFragment;
import com.lannoza.finance.fragment.FullQuestionFragment;
import com.lannoza.finance.fragment.HighlighFragment;
import com.lannoza.finance.fragment.HistoryEmptyFragment;
import com.lannoza.finance.fragment.HomeFragment;
import com.lannoza.finance.fragment.ImageFullFragnement;
import com.lannoza.finance.fragment.LearnFlashCardFragment;
import com.lannoza.finance.fragment.LearningPathFragment;
import com.lannoza.finance.fragment.LevelFragment;
import com.lannoza.finance.fragment.ListCategoryFragment;
import com.lannoza.finance.fragment.ListCourseFragment;
import com.lannoza.finance.fragment.ListExamHistoryFragment;
import com.lannoza.finance.fragment.ListFlashCardTopicFragment;
import com.lannoza.finance.fragment.ListQuestionFlashCardFragment;
import com.lannoza.finance.fragment.ListSectionFragment;
import com.lannoza.finance.fragment.MoreFragment;
import com.lannoza.finance.fragment.MyCourseFragment;
import com.lannoza.finance.fragment.NewCourseFragment;
import com.lannoza.finance.fragment.OverviewQuestionFragment;
import com.lannoza.finance.fragment.PremiumFragment;
import com.lannoza.finance.fragment.QuestionFragment;
import com.lannoza.finance.fragment.ReviewCourseFragment;
import com.lannoza.finance.fragment.ReviewExamFragment;
import com.lannoza.finance.fragment.SharedFragment;
import com.lannoza.finance.fragment.ShortcutFragment;
import com.lannoza.finance.fragment.TakeExamFragment;
import com.lannoza.finance.fragment.TakeTestFragment;
import com.lannoza.finance.fragment.TopicFragment;
import com.lannoza.finance.fragment.UnlockNewLevelFragment;
import com.lannoza.finance.fragment.WebViewFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The Injectable fragments hosted by MainActivity: they get NavigationController, which only
 * MainActivity's graph can build.
 */
@Module
abstract class MainFragmentBuildersModule {
    /**
     * Each method is abstract and never called. The annotation processor generates the
     * subcomponent from the return type, so a method name only has to be unique.
     */
    @ContributesAndroidInjector
    abstract AnswerFragment contributeAnswerFragment();

    @ContributesAndroidInjector
    abstract CourseDetailFragment contributeCourseDetailFragment();

    @ContributesAndroidInjector
    abstract DetailFlashCardFragment contributeDetailFlashCardFragment();

    @ContributesAndroidInjector
    abstract ExamHistoryFragment contributeExamHistoryFragment();

    @ContributesAndroidInjector
    abstract ExamResultFragment contributeExamResultFragment();

    /**
     * Matching is by exact class, so a subclass of any entry here needs its own entry even when
     * its parent class is listed.
     */
    @ContributesAndroidInjector
    abstract ExamReviewQuestionList contributeExamReviewQuestionList();

    @ContributesAndroidInjector
    abstract ExamStartFragment contributeExamStartFragment();

    @ContributesAndroidInjector
    abstract FlashCardOptionFragment contributeFlashCardOptionFragment();

    @ContributesAndroidInjector
    abstract FlashCardTakeTestFragment contributeFlashCardTakeTestFragment();

    @ContributesAndroidInjector
    abstract FullQuestionFragment contributeFullQuestionFragment();

    @ContributesAndroidInjector
    abstract HighlighFragment contributeHighlighFragment();

    @ContributesAndroidInjector
    abstract HistoryEmptyFragment contributeHistoryEmptyFragment();

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract ImageFullFragnement contributeImageFullFragnement();

    @ContributesAndroidInjector
    abstract LearnFlashCardFragment contributeLearnFlashCardFragment();

    @ContributesAndroidInjector
    abstract LearningPathFragment contributeLearningPathFragment();

    @ContributesAndroidInjector
    abstract LevelFragment contributeLevelFragment();

    @ContributesAndroidInjector
    abstract ListCategoryFragment contributeListCategoryFragment();

    @ContributesAndroidInjector
    abstract ListCourseFragment contributeListCourseFragment();

    @ContributesAndroidInjector
    abstract ListExamHistoryFragment contributeListExamHistoryFragment();

    @ContributesAndroidInjector
    abstract ListFlashCardTopicFragment contributeListFlashCardTopicFragment();

    @ContributesAndroidInjector
    abstract ListQuestionFlashCardFragment contributeListQuestionFlashCardFragment();

    @ContributesAndroidInjector
    abstract ListSectionFragment contributeListSectionFragment();

    @ContributesAndroidInjector
    abstract MoreFragment contributeMoreFragment();

    /**
     * None of these entries installs modules of its own, so a fragment sees only the activity's
     * and the app's bindings. A binding meant for one fragment alone would go in a modules
     * attribute on that fragment's annotation.
     */
    @ContributesAndroidInjector
    abstract MyCourseFragment contributeMyCourseFragment();

    @ContributesAndroidInjector
    abstract NewCourseFragment contributeNewCourseFragment();

    @ContributesAndroidInjector
    abstract OverviewQuestionFragment contributeOverviewQuestionFragment();

    @ContributesAndroidInjector
    abstract PremiumFragment contributePremiumFragment();

    @ContributesAndroidInjector
    abstract QuestionFragment contributeQuestionFragment();

    @ContributesAndroidInjector
    abstract ReviewCourseFragment contributeReviewCourseFragment();

    @ContributesAndroidInjector
    abstract ReviewExamFragment contributeReviewExamFragment();

    @ContributesAndroidInjector
    abstract SharedFragment contributeSharedFragment();

    @ContributesAndroidInjector
    abstract ShortcutFragment contributeShortcutFragment();

    @ContributesAndroidInjector
    abstract TakeExamFragment contributeTakeExamFragment();

    @ContributesAndroidInjector
    abstract TakeTestFragment contributeTakeTestFragment();

    @ContributesAndroidInjector
    abstract TopicFragment contributeTopicFragment();

    @ContributesAndroidInjector
    abstract UnlockNewLevelFragment contributeUnlockNewLevelFragment();

    @ContributesAndroidInjector
    abstract WebViewFragment contributeWebViewFragment();
}
