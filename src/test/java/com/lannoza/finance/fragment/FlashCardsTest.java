/*
 * Drives a course's flash cards under Robolectric: the deck list on the course screen's fifth
 * page, a deck's cards, learning them one at a time, and the level tests. The helpers build on
 * each other: openDecks launches the app, openDeck taps the one deck, openLoadedDeck waits for its
 * cards and two levels to be stored, and openLearn and openLevels start from that. Checks read the
 * action bar title, the fragments' bindings and the flash-card DAOs. Each wait polls through await
 * or awaitValue until the screens and stored rows reach the state asked for.
 */
package com.lannoza.finance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.AccountScreens;
import com.lannoza.finance.R;
import com.lannoza.finance.adapter.BaseAdapter;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentFlashCardBinding;
import com.lannoza.finance.databinding.ItemLearnFlashCardBinding;
import com.lannoza.finance.entity.FlashCard;
import com.lannoza.finance.entity.FlashCardLevel;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.FlashCardQuestionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A course's flash cards from the launcher: the course's decks, a deck's cards downloaded on its
 * first opening and listed, learning them card by card (title, turning, play, options), and the
 * test of a level taken to mastery, which unlocks the next level.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest extends AccountScreens {
    // "Reading a stock chart": one deck, "Chart words", of 4 cards; Level 1 holds the first 3.
    private static final long CHARTS = 3L;

    /**
     * The deck's four cards are only stored once it is first opened, so the list is awaited rather
     * than read at once.
     */
    @Test
    public void aDeckOpenedTheFirstTimeListsItsDownloadedCards() {
        ListFlashCardTopicFragment decks = openDecks(CHARTS);
        assertEquals(Collections.singletonList("Chart words"), shown(row(decks.binding.get().recyclerView, 0)));

        DetailFlashCardFragment deck = openDeck(decks);
        assertEquals("Chart words", title());
        RecyclerView cards = (RecyclerView) deck.getView().findViewById(R.id.recyclerView);
        await("cards listed", () -> cards.getAdapter().getItemCount() == 4 && row(cards, 0) != null);
        assertEquals(Arrays.asList("Candlestick", "A bar showing open, high, low and close of one period"), shown(row(cards, 0)));
        // Scrolls so the fourth row gets a view holder; until it is laid out, row returns null.
        cards.scrollToPosition(3);
        await("last card", () -> row(cards, 3) != null);
        assertEquals(Arrays.asList("Moving average", "The average price over a chosen number of periods"), shown(row(cards, 3)));
        assertTrue(deck.binding.get().btnFlashCard.isEnabled());
        assertTrue(deck.binding.get().btnTest.isEnabled());

        // Back on the decks, the deck counts its cards; opened again, nothing is downloaded twice.
        main.get().onBackPressed();
        await("card count", () -> shown(row(decks.binding.get().recyclerView, 0)).contains("4 cards"));
        openDeck(decks);
        idle();
        assertEquals(4, db().flashCardQuestionDao().countFlashCardQuestions(deck.flashCardID).intValue());
    }

    @Test
    public void learningTheCardsTheTitleFollowsTheCard() {
        LearnFlashCardFragment learn = openLearn();
        assertEquals("Card 1 of 4", title());
        ItemLearnFlashCardBinding first = card(learn, 0);
        assertEquals(Collections.singletonList("Candlestick"), shown(first.getRoot()));
        // Tapping a card turns it to show its answer.
        first.getRoot().performClick();
        idle();
        assertEquals(Collections.singletonList("A bar showing open, high, low and close of one period"), shown(card(learn, 0).getRoot()));

        learn.binding.get().btnNext.performClick();
        assertEquals("Card 2 of 4", title());
        // Two taps on Previous from card 2 stop at card 1 rather than going below it.
        learn.binding.get().btnPrevious.performClick();
        learn.binding.get().btnPrevious.performClick();
        assertEquals("Card 1 of 4", title());

        // Play: the turned first card moves on, the next card turns, then the one after shows.
        assertTrue(main.get().getmMenu().findItem(R.id.ic_start).isVisible());
        // The play item starts an auto-advance of about 3 s a step: the turned first card moves on
        // to card 2, and the next step turns card 2 to its answer.
        shadowOf(main.get()).clickMenuItem(R.id.ic_start);
        assertTrue(learn.isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Card 2 of 4", title());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Collections.singletonList("A price area where falls have often stopped"), shown(card(learn, 1).getRoot()));
        // The same item stops playing, so 6 more seconds leave card 2 shown.
        shadowOf(main.get()).clickMenuItem(R.id.ic_start);
        assertFalse(learn.isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("Card 2 of 4", title());

        // The deck's options: answer side first; back on the cards they start over with it.
        learn.binding.get().btnOption.performClick();
        Fragment options = awaitValue("options", () -> main.get().getTopFragment() instanceof FlashCardOptionFragment
                && main.get().getTopFragment().getView() != null ? main.get().getTopFragment() : null);
        assertEquals("Options", title());
        // With answer-first on, the cards start over at card 1, showing the answer side.
        options.getView().findViewById(R.id.switchAnswerFirst).performClick();
        main.get().onBackPressed();
        await("back on the cards", () -> main.get().getTopFragment() == learn);
        idle();
        assertEquals("Card 1 of 4", title());
        assertEquals(Collections.singletonList("A bar showing open, high, low and close of one period"), shown(card(learn, 0).getRoot()));
    }

    @Test
    public void aLevelTestTakenToMasteryUnlocksTheNextLevel() {
        LevelFragment levels = openLevels();
        // Level 1 holds the first 3 of the deck's 4 cards.
        assertEquals(Arrays.asList("Level 1", "3 questions"), shown(row(levels.binding.get().recyclerView, 0)));
        FlashCardTakeTestFragment test = openLevel(levels, 0);
        assertEquals("Level 1", title());
        assertEquals("Candlestick", text(b(test).txtQuestion));
        // The answer and the grade buttons stay hidden until Show answer is tapped.
        assertEquals(View.GONE, b(test).txtAnswer.getVisibility());
        assertEquals(View.GONE, b(test).linearLayoutGrade.getVisibility());

        b(test).btnShowAnswer.performClick();
        idle();
        assertEquals("A bar showing open, high, low and close of one period", text(b(test).txtAnswer));
        assertEquals(View.VISIBLE, b(test).linearLayoutGrade.getVisibility());
        grade(test, true);
        assertEquals("Correct!\nYou'll see this card one more time", text(b(test).txtResultTitle));
        // One right grade is not yet mastery: all 3 cards are still to be mastered.
        assertEquals("Master 3 more cards to finish this level", text(b(test).txtBoxText));
        next(test);
        assertEquals("Support", text(b(test).txtQuestion));

        // At most 20 rounds: each shown card is graded as known until "Level mastered" shows, and
        // then Next opens the unlock screen.
        for (int i = 0; i < 20 && main.get().getTopFragment() == test; i++) {
            if (b(test).viewBottom.getVisibility() != View.VISIBLE) {
                b(test).btnShowAnswer.performClick();
                grade(test, true);
            }
            if (main.get().getTopFragment() == test && "Level mastered".equals(text(b(test).txtBoxText))) {
                b(test).tvNext.performClick();
                break;
            }
            next(test);
        }
        UnlockNewLevelFragment unlocked = awaitValue("unlock screen", () -> main.get().getTopFragment() instanceof UnlockNewLevelFragment
                && main.get().getTopFragment().getView() != null ? (UnlockNewLevelFragment) main.get().getTopFragment() : null);
        idle();
        assertTrue(shown(unlocked.getView()).contains("Level 2 unlocked!"));
        List<FlashCardLevel> stored = db().flashCardLevelDao().getListLevelByFlashCardID(deckOf(CHARTS).getId());
        // All 3 level 1 cards counted as answered right, and the second level is stored as
        // unlocked.
        assertEquals(Long.valueOf(3), stored.get(0).getCount_answered_true());
        assertEquals(1, stored.get(1).getIs_unlock());

        unlocked.databinding.get().btnNext.performClick();
        FlashCardTakeTestFragment level2 = awaitTest("Level 2");
        assertEquals("Candlestick", text(b(level2).txtQuestion));
    }

    @Test
    public void aCardNotKnownComesBackSoonAndCountsNothing() {
        FlashCardTakeTestFragment test = openLevel(openLevels(), 0);
        FlashCardQuestionTest first = test.viewModel.getQuestionTest();
        b(test).btnShowAnswer.performClick();
        grade(test, false);
        // Grading a card as not known puts it in box 1.
        assertEquals(Long.valueOf(1), db().flashCardQuestionTestDao().getQuestionByID(first.getId()).getBoxLevel());
        assertEquals("Incorrect!\nYou'll see this card again soon", text(b(test).txtResultTitle));
        assertEquals("Master 3 more cards to finish this level", text(b(test).txtBoxText));
        // A second tap on the graded card changes nothing.
        b(test).btnKnow.performClick();
        idle();
        assertEquals(Long.valueOf(1), db().flashCardQuestionTestDao().getQuestionByID(first.getId()).getBoxLevel());
        // Nor does a tap right after Next, before the next card is drawn.
        b(test).tvNext.performClick();
        b(test).btnKnow.performClick();
        await("next card", () -> !first.getId().equals(test.viewModel.getQuestionTest().getId()));
        assertEquals(Long.valueOf(1), db().flashCardQuestionTestDao().getQuestionByID(first.getId()).getBoxLevel());
    }

    @Test
    public void shuffledTheDeckStillHoldsEachCardOnce() {
        LearnFlashCardFragment learn = openLearn();
        learn.binding.get().btnOption.performClick();
        Fragment options = awaitValue("options", () -> main.get().getTopFragment() instanceof FlashCardOptionFragment
                && main.get().getTopFragment().getView() != null ? main.get().getTopFragment() : null);
        options.getView().findViewById(R.id.switchShuffle).performClick();
        main.get().onBackPressed();
        await("back on the cards", () -> main.get().getTopFragment() == learn);
        idle();
        assertEquals("Card 1 of 4", title());
        List<String> questions = new ArrayList<>();
        for (FlashCardQuestion card : learn.adapter.getDataList()) {
            questions.add(card.getQuestion());
        }
        // Sorted to ignore the shuffled order: four distinct names matching the four cards means
        // each card appears once.
        Collections.sort(questions);
        assertEquals(Arrays.asList("Candlestick", "Moving average", "Resistance", "Support"), questions);
    }

    // ---- steps a user takes ----

    /**
     * The flash-card tab of the course's detail screen, once its decks are listed.
     */
    private ListFlashCardTopicFragment openDecks(long courseID) {
        launch();
        new NavigationController(main.get()).gotoCourseDetailFragment(courseID);
        CourseDetailFragment detail = awaitValue("course detail", () -> main.get().getTopFragment() instanceof CourseDetailFragment
                && ((CourseDetailFragment) main.get().getTopFragment()).getFragmentList().size() == 5
                ? (CourseDetailFragment) main.get().getTopFragment() : null);
        // Page 4 is the fifth page, the flash-card one; the wait above ensures all five pages
        // exist before switching to it.
        detail.binding.get().viewPager.setCurrentItem(4);
        ListFlashCardTopicFragment decks = (ListFlashCardTopicFragment) detail.getFragmentList().get(4);
        await("decks", () -> decks.adapter != null && decks.adapter.getItemCount() == 1 && row(decks.binding.get().recyclerView, 0) != null);
        return decks;
    }

    private DetailFlashCardFragment openDeck(ListFlashCardTopicFragment decks) {
        row(decks.binding.get().recyclerView, 0).performClick();
        return awaitValue("deck", () -> main.get().getTopFragment() instanceof DetailFlashCardFragment
                && main.get().getTopFragment().getView() != null ? (DetailFlashCardFragment) main.get().getTopFragment() : null);
    }

    private DetailFlashCardFragment openLoadedDeck() {
        DetailFlashCardFragment deck = openDeck(openDecks(CHARTS));
        // Ready once the test button is on and the deck's two levels are stored, which follows the
        // cards' download.
        await("cards", () -> deck.binding.get().btnTest.isEnabled()
                && db().flashCardLevelDao().getListLevelByFlashCardID(deck.flashCardID).size() == 2);
        return deck;
    }

    private LearnFlashCardFragment openLearn() {
        openLoadedDeck().binding.get().btnFlashCard.performClick();
        LearnFlashCardFragment learn = awaitValue("cards to learn", () -> main.get().getTopFragment() instanceof LearnFlashCardFragment
                ? (LearnFlashCardFragment) main.get().getTopFragment() : null);
        await("first card", () -> learn.adapter.getItemCount() == 4 && learn.binding.get().recyclerView.findViewHolderForAdapterPosition(0) != null);
        return learn;
    }

    private LevelFragment openLevels() {
        openLoadedDeck().binding.get().btnTest.performClick();
        LevelFragment levels = awaitValue("levels", () -> main.get().getTopFragment() instanceof LevelFragment
                ? (LevelFragment) main.get().getTopFragment() : null);
        await("level rows", () -> levels.levelAdapter.getItemCount() == 2 && row(levels.binding.get().recyclerView, 1) != null);
        return levels;
    }

    private FlashCardTakeTestFragment openLevel(LevelFragment levels, int position) {
        row(levels.binding.get().recyclerView, position).performClick();
        // Waits for the test screen whose title is the tapped level's title, such as "Level 1".
        return awaitTest(levels.levelAdapter.getItem(position).getTitle());
    }

    private FlashCardTakeTestFragment awaitTest(String levelTitle) {
        return awaitValue(levelTitle + " test", () -> {
            Fragment top = main.get().getTopFragment();
            // The title must match, so an earlier level's test still on top is not taken for the
            // one awaited.
            if (!(top instanceof FlashCardTakeTestFragment) || !levelTitle.equals(((FlashCardTakeTestFragment) top).getTitle())) return null;
            FlashCardTakeTestFragment test = (FlashCardTakeTestFragment) top;
            return test.viewModel != null && test.viewModel.getQuestionTest() != null && text(b(test).txtQuestion).length() > 0 ? test : null;
        });
    }

    /** "I knew it" or "I didn't know" on the card shown, then the sheet once the grade is saved. */
    private void grade(FlashCardTakeTestFragment test, boolean knew) {
        (knew ? b(test).btnKnow : b(test).btnDontKnow).performClick();
        await("result sheet", () -> b(test).viewBottom.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b(test).linearLayoutGrade.getVisibility());
    }

    private void next(FlashCardTakeTestFragment test) {
        Long previous = test.viewModel.getQuestionTest().getId();
        b(test).tvNext.performClick();
        // Done when the screen has left the top, or when a different card is shown and the result
        // sheet is gone again.
        await("next card", () -> main.get().getTopFragment() != test
                || (!previous.equals(test.viewModel.getQuestionTest().getId()) && b(test).viewBottom.getVisibility() == View.GONE));
    }

    // ---- what the screens show ----

    private String title() {
        // String.valueOf turns a missing title into "null" rather than throwing.
        return String.valueOf(main.get().getSupportActionBar().getTitle());
    }

    private static String text(View view) {
        return String.valueOf(((android.widget.TextView) view).getText());
    }

    private static FragmentFlashCardBinding b(FlashCardTakeTestFragment test) {
        return test.binding.get();
    }

    @SuppressWarnings("unchecked")
    private static ItemLearnFlashCardBinding card(LearnFlashCardFragment learn, int position) {
        // Waits until the card at that position has a view holder, then reads its binding; the
        // cast holds only if the adapter's holders are BaseAdapter.DataBoundViewHolder.
        RecyclerView.ViewHolder holder = awaitValue("card " + position,
                () -> learn.binding.get().recyclerView.findViewHolderForAdapterPosition(position));
        return ((BaseAdapter.DataBoundViewHolder<ItemLearnFlashCardBinding>) holder).binding;
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private FlashCard deckOf(long courseID) {
        // The course's first deck; CHARTS holds just one.
        return db().flashCardDao().listFlashCard(courseID).get(0);
    }
}
