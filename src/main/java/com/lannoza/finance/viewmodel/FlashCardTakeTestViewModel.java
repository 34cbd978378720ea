package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.FlashCardQuestionTest;
import com.lannoza.finance.repository.FlashCardRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The test of one flash-card level: the card drawn next, its image and the result of grading it
 * (the number of the level's cards still to master).
 */
public class FlashCardTakeTestViewModel extends ViewModel {
    MutableLiveData<List<Long>> liveDataRefresh = new MutableLiveData<>();
    MutableLiveData<String> imageID = new MutableLiveData<>();
    MutableLiveData<List> liveDataParamsUpdateBox = new MutableLiveData<>();

    LiveData<FlashCardQuestionTest> questionTestLiveData;
    LiveData<byte[]> liveDataImage;
    LiveData<Long> resultUpdateLiveData;

    FlashCardQuestionTest questionTest;
    Long questionOldID;
    /**
     * -1 until a card of this screen has been graded.
     */
    Long remainMasteredQuestion = -1L;
    /**
     * Whether the card shown has been graded, and how.
     */
    boolean answered;
    boolean knew;

    @Inject
    public FlashCardTakeTestViewModel(FlashCardRepository repository) {
        // The list order is fixed as built in setRefresh: index 0 is the level ID and index 1 is
        // the previous card's ID.
        questionTestLiveData = Transformations.switchMap(liveDataRefresh, levelIDAndQuestionID -> repository.getCurrentQuestionTest(levelIDAndQuestionID.get(0), levelIDAndQuestionID.get(1)));
        liveDataImage = Transformations.switchMap(imageID, repository::getImage);
        // The list is built in handleUpdateBox as [Long, Boolean].
        resultUpdateLiveData = Transformations.switchMap(liveDataParamsUpdateBox, input -> repository.handleUpdateBox((Long) input.get(0), (Boolean) input.get(1)));
    }

    public void setRefresh(Long levelID, Long questionOldID) {
        List<Long> list = new ArrayList<>();
        list.add(levelID);
        list.add(questionOldID);
        liveDataRefresh.setValue(list);
    }

    public LiveData<FlashCardQuestionTest> getQuestionTestLiveData() {
        return questionTestLiveData;
    }

    public void setImageID(String imageIDSet) {
        imageID.setValue(imageIDSet);
    }

    public LiveData<byte[]> getLiveDataImage() {
        return liveDataImage;
    }

    public void handleUpdateBox(Long questionTestID, boolean isTrue) {
        List list = new ArrayList<>();
        list.add(questionTestID);
        list.add(isTrue);
        liveDataParamsUpdateBox.setValue(list);
    }

    public LiveData<Long> getResultUpdateLiveData() {
        return resultUpdateLiveData;
    }

    public FlashCardQuestionTest getQuestionTest() {
        return questionTest;
    }

    public void setQuestionTest(FlashCardQuestionTest questionTest) {
        this.questionTest = questionTest;
    }

    public Long getQuestionOldID() {
        return questionOldID;
    }

    public void setQuestionOldID(Long questionOldID) {
        this.questionOldID = questionOldID;
    }

    public Long getRemainMasteredQuestion() {
        return remainMasteredQuestion;
    }

    public void setRemainMasteredQuestion(Long remainMasteredQuestion) {
        this.remainMasteredQuestion = remainMasteredQuestion;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public boolean isKnew() {
        return knew;
    }

    public void setKnew(boolean knew) {
        this.knew = knew;
    }
}
