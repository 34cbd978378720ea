/*
 * Drives in-app navigation for a tabbed activity. MainActivity holds one stack of fragment tags
 * per tab, and this class adds, attaches, detaches or removes the matching fragments in one
 * container. Each goto method builds a fragment and passes it to addFragment, which tags it with a
 * random UUID and pushes that tag on the current tab's stack. backPress pops that stack, removes
 * or keeps the top screen depending on its type, reattaches the new top and refreshes it. Tab
 * callbacks detach a whole tab's fragments on unselect and reattach only the top one on select, so
 * each tab keeps its own history, and the toolbar and tab bar are recomputed from whichever
 * fragment ends on top.
 */
package com.lannoza.finance.common;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.lannoza.finance.MainActivity;
import com.lannoza.finance.R;
import com.lannoza.finance.config.AppApplication;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.fragment.AdsFragment;
import com.lannoza.finance.fragment.CourseDetailFragment;
import com.lannoza.finance.fragment.DetailFlashCardFragment;
import com.lannoza.finance.fragment.ExamHistoryFragment;
import com.lannoza.finance.fragment.ExamResultFragment;
import com.lannoza.finance.fragment.ExamReviewQuestionList;
import com.lannoza.finance.fragment.ExamStartFragment;
import com.lannoza.finance.fragment.FlashCardOptionFragment;
import com.lannoza.finance.fragment.FlashCardTakeTestFragment;
import com.lannoza.finance.fragment.FullQuestionFragment;
import com.lannoza.finance.fragment.HighlighFragment;
import com.lannoza.finance.fragment.HistoryEmptyFragment;
import com.lannoza.finance.fragment.HomeFragment;
import com.lannoza.finance.fragment.ImageFullFragnement;
import com.lannoza.finance.fragment.LearnFlashCardFragment;
import com.lannoza.finance.fragment.LevelFragment;
import com.lannoza.finance.fragment.ListCourseFragment;
import com.lannoza.finance.fragment.ListSectionFragment;
import com.lannoza.finance.fragment.MoreFragment;
import com.lannoza.finance.fragment.MyCourseFragment;
import com.lannoza.finance.fragment.NewCourseFragment;
import com.lannoza.finance.fragment.OverviewQuestionFragment;
import com.lannoza.finance.fragment.PremiumFragment;
import com.lannoza.finance.fragment.ReviewExamFragment;
import com.lannoza.finance.fragment.SharedFragment;
import com.lannoza.finance.fragment.ShortcutFragment;
import com.lannoza.finance.fragment.TakeExamFragment;
import com.lannoza.finance.fragment.TakeTestFragment;
import com.lannoza.finance.fragment.UnlockNewLevelFragment;
import com.lannoza.finance.fragment.WebViewFragment;
import com.lannoza.finance.utils.Utils;

import java.util.List;
import java.util.Stack;
import java.util.UUID;

import javax.inject.Inject;

public class NavigationController {
    /**
     * Fragment manager of the activity; every transaction here goes through it, and fragments are
     * found again only by the UUID tags kept in the activity's stacks.
     */
    private final FragmentManager fragmentManager;
    /**
     * Layout id of the single container that every pushed screen is added to; fixed to
     * R.id.container in the constructor.
     */
    private final int containerId;
    /**
     * The activity owns the tab stacks, the choice of current stack, the options menu and the ads
     * state that this class reads and changes.
     */
    private final MainActivity mActivity;


    @Inject
    public NavigationController(@NonNull MainActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
        mActivity = activity;
        containerId = R.id.container;

    }

    /**
     * Pushes onto the current tab's stack. CourseDetailFragment is added without the enter/exit
     * animation; every other screen gets it.
     */
    public void addFragment(@NonNull Fragment fragment) {
        if (fragment instanceof CourseDetailFragment) {
            addFragmentWithoutAnimation(fragment, mActivity.getCurrentBackStack());
            return;
        }
        addFragment(fragment, mActivity.getCurrentBackStack());
    }


