/*
 * Lists the course's topics for the exam set-up, each with a question count and a check box, and
 * leaves both the count and the choice to the Listener. bind asks the listener for the row's count
 * and selection, and a tap asks it to toggle and then shows its new answer. Rows match by topic
 * id.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemTopicExamBinding;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.utils.Objects;

/**
 * The course's topics in the exam set-up, each with its question count and a check box. The
 * listener keeps the choice; a tap toggles it.
 */
public class TopicExamAdapter extends BaseAdapter<Topic, ItemTopicExamBinding> {

    DataBindingComponent dataBindingComponent;
    Listener listener;

    public TopicExamAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ItemTopicExamBinding binding, Topic item) {
        // The listener is called here without a null check, so binding any row needs a listener.
        int count = listener.getCountQuestion(item);
        binding.setTitle(item.getTitle());
        // A count of 1 gives "1 question"; 0 or 5 give "0 questions" and "5 questions".
        binding.setSubTitle(count == 1 ? "1 question" : count + " questions");
        binding.setIsChecked(listener.isSelected(item));

        binding.getRoot().setOnClickListener(view -> {
            listener.onTopicClick(item);
            // The state is read back from the listener after the toggle instead of being flipped
            // here, so the box shows whatever the listener decided, and the row changes without a
            // rebind.
            binding.setIsChecked(listener.isSelected(item));
        });
    }

    @Override
    protected boolean areItemsTheSame(Topic oldItem, Topic newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(Topic oldItem, Topic newItem) {
        // The question counts change with the split of a topic (countTotal), so rows are rebound
        // then.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getCountTotal(), newItem.getCountTotal());
    }

    @Override
    protected ItemTopicExamBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_topic_exam,
                parent,
                false, dataBindingComponent);
    }

    public interface Listener {
        boolean isSelected(Topic topic);

        int getCountQuestion(Topic topic);

        void onTopicClick(Topic topic);
    }
}
