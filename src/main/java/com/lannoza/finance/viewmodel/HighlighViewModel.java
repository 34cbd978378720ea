/*
 * Each call goes straight to SectionRepository with no caching here; highlights are taken apart
 * into ids before the call, so the repository only receives ids.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.repository.SectionRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * A course's highlights, the reading each one is in, and deleting one.
 */
public class HighlighViewModel extends ViewModel {
    private final SectionRepository repository;

    @Inject
    public HighlighViewModel(SectionRepository repository) {
        this.repository = repository;
    }

    /**
     * Newest first; follows later changes.
     */
    public LiveData<List<Highligh>> getListHighlight(Long courseID) {
        return repository.getHighlight(courseID);
    }

    public LiveData<Reading> getReading(Highligh highligh) {
        // The reading is found by the highlight's course id and reading id, not by the highlight's
        // own id; a null highlight throws NullPointerException.
        return repository.getReadingByOriginID(highligh.getCourseID(), highligh.getReadingID());
    }

    public void deleteHighlight(Highligh highligh) {
        repository.deleteHighlight(highligh.getId());
    }
}
