package com.lannoza.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.lannoza.finance.activity.BaseActivity;
import com.lannoza.finance.common.AdsManager;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.config.Config;
import com.lannoza.finance.fragment.LearnFlashCardFragment;
import com.lannoza.finance.fragment.OverviewQuestionFragment;
import com.lannoza.finance.fragment.ShortcutFragment;
import com.lannoza.finance.fragment.TakeExamFragment;
import com.lannoza.finance.fragment.TakeTestFragment;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The app's shell: a toolbar, the screen container and the bottom tabs. Each tab keeps its own
 * stack of fragment tags, which NavigationController pushes, pops, detaches and attaches.
 */
public class MainActivity extends BaseActivity implements HasSupportFragmentInjector {
    /**
     * The request code the course lists start EnrollActivity with.
     */
    public static final int REQUEST_ENROLL = 10000;
    /**
     * The tabs as NavigationController numbers them: 0 Home, 1 My courses, 2 New course (shown
     * only when MainPreferences.getIsVisibleNewCourse), 3 More.
     */
    private static final int TAB_COUNT = 4;
    public static final int TAB_NEW_COURSE = 2;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    NavigationController navigationController;

    private final List<Stack<String>> stacks = new ArrayList<>();
    private int currentTab = 0;

    private TabLayout mTabLayout;
    private Menu mMenu;
    private TextSizeManagerViewModel textSizeManagerViewModel;

