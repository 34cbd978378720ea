/*
 * Lets the user choose between signing up and logging in. Each choice records an analytics event
 * and then opens SignupActivity with an IS_SIGN_UP flag that carries the chosen mode.
 */
package com.lannoza.finance.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lannoza.finance.R;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.databinding.FragmentOnboardBinding;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Onboarding: sign up or log in. Either choice opens SignupActivity in that mode and closes this
 * screen, so the screen below (the splash) takes over once the user is back.
 */
public class OnboardActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    FragmentOnboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent and no binding component, and its root then
        // becomes the whole content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_onboard, null, false, null);
        setContentView(binding.getRoot());

        // The analytics event is posted before leaving, since gotoSignup finishes this activity.
        binding.btnSignUp.setOnClickListener(v -> {
            UtilsAnalytic.getInstance().postOnBoardClickSignUp();
            gotoSignup(true);
        });
        binding.btnLogin.setOnClickListener(v -> {
            UtilsAnalytic.getInstance().postOnBoardClickLogin();
            gotoSignup(false);
        });
    }

    private void gotoSignup(boolean isSignUp) {
        Intent intent = new Intent(this, SignupActivity.class);
        Bundle bundle = new Bundle();
        // IS_SIGN_UP is the extra that carries the mode: true for sign up, false for log in.
        bundle.putBoolean("IS_SIGN_UP", isSignUp);
        intent.putExtras(bundle);
        startActivity(intent);
        // The transition override comes right after startActivity so that it applies to this
        // switch of screens.
        overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
        finish();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
