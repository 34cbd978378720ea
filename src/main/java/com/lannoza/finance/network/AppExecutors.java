package com.lannoza.finance.network;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's background threads. Every executor except networkIO runs one task at a time in the
 * order the tasks were queued, which the repositories rely on (an update queued before a read is
 * seen by that read).
 */
@Singleton
public class AppExecutors {
    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor syncDownThread;
    private final Executor syncUpThread;
    private final Executor specialThread;
    private final Executor courseDetailThread;
    private final Executor flashCardThread;

    @Inject
    public AppExecutors() {
        this.diskIO = Executors.newSingleThreadExecutor();
        this.networkIO = Executors.newFixedThreadPool(3);
        this.syncDownThread = Executors.newSingleThreadExecutor();
        this.syncUpThread = Executors.newSingleThreadExecutor();
        this.specialThread = Executors.newSingleThreadExecutor();
        this.courseDetailThread = Executors.newSingleThreadExecutor();
        this.flashCardThread = Executors.newSingleThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    /**
     * Restores and refreshes from Firebase and Storage.
     */
    public Executor getSyncDownThread() {
        return syncDownThread;
    }

    /**
     * Backups to Firebase.
     */
    public Executor getSyncUpThread() {
        return syncUpThread;
    }

    /**
     * Practice tests: the next question is drawn after the previous answer is stored.
     */
    public Executor specialThread() {
        return specialThread;
    }

    public Executor getCourseDetailThread() {
        return courseDetailThread;
    }

    public Executor getFlashCardThread() {
        return flashCardThread;
    }
}
