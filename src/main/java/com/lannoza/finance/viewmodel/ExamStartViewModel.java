/*
 * Chains a course id into its topics, and those topics into a map of question counts per topic id.
 * Separately, the same id feeds the course's finished exams. Selection and counts live here, so
 * they outlast the fragment's view. getCountQuestion and getCountSelectedQuestion report 0 until
 * setCountQuestion receives the loaded map.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.repository.ExamHistoryRepository;
import com.lannoza.finance.repository.ExamStartRepository;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * The exam set-up of one course: its topics with their question counts, the topics chosen, the
 * finished exams (for the history link) and the creation of the exam row.
 */
public class ExamStartViewModel extends ViewModel {
    ExamStartRepository repository;
    ExamHistoryRepository historyRepository;

    MutableLiveData<Long> liveDataCourseID = new MutableLiveData<>();
    LiveData<List<Topic>> liveDataTopics;
    LiveData<Map<Long, Integer>> liveDataCountQuestion;
    LiveData<List<ExamDB>> liveDataFinishedExams;

    /**
     * Chosen topic ids in the order they were chosen. They stay chosen across view recreation.
     */
    Set<Long> selectedTopicIDs = new LinkedHashSet<>();
    /**
     * Empty until setCountQuestion replaces it, so every topic counts 0 before then. Passing a
     * null map would make later lookups throw.
     */
    Map<Long, Integer> countQuestion = new HashMap<>();

    @Inject
    public ExamStartViewModel(ExamStartRepository repository, ExamHistoryRepository historyRepository) {
        this.repository = repository;
        this.historyRepository = historyRepository;
        liveDataTopics = Transformations.switchMap(liveDataCourseID, repository::getTopics);
        // Each new topic list triggers a new count query, so the counts follow the course id
        // through two chained switchMaps.
        liveDataCountQuestion = Transformations.switchMap(liveDataTopics, repository::countQuestions);
        liveDataFinishedExams = Transformations.switchMap(liveDataCourseID, historyRepository::getFinishedExams);
    }

    public void setCourseID(Long courseID) {
        liveDataCourseID.setValue(courseID);
    }

    public LiveData<List<Topic>> getLiveDataTopics() {
        return liveDataTopics;
    }

    public LiveData<Map<Long, Integer>> getLiveDataCountQuestion() {
        return liveDataCountQuestion;
    }

    public LiveData<List<ExamDB>> getLiveDataFinishedExams() {
        return liveDataFinishedExams;
    }

    public void setCountQuestion(Map<Long, Integer> countQuestion) {
        this.countQuestion = countQuestion;
    }

    public int getCountQuestion(Long topicID) {
        Integer count = countQuestion.get(topicID);
        return count == null ? 0 : count;
    }

    public boolean isSelected(Long topicID) {
        return selectedTopicIDs.contains(topicID);
    }

    public void toggleTopic(Long topicID) {
        // remove returns false only when the id was absent, so one call adds the id and the next
        // removes it. Adding it back puts it at the end of the order.
        if (!selectedTopicIDs.remove(topicID)) selectedTopicIDs.add(topicID);
    }

    public long[] getSelectedTopicIDs() {
        long[] ids = new long[selectedTopicIDs.size()];
        int i = 0;
        // Unboxing each id, so a null id put in through toggleTopic would throw here.
        for (Long id : selectedTopicIDs) ids[i++] = id;
        return ids;
    }

    /**
     * How many questions the chosen topics hold together: the most an exam of them can ask.
     */
    public int getCountSelectedQuestion() {
        int total = 0;
        // For example, chosen topics with 10 and 5 questions give 15. A chosen id missing from the
        // count map adds 0.
        for (Long id : selectedTopicIDs) total += getCountQuestion(id);
        return total;
    }

    /**
     * The chosen topic ids are not part of this call; only the course and exam settings are passed
     * through.
     */
    public LiveData<Long> createExamDB(Long courseID, Long time, Long allowMistake, boolean instantFeedBack, boolean stopWhenFailed) {
        return repository.createExamDB(courseID, time, allowMistake, instantFeedBack, stopWhenFailed);
    }
}
