package com.lannoza.finance.common;

/**
 * Leitner boxes of a practice question, as stored in QuestionTest.boxLevel. Long, because the
 * callers compare them with Long.equals. A question in BOX_4 is mastered.
 */
public class BoxLevel {
    public static final Long BOX_1 = 0L;
    public static final Long BOX_2 = 1L;
    public static final Long BOX_3 = 2L;
    public static final Long BOX_4 = 3L;
}
