/*
 * Drives the app's catalog screens the way a user does. launch() must run first: it sets main and
 * waits for the catalog to be stored. awaitValue() is the single wait loop: it runs pending
 * main-looper work, asks a supplier and repeats until the answer is non-null. find() and shown()
 * read text only after forcing a layout of the whole window, and click() taps the nearest
 * clickable ancestor of a text. Database and Firestore state is read back through this test's own
 * Room handle and read(), so each screen action is also checked where it is stored.
 */
package com.lannoza.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.Room;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lannoza.finance.activity.EnrollActivity;
import com.lannoza.finance.db.AppDB;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.fragment.CourseDetailFragment;
import com.lannoza.finance.fragment.EnrollFragment;
import com.lannoza.finance.fragment.ListCategoryFragment;
import com.lannoza.finance.fragment.ListCourseFragment;
import com.lannoza.finance.fragment.MyCourseFragment;
import com.lannoza.finance.fragment.NewCourseFragment;
import com.lannoza.finance.viewmodel.EnrollViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The catalog screens as a user meets them, from the launcher with the served catalog: a home
 * row's "See all" and a learning path list their courses, a course is previewed and enrolled in,
 * then opens and sits in My courses, and a course not open yet takes its waiting list from the New
 * courses tab. Firebase answers through the stand-ins in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    /**
     * Set by launch(). Every test here calls launch() first, because seeAll, listShowing and
     * previewRequested all read main.get().
     */
    private ActivityController<MainActivity> main;
    /**
     * Opened lazily by db() and closed by closeDb() after each test; launch() already opens it
     * through its wait.
     */
    private AppDB db;

    @After
    public void closeDb() {
        if (db != null) db.close();
    }

    /**
     * Category 2's list must show exactly its two catalog courses, in this order. titles() drops
     * every other text, so the row details are checked separately with contains.
     */
    @Test
    public void seeAllListsTheCategoryCourses() {
        launch();
        ListCourseFragment list = seeAll(2L, "Analysis and income");

        assertEquals("Analysis and income", String.valueOf(main.get().getSupportActionBar().getTitle()));
        List<String> texts = shown(list.getView());
        assertEquals(Arrays.asList("Reading a stock chart", "Dividends and income"), titles(texts));
        // The learner count and the price are one TextView, so the whole joined string is matched,
        // separator included.
        assertTrue(texts.toString(), texts.contains("640 learners · Free"));
        // Matched as a whole text with its brackets, since shown() keeps each TextView's full
        // string.
        assertTrue(texts.toString(), texts.contains("(27)"));
    }

    /**
     * Reaches the list through Home's learning-path tile instead of seeAll. The toolbar title
     * therefore comes from the path, and the list holds the path's three courses in path order.
     */
    @Test
    public void learningPathListsItsCourses() {
        launch();
        View home = main.get().getTopFragment().getView();
        // The tile may bind after launch's catalog check, so the test waits for its text before
        // clicking.
        awaitValue("the learning path on Home", () -> find(home, "First steps in trading"));
        click(find(home, "First steps in trading"));

        // Waits for the third course's title, not just any row, before the titles are compared.
        ListCourseFragment list = listShowing("Reading a stock chart");
        assertEquals("First steps in trading", String.valueOf(main.get().getSupportActionBar().getTitle()));
        assertEquals(Arrays.asList("Stock market basics", "Placing orders", "Reading a stock chart"),
                titles(shown(list.getView())));
    }

    @Test
    public void enrolFromThePreviewOpensTheCourseOnceAndListsItInMyCourses() {
        launch();
        ListCourseFragment list = seeAll(1L, "Getting started");
        click(find(list.getView(), "Stock market basics"));

        ShadowActivity.IntentForResult request = previewRequested();
        // Asked by the list fragment itself (FragmentActivity tags the request code with it).
        assertEquals(10000, request.requestCode & 0xffff);
        assertNotEquals(10000, request.requestCode);
        // Robolectric only records the start, so the preview is built by hand from the captured
        // intent.
        EnrollActivity enroll = Robolectric.buildActivity(EnrollActivity.class, request.intent).setup().get();
        View preview = enroll.getWindow().getDecorView();
        // Waiting on the description confirms the course data has reached the preview before all
        // its texts are read.
        awaitValue("the preview", () -> find(preview, "What a share is, how an exchange works and why prices move."));
        List<String> texts = shown(preview);
        // The padded strings are expected verbatim, three spaces on each side, because shown()
        // compares whole texts.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Stock market basics",
                "   Beginner   ", "   Shares   ", "   Exchanges   ",
                "No previous knowledge needed. About 30 minutes of reading and short quizzes.")));
        // visibleButton stays null until the button is visible and labelled, so the label check
        // sees its final text.
        Button button = awaitValue("the enrol button", () -> visibleButton(enroll));
        assertEquals("Enroll", button.getText().toString());

        button.performClick();
        // Enrolling must close the preview; the result code and intent are read only once it is
        // finishing.
        await("the preview closed", enroll::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(enroll).getResultCode());
        Intent result = shadowOf(enroll).getResultIntent();
        assertEquals(1L, result.getLongExtra("COURSE_ID", 0));
        assertEquals("stock_market_basics", result.getStringExtra("FOLDER_NAME"));
        // Waits for both the enrolled flag and a Firestore id, so the read below has a document
        // id. If course 1 is missing, getCourseByID's result is dereferenced and the lambda
        // throws.
        Course stored = awaitValue("the enrolment recorded", () -> {
            Course course = db().courseDao().getCourseByID(1L);
            return course.getIsEnroll() == 1 && course.getFirebaseID() != null ? course : null;
        });
        // The course document must link course 1 to the signed-in user.
        Map<String, Object> courseDoc = read("courses", stored.getFirebaseID());
        assertEquals(1L, courseDoc.get("courseID"));
        assertEquals(FirebaseAuth.getInstance().getUid(), courseDoc.get("userID"));
        // Enrolled users are keyed by the course id as a string, so course 1 is looked for under
        // "1". The value is checked through its string form, so any container holding the uid
        // passes.
        Map<String, Object> enrolled = awaitValue("the enrolled users", () -> {
            Map<String, Object> data = read("enrollment", "enrolledUsers");
            return data != null && data.containsKey("1") ? data : null;
        });
        assertTrue(enrolled.toString(), String.valueOf(enrolled.get("1")).contains(FirebaseAuth.getInstance().getUid()));

        // The result goes back to the list that asked for it; the detail opens once.
        shadowOf(main.get()).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Returns true only when the check holds, because awaitValue waits for any non-null
        // result.
        awaitValue("the course detail", () -> main.get().getTopFragment() instanceof CourseDetailFragment ? true : null);
        // Counts detail fragments among the current tab's back-stack tags; a count of two would
        // mean the result opened the course twice.
        int details = 0;
        for (String tag : main.get().getCurrentBackStack()) {
            if (main.get().getSupportFragmentManager().findFragmentByTag(tag) instanceof CourseDetailFragment) details++;
        }
        assertEquals(1, details);

        // Tab 1 is My courses. The wait also needs the course title, so the list has loaded before
        // its texts are read.
        main.get().getmTabLayout().getTabAt(1).select();
        MyCourseFragment myCourses = awaitValue("My courses", () -> main.get().getTopFragment() instanceof MyCourseFragment
                && find(main.get().getTopFragment().getView(), "Stock market basics") != null
                ? (MyCourseFragment) main.get().getTopFragment() : null);
        List<String> mine = shown(myCourses.getView());
        // This is the whole visible text of My courses: only this course, at zero progress,
        // because shown() skips buttons.
        assertEquals(Arrays.asList("Stock market basics", "0% completed"), mine);
    }

    @Test
    public void joinTheWaitingListFromTheNewCoursesTab() {
        launch();
        // Tab 2 is New courses here, because the served catalog shows that tab.
        main.get().getmTabLayout().getTabAt(2).select();
        NewCourseFragment tab = awaitValue("the New courses tab", () -> main.get().getTopFragment() instanceof NewCourseFragment
                && find(main.get().getTopFragment().getView(), "Dividends and income") != null
                ? (NewCourseFragment) main.get().getTopFragment() : null);
        assertEquals("New courses", String.valueOf(main.get().getSupportActionBar().getTitle()));
        // Before joining, the tab shows course 4 alone, with a coming-soon status line.
        assertEquals(Arrays.asList("Dividends and income", "(0)", "Coming soon · Free"), shown(tab.getView()));
        // The row's picture, served under a gs:// address, is shown.
        await("the row's picture", () -> ((ImageView) ((ViewGroup) tab.getView().findViewById(R.id.constraintLayout2).getParent()).getChildAt(0)).getDrawable() != null);

        click(find(tab.getView(), "Dividends and income"));
        // This click starts EnrollActivity without asking for a result, so the intent is taken
        // from the application's started-activity queue, not from previewRequested.
        EnrollActivity enroll = Robolectric.buildActivity(EnrollActivity.class, started(EnrollActivity.class)).setup().get();
        Button button = awaitValue("the waiting-list button", () -> visibleButton(enroll));
        assertEquals("Join waiting list", button.getText().toString());
        button.performClick();
        // Joining only marks the waiting-list flag. The next lines check that the preview stays
        // open and the course stays unenrolled.
        await("the waiting list joined", () -> db().courseDao().getCourseByID(4L).getIsJoiningList() == 1);
        assertFalse(enroll.isFinishing());
        assertEquals(0, db().courseDao().getCourseByID(4L).getIsEnroll());

        String uid = FirebaseAuth.getInstance().getUid();
        // Firestore hands integers back as Long, so the expected list holds 4L.
        Map<String, Object> user = awaitValue("the user's waiting list", () -> {
            Map<String, Object> data = read("users", uid);
            return data != null && data.get("waitingListCourseIDs") != null ? data : null;
        });
        assertEquals(Arrays.asList(4L), user.get("waitingListCourseIDs"));
        // Like enrolledUsers, the waiting list is keyed by the course id as a string.
        Map<String, Object> waiting = awaitValue("the course's waiting list", () -> {
            Map<String, Object> data = read("enrollment", "waitingList");
            return data != null && data.containsKey("4") ? data : null;
        });
        assertTrue(waiting.toString(), String.valueOf(waiting.get("4")).contains(uid));

        // Finishing the preview returns to the tab, whose row must then change its status line.
        enroll.finish();
        awaitValue("the course shown as joined", () -> find(tab.getView(), "On the waiting list"));
        assertEquals(Arrays.asList("Dividends and income", "(0)", "On the waiting list"), shown(tab.getView()));
    }

    @Test
    public void anEnrolledCourseOpensItsDetailDirectly() {
        launch();
        // Marks course 2 enrolled in the database before the list is opened, so a click on its row
        // should skip the preview.
        db().courseDao().updateEnroll(2L);
        ListCourseFragment list = seeAll(1L, "Getting started");
        click(find(list.getView(), "Placing orders"));

        awaitValue("the course detail", () -> main.get().getTopFragment() instanceof CourseDetailFragment ? true : null);
        ShadowActivity.IntentForResult request;
        // Drains every for-result start recorded on the activity; none may target EnrollActivity.
        while ((request = shadowOf(main.get()).getNextStartedActivityForResult()) != null) {
            assertNotEquals(EnrollActivity.class.getName(), request.intent.getComponent().getClassName());
        }
    }

    @Test
    public void aCourseNotAvailableCannotBeEnrolled() {
        launch();
        ListCourseFragment list = seeAll(2L, "Analysis and income");
        click(find(list.getView(), "Dividends and income"));
        ShadowActivity.IntentForResult request = previewRequested();
        EnrollActivity enroll = Robolectric.buildActivity(EnrollActivity.class, request.intent).setup().get();
        Button button = awaitValue("the button", () -> visibleButton(enroll));
        assertEquals("Join waiting list", button.getText().toString());

        // Fetches the view model the activity uses, through its own factory, and calls
        // enrollCourse directly. This goes around the button, which for this course only joins the
        // waiting list.
        EnrollViewModel viewModel = ViewModelProviders.of(enroll, enroll.viewModelFactory).get(EnrollViewModel.class);
        // value() returns the first non-null emission; false means the enrolment was refused.
        assertFalse(value(viewModel.enrollCourse(4L, "dividends_income")));
        assertEquals(0, db().courseDao().getCourseByID(4L).getIsEnroll());
        assertFalse(enroll.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(enroll).getResultCode());
    }

    @Test
    public void aRotatedPreviewKeepsOneCourseFragment() {
        launch();
        ListCourseFragment list = seeAll(1L, "Getting started");
        click(find(list.getView(), "Stock market basics"));
        ActivityController<EnrollActivity> enroll = Robolectric.buildActivity(EnrollActivity.class, previewRequested().intent).setup();
        awaitValue("the enrol button", () -> visibleButton(enroll.get()));

        // recreate() tears the activity down and rebuilds it as on a configuration change. The
        // count below catches a restored EnrollFragment sitting next to a freshly added one.
        enroll.recreate();
        awaitValue("the enrol button", () -> visibleButton(enroll.get()));
        long fragments = enroll.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EnrollFragment).count();
        assertEquals(1, fragments);
    }

    // --- the app as a user drives it

    /** The launcher's activity, then MainActivity once the splash lets go, with the catalog stored. */
    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class, AppShell.startFromLauncher()).setup();
        // Four courses plus two links for category 2 means the course rows and their category
        // links are both stored before any screen is checked.
        await("the catalog stored", () -> db().courseDao().getListCourse().size() == 4
                && db().categoryCourseDao().getByCategoryID(2L).size() == 2);
    }

    /** A home row's "See all" (the tile HomeCourseAdapter ends a long row with). */
    private ListCourseFragment seeAll(long categoryID, String title) {
        // The categories are a child fragment of Home under the tag "category". While Home is
        // missing the supplier returns null, so the loop keeps waiting.
        ListCategoryFragment categories = awaitValue("the Home categories", () -> {
            Fragment home = main.get().getTopFragment();
            return home == null ? null : (ListCategoryFragment) home.getChildFragmentManager().findFragmentByTag("category");
        });
        // Calls the See all handler directly with the id and title; the list then shows that title
        // in the toolbar.
        categories.clickSeeAll(categoryID, title);
        // Waits until the pushed list is on top, has a view and shows at least one catalog title,
        // so callers can click rows at once.
        return awaitValue("the list of " + title, () -> main.get().getTopFragment() instanceof ListCourseFragment
                && main.get().getTopFragment().getView() != null
                && !titles(shown(main.get().getTopFragment().getView())).isEmpty()
                ? (ListCourseFragment) main.get().getTopFragment() : null);
    }

    private ListCourseFragment listShowing(String text) {
        // Unlike seeAll, waits for one given text, for lists reached by a click rather than by
        // clickSeeAll.
        return awaitValue("a course list with " + text, () -> main.get().getTopFragment() instanceof ListCourseFragment
                && find(main.get().getTopFragment().getView(), text) != null
                ? (ListCourseFragment) main.get().getTopFragment() : null);
    }

    /** The preview the list started, asking for its result. */
    private ShadowActivity.IntentForResult previewRequested() {
        // Drains the activity's for-result starts and returns the first one for EnrollActivity.
        // Starts taken off before it are gone for later calls.
        return awaitValue("the preview started for a result", () -> {
            ShadowActivity.IntentForResult request;
            while ((request = shadowOf(main.get()).getNextStartedActivityForResult()) != null) {
                if (EnrollActivity.class.getName().equals(request.intent.getComponent().getClassName())) return request;
            }
            return null;
        });
    }

    private static Button visibleButton(EnrollActivity enroll) {
        Button button = enroll.findViewById(R.id.btnEnroll);
        // Null until the button exists, is visible and has a label, so awaitValue keeps polling
        // while the preview loads.
        return button != null && button.getVisibility() == View.VISIBLE && button.getText().length() > 0 ? button : null;
    }

    /** The app's database file, opened next to the app's own instance. */
    private AppDB db() {
        if (db == null) {
            // Builds one handle per test, with main-thread queries allowed because every read
            // happens inside the main-thread polling loop.
            db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDB.class, "finance.db").allowMainThreadQueries().build();
        }
        return db;
    }

    private static Map<String, Object> read(String collection, String document) {
        // Issues one read and waits until the task completes. getResult throws if the task failed,
        // and getData is null for a missing document, which callers treat as not yet written.
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection(collection).document(document).get();
        await("Firestore", task::isComplete);
        return task.getResult().getData();
    }

    private static <T> T value(LiveData<T> liveData) {
        // The observer stores each emission; awaitValue then returns the latest non-null value
        // seen after the looper has run.
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(value::set);
        return awaitValue("a value", value::get);
    }

    private static Intent started(Class<? extends Activity> type) {
        // Drains the application's started-activity queue up to the first intent for the given
        // class. Intents without a component, such as implicit ones, are skipped and consumed.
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

    private static void await(String what, BooleanSupplier condition) {
        // Maps the condition to TRUE or null, so boolean waits share the same polling loop.
        awaitValue(what, () -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    /**
     * Each pass runs all pending main-looper work and then checks. It returns the first non-null
     * value, or fails after 20000 ms. The 5 ms sleep gives work on other threads time to finish.
     * For example, a value ready on the third pass comes back after about 10 ms of sleep.
     */
    private static <T> T awaitValue(String what, Supplier<T> value) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) return result;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Turns the interrupt into an unchecked exception, since Supplier-based callers
                // declare none.
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps a row or button the way a finger does: the nearest clickable view holding the text. */
    private static void click(View view) {
        // Climbs from the matched text view to the first ancestor with a click listener, since
        // rows may put the listener on a container. A null view from find() falls through to the
        // assertion.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing clickable", view);
        view.performClick();
        // Runs the work the click posted before returning, so callers see its first effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible TextView showing exactly this text, after laying out the window it sits in. */
    private static TextView find(View root, String text) {
        // A fragment without a view yet gives null here, so a wait on find keeps polling.
        if (root == null) return null;
        // Lists that create rows only during layout show them after this pass, so the search sees
        // the real rows.
        layOut(root);
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) return view;
        }
        return null;
    }

    /** The texts a user sees under this view, in order. */
    private static List<String> shown(View root) {
        // Texts come in collect's depth-first child order, so the order assertions follow
        // view-tree order.
        layOut(root);
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The course titles of a list: the catalog's names among the texts shown. */
    private static List<String> titles(List<String> texts) {
        // Only these four names count as titles; counts, prices and status lines are dropped, and
        // a name shown twice is kept twice.
        List<String> names = Arrays.asList("Stock market basics", "Placing orders", "Reading a stock chart", "Dividends and income");
        List<String> titles = new ArrayList<>();
        for (String text : texts) {
            if (names.contains(text)) titles.add(text);
        }
        return titles;
    }

    private static void layOut(View view) {
        View root = view.getRootView();
        // Exact specs give the window a fixed 480 by 1600 size, whatever size the simulated
        // display has.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    private static void collect(View view, List<TextView> views) {
        // Any non-VISIBLE view, INVISIBLE as well as GONE, hides its whole subtree, so the walk
        // stops here.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons extend TextView but are left out, so button labels never show in shown(); empty
        // texts are skipped too.
        if (view instanceof TextView && !(view instanceof Button) && ((TextView) view).getText().length() > 0) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
