package com.lannoza.finance;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoza.finance.activity.OnboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Starts the app as its launcher does (the splash, then MainActivity once the catalog is in) and
 * waits, running the main looper, for what the screens show.
 */
public abstract class AppShell {
    protected ActivityController<MainActivity> main;
    /** The launcher activity of the last start. */
    static Activity splashActivity;

    /** Runs what is due on the main looper and lets its clock move on (animations, frames). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static <T> T await(String what, Supplier<T> value) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher activity from the manifest's launcher intent, then MainActivity once the splash starts it. */
    protected MainActivity launch() {
        main = Robolectric.buildActivity(MainActivity.class, startFromLauncher()).setup();
        idle();
        return main.get();
    }

    /**
     * Runs the launcher activity until it starts MainActivity, and returns that intent. A first launch
     * shows the onboarding; leaving it brings the splash back, which goes on.
     */
    static Intent startFromLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("a launcher activity", launcher);
        ActivityController<? extends Activity> splash;
        try {
            splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        splashActivity = splash.get();
        return await("MainActivity started", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                String started = next.getComponent().getClassName();
                if (MainActivity.class.getName().equals(started)) return next;
                if (OnboardActivity.class.getName().equals(started)) splash.pause().resume();
            }
            return null;
        });
    }

    /** MainActivity alone, on whatever the database holds. */
    protected MainActivity openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
