/*
 * Application subclass that sets up dependency injection, keeps itself as a static instance, and
 * reacts to the whole process moving between foreground and background. onCreate initialises the
 * injector, stores the instance, then registers with ProcessLifecycleOwner. The lifecycle events
 * it then receives reset the open-ad flag, clear the splash flag, count entries for logged-in
 * users and request a Firebase data reload.
 */
package com.lannoza.finance.config;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.common.AdsManager;
import com.lannoza.finance.common.AuthenUtils;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.di.AppInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class AppApplication extends Application implements HasActivityInjector, LifecycleObserver {

    private static AppApplication application;
    /**
     * True at process start and cleared by the first ON_PAUSE; nothing shown sets it back to true.
     */
    public static boolean isLoadingConfigInSplash = true;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    /**
     * Returns null until onCreate has run.
     */
    public static AppApplication getInstance() {
        return application;

    }
    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.init(this);
        application = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    /**
     * Sent each time the app returns to the foreground, so the already-shown open-ad flag is
     * cleared once per visit.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        GLog.d("ON_RESUME");
        AdsManager.setHasAlreadyShowOpenAds(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAppPause() {
        GLog.d("ON_PAUSE");
        isLoadingConfigInSplash = false;

        // Only logged-in users increase the enter-app count, once per move to the background.
        if (AuthenUtils.isLogin()) {
            GLog.d("ON_PAUSE_LOGIN");
            MainPreferences.increaseEnterApp();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        GLog.d("ON_STOP");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppDestroy() {
        GLog.d("ON_DESTROY");
    }

    /**
     * ProcessLifecycleOwner sends ON_CREATE once per process, so a reload from Firebase is
     * requested at every cold start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppCreate() {
        GLog.d("ON_CREATE");
        MainPreferences.setReloadDataFromFirebase(true);

    }

}
