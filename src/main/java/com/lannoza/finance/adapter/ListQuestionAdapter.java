/*
 * Pager adapter whose pages come from a list of QuestionOrReadOverview entries. An entry with a
 * reading becomes a QuestionFragment, flagged when it is the last page. Any other entry becomes an
 * AnswerFragment for its question in ORIGIN mode. The fragment the pager marks as primary is
 * recorded so callers can reach the page on screen.
 */
package com.lannoza.finance.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lannoza.finance.common.QuestionOrReadOverview;
import com.lannoza.finance.common.SourceQuestion;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.fragment.AnswerFragment;
import com.lannoza.finance.fragment.QuestionFragment;

import java.util.List;

public class ListQuestionAdapter extends FragmentStatePagerAdapter {
    private List<QuestionOrReadOverview> questionReadingImageList;
    private Fragment mCurrentFragment;

    public ListQuestionAdapter(@NonNull FragmentManager fm) {
        super(fm);

    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public Fragment getItem(int position) {

        QuestionOrReadOverview page = questionReadingImageList.get(position);
        Reading reading = page.getReading();
        if (reading != null) {
            // The boolean is true only for the final position in the list.
            return QuestionFragment.newInstance(page.getReading().getId(), position == questionReadingImageList.size() - 1);
        }

        // Integer division maps positions 0 to 0, 1 and 2 to 1, and 3 and 4 to 2.
        int count = (position + 1) / 2;


        return AnswerFragment.newInstance(page.getQuestion().getId(), SourceQuestion.ORIGIN, "", count);
    }

    @Override
    public int getCount() {
        // An unset list makes size() throw, which is caught so the pager reports zero pages.
        try {
            return questionReadingImageList.size();
        } catch (Exception ignored) {
        }
        return 0;
    }

    public List<QuestionOrReadOverview> getQuestionReadingImageList() {
        return questionReadingImageList;
    }

    public void setQuestionReadingImageList(List<QuestionOrReadOverview> questionReadingImageList) {
        this.questionReadingImageList = questionReadingImageList;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this whenever its current page settles, so the stored fragment follows
        // the visible one.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getmCurrentFragment() {
        return mCurrentFragment;
    }
}
