package com.lannoza.finance.entity;

/**
 * One mark of the step strip above a pager. type 0 reading, 1 question; isTrueAnswer 0 open,
 * 1 right, -1 wrong (or the read/answered flag of the page).
 */
public class Step {
    private boolean first;
    private boolean last;
    private String name;
    private boolean selected;
    private int isTrueAnswer;
    private int type;

    public Step(boolean first, boolean last, String name, boolean selected, int isTrueAnswer) {
        this.first = first;
        this.last = last;
        this.name = name;
        this.selected = selected;
        this.isTrueAnswer = isTrueAnswer;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIsTrueAnswer() {
        return isTrueAnswer;
    }

    public void setIsTrueAnswer(int isTrueAnswer) {
        this.isTrueAnswer = isTrueAnswer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
