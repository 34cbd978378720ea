/*
 * Lists a test's topics with a title, a mastered-levels line or a preparing note, a progress bar
 * and a premium tag, and forwards taps to the OnTopicListener. bind builds the row from the Topic
 * and the stored premium flag, and the context passed in supplies the strings. Rows match by topic
 * id and are bound again when the title or either level count changes.
 */
package com.lannoza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.databinding.ItemTopicBinding;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.utils.Objects;

/**
 * List of a test's topics showing mastered-level progress, and a premium tag until the user is
 * premium.
 */
public class TopicAdapter extends BaseAdapter<Topic, ItemTopicBinding> {

    DataBindingComponent dataBindingComponent;
    OnTopicListener listener;
    Context context;

    public TopicAdapter(DataBindingComponent dataBindingComponent, OnTopicListener listener, Context context) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void bind(ItemTopicBinding binding, Topic item) {
        // countTotal is the number of levels. It stays 0 until the topic's questions are
        // downloaded and split, and such a topic does not open yet.
        boolean isSplit = item.getCountTotal() != null && item.getCountTotal() > 0;
        binding.setTitle(item.getTitle());
        // For a topic with 3 of 10 levels mastered, countAnswered 3 and countTotal 10 go into
        // topic_levels_mastered; a topic that is not split shows topic_preparing instead.
        binding.setSubTitle(isSplit ? context.getString(R.string.topic_levels_mastered, item.getCountAnswered(), item.getCountTotal())
                : context.getString(R.string.topic_preparing));
        // progress is a share from 0 to 1: 0.256 gives 25.6, which rounds to 26.
        binding.setProgress((int) Math.round(item.getProgress() * 100));
        binding.setIsPremium(MainPreferences.getIsPremium());

        binding.getRoot().setOnClickListener(view -> {
            // isSplit is fixed when the row is bound, so a topic that finishes splitting opens
            // only after its row is bound again, which the change in countTotal triggers.
            if (listener != null && isSplit) {
                listener.onTopicClick(item);
            }
        });
        // The premium tag answers even for a topic still being prepared, since it does not check
        // isSplit.
        binding.tvPremium.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPremiumClick();
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(Topic oldItem, Topic newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(Topic oldItem, Topic newItem) {
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getCountTotal(), newItem.getCountTotal())
                && Objects.equals(oldItem.getCountAnswered(), newItem.getCountAnswered());
    }

    @Override
    protected ItemTopicBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_topic,
                parent,
                false, dataBindingComponent);
    }

    public interface OnTopicListener {
        void onTopicClick(Topic topic);

        void onPremiumClick();
    }
}
