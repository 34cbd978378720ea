/*
 * Room row that rebuilds a backed-up quiz from one Firebase map item, keyed by course and quiz
 * index. The map constructor reads every key Quiz.toHashMap writes through longOf, so a missing or
 * non-numeric value becomes 0 instead of failing. The course comes in as an argument because the
 * map does not hold it. Room uses the no-argument constructor and the setters.
 */
package com.lannoza.finance.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Map;

/**
 * Quiz progress restored from Firebase, in the shape Quiz.toHashMap writes. quizIndex is the "id"
 * of the backup: the quiz's position in the backed-up list.
 */
@Entity(primaryKeys = {"courseID", "quizIndex"})
public class QuizFirebase {
    // Both key fields start at 0, so a row built by Room's empty constructor never holds a null
    // primary key.
    @NonNull
    private Long courseID = 0L;
    @NonNull
    private Long quizIndex = 0L;
    private int type;
    private int fromSectionOriginID;
    private int toSectionOriginID;
    private int count_correct_answered;
    private int count_total_answered;
    private int is_enable_certificate;
    private int is_enable_take_a_test;

    public QuizFirebase() {
    }

    @Ignore
    public QuizFirebase(Map item, Long courseID) {
        this.courseID = courseID;
        // Read from the "id" key, which Quiz.toHashMap fills with the quiz's Room id; a null id
        // there gives 0.
        this.quizIndex = longOf(item.get("id"));
        // Numbers can arrive as any Number subclass. Each is read as a long and narrowed to int,
        // so a value outside the int range keeps only its low 32 bits.
        this.type = (int) longOf(item.get("type"));
        this.fromSectionOriginID = (int) longOf(item.get("from_section"));
        this.toSectionOriginID = (int) longOf(item.get("to_section"));
        this.count_correct_answered = (int) longOf(item.get("count_correct_answered"));
        this.count_total_answered = (int) longOf(item.get("count_total_answered"));
        this.is_enable_certificate = (int) longOf(item.get("is_enable_certificate"));
        this.is_enable_take_a_test = (int) longOf(item.get("is_enable_take_a_test"));
    }

    // Returns the long form of any Number, so 3.9 gives 3 and 5L gives 5. Null, a String such as
    // "5", or any other type gives 0.
    private static long longOf(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    @NonNull
    public Long getCourseID() {
        return courseID;
    }

    public void setCourseID(@NonNull Long courseID) {
        this.courseID = courseID;
    }

    @NonNull
    public Long getQuizIndex() {
        return quizIndex;
    }

    public void setQuizIndex(@NonNull Long quizIndex) {
        this.quizIndex = quizIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFromSectionOriginID() {
        return fromSectionOriginID;
    }

    public void setFromSectionOriginID(int fromSectionOriginID) {
        this.fromSectionOriginID = fromSectionOriginID;
    }

    public int getToSectionOriginID() {
        return toSectionOriginID;
    }

    public void setToSectionOriginID(int toSectionOriginID) {
        this.toSectionOriginID = toSectionOriginID;
    }

    public int getCount_correct_answered() {
        return count_correct_answered;
    }

    public void setCount_correct_answered(int count_correct_answered) {
        this.count_correct_answered = count_correct_answered;
    }

    public int getCount_total_answered() {
        return count_total_answered;
    }

    public void setCount_total_answered(int count_total_answered) {
        this.count_total_answered = count_total_answered;
    }

    public int getIs_enable_certificate() {
        return is_enable_certificate;
    }

    public void setIs_enable_certificate(int is_enable_certificate) {
        this.is_enable_certificate = is_enable_certificate;
    }

    public int getIs_enable_take_a_test() {
        return is_enable_take_a_test;
    }

    public void setIs_enable_take_a_test(int is_enable_take_a_test) {
        this.is_enable_take_a_test = is_enable_take_a_test;
    }
}
