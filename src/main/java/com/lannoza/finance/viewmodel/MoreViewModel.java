/*
 * Backs a screen whose restore and backup actions pass a CompleteTask callback to the
 * repositories, and whose logout goes to MoreRepository. It also holds two flags the screen reads
 * and writes to note that a restore or backup is under way. The flags only change through their
 * setters, so the screen must set and clear them itself.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lannoza.finance.common.CompleteTask;
import com.lannoza.finance.repository.HomeRepository;
import com.lannoza.finance.repository.MoreRepository;

import javax.inject.Inject;

public class MoreViewModel extends ViewModel {

    MoreRepository repository;
    HomeRepository homeRepository;

    /**
     * Both flags start false and live in the ViewModel, so they survive configuration changes.
     */
    boolean isRestoring = false;
    boolean isBackuping = false;
    @Inject
    public MoreViewModel(MoreRepository repository, HomeRepository homeRepository) {
        this.repository = repository;
        this.homeRepository= homeRepository;
    }

    public void handleLogout() {
        repository.handleLogout();
    }

    /**
     * completeTask goes only to the Firebase pull. The waiting-list pull that follows is started
     * with a null callback.
     */
    public void restore(CompleteTask completeTask) {
        homeRepository.pullDataFromFirebase(completeTask);
        homeRepository.pullWaitingListCourse(null);
    }



    public void backup(CompleteTask completeTask) {
        repository.syncData(completeTask);
    }

    public boolean isRestoring() {
        return isRestoring;
    }

    public void setRestoring(boolean restoring) {
        isRestoring = restoring;
    }

    public boolean isBackuping() {
        return isBackuping;
    }

    public void setBackuping(boolean backuping) {
        isBackuping = backuping;
    }
}
