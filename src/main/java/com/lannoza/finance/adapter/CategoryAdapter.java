/*
 * Vertical list where each row shows a category title above a horizontal list of that category's
 * courses. Each bind builds a new HomeCourseAdapter with this adapter as its listener. Taps on a
 * course card or on the see-all tile travel up through this class to ListenerCategoryAdapter with
 * the category id. Rows are matched by category id and redrawn when the course count or the first
 * course's image differs.
 */
package com.lannoza.finance.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.R;
import com.lannoza.finance.databinding.ItemRecycleCourseBinding;
import com.lannoza.finance.entity.CategoryWithCourse;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.utils.Objects;

public class CategoryAdapter extends BaseAdapter<CategoryWithCourse, ItemRecycleCourseBinding> implements HomeCourseAdapter.Listener {
    DataBindingComponent dataBindingComponent;
    ListenerCategoryAdapter listener;

    public CategoryAdapter(DataBindingComponent dataBindingComponent, ListenerCategoryAdapter listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    private RecyclerView.RecycledViewPool recycledViewPool;


    @Override
    protected void bind(ItemRecycleCourseBinding binding, CategoryWithCourse item) {
        binding.setTitle(item.getCategory().getTitle());
        // A fresh nested adapter per bind keeps the category id and title set below tied to this
        // row's category only.
        HomeCourseAdapter homeCourseAdapter = new HomeCourseAdapter(dataBindingComponent, this);


        binding.recyclerView.setAdapter(homeCourseAdapter);
        // The nested list scrolls sideways; reverseLayout is false, so courses run in list order
        // from the start edge.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setRecycledViewPool(recycledViewPool);


        // Title and id are stored before the data arrives, because the nested adapter's click
        // handlers read them when a card is tapped.
        homeCourseAdapter.setCategoryTitle(item.getCategory().getTitle());
        homeCourseAdapter.setCategoryID(item.getCategory().getId());
        homeCourseAdapter.replace(item.getCourseList());


    }

    @Override
    protected boolean areItemsTheSame(CategoryWithCourse oldItem, CategoryWithCourse newItem) {

        return Objects.equals(oldItem.getCategory().getId(), newItem.getCategory().getId());
    }

    @Override
    protected boolean areContentsTheSame(CategoryWithCourse oldItem, CategoryWithCourse newItem) {
        // Each lookup is wrapped so an empty or missing course list leaves the image null rather
        // than throwing; two empty lists therefore compare equal on this test.
        byte[] imgOld = null;
        byte[] imgNew = null;
        try {
            imgOld = oldItem.getCourseList().get(0).getImg();
        } catch (Exception ignored) {
        }
        try {
            imgNew = newItem.getCourseList().get(0).getImg();
        } catch (Exception ignored) {
        }

        boolean areSameIdCategory = Objects.equals(oldItem.getCategory().getId(), newItem.getCategory().getId());
        boolean areSameCurrentShowed = Objects.equals(oldItem.getCourseList().size(), newItem.getCourseList().size());
        boolean areSameFirstImg = Objects.equals(imgOld, imgNew);
        // All three checks must hold; a change elsewhere in a course, such as its name, does not
        // trigger a rebind on its own.
        return areSameIdCategory && areSameCurrentShowed && areSameFirstImg;
    }

    @Override
    protected ItemRecycleCourseBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_recycle_course,
                parent,
                false, dataBindingComponent);
    }

    @Override
    public void onClick(Course course, Long categoryID) {
        // With no listener, taps forwarded from nested rows are dropped.
        if (listener != null) {
            listener.onClick(course, categoryID);
        }
    }

    @Override
    public void clickSeeAll(Long categoryID, String categoryTitle) {
        if (listener != null) {
            listener.clickSeeAll(categoryID, categoryTitle);
        }
    }

    public interface ListenerCategoryAdapter {
        void clickSeeAll(Long categoryID, String categoryTitle);

        void onClick(Course course, Long categoryID);
    }
}
