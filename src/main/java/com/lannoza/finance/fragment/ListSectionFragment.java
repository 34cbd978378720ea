/*
 * Shows a course's sections as rows of three images plus a quiz, and handles taps on sections,
 * shortcuts, quizzes, certificates and the premium entry. Arguments from newInstance are read in
 * onAttach. onActivityCreated asks the parent-scoped view model to prepare the course data and,
 * when that reports 1, sets the course ID. The section-image and quiz observers each store their
 * list in the view model and call mergeData, which builds rows only when both lists are present. A
 * locked section can be unlocked through a rewarded ad: the section is parked in the view model's
 * sectionUnlock, and onReward later opens it and clears the field.
 */
package com.lannoza.finance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lannoza.finance.adapter.SectionAdapter;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.config.Config;
import com.lannoza.finance.databinding.FragmentRecycleBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.Section;
import com.lannoza.finance.entity.SectionGroup;
import com.lannoza.finance.entity.SectionImage;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ListSectionViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * * Use the [ListSectionFragment.newInstance] factory method to
 * * create an instance of this fragment.
 **/
public class ListSectionFragment extends BaseFragment implements Injectable, SectionAdapter.OnSectionClick {

    /**
     * Bundle keys shared by newInstance and onAttach.
     */
    private static final String STATE_NAME = "state_name";
    private static final String COURSE_ID = "course_id";
    private static final String FOLDER_NAME = "folder_name";
    private static final String STATE_COLOR = "state_color";

    private String stateName;
    Long courseID;
    private String folderName;
    /**
     * Applied to every section image in mergeData.
     */
    private String stateColor;

    SectionAdapter sectionAdapter;
    @Inject
    NavigationController mNav;

    ListSectionViewModel mViewModel;

    public ListSectionFragment() {
    }

