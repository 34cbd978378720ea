/*
 * Shows a section's readings and questions as swipeable pages, with a horizontal step strip above
 * them that follows the current page. When the view model emits the section's list, each reading
 * becomes a step of type 0 and each question a step of type 1. The same order builds the page list
 * for the pager adapter, so step and page positions match. Page changes move the strip highlight,
 * set the bottom button's label and enabled state, and save the position through the view model.
 * The button runs pressNext, which either advances past a reading or checks the chosen answer and
 * opens a result bottom sheet.
 */
package com.lannoza.finance.fragment;

import android.animation.Animator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lannoza.finance.R;
import com.lannoza.finance.adapter.ListQuestionAdapter;
import com.lannoza.finance.adapter.StepAdapter;
import com.lannoza.finance.common.CenterLayoutManager;
import com.lannoza.finance.common.CustomViewPager;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.QuestionOrReadOverview;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.databinding.FragmentOverviewQuestionBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Question;
import com.lannoza.finance.entity.QuestionReading;
import com.lannoza.finance.entity.Reading;
import com.lannoza.finance.entity.Step;
import com.lannoza.finance.viewmodel.OverviewQuestionViewModel;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OverviewQuestionFragment extends BaseFragment implements Injectable , ITitle {
    /**
     * Bundle keys under which newInstance stores the arguments and onAttach reads them back, so
     * both sides must use the same constant.
     */
    private static final String SECTION_ID = "section_id";
    private static final String SECTION_NAME = "section_name";
    private static final String FOLDER_NAME = "FOLDER_NAME";
    FragmentOverviewQuestionBinding binding;
    /**
     * Activity-scoped view model assigned in onActivityCreated; the page listener and pressNext
     * dereference it, so they rely on that call having run.
     */
    OverviewQuestionViewModel viewModel;
    ListQuestionAdapter adapter;
    StepAdapter stepAdapter;
    CustomViewPager viewPager;
    RecyclerView recyclerView;
    Unbinder unbinder;

    MediaPlayer mediaPlayer;
    TextSizeManagerViewModel textSizeManagerViewModel;

    /**
     * Passed to the analytics calls in showSnackBar for correct, incorrect and section-finished
     * events.
     */
    String folderName;

    @Inject
    NavigationController mNav;

    /**
     * Key for every view model call that loads the list, saves the page position or records an
     * answer.
     */
    Long sectionID;

    String section_name;

    /**
     * section_id is unboxed by putLong, so passing a null id throws a NullPointerException here.
     */
    public static OverviewQuestionFragment newInstance(Long section_id, String section_name, String folder_name) {
        OverviewQuestionFragment fragment = new OverviewQuestionFragment();
        Bundle args = new Bundle();
        args.putLong(SECTION_ID, section_id);
        args.putString(SECTION_NAME, section_name);
        args.putString(FOLDER_NAME, folder_name);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are copied into fields on attach, before onCreateView and onActivityCreated
        // use them; getLong yields 0 if the key is absent.
        Bundle mBundle = getArguments();
        sectionID = mBundle.getLong(SECTION_ID);
        section_name = mBundle.getString(SECTION_NAME);
        folderName = mBundle.getString(FOLDER_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overview_question, container, false);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview_question, container, false, dataBindingComponent);

        // This player is released and replaced on every correct answer by playAudio.
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.correct);

        adapter = new ListQuestionAdapter(getChildFragmentManager());
        stepAdapter = new StepAdapter(dataBindingComponent);

        recyclerView = binding.recycleHeader;
        // The page listener calls smoothScrollToPosition on this strip so the current step comes
        // into view.
        recyclerView.setLayoutManager(new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(stepAdapter);

        unbinder = ButterKnife.bind(this, view);
        viewPager = binding.viewPager;
        // The button is looked up on the bound root and wired to pressNext, which decides what a
        // press does from the current step's type.
        binding.getRoot().findViewById(R.id.btnContinue).setOnClickListener(v -> pressNext());
        viewPager.setOffscreenPageLimit(0);
        setHasOptionsMenu(true);

        mNav.managerToolBar(this);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Steps and pages are built in the same order, so a pager position is also an
                // index into the step list.
                Step item = viewModel.getStepList().get(position);
                int type = item.getType();
                // A reading step always shows an enabled continue button, hides the check button
                // and allows swiping right.
                if (type == 0) {
                    binding.setBtn(OverviewQuestionFragment.this.getString(R.string.question_continue));
                    binding.setIsEnableButton(true);
                    binding.setIsShowCheckedButton(false);
                    viewPager.allowSwipeRight(true);
                } else {
                    // A question step points the view model at this question and keeps the button
                    // disabled until an answer is selected, which shows as a selected index other
                    // than -1.
                    binding.setIsShowCheckedButton(true);
                    // This indexes the adapter list with a step-list position. Both lists skip an
                    // entry without a reading, so they line up.
                    Long questionId = adapter.getQuestionReadingImageList().get(position).getQuestion().getId();
                    viewModel.setQuestionID(questionId);
                    if (viewModel.getSelectedIndex() == -1L) {
                        binding.setIsEnableButton(false);
                    } else {
                        binding.setIsEnableButton(true);
                    }
                    binding.setBtn(OverviewQuestionFragment.this.getString(R.string.question_check));
                }
                List<Step> stepList = viewModel.getStepList();
                // Only the step at the new position is marked selected; then the strip is
                // refreshed and scrolled to it.
                for (int i = 0; i < stepList.size(); i++) {
                    Step step = stepList.get(i);
                    step.setSelected(i == position);
                }
                viewModel.setStepList(stepList);
                stepAdapter.replace(stepList);
                stepAdapter.notifyDataSetChanged();
                recyclerView.smoothScrollToPosition(position);
                // Saves the position for this section so that the first load in onActivityCreated
                // can return to it.
                viewModel.updateSelectedIndex(sectionID, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        return binding.getRoot();
    }

    /**
     * On a reading it moves one page forward, or on the last page resets the saved position to 0
     * and navigates back. On a question it acts only while the button is enabled and an answer is
     * selected: a correct answer plays a sound and records 1, a wrong one vibrates for 100 ms and
     * records -1, and each then shows the matching bottom sheet.
     */
    public void pressNext() {
        // viewPager stays null until onCreateView has run.
        if (viewPager == null) return;

        int pos = viewPager.getCurrentItem();

        Step item = viewModel.getStepList().get(pos);
        int type = item.getType();

        if (type == 0) {
            // With 5 steps, only a reading at position 4 ends the section here; a reading on any
            // earlier page just advances.
            if (viewPager.getCurrentItem() == viewModel.getStepList().size() - 1) {
                viewModel.updateSelectedIndex(sectionID, 0);
                showFullAds();
                mNav.backPress();
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        } else {
            if (binding.getIsEnableButton()) {

                MainPreferences.setEnableAnswerSection(true);

                if (viewModel.getSelectedIndex() != -1L) {
                    if (viewModel.getTrueAnswer()) {
                        playAudio();
                        viewModel.updateQuestionAnswer(sectionID, viewModel.getCurrentQuestion(), 1);
                        showSnackBar(true);
                    } else {
                        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        // hasVibrator guards devices that have no vibration hardware.
                        if (v.hasVibrator()) {
                            v.vibrate(100);
                        }
                        viewModel.updateQuestionAnswer(sectionID, viewModel.getCurrentQuestion(), -1);
                        showSnackBar(false);
                    }
                }
            }
        }
    }

    public void playAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.correct);
        // MediaPlayer.create returns null when the resource cannot be prepared, so start is
        // skipped in that case.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public Long getSectionID() {
        return sectionID;
    }

    public void syncData() {
        viewModel.syncData(sectionID);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to the activity, so the step list and selected index are
        // shared with other fragments of that activity and outlive this fragment's view.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(OverviewQuestionViewModel.class);
        textSizeManagerViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(TextSizeManagerViewModel.class);
        // Pushes the stored text size into the shared text-size view model, which
        // getTextSizeManagerViewModel exposes.
        textSizeManagerViewModel.setTextSize(MainPreferences.getTextSize());
        // The step list and the pages are rebuilt on every emission while this view lives.
        viewModel.getListQuestion(sectionID).observe(getViewLifecycleOwner(), listData -> {
            // init ends up true only when the adapter had no pages before this emission, that is,
            // on the first load.
            boolean init = false;
            List<Step> listStep = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                QuestionReading questionReading = listData.get(i);
                int questionSize = 0;
                // A null question list throws here and leaves questionSize at 0, so an entry with
                // a reading and no questions can mark the section's end.
                try {
                    questionSize = questionReading.getQuestions().size();
                } catch (Exception e) {
                }
                if (questionReading.getReading() != null) {
                    String name = "R" + (i + 1);
                    // Only entry 0's reading gets the first flag. Only the last entry's reading
                    // gets the last flag, and only if that entry has no questions. Example: entry
                    // A with two questions, then entry B with none, gives steps R1, ?, ?, R2, and
                    // only R2 is flagged last. The number in the name is the entry index plus one.
                    Step step = new Step(i == 0, i == listData.size() - 1 && questionSize == 0, name, false, questionReading.getReading().getIsRead());
                    step.setType(0);
                    listStep.add(step);
                }
                if (questionReading.getQuestions() != null) {
                    for (int j = 0; j < questionReading.getQuestions().size(); j++) {
                        // Question steps never take the first flag; the last flag goes only to the
                        // final question of the final entry.
                        Step questionStep = new Step(false, i == listData.size() - 1 && j == questionReading.getQuestions().size() - 1, "?", false, questionReading.getQuestions().get(j).getIsAnswered());
                        questionStep.setType(1);
                        listStep.add(questionStep);
                    }
                }
            }
            stepAdapter.replace(listStep);
            viewModel.setStepList(listStep);
            if (adapter.getCount() == 0) {
                init = true;
            }

            // Pages follow the same order as the steps above: the reading first, then that entry's
            // questions.
            List<QuestionOrReadOverview> list = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                QuestionReading questionReading = listData.get(i);
                Reading reading = questionReading.getReading();
                if (reading != null) list.add(new QuestionOrReadOverview(reading));
                List<Question> questions = questionReading.getQuestions();
                // Like the step loop, a null question list adds no page.
                for (int j = 0; questions != null && j < questions.size(); j++) {
                    list.add(new QuestionOrReadOverview(questions.get(j)));
                }
            }
            adapter.setQuestionReadingImageList(list);
            adapter.notifyDataSetChanged();
            // Restore the saved position only on the first load
            if (init) {
                // This observer stays registered for the view's lifetime and runs on each value
                // the saved-index data emits, setting the button and swipe state from that step's
                // type.
                viewModel.selectedIndex(sectionID).observe(getViewLifecycleOwner(), i -> {
                    int index = i.intValue();
                    Step step = viewModel.getStepList().get(index);
                    binding.setIsShowCheckedButton(step.getType() == 1);
                    viewPager.allowSwipeRight(step.getType() == 0);
                    // onPageSelected does not fire for the page the pager already shows, so for
                    // index 0 the continue label, the enabled button and the first step's
                    // highlight are set by hand.
                    if (i == 0L) {
                        binding.setBtn(getString(R.string.question_continue));
                        binding.setIsShowCheckedButton(false);
                        binding.setIsEnableButton(true);
                        Step step1 = listStep.get(0);
                        step1.setSelected(true);
                        stepAdapter.replace(listStep);
                        stepAdapter.notifyDataSetChanged();
                        viewPager.allowSwipeRight(true);
                    } else {
                        // Any other index scrolls the pager there, which fires onPageSelected to
                        // update the button and the strip.
                        viewPager.setCurrentItem(i.intValue(), true);
                        Step step1 = viewModel.getStepList().get(i.intValue());
                        binding.setIsShowCheckedButton(step1.getType() != 0);
                    }
                });
            }
        });
        // These observe with the fragment rather than the view lifecycle. Removing earlier
        // observers first keeps a repeated onActivityCreated from stacking duplicates.
        viewModel.getLiveDataIsAllowSwipe().removeObservers(this);
        // A value of 1 allows swiping right; any other value blocks it.
        viewModel.getLiveDataIsAllowSwipe().observe(this, integer -> viewPager.allowSwipeRight(integer == 1));
        viewModel.getLiveDataEnable().removeObservers(this);
        viewModel.getLiveDataEnable().observe(this, aBoolean -> binding.setIsEnableButton(aBoolean));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Both sheets cannot be cancelled, so the user must press their single button. After a wrong
     * answer, that button tells the current AnswerFragment page to reset and disables the check
     * button. After a correct answer, it opens the next page and clears the selected index to -1.
     * On the last page it instead resets the saved position, logs the section finish and navigates
     * back.
     */
    public void showSnackBar(Boolean answer) {
        if (!answer) {
            UtilsAnalytic.getInstance().postReadingAnswerIncorrect(folderName);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.customize_snack_bar, null));
            // Clears the sheet container's background so only the inflated layout's own background
            // shows.
            bottomSheetDialog.getWindow().getDecorView().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

            TextView tvTryAgain = bottomSheetDialog.findViewById(R.id.tvTryAgain);
            tvTryAgain.setOnClickListener(v -> {
                Fragment currentFragment = adapter.getCurrentFragment();
                if (currentFragment instanceof AnswerFragment) {
                    ((AnswerFragment) currentFragment).handleWhenPressTryAgain();
                }

                binding.setIsEnableButton(false);
                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.show();
        } else {
            UtilsAnalytic.getInstance().postReadingAnswerCorrect(folderName);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.customize_snack_bar_true, null));
            // The step count equals the page count because both come from the same entries, so
            // this detects the last page.
            if (viewPager.getCurrentItem() == stepAdapter.getItemCount() - 1) {
                TextView tvTryAgain = bottomSheetDialog.findViewById(R.id.tvTryAgain);
                tvTryAgain.setText("FINISH");
            }

            bottomSheetDialog.getWindow().getDecorView().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            TextView tvTryAgain = bottomSheetDialog.findViewById(R.id.tvTryAgain);
            tvTryAgain.setOnClickListener(v -> {
                // Example: with 5 pages, pressing on page 3 opens page 4, while pressing on page 4
                // gives 5, which is not below 5, so the section ends.
                if (viewPager.getCurrentItem() + 1 < adapter.getCount()) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    viewModel.setSelectedIndex(-1L);
                } else {
                    viewModel.updateSelectedIndex(sectionID, 0);
                    UtilsAnalytic.getInstance().postReadingFinishSection(folderName);
                    showFullAds();
                    mNav.backPress();
                }
                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.show();
        }
    }

    @Override
    public String getTitle() {
        // Supplies the section name given to newInstance as the title for the toolbar through
        // ITitle.
        return section_name;
    }

    private void showFullAds()
    {
    }

    public TextSizeManagerViewModel getTextSizeManagerViewModel() {
        return textSizeManagerViewModel;
    }

    private Animator mCurrentAnimator;
    private int mShortAnimationDuration;
}
