package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.common.CompleteTask;
import com.lannoza.finance.db.LearningPathDao;
import com.lannoza.finance.entity.Category;
import com.lannoza.finance.entity.LearningPath;
import com.lannoza.finance.repository.HomeRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The Home tab's learning paths, and the pull of the signed-in user's progress.
 */
public class HomeViewModel extends ViewModel {
    private final HomeRepository homeRepository;

    private final MutableLiveData<Boolean> liveDataReload = new MutableLiveData<>();
    private final LiveData<List<LearningPath>> liveDataLearningPaths;
    private final LiveData<Category> liveDataCategoryReload;

    @Inject
    public HomeViewModel(HomeRepository homeRepository, LearningPathDao learningPathDao) {
        this.homeRepository = homeRepository;
        // The paths are read once reload is called; Room then keeps them up to date.
        liveDataLearningPaths = Transformations.switchMap(liveDataReload, input -> learningPathDao.getLearningPaths());
        liveDataCategoryReload = homeRepository.getCategoryReload();
    }

    /**
     * Loads the home lists again. Call on the main thread.
     */
    public void reload() {
        liveDataReload.setValue(true);
    }

    public LiveData<List<LearningPath>> getLiveDataLearningPaths() {
        return liveDataLearningPaths;
    }

    /**
     * Emits each time the categories are marked for reload (a course icon has arrived).
     */
    public LiveData<Category> getLiveDataCategoryReload() {
        return liveDataCategoryReload;
    }

    public void pullDataFromFirebase(CompleteTask completeTask) {
        homeRepository.pullDataFromFirebase(completeTask);
    }
}
