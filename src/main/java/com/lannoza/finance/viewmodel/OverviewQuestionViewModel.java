package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.common.QuestionOrReadOverview;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.QuestionReading;
import com.lannoza.finance.entity.Step;
import com.lannoza.finance.repository.SectionRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reading a section (activity-scoped, shared by OverviewQuestionFragment and its pages): the
 * pages, the step strip, the page last shown per section, and the answer picked on the question
 * page on screen. A page is a reading or one of its questions, in the order the pager shows
 * them.
 */
public class OverviewQuestionViewModel extends ViewModel {
    private final SectionRepository repository;
    private List<Step> stepList = new ArrayList<>();
    private final Map<Long, List<QuestionOrReadOverview>> pages = new HashMap<>();
    private final Map<Long, Long> selectedPages = new HashMap<>();
    private Long questionID;
    private Long selectedIndex = -1L;
    private boolean trueAnswer;
    private final MutableLiveData<Integer> liveDataIsAllowSwipe = new MutableLiveData<>();
    private final MutableLiveData<Boolean> liveDataEnable = new MutableLiveData<>();
    private final MutableLiveData<Long> liveDataCheckedQuestion = new MutableLiveData<>();

    @Inject
    public OverviewQuestionViewModel(SectionRepository repository) {
        this.repository = repository;
    }

    /**
     * The section's readings with their questions; emits again after every answer or read mark.
     * Starts the section with no answer picked.
     */
    public LiveData<List<QuestionReading>> getListQuestion(Long sectionID) {
        questionID = null;
        selectedIndex = -1L;
        trueAnswer = false;
        return Transformations.map(repository.getQuestionReading(sectionID), list -> {
            List<QuestionOrReadOverview> sectionPages = new ArrayList<>();
            for (QuestionReading questionReading : list) {
                if (questionReading.getReading() != null) {
                    sectionPages.add(new QuestionOrReadOverview(questionReading.getReading()));
                }
                if (questionReading.getQuestions() != null) {
                    for (Question question : questionReading.getQuestions()) {
                        sectionPages.add(new QuestionOrReadOverview(question));
                    }
                }
            }
            pages.put(sectionID, sectionPages);
            return list;
        });
    }

    public List<Step> getStepList() {
        return stepList;
    }

    public void setStepList(List<Step> stepList) {
        this.stepList = stepList;
    }

    /**
     * The page the section was left on (0 the first time), once. The page counts as read.
     */
    public LiveData<Long> selectedIndex(Long sectionID) {
        Long index = selectedPages.containsKey(sectionID) ? selectedPages.get(sectionID) : 0L;
        markRead(sectionID, index.intValue());
        MutableLiveData<Long> liveData = new MutableLiveData<>();
        liveData.setValue(index);
        return liveData;
    }

    /**
     * Remembers the page on screen; a reading page counts as read.
     */
    public void updateSelectedIndex(Long sectionID, int index) {
        selectedPages.put(sectionID, (long) index);
        markRead(sectionID, index);
    }

    private void markRead(Long sectionID, int index) {
        List<QuestionOrReadOverview> sectionPages = pages.get(sectionID);
        if (sectionPages != null && index >= 0 && index < sectionPages.size()) {
            QuestionOrReadOverview page = sectionPages.get(index);
            if (page.getReading() != null && page.getReading().getIsRead() == 0) {
                repository.setReadingRead(page.getReading().getId());
            }
        }
    }

    /**
     * The question page on screen. Swiping on is allowed only past a question already answered
     * right.
     */
    public void setQuestionID(Long questionID) {
        this.questionID = questionID;
        int allow = 0;
        for (List<QuestionOrReadOverview> sectionPages : pages.values()) {
            for (QuestionOrReadOverview page : sectionPages) {
                Question question = page.getQuestion();
                if (question != null && question.getId().equals(questionID) && question.getIsAnswered() == 1) {
                    allow = 1;
                }
            }
        }
        liveDataIsAllowSwipe.setValue(allow);
    }

    public Long getCurrentQuestion() {
        return questionID;
    }

    /**
     * The answer row picked on the question page on screen (1 to 4), -1 for none.
     */
    public Long getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(Long selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Whether the picked answer is the right one.
     */
    public boolean getTrueAnswer() {
        return trueAnswer;
    }

    public void setTrueAnswer(boolean trueAnswer) {
        this.trueAnswer = trueAnswer;
    }

    /**
     * Saves the check of a question (1 right, -1 wrong) and its section's progress. The page
     * shows the check; a right answer lets the learner swipe on.
     */
    public void updateQuestionAnswer(Long sectionID, Long questionID, int isAnswered) {
        repository.updateQuestionAnswer(sectionID, questionID, isAnswered);
        liveDataCheckedQuestion.setValue(questionID);
        if (isAnswered == 1) {
            liveDataIsAllowSwipe.setValue(1);
        }
    }

    /**
     * After a wrong answer: no answer picked, nothing checked, Check disabled.
     */
    public void resetAnswer() {
        selectedIndex = -1L;
        liveDataCheckedQuestion.setValue(null);
        liveDataEnable.setValue(false);
    }

    /**
     * The question last checked (null once reset).
     */
    public LiveData<Long> getLiveDataCheckedQuestion() {
        return liveDataCheckedQuestion;
    }

    /**
     * Backs the section's course up (on leaving the section).
     */
    public void syncData(Long sectionID) {
        repository.syncSection(sectionID);
    }

    /**
     * 1 allows swiping to the next page.
     */
    public LiveData<Integer> getLiveDataIsAllowSwipe() {
        return liveDataIsAllowSwipe;
    }

    /**
     * Whether Check may be pressed: an answer is picked and not checked yet.
     */
    public LiveData<Boolean> getLiveDataEnable() {
        return liveDataEnable;
    }

    public void setEnable(boolean enable) {
        liveDataEnable.setValue(enable);
    }
}
