/*
 * Gives SplashFragment a subcomponent under SplashActivity's; inside any other activity its
 * injection finds no factory and fails.
 */
package com.lannoza.finance.di;

import com.lannoza.finance.fragment.SplashFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragments hosted by SplashActivity.
 */
@Module
abstract class SplashFragmentBuildersModule {
    @ContributesAndroidInjector
    abstract SplashFragment contributeSplashFragment();
}
