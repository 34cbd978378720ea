/*
 * Checks that the main screen's tabs each keep their own back stack. A screen pushed on Home
 * survives visits to My courses and More, its fragment only detached meanwhile. When Home is
 * selected again, the same instance is back on top. getStack(i) yields fragment tags, which the
 * test resolves through the fragment manager.
 */
package com.lannoza.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lannoza.finance.fragment.HomeFragment;
import com.lannoza.finance.fragment.ListCourseFragment;
import com.lannoza.finance.fragment.MoreFragment;
import com.lannoza.finance.fragment.MyCourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabsTest extends AppShell {

    @Test
    public void eachTabKeepsItsStack() {
        MainActivity activity = openMain();
        TabLayout tabs = activity.getmTabLayout();
        // Pushes a course list onto Home, giving a stack of two tags. The stack is copied so later
        // changes to the live stack can't alter the expected value.
        activity.navigationController.gotoListCourseFragment(null, 1L, "Getting started");
        idle();
        List<String> home = new ArrayList<>(activity.getStack(0));
        assertEquals(2, home.size());

        tabs.getTabAt(1).select();
        await("My courses", () -> activity.getTopFragment() instanceof MyCourseFragment);
        // The last tab is More, reached by the tab count rather than a fixed index.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        await("More", () -> activity.getTopFragment() instanceof MoreFragment);
        assertEquals(1, activity.getStack(1).size());
        assertEquals(1, activity.getStack(3).size());
        // The Home screens were only detached while the other tabs showed.
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag(home.get(1));
        assertTrue(list.isDetached());

        tabs.getTabAt(0).select();
        // Waits for reattachment as well as the type on top, since both must hold before the
        // identity checks.
        await("Home's pushed screen again", () -> activity.getTopFragment() instanceof ListCourseFragment && !list.isDetached());
        assertEquals(home, new ArrayList<>(activity.getStack(0)));
        // assertSame, not equals: Home must bring back the detached fragment rather than build a
        // new one.
        assertSame(list, activity.getTopFragment());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(home.get(0)) instanceof HomeFragment);
    }
}
