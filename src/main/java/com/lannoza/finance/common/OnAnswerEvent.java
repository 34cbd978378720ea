package com.lannoza.finance.common;

/**
 * A tap on an answer row of a question binding.
 */
public interface OnAnswerEvent {
    void clickAnswer(String anw, long index);

    void clickAnswer(String anw, long index, Boolean isSelectedAnswer);
}
