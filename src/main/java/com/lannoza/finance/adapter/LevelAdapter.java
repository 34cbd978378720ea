/*
 * Lists the levels of a course with a title, a progress subtitle, a lock state and a percentage
 * bar, and reports taps through OnLevelClick. Rows are matched by id and redrawn when the answered
 * count, the total or the unlock flag changes.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemLevelBinding;
import com.lannoza.finance.entity.Level;
import com.lannoza.finance.utils.Objects;

public class LevelAdapter extends BaseAdapter<Level, ItemLevelBinding> {

    DataBindingComponent dataBindingComponent;
    OnLevelClick listener;

    public LevelAdapter(DataBindingComponent dataBindingComponent, OnLevelClick listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }


    @Override
    protected void bind(ItemLevelBinding binding, Level item) {
        String title = item.getTitle();
        Long countQuestionTotal = item.getCount_total();
        Long count_answered_true = item.getCount_answered_true();
        // With 3 of 10 answered this reads "3 of 10 questions mastered"; with none answered it
        // shrinks to "10 questions".
        String subTitle = (count_answered_true.equals(0L) ? "" : count_answered_true + " of ") + countQuestionTotal + " questions" + (count_answered_true.equals(0L) ? "" : " mastered");
        // Only the value 1 counts as unlocked; any other value shows the level locked.
        boolean isUnlock = item.getIs_unlock() == 1;
        binding.setTitle(title);
        binding.setIsUnlock(isUnlock);
        binding.setSubTitle(subTitle);

        double countNow = count_answered_true.doubleValue();
        // Math.round gives a long, which is passed through text to get an int: 2 of 3 gives 66.67,
        // rounded to 67. A total of 0 with none answered gives NaN, which rounds to 0.
        binding.setProgress(Integer.parseInt(Math.round(countNow * 100 / countQuestionTotal.doubleValue()) + ""));

        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.levelClick(item);
            }
        });

    }

    @Override
    protected boolean areItemsTheSame(Level oldItem, Level newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(Level oldItem, Level newItem) {
        // The title is not compared, so a renamed level with unchanged counts keeps its old text
        // after a diff.
        return Objects.equals(oldItem.getCount_answered_true(), newItem.getCount_answered_true())
                && Objects.equals(oldItem.getCount_total(), newItem.getCount_total())
                && Objects.equals(oldItem.getIs_unlock(), newItem.getIs_unlock());
    }

    @Override
    protected ItemLevelBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_level,
                parent,
                false, dataBindingComponent);
    }

    public interface OnLevelClick {
        void levelClick(Level level);
    }
}
