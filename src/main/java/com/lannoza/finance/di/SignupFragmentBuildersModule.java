/*
 * Gives SignUpFragment and SigninFragment subcomponents under SignupActivity's, so either is
 * injectable only inside that activity.
 */
package com.lannoza.finance.di;

import com.lannoza.finance.fragment.SignUpFragment;
import com.lannoza.finance.fragment.SigninFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragments hosted by SignupActivity.
 */
@Module
abstract class SignupFragmentBuildersModule {
    @ContributesAndroidInjector
    abstract SignUpFragment contributeSignUpFragment();

    @ContributesAndroidInjector
    abstract SigninFragment contributeSigninFragment();
}
