package com.lannoza.finance.entity;

/**
 * One row of the section list: up to three sections and the quiz after them.
 */
public class SectionGroup {
    public SectionImage sectionImage1;
    public SectionImage sectionImage2;
    public SectionImage sectionImage3;
    public Quiz quiz;
}
