package com.lannoza.finance.common;

import com.lannoza.finance.config.Config;

/**
 * Settings of the exam being built. A topic exam asks for totalQuestion questions, fewer when the
 * chosen topics hold fewer.
 */
public class ExamManager {
    private static final ExamManager instance = new ExamManager();

    private Long totalQuestion = (long) Config.FINAL_TEST_TOTAL_QUESTION;

    public static ExamManager getInstance() {
        return instance;
    }

    public Long getTotalQuestion() {
        return totalQuestion;
    }

    /**
     * Set by the exam set-up before the exam is built.
     */
    public void setTotalQuestion(Long totalQuestion) {
        this.totalQuestion = totalQuestion;
    }
}
