/*
 * Lists the enrolled courses as cards built from item_my_course, turns each course's progress into
 * a percentage, and reports the tapped course's id to the Listener. createBinding inflates with
 * the fragment's DataBindingComponent, bind fills the card, and the id and content comparisons let
 * the list diff keep cards across updates.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemMyCourseBinding;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.utils.Objects;

/**
 * The enrolled courses: picture, title and how far the user has come (a bar and a percentage,
 * shown in place of the rating).
 */
public class ListCourseAdapter extends BaseAdapter<Course, ItemMyCourseBinding> {

    Listener listener;
    DataBindingComponent dataBindingComponent;

    public ListCourseAdapter(Listener listener, DataBindingComponent dataBindingComponent) {
        this.listener = listener;
        this.dataBindingComponent = dataBindingComponent;
    }

    @Override
    protected ItemMyCourseBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_my_course,
                parent,
                false, dataBindingComponent);
    }

    @Override
    protected void bind(ItemMyCourseBinding binding, Course item) {
        // progressValue is a share of the course done, 0 to 1.
        int percent = (int) Math.round(item.getProgressValue() * 100);
        // percent is rounded to the nearest whole number: 0.456 gives 45.6, then 46. The same
        // number fills the bar and goes into the my_course_progress text.
        binding.setTitle(item.getCourse_name());
        binding.setImgBg(item.getImg());
        binding.setIsProgress(true);
        binding.setValue(percent);
        binding.setDisplayValue(binding.getRoot().getContext().getString(R.string.my_course_progress, percent));

        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(item.getId());
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(Course oldItem, Course newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(Course oldItem, Course newItem) {
        // Only whether a picture is present is compared, not its bytes, so the card is rebound
        // when the picture first arrives or goes away, and on a new name or new progress.
        return Objects.equals(oldItem.getCourse_name(), newItem.getCourse_name())
                && (oldItem.getImg() == null) == (newItem.getImg() == null)
                && oldItem.getProgressValue() == newItem.getProgressValue();
    }

    public interface Listener {
        void onClick(Long courseID);
    }
}