    public static ListSectionFragment newInstance(String stateName, Long courseID, String folderName, String stateColor) {
        ListSectionFragment fragment = new ListSectionFragment();
        Bundle args = new Bundle();
        args.putString(STATE_NAME, stateName);
        // courseID is unboxed here, so it must be non-null.
        args.putLong(COURSE_ID, courseID);
        args.putString(FOLDER_NAME, folderName);
        args.putString(STATE_COLOR, stateColor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arg = getArguments();
        stateName = arg.getString(STATE_NAME);
        // A missing key reads as 0.
        courseID = arg.getLong(COURSE_ID);
        folderName = arg.getString(FOLDER_NAME);
        stateColor = arg.getString(STATE_COLOR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentRecycleBinding fragmentRecycleBinding = createDataBinding(inflater, container);
        // Kept in the inherited AutoClearedValue; the timers and mergeData read it later and may
        // find the view gone.
        this.binding = new AutoClearedValue<FragmentRecycleBinding>(this, fragmentRecycleBinding);
        sectionAdapter = new SectionAdapter(dataBindingComponent, this);
        fragmentRecycleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(
                getActivity()));

        fragmentRecycleBinding.recyclerView.setAdapter(sectionAdapter);
        // Lets this fragment add items to the options menu.
        setHasOptionsMenu(true);
        return fragmentRecycleBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ListSectionViewModel.class);
        // Shows the loading state until the preparation below reports back.
        binding.get().setStatus(Status.LOADING);
        mViewModel.prepareDataCourse(courseID, folderName).observe(ListSectionFragment.this, integer -> {
            // Only 1 counts as ready, and only then is the course ID set on the view model; any
            // other value falls through to the delayed reset below.
            if (integer == 1) {
                binding.get().setStatus(Status.SUCCESS);
                mViewModel.setCourseID(courseID);
                return;
            }
            // The timer is built on the UI thread so that its callbacks also run there.
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // onFinish fires after 2000 ms; onTick does nothing. Once the view is gone
                    // onFinish changes nothing.
                    new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (binding.get() != null) {
                                binding.get().setStatus(Status.LOADING);
                            }
                        }
                    }.start();
                }
            });

        });


        //Get list section
        mViewModel.getLiveDataSectionImage().removeObservers(ListSectionFragment.this);
        mViewModel.getLiveDataSectionImage().observe(ListSectionFragment.this, sectionImages -> {
            // Stored in the view model so that mergeData can pair it with whichever quiz list
            // arrived last.
            mViewModel.setCurrentListSectionImages(sectionImages);
            mergeData();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Sets SUCCESS one second later if the view still exists, even when mergeData
                    // skipped building rows because the quizzes are missing.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (binding.get() != null) {
                                binding.get().setStatus(Status.SUCCESS);
                            }
                        }
                    }.start();

                }
            });
        });

        //Get list quiz
        mViewModel.getLiveDataQuiz().removeObservers(ListSectionFragment.this);
        mViewModel.getLiveDataQuiz().observe(ListSectionFragment.this, quizs -> {
            // Either stream arriving first leaves mergeData waiting until the other list is also
            // present.
            mViewModel.setCurrentListQuizs(quizs);
            mergeData();
        });
    }

    /**
     * Builds rows of three section images plus one quiz each, then a final row holding only the
     * last quiz. For example, 7 images and 4 quizzes give 7 padded to 9, rows with quizzes 0 to 2,
     * and a trailing row with quiz 3. With 7 images and 2 quizzes, row 2 has no quiz, and the
     * trailing row repeats quiz 1.
     */
    public void mergeData() {
        List<SectionImage> lst = mViewModel.getCurrentListSectionImages();
        List<Quiz> lstQuiz = mViewModel.getCurrentListQuizs();
        // Rows are rebuilt only when both lists exist and the activity's top fragment is a
        // CourseDetailFragment; otherwise the adapter keeps its current rows.
        if (lst != null && lstQuiz != null && mNav.getmActivity().getTopFragment() instanceof CourseDetailFragment) {
            for (int i = 0; i < lst.size(); i++) {
                try {
                    // A failure on one item, such as a null padding entry from an earlier call, is
                    // ignored so that the remaining items still get the color.
                    lst.get(i).setColor(stateColor);
                } catch (Exception ex) {
                }
            }
            // Pads the returned list in place with nulls until its size is a multiple of three;
            // for example, 7 becomes 9, so rows never index past the end.
            while (lst.size() % 3 != 0) {
                lst.add(null);
            }
            List<SectionGroup> lstSectionGroup = new ArrayList<>();
            int indexQuiz = 0;
            for (int i = 0; i < lst.size() / 3; i++) {
                try {
                    SectionGroup sectionGroup = new SectionGroup();
                    sectionGroup.sectionImage1 = lst.get(i * 3);
                    sectionGroup.sectionImage2 = lst.get(i * 3 + 1);
                    sectionGroup.sectionImage3 = lst.get(i * 3 + 2);
                    sectionGroup.quiz = indexQuiz < lstQuiz.size() ? lstQuiz.get(indexQuiz) : null;
                    // Advances even when no quiz was left, so later rows keep getting null.
                    indexQuiz++;
                    lstSectionGroup.add(sectionGroup);
                } catch (Exception ex) {
                }
            }

            SectionGroup sectionGroup = new SectionGroup();
            sectionGroup.sectionImage1 = null;
            sectionGroup.sectionImage2 = null;
            sectionGroup.sectionImage3 = null;
            try {
                // With an empty quiz list, get(-1) throws and the trailing quiz-only row is
                // skipped.
                sectionGroup.quiz = lstQuiz.get(lstQuiz.size() - 1);
                lstSectionGroup.add(sectionGroup);
            } catch (Exception ex) {
            }

            sectionAdapter.replace(lstSectionGroup);
            try {
                // Swallows the failure when the view has already been cleared.
                binding.get().setStatus(Status.SUCCESS);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onSectionClick(Section section) {
        // An IsEnable value of 1 opens the section; anything else offers a rewarded ad.
        if (section.getIsEnable() == 1) {
            UtilsAnalytic.getInstance().postListClickSection(folderName);
            mNav.gotoOverviewQuestionFragment(section.getId(), section.getTitle(), folderName);
        } else {
            UtilsAnalytic.getInstance().postListClickLocked(folderName);
            AlertUtils.getInstance().showAlertViewVideoAds(getActivity(), new AlertUtils.AlertListener() {
                @Override
                public void onButtonClick(int index) {
                    // Only button index 0 starts the ad; other choices do nothing.
                    if (index == 0) {
                        // Parked before the ad is shown so that onReward can find the section once
                        // the reward arrives.
                        mViewModel.sectionUnlock = section;
                        RewardedAd rewardedVideoAd = mNav.getmActivity().mRewardedVideoAd;
                        if (rewardedVideoAd != null) {
                            rewardedVideoAd.show(mNav.getmActivity(), new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    mNav.getmActivity().onRewardedVideoCompleted();
                                }
                            });
                        } else {
                            AlertUtils.getInstance().customToast(getContext(),
                                    "Failed to load ads. Please check your internet connection",
                                    Toast.LENGTH_SHORT).show();
                        }
                        // Runs whether or not an ad was shown, so another ad is requested after
                        // each attempt.
                        mNav.getmActivity().loadRewardedVideoAd();
                    }
                }
            });
        }
    }

    @Override
    public void onShortcutClick(Long sectionID) {
        mNav.gotoShortcutFragment(sectionID, courseID);
        UtilsAnalytic.getInstance().postListClickShortcut(folderName);
        // The counts come from Config, so the message follows whatever thresholds are configured
        // there.
        AlertUtils.getInstance().customToast(getActivity(),
                "Answer correctly " + Config.getCountQuestionAllow() +
                        " out of " + Config.getCountQuestionShortCut() +
                        " questions to unlock the previous sections",
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onQuizClick(Quiz quiz) {
        // Type 1 opens the quiz test directly; any other type opens the final exam only if taking
        // the test is enabled, and otherwise shows a toast.
        if (quiz.getType() == 1) {
            mNav.gotoShortcutFragmentQuizTest(quiz);
            UtilsAnalytic.getInstance().postListClickQuiz(folderName);
        } else {
            if (quiz.getIs_enable_take_a_test() != 0) {
                mNav.gotoShortcutFinalExams(quiz);
            } else {
                AlertUtils.getInstance().
                        customToast(getContext(), "Unlock the previous sections to unlock this one",
                                Toast.LENGTH_LONG)
                        .show();
            }
        }
        // Checked separately, so a type-2 tap posts this event even when the exam was locked and
        // only the toast was shown.
        if (quiz.getType() == 2) {
            UtilsAnalytic.getInstance().postListClickFinal(folderName);
        }
    }

    @Override
    public void onCertificateClick(Quiz quiz) {
        UtilsAnalytic.getInstance().postListClickCertificate(folderName);
        // Any non-zero value unlocks the certificate screen.
        if (quiz.getIs_enable_certificate() != 0) {
            mNav.gotoSharedFragment();
        } else {
            AlertUtils.getInstance().customToast(getContext(),
                    "Pass the Final exam to unlock the Certificate", Toast.LENGTH_LONG)
                    .show();
        }
    }

    public void onBackToListSection() {
        // Any exception from rebuilding the rows is swallowed, so returning to the list never
        // fails on it.
        try {
            onUpdateData();
        } catch (Exception ex) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onUpdateData() {
        // Rebuilds the rows from the lists already stored in the view model without fetching new
        // data.
        mergeData();
    }

    public void gotoHighlightTexts() {
        // Lists the highlighted texts for this course.
        mNav.gotoListHighligh(courseID);
    }

    public void onReward() {
        Section section = mViewModel.sectionUnlock;
        if (section != null) {
            mNav.gotoOverviewQuestionFragment(section.getId(), section.getTitle(), folderName);
            // Cleared after navigating so that a second reward does not open the same section
            // again.
            mViewModel.sectionUnlock = null;
        }
    }

    @Override
    public void onPremiumClick() {
        mNav.gotoPremiumFragment();
    }
}
