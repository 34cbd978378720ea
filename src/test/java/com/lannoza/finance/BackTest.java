/*
 * Checks Back in MainActivity. A course list pushed over Home is popped on the first press, which
 * restores Home, the app name as title, no up arrow and a visible tab bar. A second press on the
 * tab's root screen keeps Home added and the activity running.
 */
package com.lannoza.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.lannoza.finance.fragment.HomeFragment;
import com.lannoza.finance.fragment.ListCourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest extends AppShell {

    @Test
    public void backFromAPushedScreenReturnsToTheOneBelow() {
        MainActivity activity = openMain();
        Fragment home = activity.getTopFragment();
        activity.navigationController.gotoListCourseFragment(null, 1L, "Getting started");
        // Waits until the list is on top and has a view, and keeps that fragment so its removal
        // can be checked after Back.
        Fragment list = await("the course list", () -> activity.getTopFragment() instanceof ListCourseFragment
                && activity.getTopFragment().getView() != null ? activity.getTopFragment() : null);

        activity.onBackPressed();
        // Home on top is not enough by itself: the wait also needs the list's view to be gone, so
        // the checks below see the pop finished.
        await("Home again", () -> activity.getTopFragment() instanceof HomeFragment && list.getView() == null);
        assertEquals(home, activity.getTopFragment());
        // One entry left on the current tab's stack means the list's entry was popped, not just
        // hidden under Home.
        assertEquals(1, activity.getCurrentBackStack().size());
        // The list's tag no longer resolves, so the fragment was removed from the manager, not
        // only detached from view.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(list.getTag()));
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        // Masking with DISPLAY_HOME_AS_UP isolates the up-arrow bit; zero means a root screen
        // shows no arrow.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_layout).getVisibility());

        // Back on a tab's root screen leaves Home where it is.
        activity.onBackPressed();
        idle();
        assertEquals(home, activity.getTopFragment());
        assertTrue(home.isAdded());
        assertFalse(activity.isFinishing());
    }
}
