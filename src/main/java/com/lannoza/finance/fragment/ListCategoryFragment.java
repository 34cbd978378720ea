/*
 * Shows categories with their courses in a vertical list and sends a tapped course either to its
 * detail screen or to the enroll activity. The view model is shared through the parent fragment.
 * onCreateView asks it to refresh and observes two streams: the category list fills the adapter,
 * and the selected-course stream decides where to navigate. A course tap only posts analytics and
 * sets the course ID on the view model, and the course observer does the navigation. "See all"
 * goes straight to the course list for that category.
 */
package com.lannoza.finance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoza.finance.MainActivity;
import com.lannoza.finance.R;
import com.lannoza.finance.activity.EnrollActivity;
import com.lannoza.finance.adapter.CategoryAdapter;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.databinding.FragmentListCategoryBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ListCategoryViewModel;

import javax.inject.Inject;

public class ListCategoryFragment extends BaseFragment implements Injectable, CategoryAdapter.ListenerCategoryAdapter {

    /**
     * Created at the end of onCreateView, after the observers that call replace on it are
     * registered; LiveData delivers to this fragment's observers only once it is started, so the
     * field is set by then.
     */
    CategoryAdapter categoryAdapter;

    @Inject
    NavigationController mNav;

    /**
     * Wraps the same binding instance that the plain binding field holds.
     */
    AutoClearedValue<FragmentListCategoryBinding> databinding;

    ListCategoryViewModel listCategoryViewModel;

    FragmentListCategoryBinding binding;

    public ListCategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentListCategoryBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_category,
                container, false, dataBindingComponent);
        binding = viewBinding;
        this.databinding = new AutoClearedValue<>(this, viewBinding);

        // Scoped to the parent fragment, so this fragment shares the instance with the parent and
        // with any sibling that asks for it the same way.
        listCategoryViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ListCategoryViewModel.class);
        listCategoryViewModel.setRefreshCategory();

        // The observers use the fragment, not its view, as owner, so onCreateView can run again on
        // the same instance; removing old observers first keeps them from piling up and firing
        // twice.
        listCategoryViewModel.getLiveDataCategoryWithCourse().removeObservers(
                ListCategoryFragment.this);
        listCategoryViewModel.getLiveDataCategoryWithCourse().observe(
                ListCategoryFragment.this,
                categoryWithCourses -> {
                    categoryAdapter.replace(categoryWithCourses);
                });

        listCategoryViewModel.getLiveDataCourse().removeObservers(
                ListCategoryFragment.this);
        listCategoryViewModel.getLiveDataCourse().observe(
                ListCategoryFragment.this,
                course -> {
                    // Runs before the null check, so every emission, null included, sets the
                    // course ID to -1 before any navigation.
                    listCategoryViewModel.setCourseID(-1l);
                    if (course == null) {
                        return;
                    }
                    Long courseID = course.getId();
                    // An IsEnroll value of 1 opens the detail screen; any other value opens
                    // EnrollActivity with the course's folder, ID, image, waiting-list flag and
                    // title.
                    if (course.getIsEnroll() == 1) {
                        mNav.gotoCourseDetailFragment(courseID);
                        return;
                    }
                    String courseDataFolder = course.getData_folder();
                    String imageID = course.getImageID();
                    Intent intent = new Intent(getActivity(), EnrollActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("FOLDER_NAME", courseDataFolder);
                    bundle.putLong("COURSE_ID", courseID);
                    bundle.putString("IMAGE_ID", imageID);
                    bundle.putInt("IS_JOIN_WAITING_LIST", course.getIsJoiningList());
                    bundle.putString("COURSE_TITLE", course.getCourse_name());
                    intent.putExtras(bundle);
                    // Started from the activity, not the fragment, so the result comes back to the
                    // activity's onActivityResult with REQUEST_ENROLL rather than to this
                    // fragment.
                    getActivity().startActivityForResult(intent,
                            MainActivity.REQUEST_ENROLL);

                });

        categoryAdapter = new CategoryAdapter(dataBindingComponent, this);
        databinding.get().recyclerView.setAdapter(categoryAdapter);
        databinding.get().recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext()));
        databinding.get().recyclerView.setNestedScrollingEnabled(false);
        return databinding.get().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Posts two analytics events and then hands the ID to the view model; the course observer in
     * onCreateView turns that into navigation.
     */
    @Override
    public void onClick(Course course, Long categoryID) {
        Long idCourse = course.getId();
        UtilsAnalytic.getInstance().postHomeClickCourse(course.getData_folder(), categoryID);
        UtilsAnalytic.getInstance().postCLickCourse(course.getData_folder(), categoryID);
        listCategoryViewModel.setCourseID(idCourse);
    }

    @Override
    public void clickSeeAll(Long categoryID, String categoryName) {
        UtilsAnalytic.getInstance().postHomeClickSeeAll(categoryID);
        // The null first argument is the learning path ID, so the list opens for the category
        // alone.
        mNav.gotoListCourseFragment(null, categoryID, categoryName);
    }
}
