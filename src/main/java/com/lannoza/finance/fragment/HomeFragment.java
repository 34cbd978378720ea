package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentHomeBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.HomeViewModel;
import com.lannoza.finance.viewmodel.ListCategoryViewModel;

import javax.inject.Inject;

/**
 * The Home tab: the catalog's learning paths (LearningPathFragment) above its categories with
 * their courses (ListCategoryFragment). Both children take their view models from this
 * fragment's scope.
 */
public class HomeFragment extends BaseFragment implements Injectable, ITitle {
    private static final String TAG_LEARNING_PATH = "learning_path";
    private static final String TAG_CATEGORY = "category";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentHomeBinding> databinding;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home,
                container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, viewBinding);
        viewBinding.setLearningPathVisible(MainPreferences.getLearningPathVisible());

        // The children live as long as this fragment; a view rebuilt after a tab switch gets them
        // back in their containers.
        if (getChildFragmentManager().findFragmentByTag(TAG_CATEGORY) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.learningPathContainer, new LearningPathFragment(), TAG_LEARNING_PATH)
                    .add(R.id.categoryContainer, new ListCategoryFragment(), TAG_CATEGORY)
                    .commitAllowingStateLoss();
        }
        mNav.managerToolBar(this);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The learning paths are read again each time this view is built.
        HomeViewModel homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        homeViewModel.reload();
        // The categories are read again once a course icon arrives, so their rows show it.
        ListCategoryViewModel listCategoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(ListCategoryViewModel.class);
        homeViewModel.getLiveDataCategoryReload().observe(getViewLifecycleOwner(), category -> listCategoryViewModel.setRefreshCategory());
    }

    @Override
    public String getTitle() {
        return getString(R.string.app_name);
    }
}
