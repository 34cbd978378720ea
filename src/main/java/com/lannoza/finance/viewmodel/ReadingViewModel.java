package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.repository.SectionRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * One page of a course's textbook: a reading with its highlights and pictures, or a question.
 */
public class ReadingViewModel extends ViewModel {
    private final SectionRepository repository;

    @Inject
    public ReadingViewModel(SectionRepository repository) {
        this.repository = repository;
    }

    public LiveData<Reading> getReading(Long readingID) {
        return repository.getReading(readingID);
    }

    public LiveData<Question> getQuestion(Long questionID) {
        return repository.getQuestion(questionID);
    }

    public LiveData<List<Question>> getQuestionByReading(Long readingID) {
        return repository.getQuestionByReading(readingID);
    }

    public LiveData<byte[]> getImage(String imageID) {
        return repository.getImage(imageID);
    }

    public LiveData<List<Highligh>> getHighlight(Reading reading) {
        return repository.getHighlightByReading(reading);
    }

    /**
     * Posts true once the passage (start to end in the reading's text) is stored.
     */
    public LiveData<Boolean> saveHighlight(Reading reading, int start, int end) {
        return repository.saveHighlight(reading, reading.getContent().substring(start, end), start, end);
    }
}
