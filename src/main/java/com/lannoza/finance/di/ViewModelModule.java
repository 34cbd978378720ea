/*
 * Collects one entry per view model into a Dagger multibound map keyed by the view model's class,
 * with each value upcast to ViewModel; Dagger also offers the map with Provider values. It also
 * binds AppViewModelFactory as the ViewModelProvider.Factory that screens inject. Each entry is
 * abstract and has no body, so Dagger builds the concrete view model through its own binding and
 * the map only forwards to it. No entry is scoped, so each request to a provider makes a fresh
 * instance.
 */
package com.lannoza.finance.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lannoza.finance.viewmodel.AppViewModelFactory;
import com.lannoza.finance.viewmodel.CourseDetailViewModel;
import com.lannoza.finance.viewmodel.EnrollViewModel;
import com.lannoza.finance.viewmodel.ExamHistoryViewModel;
import com.lannoza.finance.viewmodel.ExamResultViewModel;
import com.lannoza.finance.viewmodel.ExamStartViewModel;
import com.lannoza.finance.viewmodel.FlashCardTakeTestViewModel;
import com.lannoza.finance.viewmodel.FlashCardViewModel;
import com.lannoza.finance.viewmodel.HighlighViewModel;
import com.lannoza.finance.viewmodel.HomeViewModel;
import com.lannoza.finance.viewmodel.ImageViewModel;
import com.lannoza.finance.viewmodel.LevelViewModel;
import com.lannoza.finance.viewmodel.ListCategoryViewModel;
import com.lannoza.finance.viewmodel.ListCourseViewModel;
import com.lannoza.finance.viewmodel.ListSectionViewModel;
import com.lannoza.finance.viewmodel.MoreViewModel;
import com.lannoza.finance.viewmodel.MyCourseViewModel;
import com.lannoza.finance.viewmodel.NewCourseViewModel;
import com.lannoza.finance.viewmodel.OverviewQuestionViewModel;
import com.lannoza.finance.viewmodel.PremiumViewModel;
import com.lannoza.finance.viewmodel.ReadingViewModel;
import com.lannoza.finance.viewmodel.ReviewCourseViewModel;
import com.lannoza.finance.viewmodel.ReviewExamViewModel;
import com.lannoza.finance.viewmodel.ShortcutViewModel;
import com.lannoza.finance.viewmodel.SignupViewModel;
import com.lannoza.finance.viewmodel.SplashViewModel;
import com.lannoza.finance.viewmodel.TakeExamViewModel;
import com.lannoza.finance.viewmodel.TakeTestViewModel;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;
import com.lannoza.finance.viewmodel.TopicViewModel;
import com.lannoza.finance.viewmodel.UnlockNewLevelViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Every view model, keyed by its class, and the factory that makes them.
 */
@Module
abstract class ViewModelModule {
    /**
     * This binding is unscoped, so every injection site gets its own factory object. That is
     * harmless, because ViewModelProvider keeps created view models in the owner's ViewModelStore
     * and calls the factory only when the store has none for that key.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(AppViewModelFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(CourseDetailViewModel.class)
    abstract ViewModel bindCourseDetailViewModel(CourseDetailViewModel viewModel);

    /**
     * This module is included through AppModule, so the map lives in the app component and is
     * reachable from every activity subcomponent, not only MainActivity's.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EnrollViewModel.class)
    abstract ViewModel bindEnrollViewModel(EnrollViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ExamHistoryViewModel.class)
    abstract ViewModel bindExamHistoryViewModel(ExamHistoryViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ExamResultViewModel.class)
    abstract ViewModel bindExamResultViewModel(ExamResultViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ExamStartViewModel.class)
    abstract ViewModel bindExamStartViewModel(ExamStartViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlashCardTakeTestViewModel.class)
    abstract ViewModel bindFlashCardTakeTestViewModel(FlashCardTakeTestViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FlashCardViewModel.class)
    abstract ViewModel bindFlashCardViewModel(FlashCardViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HighlighViewModel.class)
    abstract ViewModel bindHighlighViewModel(HighlighViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ImageViewModel.class)
    abstract ViewModel bindImageViewModel(ImageViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LevelViewModel.class)
    abstract ViewModel bindLevelViewModel(LevelViewModel viewModel);

    /**
     * Two entries with the same ViewModelKey class make Dagger reject the graph at compile time,
     * so each view model may appear only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListCategoryViewModel.class)
    abstract ViewModel bindListCategoryViewModel(ListCategoryViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ListCourseViewModel.class)
    abstract ViewModel bindListCourseViewModel(ListCourseViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ListSectionViewModel.class)
    abstract ViewModel bindListSectionViewModel(ListSectionViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel.class)
    abstract ViewModel bindMoreViewModel(MoreViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyCourseViewModel.class)
    abstract ViewModel bindMyCourseViewModel(MyCourseViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewCourseViewModel.class)
    abstract ViewModel bindNewCourseViewModel(NewCourseViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OverviewQuestionViewModel.class)
    abstract ViewModel bindOverviewQuestionViewModel(OverviewQuestionViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PremiumViewModel.class)
    abstract ViewModel bindPremiumViewModel(PremiumViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReadingViewModel.class)
    abstract ViewModel bindReadingViewModel(ReadingViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReviewCourseViewModel.class)
    abstract ViewModel bindReviewCourseViewModel(ReviewCourseViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReviewExamViewModel.class)
    abstract ViewModel bindReviewExamViewModel(ReviewExamViewModel viewModel);

    /**
     * The reverse also holds: a view model's constructor cannot take a binding that exists only in
     * an activity subcomponent, since the map is resolved in the app component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShortcutViewModel.class)
    abstract ViewModel bindShortcutViewModel(ShortcutViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SignupViewModel.class)
    abstract ViewModel bindSignupViewModel(SignupViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TakeExamViewModel.class)
    abstract ViewModel bindTakeExamViewModel(TakeExamViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TakeTestViewModel.class)
    abstract ViewModel bindTakeTestViewModel(TakeTestViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TextSizeManagerViewModel.class)
    abstract ViewModel bindTextSizeManagerViewModel(TextSizeManagerViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TopicViewModel.class)
    abstract ViewModel bindTopicViewModel(TopicViewModel viewModel);

    /**
     * A new view model needs one more entry of this form. Without it Dagger still compiles, but
     * the map has no provider for that class, so nothing can create it from the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UnlockNewLevelViewModel.class)
    abstract ViewModel bindUnlockNewLevelViewModel(UnlockNewLevelViewModel viewModel);
}
