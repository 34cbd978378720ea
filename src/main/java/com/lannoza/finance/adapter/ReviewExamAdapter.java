/*
 * Lists the questions of a finished exam for review, showing each QuestionExam with an optional
 * image. A tap reports the item with its current index in the data list. Rows are matched and
 * compared by their question alone.
 */
package com.lannoza.finance.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemReviewExamBinding;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.utils.Objects;

public class ReviewExamAdapter extends BaseAdapter<QuestionExam, ItemReviewExamBinding> {

    DataBindingComponent dataBindingComponent;
    Listener listener;

    public ReviewExamAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ItemReviewExamBinding binding, QuestionExam item) {
        binding.setQuestionExam(item);
        // The image area is shown only when the item has a non-empty image id.
        binding.setVisibleImage(!TextUtils.isEmpty(item.getImageID()));
        binding.setImage(item.getImage());

        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                // The index is looked up at tap time, so it reflects the current list; indexOf
                // returns the first equal item, or -1 when the item is no longer present.
                int position = getDataList().indexOf(item);
                listener.onClick(item, position);
            }
        });

    }

    @Override
    protected boolean areItemsTheSame(QuestionExam oldItem, QuestionExam newItem) {
        return Objects.equals(oldItem.getQuestion(), newItem.getQuestion());
    }

    @Override
    protected boolean areContentsTheSame(QuestionExam oldItem, QuestionExam newItem) {
        // Contents use the same question test as identity, so changes to other fields of a matched
        // item are not rebound through diffing.
        return Objects.equals(oldItem.getQuestion(), newItem.getQuestion());
    }

    @Override
    protected ItemReviewExamBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_review_exam,
                parent,
                false, dataBindingComponent);
    }

    public interface Listener {
        void onClick(QuestionExam item, int position);
    }
}
