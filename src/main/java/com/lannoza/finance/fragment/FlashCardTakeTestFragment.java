package com.lannoza.finance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lannoza.finance.R;
import com.lannoza.finance.common.BoxLevel;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentFlashCardBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.FlashCardQuestionTest;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.utils.Utils;
import com.lannoza.finance.viewmodel.FlashCardTakeTestViewModel;

import javax.inject.Inject;

/**
 * The test of one flash-card level: a card's question, Show answer, then "I knew it" or "I didn't
 * know". The card moves between boxes as in the practice tests, and the result sheet tells how
 * many cards are left to master. Next draws another card, or, once every card is mastered (which
 * unlocks the deck's next level), goes back to the levels.
 */
public class FlashCardTakeTestFragment extends BaseFragment implements ITitle, Injectable {
    public static final String LEVEL_ID = "level_id";
    public static final String LEVEL_NAME = "level_name";
    AutoClearedValue<FragmentFlashCardBinding> binding;
    FlashCardTakeTestViewModel viewModel;
    @Inject
    NavigationController mNav;
    private Long level_id;
    private String level_name;

    public static FlashCardTakeTestFragment newInstance(Long levelID, String levelName) {
        Bundle args = new Bundle();
        args.putLong(LEVEL_ID, levelID);
        args.putString(LEVEL_NAME, levelName);
        FlashCardTakeTestFragment fragment = new FlashCardTakeTestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        level_id = args.getLong(LEVEL_ID);
        level_name = args.getString(LEVEL_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFlashCardBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flash_card, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        dataBinding.btnShowAnswer.setOnClickListener(view -> binding.get().setShowQuestion(false));
        dataBinding.btnKnow.setOnClickListener(view -> handleAnswer(true));
        dataBinding.btnDontKnow.setOnClickListener(view -> handleAnswer(false));
        dataBinding.tvNext.setOnClickListener(view -> handleNext());
        mNav.managerToolBar(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlashCardTakeTestViewModel.class);

        // A card without an image is drawn at once; otherwise drawing waits for its image.
        viewModel.getQuestionTestLiveData().observe(getViewLifecycleOwner(), questionTest -> {
            if (questionTest != null) {
                viewModel.setQuestionOldID(questionTest.getId());
                if (TextUtils.isEmpty(questionTest.getImageID())) {
                    binding.get().setImage(null);
                    setQuestion(questionTest);
                } else {
                    viewModel.setImageID(questionTest.getImageID());
                }
            }
        });
        viewModel.getLiveDataImage().observe(getViewLifecycleOwner(), image -> {
            binding.get().setImage(image);
            setQuestion(viewModel.getQuestionTestLiveData().getValue());
        });
        // The grade is saved first; the sheet then shows what is left to master.
        viewModel.getResultUpdateLiveData().observe(getViewLifecycleOwner(), remain -> {
            if (viewModel.isAnswered()) {
                showBottomSheet(remain);
            }
        });
        // A view made again (after a tab switch) gets the card it showed from the LiveData.
        if (viewModel.getQuestionTest() == null) {
            viewModel.setRefresh(level_id, viewModel.getQuestionOldID());
        }
    }

    /**
     * Shows the card's question side. Only a card drawn anew becomes the one to grade; the card
     * given back to a rebuilt view keeps its grade and its sheet.
     */
    public void setQuestion(FlashCardQuestionTest questionTest) {
        if (questionTest != viewModel.getQuestionTest()) {
            viewModel.setQuestionTest(questionTest);
            viewModel.setAnswered(false);
        }
        binding.get().setQuestion(questionTest.getQuestion());
        binding.get().setAnswer(questionTest.getAnswer());
        binding.get().setShowQuestion(!viewModel.isAnswered());
        binding.get().setVisibleBottom(false);
    }

    /**
     * A card is graded once; the box move is saved and its result shows the sheet.
     */
    void handleAnswer(boolean knew) {
        if (viewModel.getQuestionTest() == null || viewModel.isAnswered()) {
            return;
        }
        viewModel.setAnswered(true);
        viewModel.setKnew(knew);
        binding.get().setShowQuestion(false);
        viewModel.handleUpdateBox(viewModel.getQuestionTest().getId(), knew);
    }

    /**
     * The title tells where the card went: known from box 1 or 2 it is seen once more, known from
     * box 3 or 4 not for a while, not known it comes back soon.
     */
    void showBottomSheet(Long remain) {
        viewModel.setRemainMasteredQuestion(remain);
        boolean knew = viewModel.isKnew();
        Long boxLevel = viewModel.getQuestionTest().getBoxLevel();
        String title;
        String subType;
        if (knew) {
            title = "Correct!";
            if (boxLevel.equals(BoxLevel.BOX_1) || boxLevel.equals(BoxLevel.BOX_2)) {
                subType = "You'll see this card one more time";
            } else {
                subType = "You won’t see this card for a while";
            }
        } else {
            title = "Incorrect!";
            subType = "You'll see this card again soon";
        }
        binding.get().setTitleType(Utils.getHTMLText("<b>" + title + "</b><br/>" + subType));
        String textBottom;
        if (remain <= 0) {
            textBottom = "Level mastered";
        } else {
            textBottom = "Master " + remain + " more cards to finish this level";
        }
        binding.get().setBoxText(textBottom);
        binding.get().setIsBottomTrue(knew);
        binding.get().setShowQuestion(false);
        binding.get().setVisibleBottom(true);
    }

    /**
     * Next goes back once the level is mastered; otherwise it draws another card than this one.
     * This card stays graded until the next one is drawn.
     */
    void handleNext() {
        if (viewModel.getRemainMasteredQuestion() == 0) {
            mNav.backPress();
        } else {
            binding.get().setVisibleBottom(false);
            viewModel.setRefresh(level_id, viewModel.getQuestionOldID());
        }
    }

    @Override
    public String getTitle() {
        return level_name;
    }
}
