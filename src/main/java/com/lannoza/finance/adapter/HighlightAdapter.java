/*
 * Binds each Highligh as a HighlighReading built from its content and date, and routes row taps
 * and more-icon taps to the two Listener callbacks.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemHighlightBinding;
import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.entity.HighlighReading;
import com.lannoza.finance.utils.Objects;

/**
 * A course's highlights: the passage, shortened, and its date. A tap opens it, the more icon
 * deletes it.
 */
public class HighlightAdapter extends BaseAdapter<Highligh, ItemHighlightBinding> {

    DataBindingComponent dataBindingComponent;
    Listener listener;

    public HighlightAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ItemHighlightBinding binding, Highligh item) {
        // The layout reads a HighlighReading, so one is built from the stored content and date on
        // every bind.
        binding.setHighlightReading(new HighlighReading(item.getContent(), item.getDate()));
        // Both callbacks are called with no null check, so the listener given to the constructor
        // must not be null.
        binding.getRoot().setOnClickListener(view -> listener.onClick(item));
        binding.icMore.setOnClickListener(view -> listener.onDelete(item));
    }

    @Override
    protected boolean areItemsTheSame(Highligh oldItem, Highligh newItem) {
        // Rows match by id; a change of content or date rebinds the row, and a change to anything
        // else does not.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(Highligh oldItem, Highligh newItem) {
        return Objects.equals(oldItem.getContent(), newItem.getContent())
                && Objects.equals(oldItem.getDate(), newItem.getDate());
    }

    @Override
    protected ItemHighlightBinding createBinding(ViewGroup parent, int viewType) {
        // Inflated with the shared binding component, as the other data-bound adapters are.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_highlight,
                parent, false, dataBindingComponent);
    }

    public interface Listener {
        void onClick(Highligh highligh);

        void onDelete(Highligh highligh);
    }
}
