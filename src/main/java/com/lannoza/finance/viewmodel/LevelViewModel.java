/*
 * setTopicID pushes an id into a switchMap that picks the deck query or the topic query for
 * getLevels; the flag is read when the id arrives, so it is set before the id.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Level;
import com.lannoza.finance.repository.LevelRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The levels of one topic, or of one flash-card deck; refresh reads them again.
 */
public class LevelViewModel extends ViewModel {
    LevelRepository repository;
    MutableLiveData<Long> liveDataID = new MutableLiveData<>();
    boolean isFlashCard;
    LiveData<List<Level>> levels;

    @Inject
    public LevelViewModel(LevelRepository repository) {
        this.repository = repository;
        // The lambda reads isFlashCard on each emission, not its value at construction; nothing
        // runs until getLevels is observed.
        levels = Transformations.switchMap(liveDataID, id -> isFlashCard ? repository.getLevelsByFlashCardID(id) : repository.getLevelsByTopicID(id));
    }

    public void setTopicID(Long topicID, boolean isFlashCard) {
        this.isFlashCard = isFlashCard;
        liveDataID.setValue(topicID);
    }

    public void refresh() {
        // Sending the same id again starts a fresh query; called before setTopicID, it sends null.
        liveDataID.setValue(liveDataID.getValue());
    }

    public LiveData<List<Level>> getLevels() {
        return levels;
    }
}
