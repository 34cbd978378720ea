/*
 * Lists the courses of a learning path or of a category, depending on the ID it was created with.
 * Enrolled courses open their detail screen; any other course opens the enroll activity, and a
 * successful result from it also opens the detail screen. Arguments from newInstance are read in
 * onAttach. onCreateView builds the list and passes this fragment to the toolbar handling, which
 * can read the title through getTitle. onActivityCreated gets a fragment-scoped view model,
 * observes both course lists and the selected course, and then calls onRefresh to push the IDs. A
 * tap sets a "go to next course" flag before it sets the course ID, and processCourse navigates
 * only while that flag is set, then clears it.
 */
package com.lannoza.finance.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.lannoza.finance.adapter.CourseAdapter;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.databinding.FragmentRecycleBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ListCourseViewModel;

import javax.inject.Inject;

import widget.DividerItemDecoration;

public class ListCourseFragment extends BaseFragment implements Injectable, ITitle, CourseAdapter.Listener {

    /**
     * Bundle keys shared by newInstance and onAttach.
     */
    private static final String LEARNING_PATH_ID = "LEARNING_PATH_ID";
    private static final String CATEGORY_ID = "CATEGORY_ID";
    private static final String TITLE = "TITLE";

    CourseAdapter courseAdapter;

    private Long learning_path_id;
    private Long category_id;
    private String titleListCourse;
    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentRecycleBinding> databinding;

    ListCourseViewModel viewModel;

    FragmentRecycleBinding binding;

    public ListCourseFragment() {
    }

    /**
     * A null ID is left out of the bundle, and onAttach then reads it back as 0.
     */
    public static ListCourseFragment newInstance(Long learning_path_id, Long category_id, String title){
        Bundle args = new Bundle();
        if (learning_path_id != null) {
            args.putLong(LEARNING_PATH_ID, learning_path_id);
        }
        if (category_id != null) {
            args.putLong(CATEGORY_ID, category_id);
        }
        args.putString(TITLE, title);
        ListCourseFragment fragment = new ListCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arg = getArguments();
        // Bundle.getLong returns 0 for a missing key and is autoboxed, so after onAttach both IDs
        // are non-null and 0 means "not given".
        this.learning_path_id = arg.getLong(LEARNING_PATH_ID);
        this.category_id = arg.getLong(CATEGORY_ID);
        this.titleListCourse = arg.getString(TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentRecycleBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle,
                container, false, dataBindingComponent);
        binding = viewBinding;
        this.databinding = new AutoClearedValue<FragmentRecycleBinding>(this, viewBinding);
        courseAdapter = new CourseAdapter(dataBindingComponent, this);
        databinding.get().recyclerView.setAdapter(courseAdapter);
        databinding.get().recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext()));
        databinding.get().recyclerView.addItemDecoration(new DividerItemDecoration(
                getContext()));
        // Passes this fragment to the navigation controller's toolbar handling; getTitle supplies
        // the title from the arguments.
        mNav.managerToolBar(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, unlike the category and section screens, which share the
        // parent's view model.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListCourseViewModel.class);
        // Both course streams replace the same adapter, so whichever emits last decides what is
        // shown.
        viewModel.getLiveDataListCourseCategory().observe(this, courses -> {
            courseAdapter.replace(courses);
        });
        viewModel.getLiveDataListLearningPathCourse().observe(this, courses -> {
            courseAdapter.replace(courses);
        });
        // Only this stream is cleared before observing, so a repeat onActivityCreated on the same
        // instance does not add a second navigation observer.
        viewModel.getLiveDataCourse().removeObservers(this);
        viewModel.getLiveDataCourse().observe(this, course ->{
            processCourse(course);
        });
        // Called after the observers are registered so their results reach the adapter.
        onRefresh();
    }

    /**
     * Zero counts as absent. For example, a path of 5 with a category of 0 calls only
     * setLearningPathID(5); if both are non-zero, both setters run.
     */
    public void onRefresh() {
        if (learning_path_id != null && learning_path_id != 0l) {
            viewModel.setLearningPathID(this.learning_path_id);
        }

        if (category_id != null && category_id != 0l) {
            viewModel.setCategoryID(this.category_id);
        }
    }

    private void processCourse(Course course) {
        Long courseID = course.getId();
        // Navigates only after a tap set the flag; the flag is cleared on every call, so a repeat
        // delivery of the same course, as LiveData gives when an observer subscribes again, does
        // not navigate twice.
        if (viewModel.isGotoNextCourse()){
            if (course.getIsEnroll() == 1) {
                mNav.gotoCourseDetailFragment(courseID);
            } else {
                String courseDataFolder = course.getData_folder();
                String imageID= course.getImageID();
                Intent intent = new Intent(getActivity(), EnrollActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("FOLDER_NAME", courseDataFolder);
                bundle.putLong("COURSE_ID", courseID);
                bundle.putString("IMAGE_ID", imageID);
                bundle.putInt("IS_JOIN_WAITING_LIST", course.getIsJoiningList());
                bundle.putString("COURSE_TITLE", course.getCourse_name());
                intent.putExtras(bundle);
                // Started from the fragment, so the result returns to this fragment's
                // onActivityResult.
                startActivityForResult(intent,
                        MainActivity.REQUEST_ENROLL);
            }
        }
        viewModel.setGotoNextCourse(false);
    }
    @Override
    public String getTitle() {
        return titleListCourse;
    }

    @Override
    public void onClick(Course course) {
        Long idCourse = course.getId();
        // The flag is set before the course ID so that the course emitted for this ID is treated
        // as a navigation request by processCourse.
        viewModel.setGotoNextCourse(true);
        viewModel.setCourseID(idCourse);
        viewModel.postAnalytic(idCourse);
        // A non-zero path ID takes precedence for analytics; otherwise the category events are
        // posted, even when the category ID is 0.
        if (this.learning_path_id != null && this.learning_path_id != 0l) {
            UtilsAnalytic.getInstance().postPathClickCourse(course.getData_folder(), this.learning_path_id);
        } else if (category_id != null) {
            UtilsAnalytic.getInstance().postCategoryClickCourse(course.getData_folder(), this.category_id);
            UtilsAnalytic.getInstance().postCLickCourse(course.getData_folder(), this.category_id);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the enroll request navigates; a COURSE_ID missing from the extras
        // reads as 0.
        if (requestCode == MainActivity.REQUEST_ENROLL && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            Long idCourse = bundle.getLong("COURSE_ID");
            mNav.gotoCourseDetailFragment(idCourse);
        }
    }
}
