package com.lannoza.finance;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.room.Room;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.lannoza.finance.activity.SignupActivity;
import com.lannoza.finance.db.AppDB;
import com.lannoza.finance.fragment.MoreFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Drives the app as a user does: from the launcher through the splash into MainActivity, the More
 * tab, and the account screens it opens. Firebase answers through the stand-ins in stubs/; their
 * accounts live for the whole JVM, so each test signs out first and uses its own email.
 */
public abstract class AccountScreens {
    protected static final String PASSWORD = "secret-42";
    private static int emails;

    protected ActivityController<MainActivity> main;
    private AppDB db;

    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void closeDb() {
        if (db != null) db.close();
    }

    protected static String newEmail() {
        return "user" + (++emails) + "." + System.nanoTime() + "@mail.example";
    }

    /** The app's database file, opened next to the app's own instance. */
    protected AppDB db() {
        if (db == null) {
            db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDB.class, "finance.db").allowMainThreadQueries().build();
        }
        return db;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void await(String what, BooleanSupplier condition) {
        awaitValue(what, () -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    protected static <T> T awaitValue(String what, Supplier<T> value) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            T result = value.get();
            if (result != null) return result;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity the app started of this class; earlier starts of other classes are passed over. */
    protected static Intent started(Class<? extends Activity> type) {
        return awaitValue(type.getSimpleName() + " started", () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    return intent;
                }
            }
            return null;
        });
    }

    protected static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The launcher's activity, then MainActivity once the splash lets go. */
    protected MainActivity launch() {
        main = Robolectric.buildActivity(MainActivity.class, AppShell.startFromLauncher()).setup();
        idle();
        return main.get();
    }

    protected MoreFragment openMore() {
        TabLayout tabs = main.get().getmTabLayout();
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        return awaitValue("the More tab", () -> main.get().getTopFragment() instanceof MoreFragment
                && main.get().getTopFragment().getView() != null ? (MoreFragment) main.get().getTopFragment() : null);
    }

    /** MainActivity coming back to the front after another screen closed. */
    protected void backToMain() {
        main.pause().resume();
        idle();
    }

    protected void click(int id) {
        main.get().findViewById(id).performClick();
        idle();
    }

    /** Types into the visible half (sign in or sign up) of SignupActivity and presses its button. */
    protected static void submit(SignupActivity screen, int half, String email, String password) {
        View view = screen.findViewById(half);
        ((EditText) view.findViewById(R.id.tvUsername)).setText(email);
        ((EditText) view.findViewById(R.id.tvPassword)).setText(password);
        view.findViewById(R.id.btnBottom).performClick();
    }

    /** More → log in → no account yet → sign up: a new email account linked to the anonymous user. */
    protected String signUpFromMore() {
        click(R.id.btnLogin);
        SignupActivity signIn = open(SignupActivity.class);
        signIn.findViewById(R.id.view_sign_in).findViewById(R.id.btnSignup).performClick();
        SignupActivity signUp = open(SignupActivity.class);
        String email = newEmail();
        submit(signUp, R.id.view_sign_up, email, PASSWORD);
        await("sign-up screen closed", signUp::isFinishing);
        backToMain();
        return email;
    }

    protected SignupActivity signInFromMore(String email, String password) {
        click(R.id.btnLogin);
        SignupActivity signIn = open(SignupActivity.class);
        submit(signIn, R.id.view_sign_in, email, password);
        return signIn;
    }

    protected void signOutFromMore() {
        click(R.id.btnSignout);
        answer(AlertDialog.BUTTON_POSITIVE);
        await("anonymous user", () -> FirebaseAuth.getInstance().getCurrentUser() != null
                && FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        backToMain();
    }

    protected static void answer(int button) {
        AlertDialog dialog = awaitValue("a dialog", () -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            return latest != null && latest.isShowing() ? latest : null;
        });
        dialog.getButton(button).performClick();
        idle();
    }

    /** The message of the alert on screen once it reads as expected. */
    protected static String alertMessage(String expected) {
        return awaitValue("alert " + expected, () -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            if (latest == null || !latest.isShowing()) return null;
            String message = String.valueOf(shadowOf(latest).getMessage());
            return message.equals(expected) ? message : null;
        });
    }

    /** The texts a user sees under this view. */
    protected static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
