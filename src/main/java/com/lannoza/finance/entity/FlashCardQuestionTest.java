/*
 * Room entity for one card placed into a deck level. Room builds it with the no-arg constructor.
 * The copy constructor takes the text, answer, image name and id from a FlashCardQuestion. The
 * row's own id, its level id and its box level stay null until set through the setters, so a
 * copied card belongs to no level until flash_card_level_id is set.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A card placed in a level of its deck, with its Leitner box.
 */
@Entity
public class FlashCardQuestionTest {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long flashCardQuestionID;
    private Long flash_card_level_id;
    private String question;
    private String answer;
    private String imageID;
    /**
     * Starts null on every constructor path; unbox it only after checking for null.
     */
    private Long boxLevel;

    public FlashCardQuestionTest() {
    }

    @Ignore
    public FlashCardQuestionTest(FlashCardQuestion flashCardQuestion) {
        // The source card needs an id already, or this link is null. Because the strings are
        // copied here, later setters on the source card do not change this object.
        this.flashCardQuestionID = flashCardQuestion.getId();
        this.question = flashCardQuestion.getQuestion();
        this.answer = flashCardQuestion.getAnswer();
        this.imageID = flashCardQuestion.getImageID();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFlashCardQuestionID() {
        return flashCardQuestionID;
    }

    public void setFlashCardQuestionID(Long flashCardQuestionID) {
        this.flashCardQuestionID = flashCardQuestionID;
    }

    public Long getFlash_card_level_id() {
        return flash_card_level_id;
    }

    public void setFlash_card_level_id(Long flash_card_level_id) {
        this.flash_card_level_id = flash_card_level_id;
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

    public Long getBoxLevel() {
        return boxLevel;
    }

    public void setBoxLevel(Long boxLevel) {
        this.boxLevel = boxLevel;
    }
}
