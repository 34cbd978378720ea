/*
 * Runs once at startup, from the application. init builds the graph, injects the application and
 * registers a listener that passes each newly created activity to handleActivity. handleActivity
 * then attaches a fragment listener to that activity's support FragmentManager. The graph must be
 * built before any activity starts. The other activity lifecycle callbacks do nothing.
 */
package com.lannoza.finance.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lannoza.finance.config.AppApplication;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Builds the app's component and injects the application, then each activity that hands out a
 * fragment injector, and each Injectable fragment of those activities (child fragments included)
 * as it is created.
 */
public class AppInjector {
    private AppInjector() {
    }

    public static void init(AppApplication application) {
        // The application is injected first because AndroidInjection.inject on an activity gets
        // its injector from the application, which has none until this call.
        DaggerAppComponent.builder().application(application).build().inject(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void handleActivity(Activity activity) {
        // Only activities that hand out a fragment injector are injected here; any other activity
        // gets no members from this path.
        if (activity instanceof HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
                            if (f instanceof Injectable) {
                                // onFragmentCreated fires after the fragment's onCreate has
                                // returned, so injected fields are still null inside onCreate and
                                // can be read from onCreateView onward.
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }
}
