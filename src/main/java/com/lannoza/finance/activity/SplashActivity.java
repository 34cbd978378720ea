/*
 * Shows the splash layout, logs any course id passed in the launch extras, and starts a Remote
 * Config fetch. The fetch callback copies question counts, the final-test pass ratio, two link
 * strings and three ad switches into MainPreferences. The callback writes these preferences
 * whether or not the fetch succeeded. A later intent delivered to this activity carries the course
 * id as a string, which is parsed and stored in preferences as the course to open.
 */
package com.lannoza.finance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.R;
import com.lannoza.finance.common.MainPreferences;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SplashActivity extends FragmentActivity implements HasSupportFragmentInjector {
    /**
     * Filled by Dagger and handed out by supportFragmentInjector, so fragments attached to this
     * activity can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is absent or holds another type, so a missing
            // id logs as 0; the value is only logged here.
            Long courseID = bundle.getLong("courseid");
            GLog.d("courseID:  " + courseID);
        }

        // The fetch runs asynchronously, so onCreate returns before any preference below is
        // written.
        getRemoteValue();

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    public void getRemoteValue() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Fetched values become visible to the getters only after activation; on failure
                // the getters keep returning the previously active values or Remote Config
                // defaults.
                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.activateFetched();
                }
                // The int cast keeps only the low 32 bits, so a remote long outside the int range
                // wraps instead of failing.
                MainPreferences.setShortCutTotal((int) mFirebaseRemoteConfig.getLong("short_cut_count_question"));
                MainPreferences.setShortCutAllow((int) mFirebaseRemoteConfig.getLong("short_cut_count_allow_enable"));
                MainPreferences.setCountFirst((int) mFirebaseRemoteConfig.getLong("number_question_first_level"));
                MainPreferences.setIncreaseCountQuestion((int) mFirebaseRemoteConfig.getLong("number_question_add"));
                MainPreferences.setRatioFinalTestQuestionAllow((float) mFirebaseRemoteConfig.getDouble("ratio_pass_final_test"));
                MainPreferences.setCountFinalTestQuestions((int) mFirebaseRemoteConfig.getLong("final_test_count_total"));
                MainPreferences.setStockMarketSimLink(mFirebaseRemoteConfig.getString("android_stockmarketsim_link"));
                MainPreferences.setStockScreenerLink(mFirebaseRemoteConfig.getString("android_stockscreener_link"));
                // The long is turned into text and parsed back, so for example 1 becomes "1" and
                // then 1, but a value outside the int range throws NumberFormatException instead
                // of wrapping like the casts above.
                MainPreferences.setEnableBannerAds(Integer.parseInt(mFirebaseRemoteConfig.getLong("android_enable_banner_ads") + ""));
                MainPreferences.setEnableFullAds(Integer.parseInt(mFirebaseRemoteConfig.getLong("android_enable_full_ads") + ""));
                MainPreferences.setEnableOpenAds(Integer.parseInt(mFirebaseRemoteConfig.getLong("android_enable_app_open_ads") + ""));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, this reads the id as a string extra; null or empty text is skipped, and
        // Long.parseLong throws on non-numeric text.
        String courseID = intent.getStringExtra("courseid");
        GLog.d("course_id" + courseID);
        if (!TextUtils.isEmpty(courseID)) {
            MainPreferences.setOpenCourse(Long.parseLong(courseID));
        }

    }
}
