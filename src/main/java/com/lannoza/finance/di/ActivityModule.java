/*
 * Declares one Dagger Android subcomponent per activity, so that each activity can be injected
 * once it is created. Four of them also install a module, and the fragment subcomponents of that
 * module become children of that activity's own subcomponent.
 */
package com.lannoza.finance.di;

import com.lannoza.finance.MainActivity;
import com.lannoza.finance.activity.EnrollActivity;
import com.lannoza.finance.activity.ForgotPasswordActivity;
import com.lannoza.finance.activity.OnboardActivity;
import com.lannoza.finance.activity.SignupActivity;
import com.lannoza.finance.activity.SplashActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per activity. Each lists the fragments it hosts, so that a fragment is injected
 * from its own activity's graph (NavigationController needs MainActivity).
 */
@Module
abstract class ActivityModule {
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector(modules = SplashFragmentBuildersModule.class)
    abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector(modules = EnrollFragmentBuildersModule.class)
    abstract EnrollActivity contributeEnrollActivity();

    @ContributesAndroidInjector(modules = SignupFragmentBuildersModule.class)
    abstract SignupActivity contributeSignupActivity();

    /**
     * No fragment module is installed for these two activities, so no fragment they host can be
     * injected from their graph. Add one before making such a fragment Injectable.
     */
    @ContributesAndroidInjector
    abstract ForgotPasswordActivity contributeForgotPasswordActivity();

    @ContributesAndroidInjector
    abstract OnboardActivity contributeOnboardActivity();
}
