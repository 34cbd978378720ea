/*
 * Pager adapter that builds one AnswerFragment per question in SHORTCUT mode, passing the answer
 * already stored on that question. The caller keeps currentPosition in step with the pager so
 * updateCurrentAnswer writes into the right question.
 */
package com.lannoza.finance.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lannoza.finance.common.SourceQuestion;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.fragment.AnswerFragment;

import java.util.List;

public class QuestionAdapter extends FragmentStatePagerAdapter {

    List<Question> questionImageList;
    /**
     * Set by the caller; updateCurrentAnswer uses it as the index to write to.
     */
    int currentPosition = 0;


    public QuestionAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {

        // The number passed is 1-based, and the stored userAnswer lets a recreated page show the
        // answer given earlier.
        return AnswerFragment.newInstance(questionImageList.get(position).getId(), SourceQuestion.SHORTCUT, questionImageList.get(position).userAnswer, position + 1, true);
    }


    @Override
    public int getCount() {
        try {
            return questionImageList.size();
        } catch (Exception ignored) {
        }
        return 0;
    }


    public void updateCurrentAnswer(String userAnswer) {
        // A null list or an out-of-range position is ignored, so the answer is silently not saved.
        try {
            questionImageList.get(currentPosition).userAnswer = userAnswer;
        } catch (Exception ignored) {
        }
    }


    public void setQuestionImageList(List<Question> questionImageList) {
        this.questionImageList = questionImageList;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }


}
