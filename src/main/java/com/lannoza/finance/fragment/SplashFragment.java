/*
 * Decides the first screen on every resume, based on whether AuthenUtils reports a logged-in user.
 * If so, it opens MainActivity at once, or, when AppApplication.isLoadingConfigInSplash is set,
 * asks SplashViewModel to set its config LiveData and opens MainActivity from that observer. If
 * not, it signs in anonymously with Firebase and opens OnboardActivity on success, or shows a
 * toast on failure. Before any of this, onActivityCreated registers the config observer and hands
 * the view model the quiz shortcut count and the hash-code check.
 */
package com.lannoza.finance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.lannoza.finance.MainActivity;
import com.lannoza.finance.R;
import com.lannoza.finance.activity.OnboardActivity;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.AuthenUtils;
import com.lannoza.finance.config.AppApplication;
import com.lannoza.finance.config.Config;
import com.lannoza.finance.databinding.FragmentSplashBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.viewmodel.SplashViewModel;

import javax.inject.Inject;

/**
 * Splash screen: makes sure a Firebase user exists, signing in anonymously if needed, then opens
 * MainActivity and closes, so back from MainActivity does not come back here.
 */
public class SplashFragment extends BaseFragment implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SplashViewModel splashViewModel;
    FragmentSplashBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false, dataBindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        // Drops observers this fragment added earlier, so a repeated onActivityCreated leaves one
        // observer and gotoNext runs once per emission.
        splashViewModel.getLiveDataLoadConfig().removeObservers(this);

        splashViewModel.getLiveDataLoadConfig().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The emitted value is ignored, so any emission, null included, leads to
                // MainActivity.
                gotoNext();
            }
        });

        // A value of 0 means there is nothing to pass, so updateQuiz is skipped.
        int id = Config.getCountQuestionShortCut();
        if (id != 0) {
            splashViewModel.updateQuiz(id);
        }
        splashViewModel.handleHashCodeQuestionTest();
    }

    private void gotoActivity() {
        // With the flag set, navigation waits for the config observer registered in
        // onActivityCreated. setLiveDataConfig triggers it, and the observer then calls gotoNext.
        if (AppApplication.isLoadingConfigInSplash) {
            splashViewModel.setLiveDataConfig();
        } else {
            gotoNext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen repeats the login check and the
        // navigation.
        if (AuthenUtils.isLogin()) {
            gotoActivity();
        } else {
            signInAnonymously();
        }
    }

    private void gotoNext() {
        binding.setStatus(Status.SUCCESS);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Unlike gotoNext, this does not finish the activity, so the splash stays below
     * OnboardActivity in the back stack.
     */
    private void gotoOnboardActivity() {
        binding.setStatus(Status.SUCCESS);
        startActivity(new Intent(getActivity(), OnboardActivity.class));
        getActivity().overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    public void signInAnonymously() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.signInAnonymously()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            gotoOnboardActivity();
                        } else {
                            AlertUtils.getInstance().customToast(getContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
