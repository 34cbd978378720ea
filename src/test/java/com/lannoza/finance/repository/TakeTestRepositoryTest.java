package com.lannoza.finance.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannoza.finance.entity.Level;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.entity.Topic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TakeTestRepositoryTest extends RepositoryTestBase {
    TakeTestRepository repository;
    Long levelID;

    @Test
    public void leitnerBoxesDrawAndUnlock() {
        loadCatalog();
        // "Placing orders": one topic of 8 questions, levels of 3 and 6 (the last repeats one).
        Topic topic = loadTopics(2L).get(0);
        Level level1 = db.levelDao().getLevelByTopicIDAndName(topic.getId(), "Level 1");
        Level level2 = db.levelDao().getLevelByTopicIDAndName(topic.getId(), "Level 2");
        levelID = level1.getId();
        repository = takeTest();
        List<QuestionTest> questions = db.questionTestDao().getAllQuestionTestOrderById(levelID);
        Long q1 = questions.get(0).getId(), q2 = questions.get(1).getId(), q3 = questions.get(2).getId();

        // New questions (box 0) come in id order.
        QuestionTest first = get(repository.getCurrentQuestionTest(levelID, null));
        assertEquals(q1, first.getId());
        assertEquals(1, first.getIndexQuestion());
        // Right moves box 0 to 2, wrong moves 0 or 2 to 1, right from 1 goes to 2, from 2 to 3.
        assertEquals(Arrays.asList(2L, 0L, 1L, 0L), answer(q1, true));
        assertEquals(2, db.questionTestDao().getQuestionByID(q1).getStatusType());
        assertEquals(Arrays.asList(2L, 1L, 0L, 0L), answer(q1, false));
        assertEquals(1, db.questionTestDao().getQuestionByID(q1).getStatusType());
        QuestionTest second = get(repository.getCurrentQuestionTest(levelID, q1));
        assertEquals(q2, second.getId());
        assertEquals(2, second.getIndexQuestion());
        answer(q1, true);
        answer(q2, true);
        answer(q2, true);
        assertEquals(q3, get(repository.getCurrentQuestionTest(levelID, q2)).getId());
        answer(q3, true);
        assertEquals(Arrays.asList(0L, 0L, 1L, 2L), answer(q3, true));
        assertEquals(0, db.levelDao().getLevelByLevelID(level2.getId()).getIs_unlock());

        // The previous question (q2) is never drawn again and only its own box (3) counts one
        // less, so box 2, which holds q1 alone, stays in the draw.
        Set<Long> drawn = new HashSet<>();
        for (int i = 0; i < 20; i++) drawn.add(get(repository.getCurrentQuestionTest(levelID, q2)).getId());
        assertTrue(drawn.contains(q1));
        assertFalse(drawn.contains(q2));

        // Mastering every question of the level unlocks the next one and counts for the topic.
        answer(q1, true);
        Level mastered = db.levelDao().getLevelByLevelID(levelID);
        assertEquals(Long.valueOf(3), mastered.getCount_answered_true());
        assertEquals(1, db.levelDao().getLevelByLevelID(level2.getId()).getIs_unlock());
        Topic updated = db.topicDao().getTopicByID(topic.getId());
        assertEquals(Long.valueOf(2), updated.getCountTotal());
        assertEquals(Long.valueOf(1), updated.getCountAnswered());
        assertEquals(3.0 / 9, db.testDBDao().getTestByID(2L).getProgressValue(), 1e-9);
        // A mastered question stays in box 3 when answered wrong.
        assertEquals(Arrays.asList(0L, 0L, 0L, 3L), answer(q1, false));

        // The repeated question's status is kept on its first copy (the lowest id).
        List<QuestionTest> level2Questions = db.questionTestDao().getAllQuestionTestOrderById(level2.getId());
        QuestionTest copy = level2Questions.get(0);
        assertEquals(db.questionTestDao().getQuestionByID(q3).getUniqueCode(), copy.getUniqueCode());
        levelID = level2.getId();
        answer(copy.getId(), false);
        assertEquals(0, db.questionTestDao().getQuestionByID(copy.getId()).getStatusType());
        assertEquals(2, db.questionTestDao().getQuestionByID(q3).getStatusType());
        assertTrue(db.questionTestDao().getQuestionByID(copy.getId()).getBoxLevel() == 1L);

        // A level left with no question draws none, and with only the previous one draws it again.
        QuestionTest only = db.questionTestDao().getQuestionByID(q1);
        db.questionTestDao().clearQuestionTestByLevelID(level1.getId());
        assertNull(get(repository.getCurrentQuestionTest(level1.getId(), null)));
        db.questionTestDao().insert(only);
        assertEquals(q1, get(repository.getCurrentQuestionTest(level1.getId(), q1)).getId());

        // The random picks vary over the stored questions.
        Set<Long> random = new HashSet<>(), randomQuestionTest = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            random.add(db.questionTestDao().getRandom().getId());
            randomQuestionTest.add(db.questionTestDao().getRandomQuestionTest().getId());
        }
        assertTrue(random.size() > 1);
        assertTrue(randomQuestionTest.size() > 1);
    }

    /**
     * Answers as TakeTestFragment does, then gives the level's box counts once the update is done
     * (the counts are read on the same thread, after it).
     */
    private List<Long> answer(Long questionTestID, boolean isTrue) {
        assertTrue(get(repository.handleUpdateBox(questionTestID, isTrue)));
        return get(repository.liveDataListCountBox(levelID));
    }
}
