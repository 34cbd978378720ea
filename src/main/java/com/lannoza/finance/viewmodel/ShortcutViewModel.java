package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Question;
import com.lannoza.finance.repository.SectionRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * A quiz of ShortcutFragment and its answer pages: the shortcut to a section, a regular quiz over
 * a range of sections, or the course's final test. Each answer is checked as soon as it is
 * picked.
 */
public class ShortcutViewModel extends ViewModel {
    private final SectionRepository repository;
    private LiveData<List<Question>> listLiveData = new MutableLiveData<>();
    private final MutableLiveData<AnswerTemp> liveDataTrueAnswer = new MutableLiveData<>();
    private boolean allowChooseAnswer = true;

    @Inject
    public ShortcutViewModel(SectionRepository repository) {
        this.repository = repository;
    }

    /**
     * The shortcut to a section: questions on it and the sections before it.
     */
    public void setSections(Long sectionID) {
        listLiveData = repository.getShortcutQuestion(sectionID);
    }

    /**
     * A regular quiz over the sections from and to (section ids).
     */
    public void setQuizParams(Long sectionFrom, Long sectionTo, Long courseID) {
        listLiveData = repository.getQuizQuestion(sectionFrom, sectionTo, courseID);
    }

    /**
     * The final test over the whole course.
     */
    public void setFinalTestParams(Long courseID) {
        listLiveData = repository.getFinalTestQuestion(courseID);
    }

    /**
     * The quiz's questions, drawn once when the quiz is set.
     */
    public LiveData<List<Question>> getListLiveData() {
        return listLiveData;
    }

    /**
     * The check of each answer picked.
     */
    public LiveData<AnswerTemp> getLiveDataTrueAnswer() {
        return liveDataTrueAnswer;
    }

    /**
     * An answer page reports the answer picked and whether it is right. Call on the main thread.
     */
    public void postAnswer(boolean isTrue, String answerContent) {
        liveDataTrueAnswer.setValue(new AnswerTemp(isTrue, answerContent));
    }

    public boolean isAllowChooseAnswer() {
        return allowChooseAnswer;
    }

    public void setAllowChooseAnswer(boolean allowChooseAnswer) {
        this.allowChooseAnswer = allowChooseAnswer;
    }

    /**
     * A passed shortcut opens the section and those before it.
     */
    public LiveData<Boolean> unlockSection(Long sectionID) {
        return repository.unlockSection(sectionID);
    }

    /**
     * A regular quiz's score.
     */
    public LiveData<Boolean> updateQuizID(Long quizID, int countTotal, int countCorrect) {
        return repository.updateQuiz(quizID, countTotal, countCorrect, null);
    }

    /**
     * The final test's score; passing it unlocks the certificate.
     */
    public LiveData<Boolean> updateQuizID(Long quizID, int countTotal, int countCorrect, boolean isPassed) {
        return repository.updateQuiz(quizID, countTotal, countCorrect, isPassed);
    }

    /**
     * Backs the course up (on leaving the quiz).
     */
    public void syncData(Long courseID) {
        repository.syncCourse(courseID);
    }

    /**
     * One checked answer: whether it is right and its text.
     */
    public static class AnswerTemp {
        private final boolean isTrue;
        private final String answerContent;

        public AnswerTemp(boolean isTrue, String answerContent) {
            this.isTrue = isTrue;
            this.answerContent = answerContent;
        }

        public boolean isTrue() {
            return isTrue;
        }

        public String getAnswerContent() {
            return answerContent;
        }
    }
}
