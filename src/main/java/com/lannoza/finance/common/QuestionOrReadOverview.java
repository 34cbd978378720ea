package com.lannoza.finance.common;

import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.Reading;

/**
 * One page of a section overview: a reading or a question, the other one null.
 */
public class QuestionOrReadOverview {
    private Reading reading;
    private Question question;

    public QuestionOrReadOverview(Reading reading) {
        this.reading = reading;
    }

    public QuestionOrReadOverview(Question question) {
        this.question = question;
    }

    public Reading getReading() {
        return reading;
    }

    public Question getQuestion() {
        return question;
    }
}
