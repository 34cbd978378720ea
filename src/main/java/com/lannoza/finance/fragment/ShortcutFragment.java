/*
 * Runs a step-by-step question screen in one of three modes (single section, section-range quiz,
 * course final test), chosen by the factory method and read back from the arguments in onAttach.
 * onActivityCreated passes the mode's ids to ShortcutViewModel and observes its question list,
 * building one Step per question for the horizontal header strip while the ViewPager shows the
 * questions themselves. When the view model reports a judged answer, showSnackbar marks the step,
 * gives sound or vibration feedback and shows a bottom sheet that advances the pager; page changes
 * keep step selection, answer permission and the right-swipe setting in line. After the last
 * question handleUnlock counts correct steps, reports the score by mode and navigates back.
 */
package com.lannoza.finance.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lannoza.finance.R;
import com.lannoza.finance.adapter.QuestionAdapter;
import com.lannoza.finance.adapter.StepAdapter;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.config.Config;
import com.lannoza.finance.databinding.FragmentShortcutBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Step;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.ShortcutViewModel;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShortcutFragment extends BaseFragment implements Injectable, ITitle {

    /**
     * Bundle keys under which the three factory methods store their arguments; onAttach reads
     * every one of them back whatever the mode.
     */
    private final static String SECTION_ID = "section_id";
    private final static String SECTION_FROM = "section_from";
    private final static String SECTION_TO = "section_to";

    private final static String TYPE = "Type";
    private final static String QUIZ_ID = "quiz_id";
    private final static String COURSE_ID = "course_id";
    /**
     * Mode values stored under TYPE; onActivityCreated and handleUnlock branch on them, and 0 is
     * also what Bundle.getInt returns when TYPE is missing.
     */
    public static final int SHORT_CUT = 0;
    public static final int QUIZ = 1;
    public static final int FINAL_TEST = 2;

    /**
     * Filled in onAttach; keys a mode did not store read back as 0, not null, because
     * Bundle.getLong defaults to 0.
     */
    private Long section_id;
    public Long sectionFrom;
    public Long sectionTo;
    public Long quizID;
    public Long courseID;
    int type;
    @Inject
    NavigationController mNav;
    ShortcutViewModel viewModel;
    TextSizeManagerViewModel textSizeManagerViewModel;
    MediaPlayer mediaPlayer;
    AutoClearedValue<FragmentShortcutBinding> binding;
    FragmentShortcutBinding dataBinding;
    QuestionAdapter adapter;
    StepAdapter stepAdapter;
    /**
     * One Step per question, index-aligned with the pages in adapter; its selected flag and answer
     * state (0 before an answer, then 1 right or -1 wrong) drive the header strip, the swipe
     * setting and the final score.
     */
    List<Step> listSteps = new ArrayList<>();

    /**
     * Shortcut mode for a single section; putLong unboxes id and courseID, so both must be
     * non-null.
     */
    public static ShortcutFragment newInstance(Long id, Long courseID) {
        ShortcutFragment fragment = new ShortcutFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(SECTION_ID, id);
        bundle.putInt(TYPE, SHORT_CUT);
        bundle.putLong(COURSE_ID, courseID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Quiz mode over a section range; all four Long arguments are unboxed into the Bundle and must
     * be non-null.
     */
    public static ShortcutFragment newInstanceQuiz(Long quizID, Long sectionFrom, Long sectionTo,
                                                 Long courseID) {
        ShortcutFragment fragment = new ShortcutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, QUIZ);
        bundle.putLong(SECTION_FROM, sectionFrom);
        bundle.putLong(SECTION_TO, sectionTo);
        bundle.putLong(QUIZ_ID, quizID);
        bundle.putLong(COURSE_ID, courseID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Final-test mode; only course and quiz ids are stored, so the section fields later read as 0.
     */
    public static ShortcutFragment newInstanceFinalTest(Long courseID, Long quizID) {
        ShortcutFragment fragment = new ShortcutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, FINAL_TEST);
        bundle.putLong(COURSE_ID, courseID);
        bundle.putLong(QUIZ_ID, quizID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments the null Bundle throws, the exception is swallowed and every id stays
        // null with type left at 0, which is SHORT_CUT.
        try {
            section_id = bundle.getLong(SECTION_ID);
            type = bundle.getInt(TYPE);
            sectionFrom = bundle.getLong(SECTION_FROM);
            sectionTo = bundle.getLong(SECTION_TO);
            courseID = bundle.getLong(COURSE_ID);
            quizID = bundle.getLong(QUIZ_ID);
        } catch (Exception ignored) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shortcut, container,
                false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Prepared here; playAudio replaces it on each correct answer and onDestroyView releases
        // whichever instance is current.
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.correct);
        adapter = new QuestionAdapter(getChildFragmentManager());
        stepAdapter = new StepAdapter(dataBindingComponent);
        RecyclerView recycleHeader = binding.get().recycleHeader;
        recycleHeader.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycleHeader.setAdapter(stepAdapter);
        // The pager starts with allowSwipeRight(false); onPageSelected turns it back on only for a
        // page whose step already has an answer.
        binding.get().viewPager.allowSwipeRight(false);
        binding.get().viewPager.setAdapter(adapter);
        binding.get().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for user swipes and for the setCurrentItem calls in the dialog handlers;
                // position indexes listSteps directly, relying on the pager and the steps being
                // built from the same question list.
                for (int k = 0; k < listSteps.size(); k++) {
                    listSteps.get(k).setSelected(false);
                }
                adapter.setCurrentPosition(position);
                Step step = listSteps.get(position);
                step.setSelected(true);

                // An unanswered step (state 0) reopens answering; revisiting an answered page
                // keeps answers locked.
                if (step.getIsTrueAnswer() == 0) {
                    viewModel.setAllowChooseAnswer(true);
                } else {
                    viewModel.setAllowChooseAnswer(false);
                }

                stepAdapter.replace(listSteps);
                stepAdapter.notifyDataSetChanged();
                binding.get().recycleHeader.scrollToPosition(position);
                binding.get().viewPager.allowSwipeRight(step.getIsTrueAnswer() != 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setHasOptionsMenu(true);
        mNav.managerToolBar(this);
        return binding.get().getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ShortcutViewModel.class);
        textSizeManagerViewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(TextSizeManagerViewModel.class);
        if (type == SHORT_CUT) {
            viewModel.setSections(section_id);
        } else if (type == QUIZ) {
            viewModel.setQuizParams(sectionFrom, sectionTo, courseID);
        } else if (type == FINAL_TEST) {
            viewModel.setFinalTestParams(courseID);
        }

        // Removing earlier observers first keeps a repeated onActivityCreated from registering
        // this callback twice for the same owner.
        viewModel.getListLiveData().removeObservers(this);
        viewModel.getListLiveData().observe(this, list -> {
            // Each new list rebuilds the steps from scratch, discarding earlier answer states.
            // Example: 3 questions give labels "1","2","3"; index 0 gets true in the first and
            // fourth constructor arguments, index 2 in the second, and every step gets 0 as the
            // last.
            listSteps.clear();
            for (int i = 0; i < list.size(); i++) {
                Step step = new Step(i == 0, i == (list.size() - 1), i + 1 + "", i == 0, 0);
                listSteps.add(step);
            }
            viewModel.setAllowChooseAnswer(true);
            stepAdapter.replace(listSteps);
            stepAdapter.notifyDataSetChanged();
            adapter.setQuestionImageList(list);
            adapter.notifyDataSetChanged();
        });

        viewModel.getLiveDataTrueAnswer().removeObservers(this);
        // Fires once an answer is judged: locks further choices on this page, records and reports
        // the result, then hands the chosen content to the page adapter.
        viewModel.getLiveDataTrueAnswer().observe(this, answerTemp -> {
            viewModel.setAllowChooseAnswer(false);
            showSnackbar(answerTemp.isTrue());
            adapter.updateCurrentAnswer(answerTemp.getAnswerContent());
        });
    }

    /**
     * Releasing before re-creating restarts the sound from the beginning on each correct answer
     * without keeping the old player alive; MediaPlayer.create returns null on failure, hence the
     * second check.
     */
    public void playAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.correct);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Feedback for a judged answer: sound or a short vibration, marking the current step 1 or -1,
     * then a non-cancelable bottom sheet whose button is the only way to continue.
     */
    public void showSnackbar(boolean isTrue) {
        if (isTrue) {
            playAudio();
        } else {
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (v.hasVibrator()) {
                v.vibrate(100);
            }
        }
        int position = binding.get().viewPager.getCurrentItem();
        listSteps.get(position).setIsTrueAnswer(isTrue ? 1 : -1);
        stepAdapter.replace(listSteps);
        stepAdapter.notifyDataSetChanged();
        // Pushes the saved text size into the activity-scoped TextSizeManagerViewModel.
        textSizeManagerViewModel.setTextSize(MainPreferences.getTextSize());
        if (!isTrue) {
            BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(getLayoutInflater().inflate(R.layout.customize_snack_bar_false, null));
            // On the last page the button reads FINISH. Example: with 5 steps this holds only on
            // item 4.
            if (binding.get().viewPager.getCurrentItem() == stepAdapter.getItemCount() - 1) {
                TextView textView = dialog.findViewById(R.id.tvTryAgain);
                textView.setText("FINISH");
            }
            dialog.getWindow().getDecorView().findViewById(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
            dialog.findViewById(R.id.tvTryAgain).setOnClickListener(view -> {
                // Not the last page: move the selection and the pager forward and reopen
                // answering; last page: score the run. Example: with 5 questions, item 3 gives 4 <
                // 5 and advances, item 4 gives 5 < 5, false, and calls handleUnlock.
                if ((binding.get().viewPager.getCurrentItem() + 1) < adapter.getCount()) {
                    int pos = binding.get().viewPager.getCurrentItem();
                    listSteps.get(pos).setSelected(false);
                    listSteps.get(pos + 1).setSelected(true);
                    stepAdapter.replace(listSteps);
                    stepAdapter.notifyDataSetChanged();
                    binding.get().viewPager.setCurrentItem(binding.get().viewPager.getCurrentItem() + 1);
                    viewModel.setAllowChooseAnswer(true);
                } else {
                    // handle when this is the last one!
                    handleUnlock();
                }
                dialog.dismiss();
            });
            dialog.show();
        } else {
            // Same flow as the wrong-answer sheet, differing only in its layout.
            BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(getLayoutInflater().inflate(R.layout.customize_snack_bar_true, null));
            if (binding.get().viewPager.getCurrentItem() == stepAdapter.getItemCount() - 1) {
                TextView textView = dialog.findViewById(R.id.tvTryAgain);
                textView.setText("FINISH");
            }
            dialog.getWindow().getDecorView().findViewById(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
            dialog.findViewById(R.id.tvTryAgain).setOnClickListener(view -> {
                if ((binding.get().viewPager.getCurrentItem() + 1) < adapter.getCount()) {
                    int pos = binding.get().viewPager.getCurrentItem();
                    listSteps.get(pos).setSelected(false);
                    listSteps.get(pos + 1).setSelected(true);
                    stepAdapter.replace(listSteps);
                    stepAdapter.notifyDataSetChanged();
                    binding.get().viewPager.setCurrentItem(binding.get().viewPager.getCurrentItem() + 1);
                    viewModel.setAllowChooseAnswer(true);
                } else {
                    // handle when this is the last one!
                    handleUnlock();
                }
                dialog.dismiss();
            });
            dialog.show();
        }


    }

    /**
     * Scores the finished run from listSteps, counting only steps marked 1, and reports it by
     * mode; each branch ends by navigating back.
     */
    public void handleUnlock() {
        int countTrueAnswers = 0;
        if (listSteps != null) {
            for (int i = 0; i < listSteps.size(); i++) {
                if (listSteps.get(i).getIsTrueAnswer() == 1)// is true
                {
                    countTrueAnswers++;
                }
            }
        }
        int size = listSteps.size();
        if (type == SHORT_CUT) {
            // The threshold is an absolute count from Config, not a ratio. Passing waits for
            // unlockSection's LiveData before going back and toasting; failing toasts and goes
            // back at once.
            if (countTrueAnswers >= Config.getCountQuestionAllow()) {
                // Copied because the lambda below may only capture an effectively final local, and
                // countTrueAnswers changes in the loop.
                int finalCountTrueAnswers = countTrueAnswers;
                // unlock the section, then go back
                viewModel.unlockSection(section_id).observe(this, ok -> {
                    mNav.backPress();
                    AlertUtils.getInstance().customToast(getActivity(), "You've answered correctly " + finalCountTrueAnswers + " out of " + size + " questions",
                            Toast.LENGTH_LONG).show();
                });

            }
            // has not unlock
            else {
                AlertUtils.getInstance().customToast(getActivity(), "You've answered correctly " + countTrueAnswers + " out of " + size + " questions",
                        Toast.LENGTH_LONG).show();
                mNav.backPress();
            }
        } else if (type == QUIZ) {
            // Sends the total and correct counts and goes back once the update's LiveData emits.
            viewModel.updateQuizID(quizID, size, countTrueAnswers).observe(this, ok -> {
                mNav.backPress();
            });
        } else if (type == FINAL_TEST) {
            // get % correct
            float ratio = ((float) countTrueAnswers / size);
            // Passing needs a ratio strictly above the configured one. Example: 7 of 10 gives 0.7,
            // which fails if the threshold is exactly 0.7. With size 0 the float division gives
            // NaN and the comparison is false.
            boolean isPassed = ratio > Config.getRatioPassedFinalTest();
            viewModel.updateQuizID(quizID, size, countTrueAnswers, isPassed).observe(this, ok -> {
                mNav.backPress();
            });
        }
    }

    /**
     * Asks the view model to sync data for this fragment's course id.
     */
    public void syncData() {
        viewModel.syncData(courseID);
    }

    /**
     * Returns the fragment-scoped view model; null until onActivityCreated has run.
     */
    public ShortcutViewModel getViewModel() {
        return viewModel;
    }

    public TextSizeManagerViewModel getTextSizeManagerViewModel() {
        return textSizeManagerViewModel;
    }

    @Override
    public String getTitle() {
        return "Quiz";
    }
}