    /**
     * Forwards a reward event only when the top fragment is a CourseDetailFragment that holds a
     * ListSectionFragment; in any other case the event is dropped.
     */
    public void onReward() {
        Fragment currentFragment = mActivity.getTopFragment();
        if (currentFragment instanceof CourseDetailFragment) {
            ListSectionFragment listSectionFragment = ((CourseDetailFragment) currentFragment).getListSectionFragment();
            if (listSectionFragment != null) {
                listSectionFragment.onReward();
            }
        }
    }

    /**
     * An empty ads tag means no AdsFragment exists yet, so one is created under a new random tag,
     * which the activity keeps. Otherwise the fragment already held under the stored tag is
     * attached again (nothing changes while it is attached).
     */
    public void addAdsFragment(int containerId) {
        String uuid = mActivity.getAds_tag();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mActivity.setAds_tag(uuid);
            Fragment fragment = new AdsFragment();
            // Added to the caller's container and pushed on no stack, so backPress and the tab
            // callbacks never detach or remove it.
            fragmentManager.beginTransaction().add(containerId, fragment, uuid).commitAllowingStateLoss();
        } else {
            Fragment fragment = fragmentManager.findFragmentByTag(uuid);
            fragmentManager.beginTransaction().attach(fragment).commitAllowingStateLoss();
        }


    }

    /**
     * Adds the fragment under a fresh UUID tag and pushes that tag on tagFragments, which can be a
     * tab's own stack rather than the current one (tabSelected passes the selected tab's stack).
     */
    private void addFragment(@NonNull Fragment fragment, Stack<String> tagFragments) {
        String uuid = UUID.randomUUID().toString();
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit).add(containerId, fragment, uuid).commitAllowingStateLoss();
        tagFragments.push(uuid);
        // commitAllowingStateLoss runs the transaction later, so findFragmentByTag in
        // shouldHideTabBar may not see the new fragment yet; the direct instanceof check below
        // hides the bar for a new CourseDetailFragment anyway.
        if (shouldHideTabBar()) {
            mActivity.findViewById(R.id.tab_layout).setVisibility(View.GONE);
        } else {
            if (fragment instanceof CourseDetailFragment) {
                mActivity.findViewById(R.id.tab_layout).setVisibility(View.GONE);
            } else {
                mActivity.findViewById(R.id.tab_layout).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same steps as the animated addFragment, minus the custom animations; keep the two tab bar
     * rules in step when changing either.
     */
    private void addFragmentWithoutAnimation(@NonNull Fragment fragment, Stack<String> tagFragments) {
        String uuid = UUID.randomUUID().toString();
        fragmentManager.beginTransaction().add(containerId, fragment, uuid).commitAllowingStateLoss();
        tagFragments.push(uuid);

        if (shouldHideTabBar()) {
            mActivity.findViewById(R.id.tab_layout).setVisibility(View.GONE);
        } else {
            if (fragment instanceof CourseDetailFragment) {
                mActivity.findViewById(R.id.tab_layout).setVisibility(View.GONE);
            } else {
                mActivity.findViewById(R.id.tab_layout).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the interstitial only when the ads setting is exactly 1 and the activity holds an ad,
     * then asks the activity to load the next one.
     */
    private void showFullAds() {
        InterstitialAd mInterstitialFullAdsInApp = mActivity.getmInterstitialFullAdsInApp();
        if (AdsManager.getAdsFullAds() == 1 && mInterstitialFullAdsInApp != null) {
            mInterstitialFullAdsInApp.show(mActivity);
            mActivity.loadInterstitialFullAdsInApp();
        }
    }

    /**
     * Top of the current tab's stack, or null when that stack is empty.
     */
    public Fragment getCurrentFragment() {
        Stack<String> currentBackStack = mActivity.getCurrentBackStack();
        if (currentBackStack.isEmpty()) {
            return null;
        }
        String peek = currentBackStack.peek();
        return fragmentManager.findFragmentByTag(peek);
    }

    /**
     * Handles Back for the current tab and returns true on every path.
     */
    public boolean backPress() {
        Stack<String> currentBackStack = mActivity.getCurrentBackStack();
        if (currentBackStack.isEmpty()) {
            return true;
        }
        // The top tag is popped first; paths that keep the screen push it back.
        String pop = currentBackStack.pop();


        Fragment fragment = fragmentManager.findFragmentByTag(pop);
        //with home Fragment
        if (fragment instanceof HomeFragment) {
            // The tab's root HomeFragment is never removed: its tag goes back and nothing else
            // changes.
            currentBackStack.push(pop);
            return true;
        }

        //handle if take exam press back
        if (fragment instanceof TakeExamFragment) {
            // An exam needs two presses: at count 0 a toast is shown and the counter raised, and
            // at 1 or more ending is handed to handleFinish. The tag is pushed back in both cases,
            // so the exam screen stays on the stack here.
            TakeExamFragment testFragment = (TakeExamFragment) fragment;
            if (testFragment.getCount_back_press() < 1) {
                AlertUtils.getInstance().customToast(mActivity, "Click Back again to end this exam", Toast.LENGTH_SHORT).show();
                testFragment.increaseCountBackPress();
                currentBackStack.push(pop);
                return true;
            } else {
                currentBackStack.push(pop);
                testFragment.handleFinish();
                return true;
            }
        }

        // syncData runs before the removal transaction below is built, while the fragment is still
        // in the manager.
        if (fragment instanceof OverviewQuestionFragment) {
            ((OverviewQuestionFragment) fragment).syncData();
        }

        //handle shortcut fragment press back
        if (fragment instanceof ShortcutFragment) {
            ((ShortcutFragment) fragment).syncData();
        }


        //handle remove all take exam fragment
        if (fragment instanceof TakeExamFragment) {
            while (true) {
                String peek = currentBackStack.peek();
                Fragment fragment1 = fragmentManager.findFragmentByTag(peek);
                if (fragment1 instanceof HomeFragment) {
                    break;
                }
                fragmentManager.beginTransaction().remove(fragment1).commit();
                currentBackStack.pop();
            }
        }
        // Leaving a result unwinds every screen above the nearest CourseDetailFragment, removing
        // each and popping its tag, so Back lands on the course page. The loop peeks with no empty
        // check, so a CourseDetailFragment must lie somewhere below.
        if (fragment instanceof ExamResultFragment) {
            while (true) {
                String peek = currentBackStack.peek();
                Fragment fragment1 = fragmentManager.findFragmentByTag(peek);
                if (fragment1 instanceof CourseDetailFragment) {
                    break;
                }
                fragmentManager.beginTransaction().remove(fragment1).commit();
                currentBackStack.pop();
            }

        }
        // Leaving the web view puts back the More tab's title and hides the up arrow.
        if (fragment instanceof WebViewFragment) {
            fragmentManager.beginTransaction().remove(fragment).commit();
            mActivity.getSupportActionBar().setTitle(new MoreFragment().getTitle());
            mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // If the popped tag was the last one, nothing is left to reattach, so it returns before
        // the remove and refresh steps.
        if (currentBackStack.isEmpty()) {
            return true;
        }
        // Pop animations make the removal play the reverse transition; showFragment then
        // reattaches the new top, which matters when a tab switch had detached it.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.remove(fragment).commitAllowingStateLoss();
        showFragment(currentBackStack);
        String peek1 = currentBackStack.peek();
        Fragment fragment1 = fragmentManager.findFragmentByTag(peek1);
        // Returning to a course page refreshes its start button and the first ListSectionFragment
        // among its child screens, and further down offers the rate prompt.
        if (fragment1 instanceof CourseDetailFragment) {
            CourseDetailFragment fragment2 = (CourseDetailFragment) fragment1;
            fragment2.handleUpdateStartButton();
            List<Fragment> fragmentList = fragment2.getFragmentList();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment3 = fragmentList.get(i);
                if (fragment3 instanceof ListSectionFragment) {
                    ((ListSectionFragment) fragment3).onUpdateData();
                    break;
                }

            }


        }
        // Other screens refreshed on return: a level list resyncs, and flash card screens reload
        // or refresh.
        if (fragment1 instanceof LevelFragment) {
            LevelFragment levelFragment = (LevelFragment) fragment1;
            levelFragment.syncLevel();
        }

        if (fragment1 instanceof CourseDetailFragment) {
            CourseDetailFragment fragment2 = (CourseDetailFragment) fragment1;
            fragment2.showRateApp();
        }
        //for case flashcard
        if (fragment1 instanceof LearnFlashCardFragment) {

            ((LearnFlashCardFragment) fragment1).reloadData();
        }
        if (fragment1 instanceof DetailFlashCardFragment) {

            ((DetailFlashCardFragment) fragment1).onRequireRefresh();
        }
        // Toolbar and tab bar follow the new top; the tab bar stays hidden while any
        // CourseDetailFragment remains in the current stack.
        managerToolBar(fragment1);


        if (shouldHideTabBar()) {
            mActivity.findViewById(R.id.tab_layout).setVisibility(View.GONE);
        } else {
            mActivity.findViewById(R.id.tab_layout).setVisibility(View.VISIBLE);
        }

        return true;

    }

    /**
     * True means the tab bar must be hidden: some CourseDetailFragment is in the current stack.
     * The stack is scanned from the top down.
     */
    private boolean shouldHideTabBar() {
        Stack<String> currentBackStack = mActivity.getCurrentBackStack();
        for (int i = currentBackStack.size() - 1; i >= 0; i--) {
            String s = currentBackStack.get(i);
            Fragment fragment = fragmentManager.findFragmentByTag(s);
            if (fragment instanceof CourseDetailFragment) {
                return true;
            }

        }
        return false;
    }

    public void gotoShortcutFragment(Long id, Long courseID) {
        addFragment(ShortcutFragment.newInstance(id, courseID));
    }

    /**
     * Reattaches the fragment under the top tag. Attaching a fragment that is already attached
     * changes nothing, so this also suits tops that were never detached. The stack must not be
     * empty.
     */
    private void showFragment(Stack<String> currentBackStack) {
        String peek = currentBackStack.peek();
        Fragment fragment = fragmentManager.findFragmentByTag(peek);
        fragmentManager.beginTransaction().attach(fragment).commitAllowingStateLoss();
    }

    public void gotoListSectionFragment(String topic_name, String state_name, Long courseID, String pathFolder) {
        addFragment(ListSectionFragment.newInstance(state_name, courseID, topic_name, pathFolder));
    }

    public void gotoOverviewQuestionFragment(Long readingID, String sectionName, String pathFolder) {
        addFragment(OverviewQuestionFragment.newInstance(readingID, sectionName, pathFolder));
    }

    public void gotoShortcutFragmentQuizTest(Quiz quiz) {
        // The section bounds go through string concatenation before Long.parseLong, e.g. 3 becomes
        // "3" and then 3L; a value whose text is not a number throws NumberFormatException.
        addFragment(ShortcutFragment.newInstanceQuiz(quiz.getId(), Long.parseLong(quiz.getFromSection() + ""), Long.parseLong(quiz.getToSection() + ""), quiz.getCourseID()));
    }

    public void gotoShortcutFinalExams(Quiz quiz) {
        addFragment(ShortcutFragment.newInstanceFinalTest(quiz.getCourseID(), quiz.getId()));
    }

    public void gotoSharedFragment() {
        addFragment(new SharedFragment());
    }

    public void clickImageView(String pathFolder) {
        addFragment(ImageFullFragnement.newInstance(pathFolder));
    }

    /**
     * Sets the title only when the fragment implements ITitle and returns a non-empty title,
     * trimmed, e.g. " Level 1 " shows as "Level 1"; otherwise the previous title stays.
     */
    public void managerToolBar(Fragment fragment) {
        String title;
        if (fragment instanceof ITitle) {
            if (!TextUtils.isEmpty(((ITitle) fragment).getTitle())) {
                title = ((ITitle) fragment).getTitle();
                mActivity.getSupportActionBar().setTitle(title.trim());

            }
        }


        // The four tab root screens hide the up arrow; every other fragment, and null, shows it.
        if (fragment instanceof HomeFragment ||
                fragment instanceof MyCourseFragment || fragment instanceof MoreFragment ||
                fragment instanceof NewCourseFragment) {
            mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } else {
            mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


    }

    /**
     * Nearest ShortcutFragment from the top of the current stack down, or null when none is there.
     */
    public Fragment getShortcutFragment() {
        Stack<String> currentBackStack = mActivity.getCurrentBackStack();
        for (int i = currentBackStack.size() - 1; i >= 0; i--) {
            String tag = currentBackStack.get(i);
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment instanceof ShortcutFragment) {
                return fragment;
            }
        }
        return null;
    }

    public MainActivity getmActivity() {
        return mActivity;
    }

    public void gotoLevelFragment(String getTitle, Long topic_id, String stateFolderPath) {
        addFragment(LevelFragment.newInstance(topic_id, getTitle, stateFolderPath));

    }

    /**
     * With an empty current stack nothing is added. An UnlockNewLevelFragment on top is replaced:
     * its tag is popped and it is detached rather than removed, so Back from the test returns to
     * the screen below the unlock page.
     */
    public void gotoTakeTestFragment(Long level_id, String levelName, String folderName) {
        TakeTestFragment takeTestFragment = TakeTestFragment.newInstance(level_id, levelName, folderName);
        Stack<String> currentBackStack = mActivity.getCurrentBackStack();
        if (!currentBackStack.isEmpty()) {
            String top = currentBackStack.peek();
            Fragment topfragment = fragmentManager.findFragmentByTag(top);

            if (topfragment instanceof UnlockNewLevelFragment) {
                currentBackStack.pop();
                fragmentManager.beginTransaction().detach(topfragment).commitAllowingStateLoss();
                addFragment(takeTestFragment);
            } else {
                addFragment(takeTestFragment);
            }

        }


    }

    public void gotoNewLevelUnlocked(String state_name, Long topicID, Long level_id, String folderName) {
        addFragment(UnlockNewLevelFragment.newInstance(state_name, topicID, level_id, folderName));
    }

    public void gotoNewLevelUnlocked(String levelName, Long level_id) {
        addFragment(UnlockNewLevelFragment.newInstance(levelName, level_id));
    }

    /**
     * Nearest OverviewQuestionFragment from the top of the current stack down, or null when none
     * is there.
     */
    public OverviewQuestionFragment getOverviewQuestionFragment() {
        Stack<String> currentBackStack = mActivity.getCurrentBackStack();
        for (int i = currentBackStack.size() - 1; i >= 0; i--) {
            String tag = currentBackStack.get(i);
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment instanceof OverviewQuestionFragment) {
                return (OverviewQuestionFragment) fragment;
            }
        }
        return null;

    }

    public void gotoListHighligh(Long courseID) {
        addFragment(HighlighFragment.newInstance(courseID));
    }

    public void gotoFullQuestionFragment(Long sectionId, String sectionNameView) {
        addFragment(FullQuestionFragment.newInstance(sectionId, sectionNameView));
    }

    public void gotoExamStartFragment(String title, @NonNull Long examID, String folderName) {
        addFragment(ExamStartFragment.newInstance(title, examID, folderName));

    }


    /**
     * Two overloads: an array of topic ids starts an exam through newInstance, while a single
     * types value goes through newInstanceReview.
     */
    public void takeAnExamFragment(long[] topicsIDs, Long stateID, String dataFolder, long examID) {
        addFragment(TakeExamFragment.newInstance(topicsIDs, stateID, dataFolder, examID));
    }

    public void takeAnExamFragment(Long types, Long stateID, String dataFolder, long examID) {
        addFragment(TakeExamFragment.newInstanceReview(types, stateID, dataFolder, examID));
    }

    public void gotoReviewExamFragment(Long exam_history_id) {
        addFragment(ReviewExamFragment.newInstance(exam_history_id));
    }


    public void gotoExamResultFragment(String title, @NonNull Long examID, long id, String course_id) {
        addFragment(ExamResultFragment.newInstance(title, examID, id, course_id));
    }

    public void gotoListCourseFragment(Long categoryId, Long learning_id, String title) {
        addFragment(ListCourseFragment.newInstance(categoryId, learning_id, title));
    }

    public void gotoExamReviewFragment(Long exam_history_id, int positionTest) {
        addFragment(ExamReviewQuestionList.newInstance(exam_history_id, positionTest));
    }

    public void gotoCourseDetailFragment(Long courseId) {
        addFragment(CourseDetailFragment.newInstance(courseId));
    }

    /**
     * Builds 3 or 4 tabs in the order Home, My course, the optional New course, More, and selects
     * the first; removeNewCourseTab relies on New course sitting at index 2.
     */
    public void initTab(TabLayout tabLayout) {
        addTab(tabLayout, R.string.tab_watch_list, R.drawable.selector_tab_watchlist, true);
        addTab(tabLayout, R.string.tab_screener_builder, R.drawable.selector_tab_my_course, false);

        if (MainPreferences.getIsVisibleNewCourse()) {

            addTab(tabLayout, R.string.tab_new_course, R.drawable.selector_tab_new_course, false);

        }

        addTab(tabLayout, R.string.tab_more, R.drawable.selector_tab_more, false);
    }

    public void removeNewCourseTab() {
        // A count of 4 means initTab added the New course tab at index 2; with 3 tabs nothing is
        // removed, so a second call does nothing.
        if (mActivity.getmTabLayout().getTabCount() == 4) {
            mActivity.getmTabLayout().removeTabAt(2);
        }

    }

    /**
     * Tab text comes from the application context, so it does not depend on the activity being
     * passed in.
     */
    private void addTab(TabLayout tabLayout, int stringId, int resource, boolean select) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(AppApplication.getInstance().getString(stringId));
        tab.setIcon(resource);

        tabLayout.addTab(tab, select);
    }


    /**
     * Only position 1 posts an analytics event. An empty tab stack gets its root fragment by class
     * name, pushed onto that tab's own stack; a filled one just reattaches its top, which
     * tabUnselected had detached. Positions above 3 on an empty stack throw RuntimeException.
     */
    public void tabSelected(int position) {
        switch (position) {
            case 0:
                break;
            case 1:
                UtilsAnalytic.getInstance().postHomeClickMyCourse();
                break;
        }


        Stack<String> stack = mActivity.getStack(position);
        //fragment not found, create it
        if (stack.isEmpty()) {

            String className = null;
            switch (position) {
                case 0:
                    className = HomeFragment.class.getName();
                    break;
                case 1:
                    className = MyCourseFragment.class.getName();
                    break;
                case 2:
                    className = NewCourseFragment.class.getName();
                    break;
                case 3:
                    className = MoreFragment.class.getName();
                    break;
                default:
                    throw new RuntimeException("this Tab not support");
            }
            Fragment instantiate = Fragment.instantiate(mActivity, className);
            addFragment(instantiate, stack);
        } else {
            //tab selected, show fragment
            showFragment(stack);
        }
    }

    /**
     * Detaches every fragment of the tab being left, top first, one transaction each, but keeps
     * all its tags, so tabSelected can bring back the same history.
     */
    public void tabUnselected(TabLayout.Tab tab, int positionCurrentTab) {
        Stack<String> stack = mActivity.getStack(positionCurrentTab);
        if (stack.isEmpty()) {
            return;
        }

        //detach every fragment of this tab, top first
        FragmentTransaction fragmentTransaction;
        int size = stack.size();
        String[] strings = new String[stack.size()];
        // The stack is copied into an array so the loop can walk it without popping.
        stack.copyInto(strings);
        while (size > 0) {

            String fgTag = strings[size - 1];
            Fragment fg = fragmentManager.findFragmentByTag(fgTag);
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.detach(fg).commitAllowingStateLoss();

            size--;

        }

    }

    /**
     * A value of 1 shows the marked icon and any other value the plain one; nothing happens before
     * the menu exists or when it lacks the item.
     */
    public void setBookmarkQuestion(int getIsBookMarked) {
        if (mActivity.getmMenu() == null) {
            return;

        }
        if (mActivity.getmMenu().findItem(R.id.ic_book_mark_quest) != null) {

            mActivity.getmMenu().findItem(R.id.ic_book_mark_quest).setIcon(getIsBookMarked == 1 ? R.drawable.ic_action_book_marked : R.drawable.ic_action_book_mark);

        }


    }

    /**
     * Reselecting a tab that holds more than one screen acts as one Back press. Positions 0, 1 and
     * 3 always return after that check. Position 2 with one or no screen, and any other position,
     * go on to pop all but the root, update the toolbar from the root and reattach it.
     */
    public void tabReselected(TabLayout.Tab tab, int positionTab) {


        Stack<String> stack = mActivity.getStack(positionTab);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (positionTab) {
            case 0:
                if (stack.size() > 1) {
                    mActivity.onBackPressed();
                }
                return;
            case 1:
                if (stack.size() > 1) {
                    mActivity.onBackPressed();
                }
                return;
            case 3:
                if (stack.size() > 1) {
                    mActivity.onBackPressed();
                }
                return;
            case 2:
                if (stack.size() > 1) {
                    mActivity.onBackPressed();
                    return;
                }
                break;
        }

        // All removals share one transaction, which is committed only after the toolbar has been
        // set from the remaining root.
        while (stack.size() > 1) {
            String tag = stack.pop();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            fragmentTransaction.remove(fragment);
        }
        if (stack.isEmpty()) {
            return;
        }

        Fragment fragment = fragmentManager.findFragmentByTag(stack.peek());
        managerToolBar(fragment);

        fragmentTransaction.commitAllowingStateLoss();
        showFragment(stack);
    }


    /**
     * From API 26, a missing WebView provider sends the link to Utils.redirect instead of
     * pushing a WebViewFragment.
     */
    public void gotoWebView(String title, String link) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (WebView.getCurrentWebViewPackage() == null) {
                Utils.redirect(link);
                return;
            }
        }
        addFragment(WebViewFragment.getInstance(title, link));
    }

    public void gotoFlashCardFragment(String flash_card_name, Long flash_card_id) {
        addFragment(DetailFlashCardFragment.newInstance(flash_card_id, flash_card_name));
    }

    public void gotoLearnFlashCardFragment(String flash_card_name, Long flash_card_id) {
        addFragment(LearnFlashCardFragment.newInstance(flash_card_name, flash_card_id));
    }

    /**
     * Unlike gotoLevelFragment, this LevelFragment gets no folder path.
     */
    public void gotoFlashCardLevelFragment(String getTitle, Long topic_id) {
        addFragment(LevelFragment.newInstance(topic_id, getTitle));
    }

    /**
     * true shows the highlighted play icon and false the plain one; skipped when the menu or the
     * item is missing.
     */
    public void setPlayBack(boolean b) {
        if (mActivity.getmMenu() == null) {
            return;

        }
        if (mActivity.getmMenu().findItem(R.id.ic_start) != null) {

            mActivity.getmMenu().findItem(R.id.ic_start).setIcon(b ? R.drawable.ic_play_highlight : R.drawable.ic_play);

        }

    }

    /**
     * Replaces an UnlockNewLevelFragment on top the same way as gotoTakeTestFragment, but with no
     * empty check: peek on an empty stack throws EmptyStackException, so a screen must already be
     * on the current stack.
     */
    public void gotoFlashCardTakeTestFragment(Long level_id, String name) {
        FlashCardTakeTestFragment takeTestFragment = FlashCardTakeTestFragment.newInstance(level_id, name);
        Stack<String> currentBackStack = mActivity.getCurrentBackStack();
        String top = currentBackStack.peek();
        Fragment topfragment = fragmentManager.findFragmentByTag(top);

        if (topfragment instanceof UnlockNewLevelFragment) {
            currentBackStack.pop();
            fragmentManager.beginTransaction().detach(topfragment).commitAllowingStateLoss();
            addFragment(takeTestFragment);
        } else {
            addFragment(takeTestFragment);
        }

    }

    public void gotoOptionFlashCard(long deckId) {
        addFragment(FlashCardOptionFragment.newInstance(deckId));

    }

    /**
     * Title changes are applied only while a LearnFlashCardFragment is on top; any other top, or
     * an empty stack, ignores them.
     */
    public void setTitle(String titile) {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment == null) {
            return;
        }
        if (currentFragment instanceof LearnFlashCardFragment) {
            mActivity.getSupportActionBar().setTitle(titile);
        }
    }

    public void gotoExamHistory(long courseId) {
        addFragment(ExamHistoryFragment.newInstance(courseId));
    }

    public void gotoExamEmptyHistory(long courseID) {
        addFragment(new HistoryEmptyFragment());
    }

    public void gotoPremiumFragment() {
        addFragment(new PremiumFragment());
    }
}
