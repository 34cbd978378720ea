/*
 * Room entity for one card of a deck, tied to its FlashCard by flashCardID. It is built through
 * the implicit no-arg constructor and filled field by field with setters. FlashCardQuestionTest
 * copies its id, question, answer and image name.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One card of a deck: question on the front, answer on the back.
 */
@Entity
public class FlashCardQuestion {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long flashCardID;
    private String question;
    private String answer;
    private String imageID;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFlashCardID() {
        return flashCardID;
    }

    public void setFlashCardID(Long flashCardID) {
        this.flashCardID = flashCardID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }
}
