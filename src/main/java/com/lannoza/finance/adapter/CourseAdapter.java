/*
 * Binds each Course into an item_course_adapter row through the shared data-binding component and
 * forwards row taps to a Listener. bind turns the nullable rating fields into display values, and
 * the diff matches rows by course id.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemCourseAdapterBinding;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.utils.Objects;
import com.lannoza.finance.utils.Utils;

import java.util.Locale;

/**
 * Vertical list of the courses of a category or a learning path: picture, title, learners and
 * price, and the rating as five stars with the number of ratings.
 */
public class CourseAdapter extends BaseAdapter<Course, ItemCourseAdapterBinding> {

    DataBindingComponent dataBindingComponent;
    Listener listener;

    public CourseAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected ItemCourseAdapterBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_course_adapter,
                parent,
                false, dataBindingComponent);
    }

    @Override
    protected void bind(ItemCourseAdapterBinding binding, Course item) {
        binding.setTitle(item.getCourse_name());
        binding.setImgBg(item.getImg());
        binding.setPrice(item.getUsers() + item.getPrice());
        Long rateNo = item.getRate_no();
        if (rateNo != null) {
            // Locale.US fixes the grouping mark, so 12345 ratings show as "(12,345)" whatever the
            // device language; with no count, the text is empty.
            binding.setNoRating(String.format(Locale.US, "(%,d)", rateNo));
        } else {
            binding.setNoRating("");
        }
        Double rateValue = item.getRate();
        // A course with no rating gets 0, so getStar is never handed null.
        if (rateValue == null) {
            rateValue = 0d;
        }
        // Every star gets the same rating and its own place from 1 to 5; Utils.getStar decides
        // each star's look from those two.
        binding.setStar1(Utils.getStar(rateValue, 1));
        binding.setStar2(Utils.getStar(rateValue, 2));
        binding.setStar3(Utils.getStar(rateValue, 3));
        binding.setStar4(Utils.getStar(rateValue, 4));
        binding.setStar5(Utils.getStar(rateValue, 5));

        // The listener is read at tap time, and when it is null the tap does nothing. The item is
        // the one from the latest bind, since each bind replaces the click listener.
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(Course oldItem, Course newItem) {
        // Rows are the same course when their ids match, so a reordered list moves rows instead of
        // redrawing them.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    /**
     * A course whose picture arrived or whose state changed is drawn again.
     */
    @Override
    protected boolean areContentsTheSame(Course oldItem, Course newItem) {
        return Objects.equals(oldItem.getCourse_name(), newItem.getCourse_name())
                && (oldItem.getImg() == null) == (newItem.getImg() == null)
                && oldItem.getIsEnroll() == newItem.getIsEnroll();
    }

    public interface Listener {
        void onClick(Course course);
    }
}
