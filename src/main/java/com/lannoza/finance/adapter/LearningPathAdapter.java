/*
 * Shows each learning path as a card with its title and background picture, and passes a tapped
 * path to the Listener. BaseAdapter drives the pieces: createBinding inflates the card with the
 * fragment's DataBindingComponent so its image adapters can load the picture bytes, bind fills the
 * card, and the two comparisons tell the list diff which rows are the same path and which need
 * binding again.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemLearningPathBinding;
import com.lannoza.finance.entity.LearningPath;
import com.lannoza.finance.utils.Objects;

import java.util.Arrays;

/**
 * Horizontal row of learning paths on the Home tab.
 */
public class LearningPathAdapter extends BaseAdapter<LearningPath, ItemLearningPathBinding> {
    DataBindingComponent dataBindingComponent;
    Listener listener;

    public LearningPathAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ItemLearningPathBinding binding, LearningPath item) {
        binding.setTitle(item.getTitle());
        binding.setImgBg(item.getImgBackGround());
        // The lambda keeps the item bound at this moment, and each rebind replaces the listener,
        // so a tap reports the path the card shows; with a null listener a tap does nothing.
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(LearningPath oldItem, LearningPath newItem) {
        // Rows are matched by id, so a path whose title or picture changes keeps its card and is
        // only bound again.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(LearningPath oldItem, LearningPath newItem) {
        // The picture arrives after the path itself, so it is compared too.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Arrays.equals(oldItem.getImgBackGround(), newItem.getImgBackGround());
    }

    @Override
    protected ItemLearningPathBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_learning_path,
                parent,
                false, dataBindingComponent);
    }

    public interface Listener {
        void onClick(LearningPath learningPath);
    }
}
