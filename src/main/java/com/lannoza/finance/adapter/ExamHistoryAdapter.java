/*
 * Lists saved exams, binding each ExamDB to the item layout and reporting row taps to Listener.
 * Rows are matched by id, but content comparison always returns false.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemExamHistoryBinding;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.utils.Objects;

public class ExamHistoryAdapter extends BaseAdapter<ExamDB, ItemExamHistoryBinding> {

    DataBindingComponent dataBindingComponent;
    Listener listener;

    public ExamHistoryAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ItemExamHistoryBinding binding, ExamDB item) {
        binding.setItem(item);

        // The lambda captures the item bound at this moment; rebinding a recycled view replaces
        // the listener with one for its new item.
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });

    }

    @Override
    protected boolean areItemsTheSame(ExamDB oldItem, ExamDB newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(ExamDB oldItem, ExamDB newItem) {
        // Returning false makes DiffUtil treat every matched exam as changed, so each one is
        // rebound on every list update.
        return false;
    }

    @Override
    protected ItemExamHistoryBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_exam_history,
                parent,
                false, dataBindingComponent);
    }

    public interface Listener {
        void onClick(ExamDB item);
    }
}