    /**
     * The tag of the banner's AdsFragment; empty while there is none.
     */
    private String ads_tag = "";
    private InterstitialAd mInterstitialFullAdsInApp;
    public RewardedAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TAB_COUNT; i++) {
            stacks.add(new Stack<>());
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        textSizeManagerViewModel = ViewModelProviders.of(this, viewModelFactory).get(TextSizeManagerViewModel.class);
        textSizeManagerViewModel.setTextSize(MainPreferences.getTextSize());

        mTabLayout = findViewById(R.id.tab_layout);
        navigationController.initTab(mTabLayout);
        // Screens are added over each other: the menu follows the one on top as screens come and go.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                invalidateOptionsMenu();
            }

            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                invalidateOptionsMenu();
            }
        }, false);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = getTabPosition(tab.getPosition());
                navigationController.tabSelected(currentTab);
                invalidateOptionsMenu();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                navigationController.tabUnselected(tab, getTabPosition(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                navigationController.tabReselected(tab, getTabPosition(tab.getPosition()));
            }
        });
        // initTab selected the first tab before the listener was there.
        navigationController.tabSelected(currentTab);
        // The banner (AdsFragment) under the screens; it hides itself while banners are off.
        navigationController.addAdsFragment(R.id.ads_container);

        loadInterstitialFullAdsInApp();
        loadRewardedVideoAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A course a notification asked for (SplashActivity stores it) opens once.
        long openCourse = MainPreferences.getOpenCourse();
        if (openCourse != 0) {
            MainPreferences.setOpenCourse(0);
            navigationController.gotoCourseDetailFragment(openCourse);
        }
    }

    /**
     * Maps a tab's place in the tab bar to NavigationController's number for it: without the
     * new-course tab, the tab at place 2 is More.
     */
    private int getTabPosition(int position) {
        if (position < 0) {
            return currentTab;
        }
        if (mTabLayout.getTabCount() == TAB_COUNT || position < TAB_NEW_COURSE) {
            return position;
        }
        return position + 1;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    public Stack<String> getCurrentBackStack() {
        return stacks.get(currentTab);
    }

    public Stack<String> getStack(int position) {
        return stacks.get(position);
    }

    /**
     * The screen on top of the current tab, or null while the tab has none.
     */
    public Fragment getTopFragment() {
        Stack<String> currentBackStack = getCurrentBackStack();
        if (currentBackStack.isEmpty()) {
            return null;
        }
        return getSupportFragmentManager().findFragmentByTag(currentBackStack.peek());
    }

    public TabLayout getmTabLayout() {
        return mTabLayout;
    }

    public Menu getmMenu() {
        return mMenu;
    }

    /**
     * A tab's root screen leaves the app in the background; any other screen goes back one step.
     */
    @Override
    public void onBackPressed() {
        if (getCurrentBackStack().size() > 1) {
            navigationController.backPress();
            invalidateOptionsMenu();
            return;
        }
        moveTaskToBack(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A course just enrolled in opens its detail.
        if (requestCode == REQUEST_ENROLL && resultCode == RESULT_OK && data != null && data.hasExtra("COURSE_ID")) {
            navigationController.gotoCourseDetailFragment(data.getLongExtra("COURSE_ID", 0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mMenu = menu;
        return true;
    }

    /**
     * Each item shows only over the screens it acts on.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Fragment top = getTopFragment();
        boolean isTest = top instanceof TakeTestFragment;
        boolean isExamOrTest = isTest || top instanceof TakeExamFragment;
        // The practice question screen applies no text size, so the size is offered elsewhere.
        boolean hasText = top instanceof TakeExamFragment || top instanceof OverviewQuestionFragment || top instanceof ShortcutFragment;
        menu.findItem(R.id.ic_book_mark_quest).setVisible(isExamOrTest);
        menu.findItem(R.id.ic_start).setVisible(top instanceof LearnFlashCardFragment);
        menu.findItem(R.id.menu_text_size).setVisible(hasText);
        menu.findItem(R.id.menu_study_setting).setVisible(isTest);

        // A single-choice group: checking one item unchecks the others.
        String textSize = MainPreferences.getTextSize();
        menu.findItem(TextSizeManagerViewModel.TEXT_SIZE_SMALL.equals(textSize) ? R.id.text_size_small
                : TextSizeManagerViewModel.TEXT_SIZE_LARGE.equals(textSize) ? R.id.text_size_large
                : R.id.text_size_normal).setChecked(true);
        menu.findItem(R.id.show_correct_answer).setChecked(MainPreferences.getShowCorrectAnswer());
        menu.findItem(R.id.show_explanation).setChecked(MainPreferences.isShouldShowExplanation());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.ic_book_mark_quest) {
            Fragment top = getTopFragment();
            if (top instanceof TakeExamFragment) {
                ((TakeExamFragment) top).bookMarkQuestion();
            } else if (top instanceof TakeTestFragment) {
                ((TakeTestFragment) top).bookmarkQuestionTest();
            }
            return true;
        }
        if (id == R.id.text_size_small) {
            changeTextSize(TextSizeManagerViewModel.TEXT_SIZE_SMALL);
            return true;
        }
        if (id == R.id.text_size_normal) {
            changeTextSize(TextSizeManagerViewModel.TEXT_SIZE_NORMAL);
            return true;
        }
        if (id == R.id.text_size_large) {
            changeTextSize(TextSizeManagerViewModel.TEXT_SIZE_LARGE);
            return true;
        }
        if (id == R.id.show_correct_answer) {
            MainPreferences.setShowCorrectAnswer(!MainPreferences.getShowCorrectAnswer());
            onStudySettingChanged();
            return true;
        }
        if (id == R.id.show_explanation) {
            MainPreferences.setShouldShowExplanation(!MainPreferences.isShouldShowExplanation());
            onStudySettingChanged();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void changeTextSize(String textSize) {
        MainPreferences.setTextSize(textSize);
        textSizeManagerViewModel.setTextSize(textSize);
        invalidateOptionsMenu();
    }

    /**
     * The test on screen shows its answer again under the new settings.
     */
    private void onStudySettingChanged() {
        invalidateOptionsMenu();
        Fragment top = getTopFragment();
        if (top instanceof TakeTestFragment) {
            ((TakeTestFragment) top).handleWhenChangeMainPre();
        }
    }

    public String getAds_tag() {
        return ads_tag;
    }

    public void setAds_tag(String ads_tag) {
        this.ads_tag = ads_tag;
    }

    public InterstitialAd getmInterstitialFullAdsInApp() {
        return mInterstitialFullAdsInApp;
    }

    /**
     * Loads the next full-screen ad when Remote Config turned them on.
     */
    public void loadInterstitialFullAdsInApp() {
        if (!Config.isEnableAds || AdsManager.getAdsFullAds() != 1) {
            return;
        }
        InterstitialAd.load(this, Config.FULL_ADS, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialFullAdsInApp = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialFullAdsInApp = null;
            }
        });
    }

    /**
     * Loads the rewarded ad a locked section offers.
     */
    public void loadRewardedVideoAd() {
        RewardedAd.load(this, Config.VIDEO_ADS, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedVideoAd = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mRewardedVideoAd = null;
            }
        });
    }

    public void onRewardedVideoCompleted() {
        navigationController.onReward();
    }
}
