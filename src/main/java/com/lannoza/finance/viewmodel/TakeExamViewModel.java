/*
 * Drives an exam screen with four switchMap streams: the exam's question, answer counts, an
 * image's bytes, and a test question by ID. Each reloads from the exam repository when its own ID
 * holder gets a new value. Other calls pass through to build the exam, record an answer's state,
 * update time, finish the exam and bookmark. The screen parks the current question, the ExamDB and
 * two flags here so they survive configuration changes. bookMarkQuestion reads the parked
 * question, so setQuestionExam must come first.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.common.NumberAnswer;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.repository.TakeExamRepository;

import javax.inject.Inject;

public class TakeExamViewModel extends ViewModel {
    TakeExamRepository repository;
    LiveData<QuestionExam> questionExamMutableLiveData;
    MutableLiveData<Long> liveDataExamID = new MutableLiveData<>();
    QuestionExam questionExam;

    LiveData<NumberAnswer> liveDataNumberAnswer;

    MutableLiveData<Long> liveDataUpdatedExamID = new MutableLiveData<>();
    MutableLiveData<String> imageID = new MutableLiveData<>();
    LiveData<byte[]> liveDataImage;

    ExamDB examDB;

    /**
     * Starts true. The screen can clear it to block input and set it again later.
     */
    boolean isAllowPress = true;


    MutableLiveData<Long> liveDataQuestionID = new MutableLiveData<>();
    boolean isFinishExam = false;

    LiveData<QuestionTest> liveDataQuestionTest;

    @Inject
    public TakeExamViewModel(TakeExamRepository repository) {
        this.repository = repository;
        questionExamMutableLiveData = Transformations.switchMap(liveDataExamID, repository::getQuestionExams);
        // Counts listen to liveDataUpdatedExamID, which is a separate holder from liveDataExamID.
        // They refresh only through setUpdateQuantity, not when setExamID is called.
        liveDataNumberAnswer = Transformations.switchMap(liveDataUpdatedExamID, repository::getNumberAnswer);
        liveDataImage = Transformations.switchMap(imageID, repository::getImageID);
        liveDataQuestionTest = Transformations.switchMap(liveDataQuestionID, id -> repository.getQuestionTestByID(id));
    }

    /**
     * Returns the repository's Boolean LiveData for building the exam from the given topic IDs,
     * type and exam ID; nothing is stored here.
     */
    public LiveData<Boolean> initExamDB(long[] listTopicIDs, Long type, long examID) {
        return repository.initExamDB(listTopicIDs, type, examID);
    }

    public LiveData<ExamDB> getExamByID(Long examID) {
        return repository.getExamByID(examID);
    }


    public LiveData<QuestionExam> getQuestionExamMutableLiveData() {
        return questionExamMutableLiveData;
    }

    public void setExamID(Long examID) {
        liveDataExamID.setValue(examID);
    }

    public QuestionExam getQuestionExam() {
        return questionExam;
    }

    public void setQuestionExam(QuestionExam questionExam) {
        this.questionExam = questionExam;
    }

    public LiveData<NumberAnswer> getLiveDataNumberAnswer() {
        return liveDataNumberAnswer;
    }

    public void setUpdateQuantity(Long examID) {
        // Unlike the other setters here, postValue may be called off the main thread. Posting the
        // same exam ID again still calls getNumberAnswer again.
        liveDataUpdatedExamID.postValue(examID);
    }

    public void updateStateQuestion(Long questionID, Long questionRealID, int state, String answer) {
        repository.updateStateQuestion(questionID, questionRealID, state, answer);
    }

    public void updateTime(Long examID, Long stateID) {
        repository.updateTime(examID, stateID);
    }

    public boolean isAllowPress() {
        return isAllowPress;
    }

    public void setAllowPress(boolean allowPress) {
        isAllowPress = allowPress;
    }

    public void handleFinishExam(Long examID) {
        repository.handleFinishExam(examID);
    }

    public ExamDB getExamDB() {
        return examDB;
    }

    public void setExamDB(ExamDB examDB) {
        this.examDB = examDB;
    }

    public void setFinishExam(boolean isFinish) {
        this.isFinishExam = isFinish;

    }

    public boolean getFinishExam() {
        return isFinishExam;
    }

    public LiveData<byte[]> getLiveDataImage() {
        return liveDataImage;
    }

    public void setImageID(String imageIDSet) {
        imageID.setValue(imageIDSet);
    }

    public LiveData<Course> getCourse(Long courseID) {
        return repository.getCourse(courseID);
    }

    public void bookMarkQuestion() {
        // Without a parked question nothing happens. The bookmark uses the parked question's
        // getQuestionID, not any ID held in the LiveData holders.
        if (questionExam != null) {
            Long questionID = questionExam.getQuestionID();
            repository.setBookMarkQuestionExam(questionID);
        }
    }

    public LiveData<QuestionTest> getLiveDataQuestionTest() {
        return liveDataQuestionTest;
    }

    public void setQuestionID(Long questionID) {
        liveDataQuestionID.setValue(questionID);
    }

}
