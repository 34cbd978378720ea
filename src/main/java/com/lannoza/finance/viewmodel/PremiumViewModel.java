package com.lannoza.finance.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lannoza.finance.repository.SectionRepository;

import javax.inject.Inject;

public class PremiumViewModel extends ViewModel {
    private final SectionRepository repository;

    @Inject
    public PremiumViewModel(SectionRepository repository) {
        this.repository = repository;
    }

    /**
     * A premium user has every section of every course open (courses stored later open them as
     * they are stored).
     */
    public void unlockSection() {
        repository.unlockAllSection();
    }
}
