/*
 * Holds a copy of one QuestionTest's text, options, explanation and image id, stored as its own
 * Room row with a topic id chosen by the caller. The copy constructor takes everything from the
 * source question except the topic, which the caller passes in, and the id, which Room assigns on
 * insert. The source row's answer and progress columns are not carried over. Room loads rows
 * through the no-argument constructor and the setters.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A practice question picked for an exam, with the topic it was drawn for.
 */
@Entity
public class QuestionForTestSeperated {
    /**
     * Null on a new copy; Room generates the key on insert, so each copy of the same question gets
     * its own id.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * The id of the QuestionTest this row was copied from, the link back to the source row.
     */
    private Long questionTestID;
    private Long topicID;
    private String question;
    private String o1;
    private String o2;
    private String o3;
    private String o4;
    private String explanation;
    private String imageID;

    public QuestionForTestSeperated() {
    }

    @Ignore
    public QuestionForTestSeperated(QuestionTest questionTest, Long topicID) {
        this.questionTestID = questionTest.getId();
        // Taken from the argument, not from questionTest.getTopicID().
        this.topicID = topicID;
        this.question = questionTest.getQuestion();
        this.o1 = questionTest.getO1();
        this.o2 = questionTest.getO2();
        this.o3 = questionTest.getO3();
        this.o4 = questionTest.getO4();
        this.explanation = questionTest.getExplanation();
        this.imageID = questionTest.getImageID();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getQuestionTestID() {
        return questionTestID;
    }

    public void setQuestionTestID(Long questionTestID) {
        this.questionTestID = questionTestID;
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
}
