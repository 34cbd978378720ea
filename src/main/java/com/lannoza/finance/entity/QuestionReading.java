/*
 * Room query result, not a table: one Reading embedded by its columns, plus the Question rows
 * whose readingID equals the reading's id.
 */
package com.lannoza.finance.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A reading with the questions that follow it.
 */
public class QuestionReading {
    @Embedded
    private Reading reading;

    /**
     * Room fills this list with a separate query keyed on the embedded reading's id column.
     */
    @Relation(parentColumn = "id", entityColumn = "readingID")
    private List<Question> questions;

    public Reading getReading() {
        return reading;
    }

    public void setReading(Reading reading) {
        this.reading = reading;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }
}
