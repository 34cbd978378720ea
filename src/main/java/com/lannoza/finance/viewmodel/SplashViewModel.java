package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.db.QuestionTestDao;
import com.lannoza.finance.db.QuizDao;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.network.AppExecutors;
import com.lannoza.finance.repository.HomeRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The splash screen's work: the catalog load (HomeRepository.loadConfig) it waits for, and two
 * fix-ups of stored data that follow the current settings.
 */
public class SplashViewModel extends ViewModel {
    private final AppExecutors appExecutors;
    private final QuizDao quizDao;
    private final QuestionTestDao questionTestDao;

    private final MutableLiveData<Boolean> liveDataConfig = new MutableLiveData<>();
    private final LiveData<Integer> liveDataLoadConfig;

    @Inject
    public SplashViewModel(HomeRepository homeRepository, AppExecutors appExecutors, QuizDao quizDao, QuestionTestDao questionTestDao) {
        this.appExecutors = appExecutors;
        this.quizDao = quizDao;
        this.questionTestDao = questionTestDao;
        // Every setLiveDataConfig downloads the catalog again; its result (1 when parsing ended)
        // is what getLiveDataLoadConfig emits.
        liveDataLoadConfig = Transformations.switchMap(liveDataConfig, input -> homeRepository.loadConfig());
    }

    public LiveData<Integer> getLiveDataLoadConfig() {
        return liveDataLoadConfig;
    }

    /**
     * Starts a catalog load. Call on the main thread.
     */
    public void setLiveDataConfig() {
        liveDataConfig.setValue(true);
    }

    /**
     * Gives every regular quiz the current question count; the final quiz keeps its own.
     */
    public void updateQuiz(int countQuestion) {
        appExecutors.diskIO().execute(() -> quizDao.updateCountQuestionRegularQuiz(countQuestion));
    }

    /**
     * Gives each stored practice question without a uniqueCode one, so that copies of a question
     * in overlapping levels of a test share it: the same test, question and correct answer (o1)
     * give the same code.
     */
    public void handleHashCodeQuestionTest() {
        appExecutors.diskIO().execute(() -> {
            List<QuestionTest> changed = new ArrayList<>();
            for (QuestionTest questionTest : questionTestDao.getAllQuestionTest()) {
                if (questionTest.getUniqueCode() == 0) {
                    questionTest.setUniqueCode((questionTest.getTestID() + "/" + questionTest.getQuestion() + "/" + questionTest.getO1()).hashCode());
                    changed.add(questionTest);
                }
            }
            if (!changed.isEmpty()) {
                questionTestDao.insert(changed);
            }
        });
    }
}
