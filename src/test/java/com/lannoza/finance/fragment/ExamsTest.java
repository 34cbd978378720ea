/*
 * Drives a course's exam screens end to end under Robolectric, checking what the bindings show and
 * what the exam and question DAOs store. Each test first calls openExamTab, which launches the app
 * and opens the course screen, so it must come before any other helper. setUp then picks topics,
 * drags the seek bars and flips the switches, and begin taps Begin and checks the stored exam
 * against those settings. answer and next are called in pairs for each question: next taps the
 * bottom bar that answer waits to see. Every wait goes through waitFor, which moves the main
 * looper's clock 20 ms per try, so timers, layouts and background results can land between checks.
 */
package com.lannoza.finance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.AccountScreens;
import com.lannoza.finance.R;
import com.lannoza.finance.common.ExamStatus;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentTakeExamBinding;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.QuestionExam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * The exams of a course from the launcher: the set-up on the course screen's Exam tab, the exam
 * itself (answers, instant feedback, time out, stop when failed, back twice), its result and
 * review, the review by question type, and the history with its score summary.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest extends AccountScreens {
    // "Stock market basics": topics "Market basics" and "How prices move", 9 questions each.
    private static final long COURSE = 1L;

    @Test
    public void examOfTwoTopicsIsScoredReviewedAndListedInTheHistory() {
        ExamStartFragment start = openExamTab();
        // No exam yet: the history link shows the empty history.
        start.getView().findViewById(R.id.btnHistory).performClick();
        assertTrue(waitFor("empty history", () -> top() instanceof HistoryEmptyFragment));
        back();

        // Ten questions, two mistakes allowed, no time limit, instant feedback on,
        // stop-when-failed off, both topics (positions 0 and 1) chosen.
        setUp(start, 10, 2, 0, true, false, 0, 1);
        TakeExamFragment exam = begin(start);
        assertEquals("1 of 10", b(exam).getTitleCount());
        // The four options must differ, or slotOf could not tell which slot holds the true answer.
        List<String> askedFirst = Arrays.asList(b(exam).getAnw1(), b(exam).getAnw2(), b(exam).getAnw3(), b(exam).getAnw4());
        assertEquals(4, askedFirst.stream().distinct().count());

        // Two wrong answers: the true option is marked right and the chosen one wrong.
        int wrongSlot = answer(exam, false);
        // O1 holds the true answer's text, which answer and slotOf also rely on. The binding's
        // answer indexes are 1-based slots, like those that slotOf returns.
        assertEquals(slotOf(exam, exam.viewModel.getQuestionExam().getO1()), b(exam).getIndexTrueAnswer().intValue());
        assertEquals(wrongSlot, b(exam).getIndexFalseAnswer().intValue());
        // With instant feedback on, a wrong answer sets bottom colour 0 and a right one sets 1.
        assertEquals(Integer.valueOf(0), b(exam).getBottomColor());
        next(exam);
        answer(exam, false);
        next(exam);
        for (int i = 0; i < 8; i++) {
            answer(exam, true);
            assertEquals(Integer.valueOf(1), b(exam).getBottomColor());
            next(exam);
        }

        // 8 right with 2 mistakes allowed of 10 passes.
        ExamResultFragment result = awaitResult();
        assertEquals(Arrays.asList("Passed", "80%", "8 of 10 correct, 2 wrong", "Restart", "Review"), shown(result.getView()));
        assertEquals(View.VISIBLE, result.binding.get().progressBar4.getVisibility());
        assertEquals(View.GONE, result.binding.get().progressBar3.getVisibility());
        ExamDB finished = db().examDBDao().getExamByID(exam.examID);
        assertEquals(1, finished.getIs_pass());
        // The stored progress is the plain fraction, 8 / 10 = 0.8, not the rounded percentage that
        // is shown.
        assertEquals(0.8, finished.getProgressValue(), 1e-9);

        // Its review lists each question with the answer chosen and the true one.
        result.binding.get().btnReview.performClick();
        // Waits for all 10 items and for row 1 to be laid out, so that both rows read below exist.
        ReviewExamFragment review = waitFor("review list", () -> top() instanceof ReviewExamFragment
                && ((ReviewExamFragment) top()).adapter.getItemCount() == 10 && row(((ReviewExamFragment) top()).binding.get().recyclerView, 1) != null
                ? (ReviewExamFragment) top() : null);
        List<QuestionExam> asked = db().questionExamDao().getQuestionExamsByExamID(exam.examID);
        assertEquals(10, asked.size());
        // Only the first two questions were answered wrong, so both are stored with state -1 and
        // show the chosen answer apart from the true one.
        for (int i = 0; i < 2; i++) {
            QuestionExam question = asked.get(i);
            assertEquals(-1, question.getState());
            assertEquals(Arrays.asList(question.getQuestion(), "Your answer", question.getAnswer(), "Correct answer", question.getO1()),
                    shown(row(review.binding.get().recyclerView, i)));
        }
        row(review.binding.get().recyclerView, 0).performClick();
        ExamReviewQuestionList one = waitFor("one question", () -> top() instanceof ExamReviewQuestionList
                && ((ExamReviewQuestionList) top()).binding.get().getTitleCount() != null ? (ExamReviewQuestionList) top() : null);
        assertEquals("1 of 10", one.binding.get().getTitleCount());
        List<String> options = Arrays.asList(one.binding.get().getAnw1(), one.binding.get().getAnw2(), one.binding.get().getAnw3(), one.binding.get().getAnw4());
        // The true and false indexes are 1-based slots, hence the -1 when indexing the options
        // list.
        assertEquals(asked.get(0).getO1(), options.get(one.binding.get().getIndexTrueAnswer() - 1));
        assertEquals(asked.get(0).getAnswer(), options.get(one.binding.get().getIndexFalseAnswer() - 1));
        one.binding.get().btnNext.performClick();
        assertEquals("2 of 10", one.binding.get().getTitleCount());
        assertEquals(View.VISIBLE, one.binding.get().btnPrevious.getVisibility());

        // Back from the result drops the exam screens down to the course.
        back();
        back();
        assertTrue(top() instanceof ExamResultFragment);
        back();
        assertTrue(waitFor("course screen", () -> top() instanceof CourseDetailFragment));

        // Review by type: the wrong ones only, and the review exam holds exactly those.
        ReviewCourseFragment byType = tab(ReviewCourseFragment.class);
        assertTrue(waitFor("counts", () -> "2".equals(byType.binding.get().layoutWrongCount.getText().toString())
                && "10".equals(byType.binding.get().layoutAllCount.getText().toString())));
        assertEquals("8", byType.binding.get().layoutReviewCount.getText().toString());
        byType.binding.get().layoutWrong.performClick();
        byType.binding.get().btnStart.performClick();
        // Choosing the wrong-answers group builds a new exam of just those 2 questions.
        TakeExamFragment reviewExam = awaitExam("1 of 2");
        // Compared as sets of question ids, because the review exam may ask them in any order.
        Set<Long> wrong = asked.stream().filter(q -> q.getState() == -1).map(QuestionExam::getQuestionID).collect(Collectors.toSet());
        assertEquals(wrong, db().questionExamDao().getQuestionExamsByExamID(reviewExam.examID).stream()
                .map(QuestionExam::getQuestionID).collect(Collectors.toSet()));
        answer(reviewExam, true);
        next(reviewExam);
        answer(reviewExam, true);
        next(reviewExam);
        // Both answered right with nothing allowed wrong: 2 / 2 = 100%.
        assertEquals(Arrays.asList("Passed", "100%", "2 of 2 correct, 0 wrong", "Restart", "Review"), shown(awaitResult().getView()));
        back();
        assertTrue(waitFor("course screen", () -> top() instanceof CourseDetailFragment));

        // The history lists both, the newest first, under their average.
        start.getView().findViewById(R.id.btnHistory).performClick();
        ExamHistoryFragment history = waitFor("history", () -> top() instanceof ExamHistoryFragment ? (ExamHistoryFragment) top() : null);
        ListExamHistoryFragment list = (ListExamHistoryFragment) history.getChildFragmentManager().findFragmentById(R.id.frameList);
        assertTrue(waitFor("history rows", () -> list.adapter.getItemCount() == 2 && row(list.databinding.recyclerView, 1) != null));
        assertEquals(Arrays.asList("Average score", "90%", "Exams taken", "2", "Score history"), shown(history.summaryBinding.get().getRoot()));
        assertEquals("100% Passed", shown(row(list.databinding.recyclerView, 0)).get(1));
        assertEquals("80% Passed", shown(row(list.databinding.recyclerView, 1)).get(1));
        row(list.databinding.recyclerView, 1).performClick();
        assertTrue(waitFor("its review", () -> top() instanceof ReviewExamFragment && ((ReviewExamFragment) top()).examID == exam.examID));
    }

    /**
     * Five questions, none allowed wrong, a one-minute limit, instant feedback off,
     * stop-when-failed off, first topic only.
     */
    @Test
    public void timeRunningOutFinishesTheExam() {
        ExamStartFragment start = openExamTab();
        setUp(start, 5, 0, 1, false, false, 0);
        TakeExamFragment exam = begin(start);
        answer(exam, true);
        // With instant feedback off the bottom colour is -1 whatever the answer.
        assertEquals(Integer.valueOf(-1), b(exam).getBottomColor());
        next(exam);
        // Away from the app and back, the clock goes on.
        main.pause().stop();
        main.start().resume();
        // Steps the clock one second at a time, for at most 75 s, until the result appears. After
        // each step it waits for the stored time used to reach the seconds elapsed, capped at 60
        // because the limit is 1 min = 60 s.
        for (int second = 0; second < 75 && !(top() instanceof ExamResultFragment); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            long used = second + 1;
            waitFor("second " + used, () -> top() instanceof ExamResultFragment
                    || db().examDBDao().getExamByID(exam.examID).getTimeUsing() >= Math.min(used, 60));
        }
        ExamResultFragment result = awaitResult();
        ExamDB finished = db().examDBDao().getExamByID(exam.examID);
        assertEquals(Long.valueOf(60), finished.getTimeUsing());
        // One right of five, none allowed wrong: not passed, the rest unanswered.
        assertEquals(Arrays.asList("Not passed", "20%", "1 of 5 correct, 0 wrong", "Restart", "Review"), shown(result.getView()));

        // Restart goes back to the course and sets up a new exam.
        result.binding.get().btnRestart.performClick();
        assertTrue(waitFor("new set-up", () -> top() instanceof ExamStartFragment && top() != start));
        // Restart leaves the course screen with one new set-up above it, so the stack holds
        // exactly two entries from the course's index on.
        assertEquals(2, main.get().getCurrentBackStack().size() - stackIndexOf(CourseDetailFragment.class));
    }

    @Test
    public void stopWhenFailedEndsTheExamOnceTheMistakesPassTheAllowance() {
        ExamStartFragment start = openExamTab();
        // One mistake allowed, no time limit, instant feedback off, stop-when-failed on, both
        // topics.
        setUp(start, 10, 1, 0, false, true, 0, 1);
        TakeExamFragment exam = begin(start);
        answer(exam, false);
        next(exam);
        // One wrong is still within the allowance of one, so the exam goes on to question 2.
        assertTrue(top() == exam);
        assertEquals("2 of 10", b(exam).getTitleCount());
        answer(exam, false);
        next(exam);
        // The second wrong exceeds the allowance and ends the exam at once, with 8 questions never
        // asked: 0 of 10 is 0%.
        assertEquals(Arrays.asList("Not passed", "0%", "0 of 10 correct, 2 wrong", "Restart", "Review"), shown(awaitResult().getView()));
        back();

        // The other side of the rule: once the right answers and the allowance cover all questions
        // the exam ends, passed.
        setUp(start, 4, 1, 0, true, true);
        TakeExamFragment second = begin(start);
        // After 3 right answers, 3 right plus 1 allowed covers all 4 questions, so the exam ends
        // without the fourth: 3 / 4 = 75%.
        for (int i = 0; i < 3; i++) {
            answer(second, true);
            next(second);
        }
        assertEquals(Arrays.asList("Passed", "75%", "3 of 4 correct, 0 wrong", "Restart", "Review"), shown(awaitResult().getView()));
    }

    @Test
    public void setUpRulesResumeBackAndBookmark() {
        ExamStartFragment start = openExamTab();
        SeekBar count = start.binding.get().seekbarQuestionCount;
        SeekBar mistakes = start.binding.get().seekbarMistakeAllow;
        // No topic chosen: nothing to ask, and Begin is off.
        assertEquals(0, count.getMax());
        assertFalse(start.binding.get().btnBegin.isEnabled());
        // The bars stop at what the chosen topics hold, and the mistakes below the count.
        tapTopic(start, 0);
        assertTrue(((CheckBox) topicRow(start, 0).findViewById(R.id.checkBox)).isChecked());
        // One topic holds 9 questions, so the count bar stops at 9. The mistakes bar stops one
        // below the count: 9 gives 8, and 3 gives 2.
        assertEquals(9, count.getMax());
        drag(count, 9);
        assertEquals(8, mistakes.getMax());
        tapTopic(start, 1);
        assertEquals(18, count.getMax());
        drag(count, 3);
        assertEquals(2, mistakes.getMax());
        drag(mistakes, 2);
        // The mistake title carries markup tags, which are stripped before the text is compared.
        assertEquals("Mistakes allowed: 2", start.binding.get().getTitleMistake().replaceAll("<[^>]*>", ""));
        // A count of 1 leaves a mistake maximum of 0, which pulls the chosen 2 down to 0.
        drag(count, 1);
        assertEquals(0, mistakes.getProgress());
        assertTrue(start.binding.get().btnBegin.isEnabled());
        // Tapping a chosen topic unchooses it, so with both unchosen Begin turns off.
        tapTopic(start, 0);
        tapTopic(start, 1);
        assertFalse(start.binding.get().btnBegin.isEnabled());

        // Six questions, one mistake allowed, no limit, instant feedback on, stop-when-failed off,
        // second topic only (the earlier taps left none chosen).
        setUp(start, 6, 1, 0, true, false, 1);
        TakeExamFragment exam = begin(start);
        // Bookmark through the menu: the question is bookmarked, and the icon says so.
        QuestionExam asked = exam.viewModel.getQuestionExam();
        // Taps the bookmark item in the activity's options menu while the first question is shown.
        shadowOf(main.get()).clickMenuItem(R.id.ic_book_mark_quest);
        assertTrue(waitFor("bookmarked", () -> db().questionTestDao().getQuestionByID(asked.getQuestionID()).getIsBookmarked() == 1));
        assertTrue(waitFor("bookmark icon", () -> shadowOf(main.get().getmMenu().findItem(R.id.ic_book_mark_quest).getIcon())
                .getCreatedFromResId() == R.drawable.ic_action_book_marked));
        answer(exam, true);
        next(exam);
        answer(exam, false);
        next(exam);

        // Opened again by its id, the exam goes on where it was, with no question added.
        TakeExamFragment resumed = TakeExamFragment.newInstance(COURSE, "stock_market_basics", exam.examID);
        new NavigationController(main.get()).addFragment(resumed);
        // Two questions were answered, so the resumed exam shows question 3 of 6, and it is the
        // same question as on the earlier screen.
        assertEquals(exam.viewModel.getQuestionExam().getId(), awaitExam("3 of 6").viewModel.getQuestionExam().getId());
        assertEquals(6, db().questionExamDao().getQuestionExamsByExamID(exam.examID).size());
        assertEquals(ExamStatus.TESTING, db().examDBDao().getExamByID(exam.examID).getStatus());

        // Back once warns, back twice ends the exam.
        back();
        assertTrue(top() == resumed);
        back();
        // 1 right of 6 is 16.7%, shown rounded as 17%; the one wrong answer counts, and the four
        // questions never reached do not.
        assertEquals(Arrays.asList("Not passed", "17%", "1 of 6 correct, 1 wrong", "Restart", "Review"), shown(awaitResult().getView()));
    }

    // ---- driving the screens ----

    private Fragment top() {
        return main.get().getTopFragment();
    }

    private void back() {
        // The looper runs a frame after each back so the fragment transaction has settled before
        // the next check.
        main.get().onBackPressed();
        frames();
    }

    /**
     * Maps each back-stack entry's tag to its fragment through the support fragment manager, and
     * gives the index of the first one of the type, or -1 if none is.
     */
    private int stackIndexOf(Class<?> type) {
        List<String> stack = main.get().getCurrentBackStack();
        for (int i = 0; i < stack.size(); i++) {
            if (type.isInstance(main.get().getSupportFragmentManager().findFragmentByTag(stack.get(i)))) return i;
        }
        return -1;
    }

    /** Runs the main looper with its clock moving, so frames and layouts happen. */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Keeps polling the supplier through awaitValue. Boolean.FALSE counts as not ready, like null,
     * so the same helper waits on conditions and on values; a ready condition comes back as TRUE.
     */
    private static <T> T waitFor(String what, Supplier<T> value) {
        return awaitValue(what, () -> {
            frames();
            T result = value.get();
            return Boolean.FALSE.equals(result) ? null : result;
        });
    }

    /**
     * Only for the course screen: it casts the top fragment and takes the first page of the type.
     * Optional.get throws if the course has no such page.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        CourseDetailFragment course = (CourseDetailFragment) top();
        return type.cast(course.getFragmentList().stream().filter(type::isInstance).findFirst().get());
    }

    /** The course screen from the launcher, its Exam tab once the topics are split into levels. */
    private ExamStartFragment openExamTab() {
        launch();
        new NavigationController(main.get()).gotoCourseDetailFragment(COURSE);
        waitFor("course screen", () -> top() instanceof CourseDetailFragment && !((CourseDetailFragment) top()).getFragmentList().isEmpty());
        ExamStartFragment start = tab(ExamStartFragment.class);
        // Ready once both topic rows are listed and row 1 is laid out, with 9 questions counted
        // for each topic.
        waitFor("topics with their questions", () -> start.getView() != null && start.viewModel != null && start.adapter.getItemCount() == 2
                && start.viewModel.getCountQuestion(start.adapter.getItem(0).getId()) == 9
                && start.viewModel.getCountQuestion(start.adapter.getItem(1).getId()) == 9 && topicRow(start, 1) != null);
        assertEquals(Arrays.asList("Market basics", "9 questions"), shown(topicRow(start, 0)));
        return start;
    }

    private static View topicRow(ExamStartFragment start, int position) {
        return row(start.getView().findViewById(R.id.recyclerViewTopic), position);
    }

    private static void tapTopic(ExamStartFragment start, int position) {
        topicRow(start, position).performClick();
        frames();
    }

    /** Sets the bar as a finger does, so the screen takes it as the user's choice. */
    private static void drag(SeekBar bar, int progress) {
        try {
            Method set = ProgressBar.class.getDeclaredMethod("setProgressInternal", int.class, boolean.class, boolean.class);
            set.setAccessible(true);
            set.invoke(bar, progress, true, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        frames();
    }

    /** Chooses the topics (positions), then the count, the mistakes, the minutes and the switches. */
    private static void setUp(ExamStartFragment start, int questions, int allowed, int minutes, boolean instant, boolean stop, int... topics) {
        for (int position : topics) tapTopic(start, position);
        drag(start.binding.get().seekbarQuestionCount, questions);
        drag(start.binding.get().seekbarMistakeAllow, allowed);
        drag(start.binding.get().seekbarTotalTime, minutes);
        start.binding.get().switch1.setChecked(instant);
        start.binding.get().switch2.setChecked(stop);
        frames();
        assertEquals(questions, start.binding.get().seekbarQuestionCount.getProgress());
        assertEquals(allowed, start.binding.get().seekbarMistakeAllow.getProgress());
        // For example, 1 minute reads "Time limit: 1 min" and 0 reads "Time limit: none", once the
        // markup is stripped.
        assertEquals("Time limit: " + (minutes == 0 ? "none" : minutes + " min"), start.binding.get().getTitleTime().replaceAll("<[^>]*>", ""));
    }

    private TakeExamFragment begin(ExamStartFragment start) {
        start.binding.get().btnBegin.performClick();
        TakeExamFragment exam = awaitExam("1 of " + start.binding.get().seekbarQuestionCount.getProgress());
        ExamDB examDB = db().examDBDao().getExamByID(exam.examID);
        // The stored exam must match the bars: the mistakes as set, and the time in seconds,
        // minutes × 60.
        assertEquals(Long.valueOf(start.binding.get().seekbarMistakeAllow.getProgress()), examDB.getAllow_mistake());
        assertEquals(Long.valueOf(start.binding.get().seekbarTotalTime.getProgress() * 60L), examDB.getTime());
        return exam;
    }

    private TakeExamFragment awaitExam(String titleCount) {
        return waitFor("exam " + titleCount, () -> {
            if (!(top() instanceof TakeExamFragment)) return null;
            TakeExamFragment exam = (TakeExamFragment) top();
            // Ready only when the question is loaded, the counter reads as asked, and the screen
            // accepts taps (isAllowPress).
            return exam.viewModel != null && exam.viewModel.getQuestionExam() != null && titleCount.equals(b(exam).getTitleCount())
                    && exam.viewModel.isAllowPress() ? exam : null;
        });
    }

    private ExamResultFragment awaitResult() {
        return waitFor("result", () -> top() instanceof ExamResultFragment && ((ExamResultFragment) top()).binding.get().getResult() != null
                && ((ExamResultFragment) top()).binding.get().getPass() != null ? (ExamResultFragment) top() : null);
    }

    /** Taps the true option or another one, and waits until the answer is stored. Gives the slot. */
    private int answer(TakeExamFragment exam, boolean right) {
        QuestionExam question = exam.viewModel.getQuestionExam();
        int slot = slotOf(exam, question.getO1());
        if (!right) slot = slot % 4 + 1;
        ((View) Arrays.asList(b(exam).txtAnw1, b(exam).txtAnw2, b(exam).txtAnw3, b(exam).txtAnw4).get(slot - 1).getParent()).performClick();
        waitFor("answer stored", () -> db().questionExamDao().getQuestionExamByID(question.getId()).getState() == (right ? 1 : -1));
        assertEquals(Boolean.TRUE, b(exam).getVisibleBottom());
        return slot;
    }

    /** The bottom bar: the next question with its number, or the end of the exam. */
    private void next(TakeExamFragment exam) {
        // Keeps the current question's id and counter, so the wait can tell when a different
        // question is up.
        Long previous = exam.viewModel.getQuestionExam().getId();
        String previousCount = b(exam).getTitleCount();
        b(exam).viewBottom.performClick();
        // Also ends when the exam screen has left the top, as happens after the last question.
        waitFor("next question", () -> top() != exam || (exam.viewModel.isAllowPress() && !Boolean.TRUE.equals(b(exam).getVisibleBottom())
                && exam.viewModel.getQuestionExam() != null && !previous.equals(exam.viewModel.getQuestionExam().getId())
                && !previousCount.equals(b(exam).getTitleCount())));
    }

    private static int slotOf(TakeExamFragment exam, String text) {
        // 1-based slot of the option with this text, or 0 if no option matches.
        return Arrays.asList(b(exam).getAnw1(), b(exam).getAnw2(), b(exam).getAnw3(), b(exam).getAnw4()).indexOf(text) + 1;
    }

    private static FragmentTakeExamBinding b(TakeExamFragment exam) {
        return exam.binding;
    }

    private static View row(RecyclerView list, int position) {
        // Null while the row is not laid out, which the waits use as "not yet".
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
