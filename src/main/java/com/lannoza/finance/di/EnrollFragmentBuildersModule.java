/*
 * Gives EnrollFragment a subcomponent under EnrollActivity's, so it is injectable only inside that
 * activity.
 */
package com.lannoza.finance.di;

import com.lannoza.finance.fragment.EnrollFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragments hosted by EnrollActivity.
 */
@Module
abstract class EnrollFragmentBuildersModule {
    @ContributesAndroidInjector
    abstract EnrollFragment contributeEnrollFragment();
}
