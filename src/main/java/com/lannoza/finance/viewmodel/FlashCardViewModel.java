/*
 * Keeps no state beyond the injected repository, and each call asks the repository again, so
 * calling a getter twice may yield two separate LiveData objects; a screen should observe the one
 * it got rather than fetch again on each change.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.FlashCard;
import com.lannoza.finance.entity.FlashCardQuestion;
import com.lannoza.finance.entity.ImageDB;
import com.lannoza.finance.repository.FlashCardRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * A course's decks and a deck's cards for the flash-card screens; every method passes its
 * argument straight to FlashCardRepository.
 */
public class FlashCardViewModel extends ViewModel {
    FlashCardRepository repository;

    @Inject
    public FlashCardViewModel(FlashCardRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<FlashCard>> getListFlashCard(Long courseID) {
        return repository.getListFlashCard(courseID);
    }

    public LiveData<List<FlashCardQuestion>> getListQuestion(Long flashCardID) {
        return repository.getListQuestion(flashCardID);
    }

    public LiveData<List<ImageDB>> getListImage(Long flashCardID) {
        return repository.getListImage(flashCardID);
    }

    /**
     * Returns nothing, so whatever it sets up can only reach a screen through the getters'
     * LiveData.
     */
    public void initData(Long flashCardID) {
        repository.initData(flashCardID);
    }
}
