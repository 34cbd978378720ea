/*
 * Lists a course's flash-card decks with plain view holders instead of data binding. replace
 * copies the new list and redraws every row, and each bound row sends its deck to the
 * OnFlashCardClick listener when tapped.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.R;
import com.lannoza.finance.entity.FlashCard;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's flash-card decks: each row shows the deck's title and, once its cards are
 * downloaded, their count. A tap opens the deck.
 */
public class FlashCardTopicAdapter extends RecyclerView.Adapter<FlashCardTopicAdapter.ViewHolder> {
    private List<FlashCard> items = new ArrayList<>();
    private final OnFlashCardClick listener;

    public FlashCardTopicAdapter(OnFlashCardClick listener) {
        this.listener = listener;
    }

    /**
     * A null list empties the adapter.
     */
    public void replace(List<FlashCard> update) {
        // No diff is run here. The list is copied so that later edits by the caller don't change
        // it, and every row is bound again.
        items = update == null ? new ArrayList<>() : new ArrayList<>(update);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flash_card_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlashCard item = items.get(position);
        holder.txtTitle.setText(item.getTitle());
        // The count is 0 until FetchFlashCardQuestion has stored the deck's cards.
        int count = item.getCount_total_question();
        // flash_card_count gets the count as its argument, for example 12. With 0 the subtitle is
        // set empty, so a recycled row drops the previous deck's count.
        holder.txtSubTitle.setText(count > 0 ? holder.itemView.getContext().getString(R.string.flash_card_count, count) : "");
        holder.itemView.setOnClickListener(view -> {
            // A null listener leaves taps with no effect.
            if (listener != null) {
                listener.onFlashCardClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the two text views once for each created row, so later binds reuse them instead of
     * searching the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;
        final TextView txtSubTitle;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtSubTitle = itemView.findViewById(R.id.txtSubTitle);
        }
    }

    public interface OnFlashCardClick {
        void onFlashCardClick(FlashCard flashCard);
    }
}
