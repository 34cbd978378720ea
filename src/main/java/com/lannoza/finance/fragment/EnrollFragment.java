/*
 * Passes the course's folder, id and image id to the activity-scoped EnrollViewModel and redraws
 * from three of its live data: the course, its info and its picture. The course sets isAvailable
 * and may raise isJoinWaitingList. onClickButton reads both fields to choose between enrolling and
 * joining the waiting list.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.activity.EnrollActivity;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.databinding.FragmentEnrollBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.EnrollViewModel;

/**
 * The lower part of the course preview: what the course asks of the learner and one button. An
 * available course is enrolled in, which closes the preview with the course as its result. A
 * course not available yet offers its waiting list instead; the button is disabled once joined.
 */
public class EnrollFragment extends BaseFragment implements Injectable {

    /**
     * Argument keys; the waiting-list value is 1 once the learner has joined.
     */
    private static final String FOLDER_NAME = "FOLDER_NAME";
    private static final String COURSE_ID = "COURSE_ID";
    private static final String IMAGE_ID = "IMAGE_ID";
    private static final String IS_JOIN_WAITING_LIST = "IS_JOIN_WAITING_LIST";

    /**
     * Cleared with the view, so every callback checks get() for null before drawing.
     */
    AutoClearedValue<FragmentEnrollBinding> databinding;

    EnrollViewModel viewModel;

    private String folderName;
    private Long courseID;
    private String imageID;
    /**
     * 1 means joined and any other value means not joined; it is only ever raised to 1 here, never
     * cleared.
     */
    private int isJoinWaitingList;
    /**
     * Starts false and is set only from the course read, so clicks before that take the
     * waiting-list branch.
     */
    private boolean isAvailable;

    /**
     * The framework re-creates fragments through this no-argument constructor; all state travels
     * in the arguments.
     */
    public EnrollFragment() {
    }

    public static EnrollFragment newInstance(String folderName, Long courseID, String imageID, int isJoinWaitingList) {
        Bundle args = new Bundle();
        args.putString(FOLDER_NAME, folderName);
        // putLong takes a primitive, so courseID must not be null.
        args.putLong(COURSE_ID, courseID);
        args.putString(IMAGE_ID, imageID);
        args.putInt(IS_JOIN_WAITING_LIST, isJoinWaitingList);
        EnrollFragment fragment = new EnrollFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        folderName = args.getString(FOLDER_NAME);
        courseID = args.getLong(COURSE_ID);
        imageID = args.getString(IMAGE_ID);
        isJoinWaitingList = args.getInt(IS_JOIN_WAITING_LIST);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentEnrollBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_enroll,
                container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, dataBinding);
        // The button stays hidden until the course is read.
        dataBinding.setStatus(Status.LOADING);
        // Draws the state before the course arrives: an argument of 1 disables the button at once.
        dataBinding.setIsDisable(isJoinWaitingList == 1);
        dataBinding.btnEnroll.setOnClickListener(view -> onClickButton());
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shared with EnrollActivity, which shows the picture and the course info.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(EnrollViewModel.class);
        // The view model lives as long as the activity, so observers left by an earlier
        // onActivityCreated on this owner are dropped first to avoid doubled callbacks.
        viewModel.getLiveDataCourse().removeObservers(this);
        viewModel.getLiveDataCourse().observe(this, course -> {
            if (course == null || databinding.get() == null) {
                return;
            }
            isAvailable = course.getIsAvailable() == 1;
            // For example, isAvailable 0 with isJoiningList 1 makes isDisable true. An available
            // course is never disabled, whatever the flag says.
            if (course.getIsJoiningList() == 1) {
                isJoinWaitingList = 1;
            }
            databinding.get().setIsAvailable(isAvailable);
            databinding.get().setIsDisable(!isAvailable && isJoinWaitingList == 1);
            databinding.get().setStatus(Status.SUCCESS);
        });
        viewModel.getLiveDataCourseInfo().removeObservers(this);
        viewModel.getLiveDataCourseInfo().observe(this, courseInfo -> {
            if (databinding.get() == null) {
                return;
            }
            databinding.get().setName(courseInfo.getName());
            databinding.get().setShortDescription(courseInfo.getShort_desc());
            databinding.get().setRequirement(courseInfo.getRequirement());
        });
        viewModel.getGetImageLiveData().removeObservers(this);
        viewModel.getGetImageLiveData().observe(this, bytes -> {
            if (databinding.get() != null) {
                databinding.get().setImage(bytes);
            }
        });
        // Starts the reads for this course; the three observers above receive the results.
        viewModel.setCourse(folderName, courseID, imageID);
    }

    private void onClickButton() {
        if (isAvailable) {
            viewModel.enrollCourse(courseID, folderName).observe(this, enrolled -> {
                // Only a true result in an EnrollActivity host goes on; null or false leaves the
                // preview open.
                if (enrolled != null && enrolled && getActivity() instanceof EnrollActivity) {
                    ((EnrollActivity) getActivity()).enrollCourse();
                }
            });
        } else if (isJoinWaitingList != 1) {
            // The flag and the disabled state are set before the result arrives and kept whatever
            // it is, so a second tap matches neither branch.
            isJoinWaitingList = 1;
            databinding.get().setIsDisable(true);
            viewModel.joinWaitingList(courseID, folderName).observe(this, joined -> {
                if (joined != null && joined && getActivity() != null) {
                    AlertUtils.getInstance().customToast(getActivity(), getString(R.string.enroll_joined_waiting_list), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
