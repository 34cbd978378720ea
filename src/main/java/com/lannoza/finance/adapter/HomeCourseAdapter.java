/*
 * Horizontal row of course cards for one category, filled and configured by its owner. An item
 * with a negative id is drawn as a see-all tile; every other item becomes a card with name, image,
 * price text, rating count and five star values. Category id and title are set on the adapter and
 * attached to each click sent to Listener.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemHomeCourseBinding;
import com.lannoza.finance.databinding.ItemHomeCourseSeeAllBinding;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.utils.Objects;
import com.lannoza.finance.utils.Utils;

import java.util.Locale;

public class HomeCourseAdapter extends BaseAdapter<Course, ViewDataBinding> {
    /**
     * View types are picked in getItemViewType and mapped to layouts in createBinding.
     */
    private static final int NORMAL = 1;
    private static final int SEE_ALL = 2;


    DataBindingComponent dataBindingComponent;
    Listener listener;
    private Long categoryID;
    private String categoryTitle;

    public HomeCourseAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ViewDataBinding binding, Course item) {
        if (binding instanceof ItemHomeCourseBinding) {
            String name = item.getCourse_name();
            byte[] img = item.getImg();
            String price = item.getUsers() + item.getPrice();
            Long rateNo = item.getRate_no();
            Double rateValue = item.getRate();

            ItemHomeCourseBinding mBinding = (ItemHomeCourseBinding) binding;
            mBinding.setTitle(name);
            mBinding.setImgBg(img);
            mBinding.setPrice(price);
            if (rateNo != null) {
                // Locale.US fixes the grouping separator, so a count of 12345 displays as
                // "(12,345)" on any device.
                mBinding.setNoRating(String.format(Locale.US, "(%,d)", rateNo));
            } else {
                mBinding.setNoRating("");
            }


            // A course without a rating is drawn with the star values for a rating of 0.
            if (rateValue == null) {
                rateValue = 0d;
            }
            // Each star receives the same rating plus its 1-based index, leaving Utils.getStar to
            // decide that star's fill.
            mBinding.setStar1(Utils.getStar(rateValue, 1));
            mBinding.setStar2(Utils.getStar(rateValue, 2));
            mBinding.setStar3(Utils.getStar(rateValue, 3));
            mBinding.setStar4(Utils.getStar(rateValue, 4));
            mBinding.setStar5(Utils.getStar(rateValue, 5));

            // categoryID is read when the tap happens, so it reflects the latest value set on this
            // adapter.
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClick(item, categoryID);
                }
            });

        } else if (binding instanceof ItemHomeCourseSeeAllBinding) {
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.clickSeeAll(categoryID, categoryTitle);
                }
            });

        }


    }


    @Override
    protected boolean areItemsTheSame(Course oldItem, Course newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(Course oldItem, Course newItem) {

        // Contents are judged by id alone, the same test as areItemsTheSame, so a changed name,
        // price or rating on the same id does not cause a rebind through diffing.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public int getItemViewType(int position) {
        // For example, id 7 gives NORMAL and id -1 gives SEE_ALL; id 0 counts as a normal course.
        if (getItem(position).getId() >= 0) {
            return NORMAL;
        }
        return SEE_ALL;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == NORMAL) {
            return DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_course,
                    parent,
                    false, dataBindingComponent);
        }


        // Any view type other than NORMAL gets the see-all layout.
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_home_course_see_all,
                parent,
                false, dataBindingComponent);
    }

    public Long getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Long categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public interface Listener {
        void clickSeeAll(Long categoryID, String categoryTitle);

        void onClick(Course course, Long categoryID);
    }
}
