/*
 * Room entity for a question inside one exam. It is copied from a QuestionForTestSeperated
 * together with the id of the exam it belongs to. The copy keeps the source id in questionID and
 * starts unanswered. The picture bytes sit in an @Ignore field that Room does not store, so they
 * are null on any row loaded from the database.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A question of one exam. state is 0 unanswered, 1 right, -1 wrong; answer is the text chosen. o1
 * holds the correct answer, as in QuestionTest.
 */
@Entity
public class QuestionExam {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long examID;
    // the QuestionTest row the question was taken from
    private Long questionID;
    private Long topicID;
    private String question;
    private String o1;
    private String o2;
    private String o3;
    private String o4;
    private String explanation;
    private String imageID;
    private int state;
    /**
     * Holds the option text, not its position, so it still identifies the choice whatever order
     * the options are shown in.
     */
    private String answer;

    // the question's picture, filled by the screen that shows it
    @Ignore
    private byte[] image;

    public QuestionExam() {
    }

    @Ignore
    public QuestionExam(QuestionForTestSeperated questionForTestSeperated, Long examID) {
        this.examID = examID;
        this.questionID = questionForTestSeperated.getQuestionTestID();
        this.topicID = questionForTestSeperated.getTopicID();
        this.question = questionForTestSeperated.getQuestion();
        this.o1 = questionForTestSeperated.getO1();
        this.o2 = questionForTestSeperated.getO2();
        this.o3 = questionForTestSeperated.getO3();
        this.o4 = questionForTestSeperated.getO4();
        this.explanation = questionForTestSeperated.getExplanation();
        this.imageID = questionForTestSeperated.getImageID();
        // Setting state to 0 repeats the int default and marks the question as unanswered.
        this.state = 0;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getExamID() {
        return examID;
    }

    public void setExamID(Long examID) {
        this.examID = examID;
    }

    public Long getQuestionID() {
        return questionID;
    }

    public void setQuestionID(Long questionID) {
        this.questionID = questionID;
    }

    public Long getTopicID() {
        return topicID;
    }

    public void setTopicID(Long topicID) {
        this.topicID = topicID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getO1() {
        return o1;
    }

    public void setO1(String o1) {
        this.o1 = o1;
    }

    public String getO2() {
        return o2;
    }

    public void setO2(String o2) {
        this.o2 = o2;
    }

    public String getO3() {
        return o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public String getO4() {
        return o4;
    }

    public void setO4(String o4) {
        this.o4 = o4;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
