package com.lannoza.finance.common;

/**
 * The answer counts of an exam and its ExamStatus, for the progress bar of the exam screen.
 */
public class NumberAnswer {
    private Long totalAnswer;
    private Long correctAnswer;
    private Long incorrectAnswer;
    private int status;

    public NumberAnswer(Long totalAnswer, Long correctAnswer, Long incorrectAnswer, int status) {
        this.totalAnswer = totalAnswer;
        this.correctAnswer = correctAnswer;
        this.incorrectAnswer = incorrectAnswer;
        this.status = status;
    }

    public Long getTotalAnswer() {
        return totalAnswer;
    }

    public Long getCorrectAnswer() {
        return correctAnswer;
    }

    public Long getIncorrectAnswer() {
        return incorrectAnswer;
    }

    public int getStatus() {
        return status;
    }
}
