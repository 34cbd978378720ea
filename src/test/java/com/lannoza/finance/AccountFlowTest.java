/*
 * Robolectric tests that drive the account screens through AccountScreens' helpers, then check the
 * More tab's texts, Firebase Auth's current user, Firestore documents and the app's Room database.
 * Firebase tasks and database writes end asynchronously, so checks go through await and
 * awaitValue, which run the main looper and poll until a value shows. enrol writes a course into
 * the database as enrolling leaves it, and document reads a Firestore document as a map. Each test
 * starts signed out through the base class's @Before and makes accounts with fresh emails.
 */
package com.lannoza.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lannoza.finance.activity.ForgotPasswordActivity;
import com.lannoza.finance.activity.OnboardActivity;
import com.lannoza.finance.activity.SignupActivity;
import com.lannoza.finance.activity.SplashActivity;
import com.lannoza.finance.common.FirebaseDataManager;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.fragment.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Accounts from the More tab and the account screens: sign up, sign out, sign in, back up and
 * restore, reset password, Google and Facebook sign-in, onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest extends AccountScreens {

    @Test
    public void signUpShowsTheAccountAndSignOutResetsProgress() {
        launch();
        MoreFragment more = openMore();
        assertTrue(shown(more.getView()).contains("Sign in"));
        assertFalse(shown(more.getView()).contains("Sign out"));
        // A badly formed email or a password under six characters is refused.
        SignupActivity refused = signupScreen(true);
        submit(refused, R.id.view_sign_up, "user.mail.example", PASSWORD);
        alertMessage("The email address is badly formatted.");
        submit(refused, R.id.view_sign_up, newEmail(), "x");
        alertMessage("The password must be at least 6 characters long.");
        refused.finish();

        String email = signUpFromMore();
        // Sign-up leaves a non-anonymous current user, which the More tab then shows by email.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertFalse(user.isAnonymous());
        assertTrue(shown(more.getView()).containsAll(Arrays.asList(email, "Sign out")));
        assertFalse(shown(more.getView()).contains("Sign in"));
        // The first login writes the user's document (empty waiting list).
        assertEquals(Collections.emptyList(), awaitValue("user document", () -> document("users", user.getUid())
                .get("waitingListCourseIDs")));

        // No Firebase ID here, only local progress, so the sign-out reset has something to clear.
        enrol(1L, 0.5, null);
        signOutFromMore();
        // Sign-out clears the local course after the user changes, so the reset is polled, not
        // read once.
        await("progress reset", () -> {
            Course course = db().courseDao().getCourseByID(1L);
            return course.getIsEnroll() == 0 && course.getProgressValue() == 0;
        });
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertTrue(shown(more.getView()).contains("Sign in"));
        assertFalse(shown(more.getView()).contains(email));
    }

    @Test
    public void backupSignOutSignInRestoresTheCourse() {
        launch();
        openMore();
        String email = signUpFromMore();
        String uid = FirebaseAuth.getInstance().getUid();
        // A one-element array lets the anonymous listener hand back the ID, since inner classes
        // may only capture effectively final locals.
        String[] firebaseID = new String[1];
        FirebaseDataManager.getInstance().enrollCourse(1L, new FirebaseDataManager.AddCourseListener() {
            @Override
            public void onAddCourseSuccess(String id) {
                firebaseID[0] = id;
            }

            @Override
            public void onFail() {
            }
        });
        await("enrolment", () -> firebaseID[0] != null);
        // The local course carries the Firestore ID enrolCourse returned, so backup writes its
        // progress to that document.
        enrol(1L, 0.4, firebaseID[0]);

        click(R.id.btnBackup);
        await("backup", () -> "Backup successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Double.valueOf(0.4).equals is false while the field is still null, so polling goes on
        // until backup has written it.
        await("progress backed up", () -> Double.valueOf(0.4).equals(document("courses", firebaseID[0]).get("progress")));
        signOutFromMore();
        await("progress reset", () -> db().courseDao().getCourseByID(1L).getProgressValue() == 0);
        // Another device put course 3 on the waiting list meanwhile.
        Map<String, Object> waiting = new HashMap<>();
        waiting.put("waitingListCourseIDs", Collections.singletonList(3L));
        // set replaces the user's document with only this field. The sign-in below must keep it
        // rather than write a fresh one.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(waiting);

        SignupActivity wrong = signInFromMore(email, "wrong-password");
        alertMessage("The password is wrong for this email address.");
        // A wrong password leaves the sign-in screen open with the alert, which is dismissed
        // before the screen is closed by hand.
        assertFalse(wrong.isFinishing());
        answer(AlertDialog.BUTTON_POSITIVE);
        wrong.finish();

        SignupActivity signIn = signInFromMore(email, PASSWORD);
        await("signed in", signIn::isFinishing);
        // MainActivity is paused and resumed as when the sign-in screen closes over it.
        backToMain();
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        await("progress pulled", () -> {
            Course course = db().courseDao().getCourseByID(1L);
            // Progress comes back from Firestore as the same double, so the exact comparison with
            // 0.4 holds.
            return course.getIsEnroll() == 1 && course.getProgressValue() == 0.4 && firebaseID[0].equals(course.getFirebaseID());
        });
        // The user's document was kept, not replaced by an empty one.
        assertEquals(Collections.singletonList(3L), document("users", uid).get("waitingListCourseIDs"));

        // Local progress set to 0 so the restore visibly brings back the backed-up 0.4.
        enrol(1L, 0, firebaseID[0]);
        click(R.id.btnRestore);
        // Restore asks for confirmation first; the positive button starts it.
        answer(AlertDialog.BUTTON_POSITIVE);
        await("restore", () -> "Restore successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Course 3 joins the list because restore reads the waiting list written to the user's
        // document above.
        await("progress restored", () -> db().courseDao().getCourseByID(1L).getProgressValue() == 0.4
                && db().courseDao().getCourseByID(3L).getIsJoiningList() == 1);
    }

    @Test
    public void backupReportsItsEndAfterTheScreenIsRebuilt() {
        launch();
        openMore();
        // A made-up Firebase ID gives backup a course to send without any sign-up.
        enrol(1L, 0.4, "course-1");
        // Clicked without click(), which would idle the looper, so the backup is still running
        // when the activity is recreated.
        main.get().findViewById(R.id.btnBackup).performClick();
        // Rotated while the backup runs: its result comes after the screen it started on is gone.
        main.recreate();
        await("backup", () -> "Backup successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signInRemembersThePasswordAndShowsIt() {
        String email = accountMadeOnTheSignUpScreen();
        // Remembering starts off, so the checkbox click below turns it on.
        MainPreferences.setIsRemember(false);

        SignupActivity signIn = signupScreen(false);
        signIn.findViewById(R.id.checkBox).performClick();
        submit(signIn, R.id.view_sign_in, email, PASSWORD);
        await("signed in", signIn::isFinishing);
        assertEquals(email, MainPreferences.getEmail());
        assertEquals(PASSWORD, MainPreferences.getPasswordUser());

        // A fresh sign-in screen fills both fields from what the sign-in saved.
        SignupActivity again = signupScreen(false);
        EditText password = again.findViewById(R.id.view_sign_in).findViewById(R.id.tvPassword);
        assertEquals(email, ((EditText) again.findViewById(R.id.view_sign_in).findViewById(R.id.tvUsername)).getText().toString());
        assertEquals(PASSWORD, password.getText().toString());
        // The eye icon toggles the field to a visible password and back to a hidden one.
        again.findViewById(R.id.view_sign_in).findViewById(R.id.viewIcon).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        again.findViewById(R.id.view_sign_in).findViewById(R.id.viewIcon).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    @Test
    public void resetPasswordMailsAKnownEmailOnly() {
        String email = accountMadeOnTheSignUpScreen();
        // First an email that has an account, then one that was never signed up.
        for (String address : Arrays.asList(email, newEmail())) {
            SignupActivity signIn = signupScreen(false);
            ((EditText) signIn.findViewById(R.id.view_sign_in).findViewById(R.id.tvUsername)).setText(address);
            signIn.findViewById(R.id.view_sign_in).findViewById(R.id.btnForgetPassword).performClick();
            // The forgot button starts ForgotPasswordActivity with the typed address, which open
            // builds from that intent.
            ForgotPasswordActivity reset = open(ForgotPasswordActivity.class);
            assertEquals(address, ((EditText) reset.findViewById(R.id.tvUsername)).getText().toString());
            reset.findViewById(R.id.btnSubmit).performClick();
            alertMessage(address.equals(email) ? "Please check your email to reset password"
                    : "There is no account with this email address.");
            answer(AlertDialog.BUTTON_POSITIVE);
        }
    }

    @Test
    public void googleAndFacebookSignIn() {
        anonymous();
        SignupActivity google = signupScreen(false);
        google.onGmailLogin();
        // The screen started the account picker for a result; it is answered with RESULT_OK and
        // its own intent as the data.
        ShadowActivity.IntentForResult picker = shadowOf(google).getNextStartedActivityForResult();
        shadowOf(google).receiveResult(picker.intent, android.app.Activity.RESULT_OK, picker.intent);
        await("Google sign-in", google::isFinishing);
        assertEquals("google.user@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());

        // A Google account Firebase refuses: the alert carries Firebase's reason.
        SignupActivity refused = signupScreen(true);
        refused.onGmailRegister();
        assertEquals("Register By Gmail", String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        picker = shadowOf(refused).getNextStartedActivityForResult();
        // An empty id_token in the result makes Firebase refuse the credential.
        shadowOf(refused).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("id_token", ""));
        alertMessage("The credential is not accepted.");
        // On refusal the sign-up screen stays open.
        assertFalse(refused.isFinishing());

        SignupActivity facebook = signupScreen(false);
        facebook.onFBLogin();
        await("Facebook sign-in", facebook::isFinishing);
        assertEquals("facebook.user@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void firstLaunchShowsOnboardingThatOpensSignUpOrLogIn() {
        FirebaseAuth.getInstance().signOut();
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent with no user signed in must lead the splash to start onboarding.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent onboarding = started(OnboardActivity.class);
        // Each round builds a fresh onboarding screen from the same intent and presses one button.
        for (boolean signUp : new boolean[]{true, false}) {
            // The log is cleared so the analytics check sees only this round's event.
            ShadowLog.clear();
            OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class, onboarding).setup().get();
            onboard.findViewById(signUp ? R.id.btnSignUp : R.id.btnLogin).performClick();
            Intent next = started(SignupActivity.class);
            // The default !signUp makes a missing extra fail the check.
            assertEquals(signUp, next.getBooleanExtra("IS_SIGN_UP", !signUp));
            assertTrue(onboard.isFinishing());
            String event = signUp ? "ONBOARD_CLICK_SIGNUP" : "ONBOARD_CLICK_LOGIN";
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith(event)));
        }
    }

    private void anonymous() {
        Task<?> task = FirebaseAuth.getInstance().signInAnonymously();
        // Waits only for the task to complete, not for it to succeed.
        await("anonymous user", task::isComplete);
    }

    private static SignupActivity signupScreen(boolean isSignUp) {
        // IS_SIGN_UP picks which half of the screen is in use: true for sign-up, false for
        // sign-in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class).putExtra("IS_SIGN_UP", isSignUp);
        return Robolectric.buildActivity(SignupActivity.class, intent).setup().get();
    }

    private String accountMadeOnTheSignUpScreen() {
        anonymous();
        SignupActivity signUp = signupScreen(true);
        String email = newEmail();
        submit(signUp, R.id.view_sign_up, email, PASSWORD);
        // The screen finishing is the sign of a successful sign-up.
        await("signed up", signUp::isFinishing);
        return email;
    }

    /** The course as enrolling and studying it leave it: enrolled, with progress and a final test. */
    private void enrol(long courseID, double progress, String firebaseID) {
        // Polled because the course row may not be in the database yet right after launch.
        Course course = awaitValue("course " + courseID, () -> db().courseDao().getCourseByID(courseID));
        course.setIsEnroll(1);
        course.setProgressValue(progress);
        course.setFirebaseID(firebaseID);
        db().courseDao().insert(course);
        // The quiz is added only when getQuizFinalByCourseID finds none, so calling enrol twice
        // for a course adds just one.
        if (db().quizDao().getQuizFinalByCourseID(courseID) == null) {
            Quiz finalTest = new Quiz();
            finalTest.setCourseID(courseID);
            finalTest.setType(2);
            db().quizDao().insert(finalTest);
        }
    }

    private static Map<String, Object> document(String collection, String id) {
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection(collection).document(id).get();
        await("read " + collection, read::isComplete);
        assertNotNull(read.getResult());
        // A missing document gives an empty map, so get returns null and a polling awaitValue
        // keeps waiting.
        return read.getResult().getData() == null ? new HashMap<>() : read.getResult().getData();
    }
}
