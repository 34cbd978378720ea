package com.lannoza.finance.common;

/**
 * ExamDB.status values. INIT is 0, the value of a new ExamDB row.
 */
public class ExamStatus {
    public static final int INIT = 0;
    public static final int TESTING = 1;
    public static final int FINISH = 2;
}
