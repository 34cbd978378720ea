package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Level;
import com.lannoza.finance.repository.LevelRepository;
import com.lannoza.finance.repository.UnlockNewLevelRepository;

import javax.inject.Inject;

/**
 * The screen shown when a level opens: the topic's title, the levels it names, and the replay of a
 * level from its first box.
 */
public class UnlockNewLevelViewModel extends ViewModel {
    UnlockNewLevelRepository repository;
    LevelRepository levelRepository;

    @Inject
    public UnlockNewLevelViewModel(UnlockNewLevelRepository repository, LevelRepository levelRepository) {
        this.repository = repository;
        this.levelRepository = levelRepository;
    }

    public LiveData<String> getTitleTopic(Long topicID) {
        return repository.getTitleTopic(topicID);
    }

    public LiveData<Level> getLevel(Long levelID) {
        return levelRepository.getLevel(levelID);
    }

    public LiveData<Long> replayLevelID(Long levelID) {
        return repository.replayLevelID(levelID);
    }
}
