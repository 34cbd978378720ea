package com.lannoza.finance.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.AccountScreens;
import com.lannoza.finance.R;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentTakeTestBinding;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.viewmodel.ImageViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A course's practice tests from the launcher: its topics (fetched from the served content on the
 * first open), a topic's levels, the Leitner practice of a level, the level unlocked, its replay,
 * bookmarks and the study settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeTestsTest extends AccountScreens {
    // "Stock market basics": topic "Market basics" holds 9 questions in levels of 3 and 6.
    private static final long COURSE = 1L;
    private static final String EXPLANATION_Q1 = "Each share is a unit of ownership, so shareholders own part of the company.";

    @Test
    public void masteringALevelUnlocksTheNextAndGoesOnToIt() {
        TopicFragment topics = openTopics();
        View row = row(topics.binding.recyclerView, 0);
        assertEquals(Arrays.asList("Market basics", "0 of 2 levels mastered", "Premium"), shown(row));

        LevelFragment levels = openLevels(topics);
        assertEquals("Market basics", String.valueOf(main.get().getSupportActionBar().getTitle()));
        assertEquals(Arrays.asList("Level 1", "3 questions"), shown(row(levels.binding.get().recyclerView, 0)));
        assertEquals(Arrays.asList("Level 2", "6 questions"), shown(row(levels.binding.get().recyclerView, 1)));
        assertEquals(View.GONE, lock(levels, 0).getVisibility());
        assertEquals(View.VISIBLE, lock(levels, 1).getVisibility());
        // A locked level does not open.
        row(levels.binding.get().recyclerView, 1).performClick();
        idle();
        assertTrue(main.get().getTopFragment() instanceof LevelFragment);

        TakeTestFragment test = openLevel(levels, 0);
        assertEquals("Level 1", String.valueOf(main.get().getSupportActionBar().getTitle()));
        assertEquals("What does a share of stock represent?", test.viewModel.getQuestionTest().getQuestion());
        assertEquals(4, Arrays.asList(b(test).getAnw1(), b(test).getAnw2(), b(test).getAnw3(), b(test).getAnw4()).stream().distinct().count());
        answer(test, true);
        assertEquals("Master 3 more questions to unlock this level", b(test).getBoxText());
        // Boxes [2, 0, 1, 0]: the bars (box 4, 3, 2, 1) fill the whole width.
        assertEquals(0f, b(test).getPercent1(), 0.01f);
        assertEquals(100f / 3, b(test).getPercent2(), 0.01f);
        assertEquals(0f, b(test).getPercent3(), 0.01f);
        assertEquals(200f / 3, b(test).getPercent4(), 0.01f);
        masterLevel(test);

        UnlockNewLevelFragment unlocked = awaitUnlockScreen();
        Level level1 = level("Level 1");
        assertEquals(Long.valueOf(3), level1.getCount_answered_true());
        assertEquals(1, level("Level 2").getIs_unlock());
        assertEquals(Arrays.asList("Level 2 unlocked!", "Market basics", "Start Level 2", "Replay Level 1"), shown(unlocked.getView()));

        // Start replaces the unlock screen by the new level's test.
        int depth = main.get().getCurrentBackStack().size();
        unlocked.databinding.get().btnNext.performClick();
        TakeTestFragment level2 = awaitTest("Level 2");
        assertEquals(depth, main.get().getCurrentBackStack().size());
        assertEquals("Who places your orders on the exchange?", level2.viewModel.getQuestionTest().getQuestion());

        // The next question has an image: shown, shared with the full-screen view, opened there.
        answer(level2, true);
        next(level2);
        assertEquals("What is market capitalization?", level2.viewModel.getQuestionTest().getQuestion());
        byte[] image = awaitValue("the image", () -> b(level2).getImage());
        assertEquals(View.VISIBLE, b(level2).imgView.getVisibility());
        ImageViewModel images = ViewModelProviders.of(main.get()).get(ImageViewModel.class);
        assertArrayEquals(image, images.getCurrentImage().getValue());
        b(level2).imgView.performClick();
        await("full-screen image", () -> main.get().getTopFragment() instanceof ImageFullFragnement);
    }

    @Test
    public void replayPutsTheMasteredLevelBackInItsFirstBox() {
        LevelFragment levels = openLevels(openTopics());
        masterLevel(openLevel(levels, 0));
        UnlockNewLevelFragment unlocked = awaitUnlockScreen();

        unlocked.databinding.get().btnReplay.performClick();
        TakeTestFragment replay = awaitTest("Level 1");
        Level level1 = level("Level 1");
        for (QuestionTest question : db().questionTestDao().getAllQuestionTestOrderById(level1.getId())) {
            assertEquals(Long.valueOf(0), question.getBoxLevel());
        }
        assertEquals(Long.valueOf(0), level1.getCount_answered_true());
        assertEquals(1, level("Level 2").getIs_unlock());
        assertEquals(3, replay.viewModel.getRemainMasteredQuestion().intValue());

        // Back on the levels, nothing new opened, so no unlock screen comes.
        main.get().onBackPressed();
        idle();
        await("level list", () -> main.get().getTopFragment() == levels && !levels.isSync);
        assertEquals(Arrays.asList("Level 1", "3 questions"), shown(row(levels.binding.get().recyclerView, 0)));
        assertEquals(View.GONE, lock(levels, 1).getVisibility());
    }

    @Test
    public void wrongAnswersMoveTheQuestionAsTheBoxRuleSays() {
        LevelFragment levels = openLevels(openTopics());
        TakeTestFragment test = openLevel(levels, 0);
        QuestionTest q1 = test.viewModel.getQuestionTest();
        int tapped = answer(test, false);
        assertEquals(Long.valueOf(1), box(q1));
        assertEquals("Incorrect!", String.valueOf(b(test).getTitleType()));
        assertEquals("You'll see this question again soon", String.valueOf(b(test).getSubType()));
        assertEquals("Master 3 more questions to unlock this level", b(test).getBoxText());
        // The right option and the tapped one stay, with the explanation under the options.
        int right = slotOf(test, q1.getO1());
        for (int slot = 1; slot <= 4; slot++) {
            assertEquals(slot == right || slot == tapped ? View.VISIBLE : View.GONE, option(test, slot).getVisibility());
        }
        assertEquals(EXPLANATION_Q1, explanation(test));

        // From box 2 (index 2) a wrong answer goes back to box 1 as well.
        setBoxes(2L);
        test = reopenLevel(levels);
        QuestionTest drawn = test.viewModel.getQuestionTest();
        answer(test, false);
        assertEquals(Long.valueOf(1), box(drawn));
        assertEquals("Master 3 more questions to unlock this level", b(test).getBoxText());

        // A mastered question (box 3) stays mastered, and the count to unlock does not grow: the
        // level is still mastered, so Next leaves it and the next level opens.
        setBoxes(3L);
        test = reopenLevel(levels);
        drawn = test.viewModel.getQuestionTest();
        answer(test, false);
        assertEquals(Long.valueOf(3), box(drawn));
        assertEquals("Level unlocked", b(test).getBoxText());
        b(test).tvNext.performClick();
        awaitUnlockScreen();
    }

    @Test
    public void bookmarkAndSettingsFromTheToolbar() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        TakeTestFragment test = openLevel(openLevels(openTopics()), 0);
        QuestionTest q1 = test.viewModel.getQuestionTest();
        // Text size is not offered: this screen applies none.
        await("study settings offered", () -> main.get().getmMenu().findItem(R.id.menu_study_setting).isVisible());
        assertFalse(main.get().getmMenu().findItem(R.id.menu_text_size).isVisible());
        // The bookmark item marks the question on screen, which then counts as bookmarked.
        shadowOf(main.get()).clickMenuItem(R.id.ic_book_mark_quest);
        await("bookmark", () -> db().questionTestDao().getQuestionBookmarks().size() == 1);
        assertEquals(q1.getId(), db().questionTestDao().getQuestionBookmarks().get(0).getId());
        shadowOf(main.get()).clickMenuItem(R.id.ic_book_mark_quest);
        await("bookmark removed", () -> db().questionTestDao().getQuestionBookmarks().isEmpty());

        // "Show correct answer" keeps only the right option, with the explanation under it.
        answer(test, true);
        MediaPlayer played = test.mediaPlayer;
        int right = slotOf(test, q1.getO1());
        for (int slot = 1; slot <= 4; slot++) {
            assertEquals(slot == right ? View.VISIBLE : View.GONE, option(test, slot).getVisibility());
        }
        assertEquals(EXPLANATION_Q1, explanation(test));

        // Turning both settings off redraws the answer given, without moving the question again.
        shadowOf(main.get()).clickMenuItem(R.id.show_explanation);
        shadowOf(main.get()).clickMenuItem(R.id.show_correct_answer);
        idle();
        assertNull(explanation(test));
        for (int slot = 1; slot <= 4; slot++) {
            assertEquals(View.VISIBLE, option(test, slot).getVisibility());
        }
        // Still one move (box 0 to box 2), one sound, and the sheet and its count are as they were.
        assertSame(played, test.mediaPlayer);
        await("updates done", () -> test.viewModel.getCountBoxLiveData().getValue().equals(counts(q1.getLevelID())));
        assertEquals(Long.valueOf(2), box(q1));
        assertEquals(Arrays.asList(2L, 0L, 1L, 0L), counts(q1.getLevelID()));
        assertEquals("Master 3 more questions to unlock this level", b(test).getBoxText());
        assertEquals(3, test.viewModel.getRemainMasteredQuestion().intValue());

        // The next question is drawn on the thread the box moves run on, so every move is in.
        next(test);
        assertFalse(q1.getId().equals(test.viewModel.getQuestionTest().getId()));
        assertEquals(Long.valueOf(2), box(q1));
        // Each sound's player is released by the next one, the last one when the screen closes.
        answer(test, true);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
        main.get().onBackPressed();
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(test.mediaPlayer).getState());
    }

    // ---- steps a user takes ----

    /**
     * The course's detail screen on its practice-tests tab: the topics, fetched and split into
     * levels on the first open.
     */
    private TopicFragment openTopics() {
        launch();
        new NavigationController(main.get()).gotoCourseDetailFragment(COURSE);
        CourseDetailFragment detail = awaitValue("course detail", () -> main.get().getTopFragment() instanceof CourseDetailFragment
                && !((CourseDetailFragment) main.get().getTopFragment()).getFragmentList().isEmpty()
                ? (CourseDetailFragment) main.get().getTopFragment() : null);
        TopicFragment topics = (TopicFragment) detail.getFragmentList().get(1);
        detail.binding.get().viewPager.setCurrentItem(1);
        await("topics split into levels", () -> topics.topicAdapter != null && topics.topicAdapter.getItemCount() == 2
                && topics.topicAdapter.getItem(0).getCountTotal() > 0 && row(topics.binding.recyclerView, 0) != null);
        idle();
        return topics;
    }

    private LevelFragment openLevels(TopicFragment topics) {
        row(topics.binding.recyclerView, 0).performClick();
        LevelFragment levels = awaitValue("levels", () -> main.get().getTopFragment() instanceof LevelFragment
                ? (LevelFragment) main.get().getTopFragment() : null);
        await("level rows", () -> levels.levelAdapter.getItemCount() == 2 && row(levels.binding.get().recyclerView, 1) != null);
        return levels;
    }

    private TakeTestFragment openLevel(LevelFragment levels, int position) {
        row(levels.binding.get().recyclerView, position).performClick();
        return awaitTest(levels.levelAdapter.getItem(position).getTitle());
    }

    private TakeTestFragment reopenLevel(LevelFragment levels) {
        main.get().onBackPressed();
        await("level list", () -> main.get().getTopFragment() == levels && !levels.isSync);
        return openLevel(levels, 0);
    }

    private TakeTestFragment awaitTest(String levelTitle) {
        return awaitValue(levelTitle + " test", () -> {
            Fragment top = main.get().getTopFragment();
            if (!(top instanceof TakeTestFragment) || !levelTitle.equals(((TakeTestFragment) top).getTitle())) return null;
            TakeTestFragment test = (TakeTestFragment) top;
            boolean ready = test.viewModel != null && test.viewModel.getQuestionTest() != null && test.viewModel.getIndex() == -1
                    && b(test).getAnw1() != null && test.viewModel.getCountBoxLiveData().getValue() != null;
            return ready ? test : null;
        });
    }

    private UnlockNewLevelFragment awaitUnlockScreen() {
        return awaitValue("unlock screen", () -> {
            Fragment top = main.get().getTopFragment();
            return top instanceof UnlockNewLevelFragment && top.getView() != null
                    && ((UnlockNewLevelFragment) top).databinding.get().getText() != null ? (UnlockNewLevelFragment) top : null;
        });
    }

    /**
     * Taps the right option or a wrong one, then waits for the box move and the new counts. Gives
     * the slot tapped.
     */
    private int answer(TakeTestFragment test, boolean right) {
        QuestionTest question = test.viewModel.getQuestionTest();
        int slot = slotOf(test, question.getO1());
        if (!right) slot = slot % 4 + 1;
        option(test, slot).performClick();
        Long expected = nextBox(question.getBoxLevel(), right);
        await("box move", () -> expected.equals(box(question))
                && test.viewModel.getCountBoxLiveData().getValue().equals(counts(question.getLevelID())));
        assertEquals(Boolean.TRUE, b(test).getVisibleBottom());
        assertEquals(View.VISIBLE, b(test).viewBottom.getVisibility());
        return slot;
    }

    private void next(TakeTestFragment test) {
        Long previous = test.viewModel.getQuestionTest().getId();
        b(test).tvNext.performClick();
        await("next question", () -> main.get().getTopFragment() != test
                || (test.viewModel.getIndex() == -1 && !previous.equals(test.viewModel.getQuestionTest().getId())));
    }

    /** Right answers until the level's test goes back on its own. */
    private void masterLevel(TakeTestFragment test) {
        for (int i = 0; i < 60 && main.get().getTopFragment() == test; i++) {
            if (!Boolean.TRUE.equals(b(test).getVisibleBottom())) answer(test, true);
            next(test);
        }
        assertFalse(main.get().getTopFragment() instanceof TakeTestFragment);
    }

    // ---- what the screens show ----

    private static FragmentTakeTestBinding b(TakeTestFragment test) {
        return test.binding.get();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** A level row's lock icon. */
    private static View lock(LevelFragment levels, int position) {
        ViewGroup line = (ViewGroup) ((ViewGroup) row(levels.binding.get().recyclerView, position)).getChildAt(0);
        return line.getChildAt(line.getChildCount() - 1);
    }

    /** The row of an option slot (1-4); tapping it answers. */
    private static View option(TakeTestFragment test, int slot) {
        return (View) Arrays.asList(b(test).txtAnw1, b(test).txtAnw2, b(test).txtAnw3, b(test).txtAnw4).get(slot - 1).getParent();
    }

    private static int slotOf(TakeTestFragment test, String text) {
        return Arrays.asList(b(test).getAnw1(), b(test).getAnw2(), b(test).getAnw3(), b(test).getAnw4()).indexOf(text) + 1;
    }

    /** The explanation shown under the options, or null while it is hidden. */
    private static String explanation(TakeTestFragment test) {
        View view = b(test).cardView2.getChildAt(b(test).cardView2.getChildCount() - 1);
        return view.getVisibility() == View.VISIBLE ? shown(view).get(0) : null;
    }

    // ---- the stored state ----

    /** The box rule of TakeTestRepository: right 0,1 -> 2, 2 -> 3; wrong 0,2 -> 1; 1 and 3 stay. */
    private static Long nextBox(Long box, boolean right) {
        if (right) return box < 2 ? 2L : 3L;
        return box == 0L || box == 2L ? 1L : box;
    }

    private Long box(QuestionTest question) {
        return db().questionTestDao().getQuestionByID(question.getId()).getBoxLevel();
    }

    private List<Long> counts(Long levelID) {
        List<Long> counts = new ArrayList<>();
        for (long box = 0; box < 4; box++) counts.add(db().questionTestDao().getQuestionByBoxIDNormal(levelID, box));
        return counts;
    }

    private Level level(String title) {
        Topic topic = db().topicDao().getTopicByTestIDNormal(COURSE).get(0);
        Level level = db().levelDao().getLevelByTopicIDAndName(topic.getId(), title);
        assertNotNull(level);
        return level;
    }

    /** Puts every question of Level 1 in one box. */
    private void setBoxes(Long box) {
        for (QuestionTest question : db().questionTestDao().getAllQuestionTestOrderById(level("Level 1").getId())) {
            db().questionTestDao().updateQuestionTest(question.getId(), box, 0L);
        }
    }
}
