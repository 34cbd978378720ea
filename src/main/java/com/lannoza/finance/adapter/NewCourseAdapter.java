/*
 * Lists upcoming courses with a title, a picture address, a price line or a joined note, a rating
 * count and five stars, and hands a tapped course to the Listener. bind works out every value from
 * the Course. The comparisons rebind a row only when its name or its waiting-list flag changes.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemNewCourseBinding;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.utils.Objects;
import com.lannoza.finance.utils.Utils;

import java.util.Locale;

/**
 * The courses not available yet. A course whose waiting list the user joined says so in place of
 * its learners and price.
 */
public class NewCourseAdapter extends BaseAdapter<Course, ItemNewCourseBinding> {
    private static final String URL_IMAGE = "gs://storage-bucket.example/";

    DataBindingComponent dataBindingComponent;
    Listener listener;

    public NewCourseAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected ItemNewCourseBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_new_course,
                parent,
                false, dataBindingComponent);
    }

    @Override
    protected void bind(ItemNewCourseBinding binding, Course item) {
        binding.setTitle(item.getCourse_name());
        // The picture's address is the fixed storage prefix followed by the course's imageID.
        binding.setImgURL(URL_IMAGE + item.getImageID());
        // Only the value 1 marks a joined waiting list; any other value shows the learners and the
        // price.
        if (item.getIsJoiningList() == 1) {
            binding.setPrice(binding.getRoot().getContext().getString(R.string.new_course_joined));
        } else {
            binding.setPrice(item.getUsers() + item.getPrice());
        }
        Long rateNo = item.getRate_no();
        if (rateNo != null) {
            // Locale.US keeps the grouping comma on every device, so 12345 becomes "(12,345)". A
            // missing count leaves the text empty.
            binding.setNoRating(String.format(Locale.US, "(%,d)", rateNo));
        } else {
            binding.setNoRating("");
        }
        Double rateValue = item.getRate();
        // A missing rating counts as 0 for the stars.
        if (rateValue == null) {
            rateValue = 0d;
        }
        // Star n takes its state from Utils.getStar with the rating and n, so all five stars come
        // from the same value.
        binding.setStar1(Utils.getStar(rateValue, 1));
        binding.setStar2(Utils.getStar(rateValue, 2));
        binding.setStar3(Utils.getStar(rateValue, 3));
        binding.setStar4(Utils.getStar(rateValue, 4));
        binding.setStar5(Utils.getStar(rateValue, 5));

        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(Course oldItem, Course newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(Course oldItem, Course newItem) {
        // Rating, price and picture are not compared, so a change to them alone leaves the row as
        // it was bound.
        return Objects.equals(oldItem.getCourse_name(), newItem.getCourse_name())
                && oldItem.getIsJoiningList() == newItem.getIsJoiningList();
    }

    public interface Listener {
        void onClick(Course course);
    }
}
