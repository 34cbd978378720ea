/*
 * Lists the catalog courses that the view model returns as not yet available, with a divider
 * between rows. A tapped row starts EnrollActivity with that course's details. The list shows
 * LOADING from onCreateView until the first result. A null or empty result also asks the
 * navigation controller to remove this tab.
 */
package com.lannoza.finance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoza.finance.R;
import com.lannoza.finance.activity.EnrollActivity;
import com.lannoza.finance.adapter.NewCourseAdapter;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentNewCourseBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.NewCourseViewModel;

import javax.inject.Inject;

import widget.DividerItemDecoration;

/**
 * The optional tab 2: the courses of the catalog that are not available yet. A row opens the
 * course's preview, where the user can join its waiting list. When no such course is left, the
 * tab is removed.
 */
public class NewCourseFragment extends BaseFragment implements Injectable, ITitle, NewCourseAdapter.Listener {

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentNewCourseBinding> databinding;

    NewCourseAdapter adapter;

    NewCourseViewModel viewModel;

    /**
     * The fragment framework requires a public no-argument constructor to recreate the fragment.
     */
    public NewCourseFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentNewCourseBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_course,
                container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, dataBinding);
        adapter = new NewCourseAdapter(dataBindingComponent, this);
        dataBinding.recyclerView.setAdapter(adapter);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // Set here, before any data exists; the observer switches it to SUCCESS.
        dataBinding.setStatus(Status.LOADING);
        mNav.managerToolBar(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewCourseViewModel.class);
        // Removes any observer this fragment already has on the list before adding one, so a
        // result is handled once.
        viewModel.getListNewCourse().removeObservers(this);
        viewModel.getListNewCourse().observe(this, courses -> {
            // The adapter receives the result before the empty check, even when it is null or
            // empty.
            adapter.replace(courses);
            // Only the status update is guarded against an empty binding holder; the adapter call
            // above does not use the binding.
            if (databinding.get() != null) {
                databinding.get().setStatus(Status.SUCCESS);
            }
            // Null counts as empty, and either one removes the tab.
            if (courses == null || courses.isEmpty()) {
                mNav.removeNewCourseTab();
            }
        });
    }

    @Override
    public String getTitle() {
        return getString(R.string.tab_new_course);
    }

    /**
     * Opens the course's preview, which offers its waiting list.
     */
    @Override
    public void onClick(Course course) {
        Intent intent = new Intent(getActivity(), EnrollActivity.class);
        Bundle bundle = new Bundle();
        // These string keys are what EnrollActivity receives, so renaming one here means renaming
        // it where the extras are read.
        bundle.putString("FOLDER_NAME", course.getData_folder());
        bundle.putLong("COURSE_ID", course.getId());
        bundle.putString("IMAGE_ID", course.getImageID());
        // The waiting-list state is sent as an int so the preview can show whether the user has
        // already joined.
        bundle.putInt("IS_JOIN_WAITING_LIST", course.getIsJoiningList());
        bundle.putString("COURSE_TITLE", course.getCourse_name());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
