/*
 * Drives a test screen through six switchMap streams over the test repository: the current
 * question, an image, box counts per level, a question for its title, a box-update result, and a
 * question by ID. switchMap takes only one value, so calls with two arguments pack them into a
 * List and the mapping unpacks them by position. The ViewModel also keeps screen state across
 * configuration changes: the current question, the previous question ID, an answer string, an
 * index and a remaining-mastered count.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.repository.TakeTestRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TakeTestViewModel extends ViewModel {

    MutableLiveData<Long> liveDataLevelID = new MutableLiveData<>();

    MutableLiveData<String> imageID = new MutableLiveData<>();

    MutableLiveData<List<Long>> liveDataRefresh = new MutableLiveData<>();
    MutableLiveData<Long> questionIDParams = new MutableLiveData<>();

    MutableLiveData<List> liveDataParamsUpdateStatus = new MutableLiveData<>();

    MutableLiveData<Long> liveDataQuestionID = new MutableLiveData<>();

    LiveData<QuestionTest> liveDataQuestionTest;

    TakeTestRepository repository;
    LiveData<QuestionTest> questionTestLiveData;

    LiveData<byte[]> liveDataImage;
    LiveData<List<Long>> countBoxLiveData;

    QuestionTest questionTest;
    LiveData<QuestionTest> questionGetTitle;
    Long questionOldID;
    LiveData<Boolean> resultUpdateLiveData;
    String anw;
    long index = -1;

    /**
     * Public, so it can be changed directly as well as through the setter. Starts at 0.
     */
    public Long remainMasteredQuestion = 0L;

    @Inject
    public TakeTestViewModel(TakeTestRepository repository) {
        this.repository = repository;
        // The list from setRefresh holds the level ID at index 0 and the previous question ID at
        // index 1. For example, setRefresh(3L, 17L) leads to getCurrentQuestionTest(3L, 17L).
        questionTestLiveData = Transformations.switchMap(liveDataRefresh, levelIDAndQuestionID -> repository.getCurrentQuestionTest(levelIDAndQuestionID.get(0), levelIDAndQuestionID.get(1)));
        liveDataImage = Transformations.switchMap(imageID, repository::getImageID);
        countBoxLiveData = Transformations.switchMap(liveDataLevelID, repository::liveDataListCountBox);
        questionGetTitle = Transformations.switchMap(questionIDParams, repository::getQuestionTestByID);
        // The raw list from handleUpdateBox is read by position: index 0 is cast to Long (the
        // question test ID) and index 1 to Boolean. Any list put in this holder must keep that
        // order and those types.
        resultUpdateLiveData = Transformations.switchMap(liveDataParamsUpdateStatus, input -> repository.handleUpdateBox((Long) input.get(0), (Boolean) input.get(1)));
        // This and questionGetTitle both load a question by ID but listen to different holders, so
        // setting one ID does not refresh the other.
        liveDataQuestionTest = Transformations.switchMap(liveDataQuestionID, id -> repository.getQuestionTestByID(id));
    }

    public LiveData<Long> countBox(Long stateID, Long boxLevel) {
        return repository.countBox(stateID, boxLevel);
    }

    public LiveData<QuestionTest> getQuestionTestLiveData() {
        return questionTestLiveData;
    }

    public void setLevelID(Long levelID) {
        liveDataLevelID.setValue(levelID);
    }

    public LiveData<byte[]> getLiveDataImage() {
        return liveDataImage;
    }

    public void setImageID(String imageIDSet) {
        imageID.setValue(imageIDSet);
    }

    public void setRefresh(Long levelID, Long questionOldID) {
        List<Long> list = new ArrayList<>();
        list.add(levelID);
        list.add(questionOldID);
        liveDataRefresh.setValue(list);
    }

    public LiveData<List<Long>> getCountBoxLiveData() {
        return countBoxLiveData;
    }

    public QuestionTest getQuestionTest() {
        return questionTest;
    }

    public void setQuestionTest(QuestionTest questionTest) {
        this.questionTest = questionTest;
    }

    /**
     * The update is requested only while getResultUpdateLiveData is observed. Without an active
     * observer, switchMap does not run and the repository is not asked.
     */
    public void handleUpdateBox(Long questionTestID, boolean isTrue) {
        List list = new ArrayList<>();
        list.add(questionTestID);
        list.add(isTrue);
        liveDataParamsUpdateStatus.setValue(list);


    }

    public void setQuestionIDParams(Long id) {
        questionIDParams.setValue(id);
    }

    public LiveData<QuestionTest> getQuestionGetTitle() {
        return questionGetTitle;
    }

    public Long getRemainMasteredQuestion() {
        // Negative counts come back as 0: a stored -2 returns 0, while the field itself keeps -2.
        return Math.max(remainMasteredQuestion, 0);
    }

    public void setRemainMasteredQuestion(Long remainQuestion) {
        this.remainMasteredQuestion = remainQuestion;
    }

    public String getAnw() {
        return anw;
    }

    public void setAnw(String anw) {
        this.anw = anw;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public LiveData<Boolean> getResultUpdateLiveData() {
        return resultUpdateLiveData;
    }

    public Long getQuestionOldID() {
        return questionOldID;
    }

    public void setQuestionOldID(Long questionOldID) {
        this.questionOldID = questionOldID;
    }

    public void bookmarkQuestion() {
        if (questionTest != null) {
            repository.bookmarkQuestion(questionTest.getId());
        }
    }

    public LiveData<QuestionTest> getLiveDataQuestionTest() {
        return liveDataQuestionTest;
    }

    public void setQuestionID(Long questionID) {
        liveDataQuestionID.setValue(questionID);
    }
}
