/*
 * Room row for one practice question and its learning progress. It holds the question content set
 * through the constructor and the topic, course and level it belongs to. It also keeps the box
 * level, the last answer time, a status code and a bookmark flag, plus a uniqueCode shared with
 * its copy in an overlapping level. getTitleType and getSubTitle turn the box level into the bold
 * header and the line under it, and both read a null box level as 0.
 */
package com.lannoza.finance.entity;

import android.text.Html;
import android.text.Spanned;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lannoza.finance.common.BoxLevel;

/**
 * One practice question inside a level. The same question can sit in two overlapping levels; both
 * rows then carry the same uniqueCode. o1 always holds the correct answer.
 */
@Entity(tableName = "QuestionTest")
public class QuestionTest {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String question;
    private String o1;
    private String o2;
    private String o3;
    private String o4;
    private Long topicID;
    private Long answer;
    private String explanation;
    private String imageID;
    // the course id
    private Long testID;
    private Long levelID;
    // 0..3, see BoxLevel
    private Long boxLevel;
    // seconds since the epoch of the last answer
    private Long timeExisted;
    // 0 none, 1 wrong, 2 review, 3 mastered
    private int statusType;
    private int isBookmarked;
    private int uniqueCode;

    // 1-based position of the question in its level, for the screen only
    @Ignore
    private int indexQuestion;

    /**
     * This is the only constructor, so Room builds rows with it and matches parameters to columns
     * by name; id, topicID, testID, levelID, boxLevel and the other columns are filled through
     * their setters. A new object has null ids and a null box level, and 0 in every int column.
     */
    public QuestionTest(String question, String o1, String o2, String o3, String o4, Long answer, String explanation, String imageID) {
        this.question = question;
        this.o1 = o1;
        this.o2 = o2;
        this.o3 = o3;
        this.o4 = o4;
        this.answer = answer;
        this.explanation = explanation;
        this.imageID = imageID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public String getO1() {
        return o1;
    }

    public String getO2() {
        return o2;
    }

    public String getO3() {
        return o3;
    }

    public String getO4() {
        return o4;
    }

    public Long getTopicID() {
        return topicID;
    }

    public void setTopicID(Long topicID) {
        this.topicID = topicID;
    }

    public Long getAnswer() {
        return answer;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getImageID() {
        return imageID;
    }

    public Long getTestID() {
        return testID;
    }

    public void setTestID(Long testID) {
        this.testID = testID;
    }

    public Long getLevelID() {
        return levelID;
    }

    public void setLevelID(Long levelID) {
        this.levelID = levelID;
    }

    public Long getBoxLevel() {
        return boxLevel;
    }

    public void setBoxLevel(Long boxLevel) {
        this.boxLevel = boxLevel;
    }

    public Long getTimeExisted() {
        return timeExisted;
    }

    public void setTimeExisted(Long timeExisted) {
        this.timeExisted = timeExisted;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public int getIsBookmarked() {
        return isBookmarked;
    }

    public void setIsBookmarked(int isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public int getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(int uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public int getIndexQuestion() {
        return indexQuestion;
    }

    public void setIndexQuestion(int indexQuestion) {
        this.indexQuestion = indexQuestion;
    }

    /**
     * Header shown above a new question: which box it comes from.
     */
    public Spanned getTitleType() {
        // Copied into a primitive with null read as 0, so the comparisons below never unbox a
        // null.
        long box = boxLevel == null ? 0L : boxLevel;
        if (box == BoxLevel.BOX_1) {
            return Html.fromHtml("<b>NEW QUESTION</b>");
        } else if (box == BoxLevel.BOX_4) {
            return Html.fromHtml("<b>MASTERED</b>");
        }
        return Html.fromHtml("<b>REVIEWING</b>");
    }

    public Spanned getSubTitle() {
        // Uses the same null-to-0 read as getTitleType. The branches run in box order, and the
        // last return covers every box that matches none of BOX_1, BOX_2 or BOX_3.
        long box = boxLevel == null ? 0L : boxLevel;
        if (box == BoxLevel.BOX_1) {
            return Html.fromHtml("You haven't seen this question before");
        } else if (box == BoxLevel.BOX_2) {
            return Html.fromHtml("You got this question wrong last time");
        } else if (box == BoxLevel.BOX_3) {
            return Html.fromHtml("You got this question right last time");
        }
        return Html.fromHtml("You have answered this question right twice");
    }
}
