/*
 * Drives a full study session in one course through the real screens and checks both what is shown
 * and the database rows the app updates. openCourse launches the app and waits for the catalog. It
 * then sets the course to open in MainPreferences and returns to the main screen, which brings up
 * the course's syllabus. Tests tap views in the syllabus RecyclerView's bound rows, answer
 * questions by each page's indexCorrect, and close each result sheet through its tvTryAgain
 * button. awaitValue and await from AccountScreens keep retrying until an asynchronous step lands.
 * BillingClient.ownedPurchases is static and shared across tests, so it is cleared after each one.
 */
package com.lannoza.finance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lannoza.finance.AccountScreens;
import com.lannoza.finance.R;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.databinding.ItemSectionGroup3Binding;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.Step;
import com.lannoza.finance.utils.InAppPurchaseManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A course from the launcher (opened as a notification opens it): its syllabus, reading a section
 * and answering its questions, highlights, the shortcut, the final test and the certificate, the
 * rewarded unlock and premium. The course is "Stock market basics" of the served content: four
 * sections of one reading each, with 1, 3, 1 and 1 questions. The screen is tall enough to show
 * the whole syllabus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseStudyTest extends AccountScreens {
    /**
     * The course's database id; the section, quiz, reading, question and highlight lookups here
     * all filter by it.
     */
    private static final long COURSE = 1L;

    @After
    public void unpaid() {
        // Clears the purchase added by the premium test so the next test starts with nothing
        // owned.
        BillingClient.ownedPurchases.clear();
    }

    @Test
    public void openingACourseListsItsSyllabusWithTheFirstSectionOpen() {
        CourseDetailFragment detail = openCourse();

        assertEquals("Stock market basics", String.valueOf(main.get().getSupportActionBar().getTitle()));
        assertEquals(Arrays.asList("Textbook", "Practice", "Exam", "Review", "Flash cards"), shown(detail.binding.get().tabs));
        // Opening the course for the first time also enrolls the user in it.
        assertEquals(1, db().courseDao().getCourseByID(COURSE).getIsEnroll());
        ListSectionFragment syllabus = detail.getListSectionFragment();
        // Each row holds up to three sections and their quiz. Four sections therefore fill two
        // rows, and a third row holds the final test, certificate and premium card.
        assertEquals(3, syllabus.sectionAdapter.getItemCount());
        // The first section has no Shortcut button, since it starts open; the row's quiz covers
        // sections 1 to 3.
        assertEquals(Arrays.asList("What a stock is", "0%", "How an exchange works", "0%", "Shortcut",
                "Brokers and accounts", "0%", "Shortcut", "Quiz: sections 1-3"), shown(row(syllabus, 0).getRoot()));
        // Only section 1 starts unlocked, and the row's quiz starts locked too.
        assertLocks(syllabus, 0, false, true, true);
        assertEquals(View.VISIBLE, row(syllabus, 0).imgLockQuiz.getVisibility());
        // Four sections: the second row holds the fourth, and the last row the final test.
        assertEquals(Arrays.asList("A first plan", "0%", "Shortcut", "Quiz: sections 2-4"), shown(row(syllabus, 1).getRoot()));
        assertEquals(Arrays.asList("Final test", "Certificate", "Upgrade to premium: open every section"), shown(row(syllabus, 2).getRoot()));

        // Back at once: the syllabus's timers find its view gone and change nothing.
        main.get().onBackPressed();
        // Runs three seconds of queued main-looper work, enough for the syllabus's delayed tasks
        // to fire after its view is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(main.get().getTopFragment() instanceof CourseDetailFragment);
    }

    @Test
    public void readingASectionAndAnsweringRightOpensTheNextSection() {
        // Gives any media source empty media info so the screen's sound players can be prepared
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        CourseDetailFragment detail = openCourse();
        row(detail.getListSectionFragment(), 0).cardSection1.performClick();
        OverviewQuestionFragment overview = awaitOverview("What a stock is");
        // Kept aside because the screen replaces its mediaPlayer field when it plays an answer
        // sound.
        MediaPlayer created = overview.mediaPlayer;
        // The section's steps: the reading R1, then its one question.
        assertEquals(Arrays.asList("R1", "?"), names(overview));
        assertEquals(overview.viewModel.getStepList().size(), overview.adapter.getCount());
        assertEquals("Continue", button(overview).getText().toString());

        button(overview).performClick();
        // Moving past the reading marks it read (isRead 1) and turns the button into Check,
        // disabled until an answer is picked.
        AnswerFragment question = awaitAnswerPage(overview);
        assertEquals("Check", button(overview).getText().toString());
        assertFalse(button(overview).isEnabled());
        assertEquals(1, db().readingDao().getReadingByOriginalID(1L, COURSE).getIsRead());

        pick(question, false);
        assertTrue(button(overview).isEnabled());
        button(overview).performClick();
        // A wrong answer's sheet offers Try again, which stores -1 for the question and resets the
        // page for another pick.
        clickSheet("Try again");
        assertEquals(-1, answered("What does one share give you?"));
        assertFalse(button(overview).isEnabled());
        assertFalse(Boolean.TRUE.equals(question.binding.get().getIsCheck()));

        pick(question, true);
        button(overview).performClick();
        clickSheet("FINISH");
        await("back on the course", () -> main.get().getTopFragment() == detail);
        assertEquals(1, answered("What does one share give you?"));
        // The right answer's sound released the screen's first player, and leaving released its own.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(created).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(overview.mediaPlayer).getState());

        // The section's only question answered right completes it: progress 1.0 and section 2
        // opens, while section 3 stays locked.
        await("section 2 open", () -> section(2).getIsEnable() == 1);
        assertEquals(1.0, section(1).getProgress(), 0);
        assertEquals(0, section(3).getIsEnable());
        ListSectionFragment syllabus = detail.getListSectionFragment();
        // Waits for the syllabus to redraw, shown by section 2's lock disappearing.
        await("syllabus updated", () -> row(syllabus, 0).imgLock2.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("What a stock is", "100%"), shown(row(syllabus, 0).cardSection1));
        assertLocks(syllabus, 0, false, false, true);
        // After answering, the course screen asks for a rating once.
        assertEquals("Enjoying the course?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aHighlightedPassageIsListedOpenedAndDeleted() {
        CourseDetailFragment detail = openCourse();
        row(detail.getListSectionFragment(), 0).cardSection1.performClick();
        OverviewQuestionFragment overview = awaitOverview("What a stock is");
        // Waits until the pager's current page is the reading with its content loaded.
        QuestionFragment reading = awaitValue("the reading", () -> {
            Fragment page = overview.adapter.getCurrentFragment();
            return page instanceof QuestionFragment && ((QuestionFragment) page).reading != null ? (QuestionFragment) page : null;
        });
        TextView text = reading.binding.get().textContent;
        // The text size picked in the menu applies to the reading.
        shadowOf(main.get()).clickMenuItem(R.id.text_size_large);
        await("large text", () -> text.getTextSize() == 20f);
        await("Large checked", () -> main.get().getmMenu().findItem(R.id.text_size_large).isChecked());
        // "A share is a small part of a company." selected, then "Highlight" in the selection menu.
        android.text.Selection.setSelection((Spannable) text.getText(), 0, 37);
        // Calls the selection callback directly, as the framework would when Highlight is tapped,
        // with an ActionMode that does nothing.
        text.getCustomSelectionActionModeCallback().onActionItemClicked(new NoActionMode(), new RoboMenuItem(R.id.menu_highlight));
        // The highlight is stored for the course and reading, then marked in the text as one
        // background span over the same 37 characters.
        await("highlight stored", () -> db().highlighDao().getHighlightByReading(COURSE, 1L).size() == 1);
        await("highlight marked", () -> ((Spannable) text.getText()).getSpans(0, 37, BackgroundColorSpan.class).length == 1);
        assertEquals("A share is a small part of a company.", db().highlighDao().getHighlightByReading(COURSE, 1L).get(0).getContent());

        main.get().onBackPressed();
        await("back on the course", () -> main.get().getTopFragment() == detail);
        // On the course screen, the menu's highlight item opens the list of highlights.
        shadowOf(main.get()).clickMenuItem(R.id.menu_highlight);
        HighlighFragment highlights = awaitValue("highlights", () -> main.get().getTopFragment() instanceof HighlighFragment
                && ((HighlighFragment) main.get().getTopFragment()).adapter != null
                && ((HighlighFragment) main.get().getTopFragment()).adapter.getItemCount() == 1 ? (HighlighFragment) main.get().getTopFragment() : null);
        assertEquals("Highlights", String.valueOf(main.get().getSupportActionBar().getTitle()));
        View item = awaitValue("highlight row", () -> highlights.binding.get().recyclerView.getChildAt(0));
        assertEquals("A share is a small part of a company.", shown(item).get(0));

        // Tapping a highlight opens its full reading, titled with the reading's name, with the
        // passage still marked.
        item.performClick();
        FullQuestionFragment full = awaitValue("the reading", () -> main.get().getTopFragment() instanceof FullQuestionFragment
                ? (FullQuestionFragment) main.get().getTopFragment() : null);
        assertEquals("Owning a piece of a company", String.valueOf(main.get().getSupportActionBar().getTitle()));
        await("marked passage", () -> full.binding.get().textContent.getText() instanceof Spannable
                && ((Spannable) full.binding.get().textContent.getText()).getSpans(0, 37, BackgroundColorSpan.class).length == 1);
        // button5 shows the reading's question below it.
        full.binding.get().button5.performClick();
        await("its question", () -> shown(full.getView()).contains("What does one share give you?"));
        main.get().onBackPressed();
        await("highlights again", () -> main.get().getTopFragment() == highlights);

        ((View) highlights.binding.get().recyclerView.getChildAt(0)).findViewById(R.id.icMore).performClick();
        // icMore on the row asks before deleting; the positive button removes the highlight from
        // the database and the list, which then shows its empty message.
        answer(AlertDialog.BUTTON_POSITIVE);
        await("highlight deleted", () -> db().highlighDao().getHighlightByReading(COURSE, 1L).isEmpty()
                && highlights.adapter.getItemCount() == 0);
        assertTrue(shown(highlights.getView()).contains("No highlights yet. Select a passage in a reading to highlight it."));
    }

    @Test
    public void aPassedShortcutOpensTheSectionAndAFailedOneLeavesItLocked() {
        CourseDetailFragment detail = openCourse();
        // Remote Config's thresholds: 4 right answers out of at most 5 questions open it.
        ListSectionFragment syllabus = detail.getListSectionFragment();

        // btnShortcut3 belongs to the third section of the row; its quiz has five questions.
        row(syllabus, 0).btnShortcut3.performClick();
        ShortcutFragment shortcut = awaitShortcut(5);
        // Steps 1 to 5, only the last flagged last.
        assertEquals(Arrays.asList(false, false, false, false, true), lastFlags(shortcut));
        // 3 right is below the threshold of 4, so section 3 stays locked.
        finishQuiz(shortcut, 3);
        await("back on the course", () -> main.get().getTopFragment() == detail);
        assertEquals("You've answered correctly 3 out of 5 questions", ShadowToast.getTextOfLatestToast());
        assertEquals(0, section(3).getIsEnable());

        row(syllabus, 0).btnShortcut2.performClick();
        // The shortcut to section 2 has four questions; 4 right meets the threshold. Section 2
        // opens and section 3 stays locked.
        finishQuiz(awaitShortcut(4), 4);
        await("section 2 open", () -> section(2).getIsEnable() == 1);
        await("back on the course", () -> main.get().getTopFragment() == detail);
        assertEquals("You've answered correctly 4 out of 4 questions", ShadowToast.getTextOfLatestToast());
        assertEquals(0, section(3).getIsEnable());
        await("syllabus updated", () -> row(syllabus, 0).imgLock2.getVisibility() == View.GONE);
        assertLocks(syllabus, 0, false, false, true);
    }

    @Test
    public void passingTheFinalTestUnlocksTheCertificate() {
        CourseDetailFragment detail = openCourse();
        // Set before any quiz is built so the shortcut and the final test read them; the final
        // test then has five questions.
        MainPreferences.setShortCutAllow(1);
        MainPreferences.setCountFinalTestQuestions(5);
        ListSectionFragment syllabus = detail.getListSectionFragment();
        // The locked final test.
        row(syllabus, 2).cardQuiz.performClick();
        assertEquals("Unlock the previous sections to unlock this one", ShadowToast.getTextOfLatestToast());
        // A shortcut to the last section opens every section, so the quizzes and the final test.
        row(syllabus, 1).btnShortcut1.performClick();
        // All five right on the last section's shortcut.
        finishQuiz(awaitShortcut(5), 5);
        await("final test open", () -> finalQuiz().getIs_enable_take_a_test() == 1 && row(syllabus, 2).imgLockQuiz.getVisibility() == View.GONE);
        assertEquals(1, db().quizDao().getQuizsByCourseID(COURSE).get(0).getType());

        // 4 of 5 is 80 %, not above the pass ratio of 0.8.
        row(syllabus, 2).cardQuiz.performClick();
        // The final test opens in the same ShortcutFragment as the shortcuts.
        finishQuiz(awaitShortcut(5), 4);
        await("score stored", () -> finalQuiz().getCount_correct_answered() == 4);
        // The score of 4 is stored even though the test failed, and the certificate stays locked.
        assertEquals(0, finalQuiz().getIs_enable_certificate());
        await("back on the course", () -> main.get().getTopFragment() == detail);
        row(syllabus, 2).cardCertificate.performClick();
        assertEquals("Pass the Final exam to unlock the Certificate", ShadowToast.getTextOfLatestToast());

        row(syllabus, 2).cardQuiz.performClick();
        // 5 of 5 is 100 %, above the pass ratio, so the certificate unlocks.
        finishQuiz(awaitShortcut(5), 5);
        await("certificate unlocked", () -> finalQuiz().getIs_enable_certificate() == 1);
        await("syllabus updated", () -> main.get().getTopFragment() == detail
                && row(syllabus, 2).imgLockCertificate.getVisibility() == View.GONE);
        row(syllabus, 2).cardCertificate.performClick();
        // The certificate screen shows the course name.
        SharedFragment certificate = awaitValue("certificate", () -> main.get().getTopFragment() instanceof SharedFragment
                && main.get().getTopFragment().getView() != null ? (SharedFragment) main.get().getTopFragment() : null);
        assertTrue(shown(certificate.getView()).contains("Stock market basics"));
    }

    @Test
    public void aRewardedVideoOpensALockedSection() {
        CourseDetailFragment detail = openCourse();
        // Waits until the activity holds a rewarded ad before tapping the locked section.
        await("a rewarded ad loaded", () -> main.get().mRewardedVideoAd != null);
        ListSectionFragment syllabus = detail.getListSectionFragment();
        row(syllabus, 0).cardSection2.performClick();
        // Declining the offer leaves no section pending unlock and stays on the course screen.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNull(syllabus.mViewModel.sectionUnlock);
        assertTrue(main.get().getTopFragment() == detail);

        row(syllabus, 0).cardSection2.performClick();
        // Accepting opens the section's screen and clears the pending sectionUnlock afterwards.
        answer(AlertDialog.BUTTON_POSITIVE);
        awaitOverview("How an exchange works");
        assertNull(syllabus.mViewModel.sectionUnlock);
        // Opened once: the section itself stays locked.
        assertEquals(0, section(2).getIsEnable());
    }

    @Test
    public void premiumUnpaidHasNothingToRestoreAndPaidOpensEverySection() {
        CourseDetailFragment detail = openCourse();
        ListSectionFragment syllabus = detail.getListSectionFragment();
        row(syllabus, 2).cardPremium.performClick();
        PremiumFragment premium = awaitValue("premium", () -> main.get().getTopFragment() instanceof PremiumFragment
                && ((PremiumFragment) main.get().getTopFragment()).skuDetail != null ? (PremiumFragment) main.get().getTopFragment() : null);
        assertEquals("Upgrade to premium", String.valueOf(main.get().getSupportActionBar().getTitle()));
        // The price label comes from skuDetail, which is why the wait above also requires it.
        assertEquals("UNLOCK NOW - ONLY $4.99", premium.binding.button2.getText().toString());
        // Tapping buy and idling runs the purchase flow; with no owned purchase, restore then
        // reports nothing and leaves the user unpaid.
        premium.binding.button2.performClick();
        idle();
        premium.binding.txtRestore.performClick();
        assertEquals("Nothing to restore", alertMessage("Nothing to restore"));
        assertFalse(InAppPurchaseManager.getInstance().getIsPremiumUser());
        assertEquals(0, section(2).getIsEnable());

        // An owned purchase of the premium product makes restore succeed. That marks the user
        // premium and opens every section and the final test in the database.
        BillingClient.ownedPurchases.add(new Purchase(InAppPurchaseManager.IN_APP_PURCHASE_CODE(), "token-1"));
        premium.binding.txtRestore.performClick();
        assertEquals("You are premium user. Close app to refresh", alertMessage("You are premium user. Close app to refresh"));
        assertTrue(InAppPurchaseManager.getInstance().getIsPremiumUser());
        await("every section open", () -> section(2).getIsEnable() == 1 && section(3).getIsEnable() == 1
                && section(4).getIsEnable() == 1 && finalQuiz().getIs_enable_take_a_test() == 1);
        main.get().onBackPressed();
        // Back on the course, the syllabus shows no section locks and hides the premium card.
        await("syllabus unlocked", () -> main.get().getTopFragment() == detail && row(syllabus, 1).imgLock1.getVisibility() == View.GONE
                && row(syllabus, 2).cardPremium.getVisibility() == View.GONE);
        assertLocks(syllabus, 0, false, false, false);
    }

    // ---- steps a user takes ----

    /**
     * The app from its launcher, then the course opened as a notification opens it: its screen,
     * with the textbook downloaded on this first opening.
     */
    private CourseDetailFragment openCourse() {
        launch();
        await("the catalog", () -> db().courseDao().getCourseByID(COURSE) != null);
        // Setting the open course and then returning to the main screen makes the app open it as a
        // notification would.
        MainPreferences.setOpenCourse(COURSE);
        backToMain();
        return awaitValue("the course's syllabus", () -> {
            Fragment top = main.get().getTopFragment();
            if (!(top instanceof CourseDetailFragment)) return null;
            ListSectionFragment syllabus = ((CourseDetailFragment) top).getListSectionFragment();
            // Ready only when all three rows exist and the last one is bound, since tests tap into
            // row 2 at once.
            return syllabus != null && syllabus.sectionAdapter.getItemCount() == 3 && row(syllabus, 2) != null
                    ? (CourseDetailFragment) top : null;
        });
    }

    /**
     * Waits for the overview of the section with this title, with at least one page in its pager;
     * returning null keeps awaitValue waiting.
     */
    private OverviewQuestionFragment awaitOverview(String title) {
        return awaitValue(title, () -> {
            Fragment top = main.get().getTopFragment();
            return top instanceof OverviewQuestionFragment && title.equals(((OverviewQuestionFragment) top).getTitle())
                    && ((OverviewQuestionFragment) top).adapter.getCount() > 0 ? (OverviewQuestionFragment) top : null;
        });
    }

    /**
     * Returns the pager's current page once it is a question page with its answers loaded.
     */
    private AnswerFragment awaitAnswerPage(OverviewQuestionFragment overview) {
        return awaitValue("a question page", () -> {
            Fragment page = overview.adapter.getCurrentFragment();
            return page instanceof AnswerFragment && !((AnswerFragment) page).answers.isEmpty() ? (AnswerFragment) page : null;
        });
    }

    /**
     * Waits for a quiz screen with exactly this many steps and its first page ready. The count
     * also tells one quiz from the next when they open in turn.
     */
    private ShortcutFragment awaitShortcut(int questions) {
        return awaitValue("a quiz of " + questions, () -> {
            Fragment top = main.get().getTopFragment();
            return top instanceof ShortcutFragment && ((ShortcutFragment) top).listSteps.size() == questions
                    && quizPage((ShortcutFragment) top, 0) != null ? (ShortcutFragment) top : null;
        });
    }

    /**
     * Answers each question of the quiz, the first `right` of them right, going on through each
     * answer's sheet.
     */
    private void finishQuiz(ShortcutFragment shortcut, int right) {
        int count = shortcut.listSteps.size();
        for (int i = 0; i < count; i++) {
            int page = i;
            // page copies i because the lambda needs an effectively final value.
            pick(awaitValue("quiz page " + (i + 1), () -> quizPage(shortcut, page)), i < right);
            // After each pick, the step records 1 for a right answer and -1 for a wrong one.
            assertEquals(i < right ? 1 : -1, shortcut.listSteps.get(i).getIsTrueAnswer());
            // Every sheet but the last says Continue; the last says FINISH and ends the quiz.
            clickSheet(i == count - 1 ? "FINISH" : "Continue");
        }
    }

    private AnswerFragment quizPage(ShortcutFragment shortcut, int position) {
        // Returns null until the pager has moved to this position, so a page is never answered
        // twice.
        if (shortcut.binding.get() == null || shortcut.binding.get().viewPager.getCurrentItem() != position) return null;
        for (Fragment page : shortcut.getChildFragmentManager().getFragments()) {
            // The shown page is the child fragment whose menu is visible and whose answers are
            // loaded.
            if (page instanceof AnswerFragment && page.isMenuVisible() && !((AnswerFragment) page).answers.isEmpty()) {
                return (AnswerFragment) page;
            }
        }
        return null;
    }

    /**
     * Taps the right answer's row or a wrong one.
     */
    private void pick(AnswerFragment page, boolean right) {
        // indexCorrect counts rows from 1, hence rows[index - 1].
        int correct = page.indexCorrect;
        // A wrong pick takes row 2 when row 1 is right and row 1 otherwise; with indexCorrect 3, a
        // right pick taps row 3 and a wrong one row 1.
        int index = right ? correct : (correct == 1 ? 2 : 1);
        TextView[] rows = {page.binding.get().tvAnw1, page.binding.get().tvAnw2, page.binding.get().tvAnw3, page.binding.get().tvAnw4};
        ((View) rows[index - 1].getParent()).performClick();
        idle();
    }

    private void clickSheet(String label) {
        // Matches the latest showing dialog by its tvTryAgain label, so an earlier sheet with
        // another label is never clicked.
        TextView button = awaitValue("the " + label + " sheet", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView view = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.tvTryAgain) : null;
            return view != null && label.equals(view.getText().toString()) ? view : null;
        });
        button.performClick();
        idle();
    }

    /**
     * Returns the binding of the row bound at this adapter position, or null while that row isn't
     * laid out.
     */
    private static ItemSectionGroup3Binding row(ListSectionFragment syllabus, int position) {
        RecyclerView.ViewHolder holder = syllabus.binding.get().recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : (ItemSectionGroup3Binding) ((com.lannoza.finance.adapter.BaseAdapter.DataBoundViewHolder<?>) holder).binding;
    }

    /**
     * Checks one row's three section locks in order; the varargs allow fewer than three to be
     * given.
     */
    private static void assertLocks(ListSectionFragment syllabus, int position, boolean... locked) {
        ItemSectionGroup3Binding row = row(syllabus, position);
        View[] locks = {row.imgLock1, row.imgLock2, row.imgLock3};
        for (int i = 0; i < locked.length; i++) {
            assertEquals("lock of section " + (i + 1), locked[i] ? View.VISIBLE : View.GONE, locks[i].getVisibility());
        }
    }

    /**
     * The overview's one button, shown as Continue, Check and so on as the pages change.
     */
    private static TextView button(OverviewQuestionFragment overview) {
        return overview.binding.getRoot().findViewById(R.id.btnContinue);
    }

    private static List<String> names(OverviewQuestionFragment overview) {
        ArrayList<String> names = new ArrayList<>();
        for (Step step : overview.viewModel.getStepList()) names.add(step.getName());
        return names;
    }

    private static List<Boolean> lastFlags(ShortcutFragment shortcut) {
        ArrayList<Boolean> flags = new ArrayList<>();
        for (Step step : shortcut.listSteps) flags.add(step.isLast());
        return flags;
    }

    private Section section(long originID) {
        return db().sectionDao().getSectionByOriginID(originID, COURSE);
    }

    private Quiz finalQuiz() {
        return db().quizDao().getQuizFinalByCourseID(COURSE);
    }

    /**
     * Returns isAnswered of the course question with exactly this text; an unknown text fails the
     * test rather than returning a default.
     */
    private int answered(String text) {
        for (Question question : db().questionDao().getQuestionsByCourseID(COURSE)) {
            if (question.getQuestion().equals(text)) return question.getIsAnswered();
        }
        throw new AssertionError(text);
    }

    /** The text selection's menu, as the framework hands it to the callback. */
    private static class NoActionMode extends ActionMode {
        /**
         * Every method does nothing or returns null, which is enough for the highlight item to be
         * handled here.
         */
        @Override public void setTitle(CharSequence title) { }
        @Override public void setTitle(int resId) { }
        @Override public void setSubtitle(CharSequence subtitle) { }
        @Override public void setSubtitle(int resId) { }
        @Override public void setCustomView(View view) { }
        @Override public void invalidate() { }
        @Override public void finish() { }
        @Override public Menu getMenu() { return null; }
        @Override public CharSequence getTitle() { return null; }
        @Override public CharSequence getSubtitle() { return null; }
        @Override public View getCustomView() { return null; }
        @Override public MenuInflater getMenuInflater() { return null; }
    }
}
