/*
 * Gives every data-bound list adapter one path. onCreateViewHolder asks the subclass for a
 * binding, and onBindViewHolder hands that binding the item at the position and applies it at
 * once. replace diffs the old list against a copy of the new one, using the subclass's two
 * comparisons. Subclasses supply only the four abstract methods, because the holder and bind steps
 * are final.
 */
package com.lannoza.finance.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each shown through a data binding. replace swaps
 * the list and tells the view only what changed, as the subclass compares items.
 */
public abstract class BaseAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.DataBoundViewHolder<V>> {

    private List<T> items = new ArrayList<>();

    @NonNull
    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBoundViewHolder<>(createBinding(parent, viewType));
    }

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        bind(holder.binding, items.get(position));
        // Bindings are applied now rather than on the next frame, so a recycled row never shows or
        // measures with the previous item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the live list, so changes made through it reach the view only with a notify call.
     */
    public List<T> getDataList() {
        return items;
    }

    /**
     * A null list empties the adapter.
     */
    public void replace(List<T> update) {
        final List<T> oldItems = items;
        // Copying the update keeps later edits to the caller's list from changing the adapter's
        // items behind the diff.
        final List<T> newItems = update == null ? new ArrayList<>() : new ArrayList<>(update);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return BaseAdapter.this.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return BaseAdapter.this.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }
        });
        // The new list goes in before dispatching, so any bind that the dispatched notifications
        // cause reads the new items.
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    protected abstract V createBinding(ViewGroup parent, int viewType);

    protected abstract void bind(V binding, T item);

    /**
     * A match lets DiffUtil treat the row as kept or moved instead of removed and inserted.
     * areContentsTheSame is asked only for matched pairs, and false there rebinds the row.
     */
    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    public static class DataBoundViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final V binding;

        DataBoundViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
