/*
 * Shows a horizontal row of learning paths inside HomeFragment, fed by the parent's HomeViewModel.
 * HomeFragment's reload fills that model each time its view is built. The row title comes from
 * MainPreferences. A tap records an analytics event with the path id and opens the course list for
 * that path. It must be hosted as a child fragment, because the view model is looked up on
 * getParentFragment().
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoza.finance.R;
import com.lannoza.finance.adapter.LearningPathAdapter;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.databinding.FragmentLearningPathBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.LearningPath;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.HomeViewModel;

import javax.inject.Inject;

/**
 * The Home tab's row of learning paths under the catalog's title for them. A path opens the list
 * of its courses. The view model is the parent's (HomeFragment).
 */
public class LearningPathFragment extends BaseFragment implements Injectable, LearningPathAdapter.Listener {

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentLearningPathBinding> databinding;

    LearningPathAdapter learningPathAdapter;

    public LearningPathFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLearningPathBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_learning_path,
                container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, viewBinding);
        viewBinding.setTitle(MainPreferences.getLearningPathTitle());

        learningPathAdapter = new LearningPathAdapter(dataBindingComponent, this);
        viewBinding.recyclerView.setAdapter(learningPathAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The row takes no part in nested scrolling with its enclosing layout.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);

        // Using the parent's scope makes this the same HomeViewModel instance HomeFragment
        // reloads.
        HomeViewModel homeViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(HomeViewModel.class);
        homeViewModel.getLiveDataLearningPaths().removeObservers(getViewLifecycleOwner());
        // Every emission replaces all the paths in the adapter.
        homeViewModel.getLiveDataLearningPaths().observe(getViewLifecycleOwner(), learningPaths -> learningPathAdapter.replace(learningPaths));
        return viewBinding.getRoot();
    }

    @Override
    public void onClick(LearningPath learningPath) {
        // The event is posted before navigating, with the same path id.
        UtilsAnalytic.getInstance().postHomeClickPath(learningPath.getId());
        // The second argument is passed as null, and the path title goes to the course list.
        mNav.gotoListCourseFragment(learningPath.getId(), null, learningPath.getTitle());
    }
}
