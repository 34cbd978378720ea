/*
 * Checks the rules that map tab positions to MainActivity's back stacks. More uses stack 3 whether
 * it sits at place 2 or 3, and New courses uses stack 2. Pushed screens set the toolbar title and
 * up arrow, and the tab bar hides while a course detail is on the stack.
 */
package com.lannoza.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.tabs.TabLayout;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.entity.TabNewCourse;
import com.lannoza.finance.fragment.CourseDetailFragment;
import com.lannoza.finance.fragment.ListCourseFragment;
import com.lannoza.finance.fragment.MoreFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules NavigationController and MainActivity share: which stack a tab shows, when the tab
 * bar hides, and the toolbar's title and up arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationRulesTest extends AppShell {

    /**
     * With no new-course tab saved, three tabs show; place 2 then maps to stack 3, and stack 2 is
     * left empty.
     */
    @Test
    public void withoutTheNewCourseTabTheThirdTabIsMore() {
        MainActivity activity = openMain();
        TabLayout tabs = activity.getmTabLayout();
        assertEquals(3, tabs.getTabCount());

        tabs.getTabAt(2).select();
        await("More", () -> activity.getTopFragment() instanceof MoreFragment);
        assertSame(activity.getStack(3), activity.getCurrentBackStack());
        assertTrue(activity.getStack(2).isEmpty());
    }

    @Test
    public void withTheNewCourseTabEachTabHasItsOwnStack() throws Exception {
        // Saving a visible TabNewCourse before openMain makes the fourth tab appear.
        MainPreferences.saveNewCourses(new TabNewCourse(new JSONObject("{\"visible\": true}")));
        MainActivity activity = openMain();
        TabLayout tabs = activity.getmTabLayout();
        assertEquals(4, tabs.getTabCount());

        tabs.getTabAt(3).select();
        await("More", () -> activity.getTopFragment() instanceof MoreFragment);
        assertSame(activity.getStack(3), activity.getCurrentBackStack());
        assertTrue(activity.getStack(2).isEmpty());
        tabs.getTabAt(2).select();
        assertSame(activity.getStack(2), activity.getCurrentBackStack());
        // Selecting New courses fills its stack with one root screen.
        assertEquals(1, activity.getStack(2).size());

        // Once the tab goes (the new-course screen drops it while the catalog has none), More sits
        // at place 2 and keeps its stack.
        idle();
        activity.navigationController.removeNewCourseTab();
        await("the tab gone", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).select();
        await("More again", () -> activity.getTopFragment() instanceof MoreFragment);
        // More keeps stack 3 after the tab's removal moves it to place 2.
        assertSame(activity.getStack(3), activity.getCurrentBackStack());
        // Size 1 shows More's root was kept, not pushed a second time.
        assertEquals(1, activity.getStack(3).size());
    }

    @Test
    public void aPushedScreenShowsItsTitleAndTheUpArrow() {
        MainActivity activity = openMain();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(activity.getString(R.string.app_name), bar.getTitle());
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        activity.navigationController.gotoListCourseFragment(null, 2L, "Analysis and income");
        await("the course list", () -> activity.getTopFragment() instanceof ListCourseFragment
                && activity.getTopFragment().getView() != null);
        assertEquals("Analysis and income", bar.getTitle());
        // A pushed list sets the up-arrow bit while the tab bar stays visible.
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_layout).getVisibility());
    }

    @Test
    public void theTabBarHidesWhileACourseIsOpen() {
        MainActivity activity = openMain();
        View tabBar = activity.findViewById(R.id.tab_layout);

        // A course detail pushed directly hides the tab bar.
        activity.navigationController.gotoCourseDetailFragment(1L);
        idle();
        assertEquals(View.GONE, tabBar.getVisibility());
        assertTrue(activity.getTopFragment() instanceof CourseDetailFragment);
        // A screen above the course keeps it hidden, until the course itself is left.
        activity.navigationController.gotoListCourseFragment(null, 1L, "Getting started");
        idle();
        assertEquals(View.GONE, tabBar.getVisibility());
        // The first Back pops the list but the course is still on the stack, so the bar stays
        // hidden; the second pops the course and shows the bar again.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, tabBar.getVisibility());
        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, tabBar.getVisibility());
    }
}
