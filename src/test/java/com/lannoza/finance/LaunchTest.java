package com.lannoza.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lannoza.finance.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppShell {

    @Test
    public void launcherReachesHomeWithTheServedCatalog() {
        MainActivity activity = launch();
        // The splash closed behind MainActivity, so back from Home does not bring it up again.
        assertTrue(AppShell.splashActivity.isFinishing());

        assertEquals(0, activity.getmTabLayout().getSelectedTabPosition());
        assertTrue(activity.getTopFragment() instanceof HomeFragment);
        View container = activity.findViewById(R.id.container);
        List<String> shown = await("the served categories and courses", () -> {
            List<String> texts = texts(container);
            return texts.contains("Reading a stock chart") ? texts : null;
        });
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Learning path", "First steps in trading",
                "Getting started", "Stock market basics", "Placing orders", "Analysis and income", "Reading a stock chart")));
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        // The first course card shows its picture on this first Home screen.
        await("the first course picture", () -> ((ImageView) ((ViewGroup) container.findViewById(R.id.linearLayout13)).getChildAt(0)).getDrawable() != null);
        // The served catalog shows the New course tab: Home, My courses, New courses, More.
        assertEquals(4, activity.getmTabLayout().getTabCount());
    }
}
