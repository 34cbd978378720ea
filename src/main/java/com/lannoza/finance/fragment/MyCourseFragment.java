/*
 * Shows the user's enrolled courses in a vertical list. onCreateView inflates a shared recycler
 * layout and attaches a ListCourseAdapter that reports taps back to this fragment.
 * onActivityCreated then observes the view model's enrolled-course data and replaces the adapter
 * contents on each emission. A tapped course id is passed to the navigation controller to open its
 * detail screen.
 */
package com.lannoza.finance.fragment;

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
import com.lannoza.finance.adapter.ListCourseAdapter;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentRecycleBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.MyCourseViewModel;

import javax.inject.Inject;

import widget.DividerItemDecoration;

public class MyCourseFragment extends BaseFragment implements Injectable, ITitle, ListCourseAdapter.Listener {

    @Inject
    NavigationController mNav;

    FragmentRecycleBinding binding;

    AutoClearedValue<FragmentRecycleBinding> databinding;

    ListCourseAdapter adapter;

    MyCourseViewModel viewModel;

    boolean firstTime = true;


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentRecycleBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_recycle, container, false, dataBindingComponent);
        binding = dataBinding;
        databinding = new AutoClearedValue<>(this, dataBinding);
        // The fragment itself is the adapter's click listener, so course taps arrive at onClick
        // below.
        adapter = new ListCourseAdapter(this, dataBindingComponent);
        databinding.get().recyclerView.setAdapter(adapter);
        databinding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        databinding.get().recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // Passes this fragment as the ITitle whose getTitle supplies the toolbar text.
        mNav.managerToolBar(this);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter already exists at this point because onCreateView runs first, and the
        // observer below calls adapter.replace on it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyCourseViewModel.class);
        // Scoped to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not stacked when the view is recreated. Each emission replaces the whole list.
        viewModel.getListEnrolledCourse().observe(getViewLifecycleOwner(), resource -> adapter.replace(resource));
    }


    @Override
    public String getTitle() {
        // The title comes from the tab_screener_builder string resource.
        return getString(R.string.tab_screener_builder);
    }

    @Override
    public void onClick(Long courseID) {

        // The id arrives unchanged from the adapter's listener callback.
        mNav.gotoCourseDetailFragment(courseID);
    }
}
