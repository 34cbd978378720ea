package com.lannoza.finance.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.database.Cursor;

import com.lannoza.finance.entity.FlashCard;
import com.lannoza.finance.entity.FlashCardLevel;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.FlashCardQuestionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rules under the flash-card screens: a deck downloaded once and split into levels, the box
 * rule of the practice tests, the draw of the next card, and mastery unlocking the next level.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashCardRepositoryTest extends RepositoryTestBase {
    // "Reading a stock chart": one deck, "Chart words", of 4 cards. Level 1 holds the first 3 and
    // Level 2 (moved back to end on the last card) all 4.
    private static final long CHARTS = 3L;

    @Test
    public void aDeckIsDownloadedOnceAndSplitIntoLevels() {
        FlashCardRepository repository = flashCards();
        // Opened twice before its file arrives, then again after: still one copy of each card.
        FlashCard deck = loadDeck(repository);
        repository.initData(deck.getId());
        for (int i = 0; i < 5; i++) {
            get(repository.getCurrentQuestionTest(levels(deck).get(0).getId(), null));
        }

        List<FlashCardQuestion> cards = get(repository.getListQuestion(deck.getId()));
        assertEquals(4, cards.size());
        assertEquals("Candlestick", cards.get(0).getQuestion());
        assertEquals("A bar showing open, high, low and close of one period", cards.get(0).getAnswer());
        assertEquals(4, deck.getCount_total_question());

        List<FlashCardLevel> levels = levels(deck);
        assertEquals(2, levels.size());
        assertEquals(Arrays.asList("Level 1", 3L, 1), Arrays.asList(levels.get(0).getTitle(), levels.get(0).getCount_total(), levels.get(0).getIs_unlock()));
        assertEquals(Arrays.asList("Level 2", 4L, 0), Arrays.asList(levels.get(1).getTitle(), levels.get(1).getCount_total(), levels.get(1).getIs_unlock()));
        List<String> level1 = new ArrayList<>();
        for (FlashCardQuestionTest card : cards(levels.get(0))) {
            assertEquals(Long.valueOf(0), card.getBoxLevel());
            level1.add(card.getQuestion());
        }
        assertEquals(Arrays.asList("Candlestick", "Support", "Resistance"), level1);
    }

    @Test
    public void cardsMoveByThePracticeTestsBoxRule() {
        FlashCardRepository repository = flashCards();
        FlashCard deck = loadDeck(repository);
        FlashCardQuestionTest card = cards(levels(deck).get(0)).get(0);
        // {box before, known (1) or not (0), box after}: known 0,1 -> 2 and 2 -> 3; not known
        // 0, 2 -> 1; 1 and 3 stay.
        long[][] moves = {{0, 1, 2}, {1, 1, 2}, {2, 1, 3}, {3, 1, 3}, {0, 0, 1}, {1, 0, 1}, {2, 0, 1}, {3, 0, 3}};
        for (long[] move : moves) {
            db.flashCardQuestionTestDao().updateBoxLevel(card.getId(), move[0]);
            get(repository.handleUpdateBox(card.getId(), move[1] == 1));
            assertEquals("from box " + move[0] + (move[1] == 1 ? " known" : " not known"),
                    Long.valueOf(move[2]), db.flashCardQuestionTestDao().getQuestionByID(card.getId()).getBoxLevel());
        }
    }

    @Test
    public void theNextCardIsDrawnAsInThePracticeTests() {
        FlashCardRepository repository = flashCards();
        FlashCard deck = loadDeck(repository);
        FlashCardLevel level1 = levels(deck).get(0);
        List<FlashCardQuestionTest> cards = cards(level1);
        // Box 1 goes in id order, passing over the card just shown.
        assertEquals(cards.get(0).getId(), get(repository.getCurrentQuestionTest(level1.getId(), null)).getId());
        assertEquals(cards.get(1).getId(), get(repository.getCurrentQuestionTest(level1.getId(), cards.get(0).getId())).getId());

        // Boxes 2-4 are drawn at random, never the card just shown.
        long[] boxes = {1, 2, 3};
        for (int i = 0; i < cards.size(); i++) {
            db.flashCardQuestionTestDao().updateBoxLevel(cards.get(i).getId(), boxes[i]);
        }
        for (int i = 0; i < 15; i++) {
            assertNotEquals(cards.get(2).getId(), get(repository.getCurrentQuestionTest(level1.getId(), cards.get(2).getId())).getId());
        }

        // A level of one card shows that card again instead of finding none.
        db.flashCardLevelDao().insert(new FlashCardLevel(deck.getId(), "Level 3", 1L, 0L, 0));
        FlashCardLevel single = levels(deck).get(2);
        FlashCardQuestionTest only = new FlashCardQuestionTest(get(repository.getListQuestion(deck.getId())).get(3));
        only.setFlash_card_level_id(single.getId());
        only.setBoxLevel(2L);
        db.flashCardQuestionTestDao().insert(Collections.singletonList(only));
        Long onlyID = cards(single).get(0).getId();
        assertEquals(onlyID, get(repository.getCurrentQuestionTest(single.getId(), onlyID)).getId());
    }

    @Test
    public void masteringALevelUnlocksTheNextOne() {
        FlashCardRepository repository = flashCards();
        FlashCard deck = loadDeck(repository);
        FlashCardLevel level1 = levels(deck).get(0);
        List<Long> remaining = new ArrayList<>();
        for (int round = 0; round < 2; round++) {
            for (FlashCardQuestionTest card : cards(level1)) {
                remaining.add(get(repository.handleUpdateBox(card.getId(), true)));
            }
        }
        // Known once a card reaches box 3, known again it is mastered.
        assertEquals(Arrays.asList(3L, 3L, 3L, 2L, 1L, 0L), remaining);
        assertEquals(Long.valueOf(3), levels(deck).get(0).getCount_answered_true());
        assertEquals(1, levels(deck).get(1).getIs_unlock());

        // Mastering the last level has nothing more to unlock.
        FlashCardLevel level2 = levels(deck).get(1);
        for (FlashCardQuestionTest card : cards(level2)) {
            db.flashCardQuestionTestDao().updateBoxLevel(card.getId(), 2L);
        }
        Long last = 0L;
        for (FlashCardQuestionTest card : cards(level2)) {
            last = get(repository.handleUpdateBox(card.getId(), true));
        }
        assertEquals(Long.valueOf(0), last);
        assertEquals(Long.valueOf(4), levels(deck).get(1).getCount_answered_true());
        assertEquals(2, levels(deck).size());
    }

    private FlashCardRepository flashCards() {
        return new FlashCardRepository(executors, db.flashCardDao(), db.flashCardQuestionDao(), db.flashCardLevelDao(),
                db.flashCardQuestionTestDao(), db.imageDBDao(), db.courseDao());
    }

    /**
     * The course's deck from its config.txt, then its cards downloaded, as opening it does.
     */
    private FlashCard loadDeck(FlashCardRepository repository) {
        loadCatalog();
        get(topics().loadListTopic(CHARTS));
        await("the deck", () -> !db.flashCardDao().listFlashCard(CHARTS).isEmpty());
        FlashCard deck = db.flashCardDao().listFlashCard(CHARTS).get(0);
        assertEquals("Chart words", deck.getTitle());
        repository.initData(deck.getId());
        repository.initData(deck.getId());
        await("cards in levels", () -> levels(deck).size() >= 2 && cards(levels(deck).get(levels(deck).size() - 1)).size() == 4);
        return db.flashCardDao().getFlashCardByID(deck.getId());
    }

    private List<FlashCardLevel> levels(FlashCard deck) {
        return db.flashCardLevelDao().getListLevelByFlashCardID(deck.getId());
    }

    private List<FlashCardQuestionTest> cards(FlashCardLevel level) {
        List<FlashCardQuestionTest> cards = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT id FROM FlashCardQuestionTest WHERE flash_card_level_id = ? ORDER BY id", new Object[]{level.getId()})) {
            while (cursor.moveToNext()) {
                cards.add(db.flashCardQuestionTestDao().getQuestionByID(cursor.getLong(0)));
            }
        }
        return cards;
    }
}
