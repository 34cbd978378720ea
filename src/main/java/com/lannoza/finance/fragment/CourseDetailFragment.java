package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.config.Config;
import com.lannoza.finance.databinding.FragmentCourseDetailBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.SectionImage;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.utils.Utils;
import com.lannoza.finance.viewmodel.CourseDetailViewModel;
import com.lannoza.finance.viewmodel.ListSectionViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A course's screen: its pages as tabs over a pager, the syllabus (ListSectionFragment) first,
 * then the practice tests (TopicFragment), the exam (ExamStartFragment), the review by question
 * type (ReviewCourseFragment) and the flash cards (ListFlashCardTopicFragment), each a child
 * given the course's arguments. Opening it marks the course enrolled; the syllabus downloads the
 * course's textbook on its first opening. The menu starts or continues the next section, lists
 * the highlights and restarts the course.
 */
public class CourseDetailFragment extends BaseFragment implements Injectable, ITitle {
    private static final String COURSE_ID = "course_id";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentCourseDetailBinding> binding;
    CourseDetailViewModel viewModel;
    ListSectionViewModel listSectionViewModel;
    Long courseID;
    Course course;
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    public static CourseDetailFragment newInstance(Long courseID) {
        CourseDetailFragment fragment = new CourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(COURSE_ID, courseID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseID = getArguments().getLong(COURSE_ID);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCourseDetailBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_detail, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        dataBinding.setStatus(Status.LOADING);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseDetailViewModel.class);
        // The syllabus tab takes its view model from this screen, so the menu reads its lists.
        listSectionViewModel = ViewModelProviders.of(this, viewModelFactory).get(ListSectionViewModel.class);
        viewModel.setCourseDataAllowAccess(courseID);
        viewModel.getLiveDataCourse().observe(this, data -> {
            if (data == null) return;
            course = data;
            if (fragmentList.isEmpty()) {
                setUpTabs(data);
            }
            if (mNav.getmActivity().getTopFragment() == this) {
                mNav.managerToolBar(this);
            }
            binding.get().setStatus(Status.SUCCESS);
            getActivity().invalidateOptionsMenu();
        });
        viewModel.setCourseID(courseID);
    }

    private void setUpTabs(Course course) {
        String folder = course.getData_folder();
        String color = String.format("#%08x", ContextCompat.getColor(getContext(), R.color.colorPrimary));
        addTab(R.string.course_tab_textbook, ListSectionFragment.newInstance(course.getCourse_name(), courseID, folder, color));
        addTab(R.string.course_tab_practice, TopicFragment.newInstance(courseID, course.getCourse_name(), folder));
        addTab(R.string.course_tab_exam, ExamStartFragment.newInstance(course.getCourse_name(), courseID, folder));
        addTab(R.string.course_tab_review, ReviewCourseFragment.newInstance(courseID, folder));
        addTab(R.string.course_tab_flash_card, ListFlashCardTopicFragment.newInstance(courseID));
        FragmentCourseDetailBinding dataBinding = binding.get();
        // Every tab stays alive, so the syllabus can be refreshed and rewarded from any tab.
        dataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        dataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        dataBinding.tabs.setViewPager(dataBinding.viewPager);
    }

    private void addTab(int title, Fragment fragment) {
        titleList.add(getString(title));
        fragmentList.add(fragment);
    }

    public ListSectionFragment getListSectionFragment() {
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof ListSectionFragment) {
                return (ListSectionFragment) fragment;
            }
        }
        return null;
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    /**
     * The course as last read (null until it arrives).
     */
    public Course getCourse() {
        return course;
    }

    /**
     * Back on this screen: the course is read again, so the start item follows its progress.
     */
    public void handleUpdateStartButton() {
        viewModel.setCourseID(courseID);
    }

    /**
     * Back on this screen after answering questions of a section (MainPreferences'
     * enableAnswerSection, set by OverviewQuestionFragment): asks for a rating in the store, once
     * per such visit.
     */
    public void showRateApp() {
        if (!MainPreferences.getEnableAnswerSection()) return;
        MainPreferences.setEnableAnswerSection(false);
        AlertUtils.getInstance().showCustomAlertConfirm(getContext(), getString(R.string.rate_title),
                getString(R.string.rate_message), pos -> {
                    if (pos == 1) {
                        Utils.redirect(Config.RATE_US_LINK);
                    }
                });
    }

    /**
     * The section to study next: the first open one not finished, else the last open one.
     */
    private Section getNextSection() {
        List<SectionImage> sections = listSectionViewModel.getCurrentListSectionImages();
        Section next = null;
        if (sections == null) return null;
        for (SectionImage sectionImage : sections) {
            if (sectionImage == null || sectionImage.getSection().getIsEnable() == 0) continue;
            next = sectionImage.getSection();
            Double progress = next.getProgress();
            if (progress == null || !(progress >= 1)) break;
        }
        return next;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_course_detail, menu);
    }

    /**
     * The items show only while this screen is on top (screens pushed over it are added, so its
     * menu would stay).
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        boolean isTop = mNav.getmActivity().getTopFragment() == this && course != null;
        menu.findItem(R.id.menu_start_course).setVisible(isTop)
                .setTitle(course != null && course.getProgressValue() > 0 ? R.string.course_continue : R.string.course_start);
        menu.findItem(R.id.menu_highlight).setVisible(isTop);
        menu.findItem(R.id.menu_restart_course).setVisible(isTop);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_start_course) {
            Section section = getNextSection();
            if (section != null) {
                mNav.gotoOverviewQuestionFragment(section.getId(), section.getTitle(), course.getData_folder());
            }
            return true;
        }
        if (id == R.id.menu_highlight) {
            ListSectionFragment listSectionFragment = getListSectionFragment();
            if (listSectionFragment != null) {
                listSectionFragment.gotoHighlightTexts();
            }
            return true;
        }
        if (id == R.id.menu_restart_course) {
            AlertUtils.getInstance().showCustomAlertConfirm(getContext(), getString(R.string.course_restart),
                    getString(R.string.course_restart_message), pos -> {
                        if (pos == 1) {
                            viewModel.restartCourse(courseID).observe(this, done -> {
                                handleUpdateStartButton();
                                AlertUtils.getInstance().customToast(getContext(), getString(R.string.course_restarted), Toast.LENGTH_SHORT).show();
                            });
                        }
                    });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTitle() {
        return course == null ? null : course.getCourse_name();
    }
}
