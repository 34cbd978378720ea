package com.lannoza.finance.viewmodel;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * The sign-in and sign-up screens fetch this view model; their work itself goes through
 * SignupActivity (Firebase Auth) and HomeViewModel (the pull of the user's progress).
 */
public class SignupViewModel extends ViewModel {

    @Inject
    public SignupViewModel() {
    }
}
