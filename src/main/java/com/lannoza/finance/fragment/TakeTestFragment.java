/*
 * Runs one quiz level. It asks TakeTestViewModel for a question, shows the four options in a
 * shuffled order, grades the tapped option, and then shows a result sheet. The sheet's Next button
 * either fetches another question or leaves the level. Questions arrive through LiveData observers
 * set up in onActivityCreated, and a question with an image is drawn only once its image URL
 * arrives. The tapped text and slot are kept on the view model, so handleWhenChangeMainPre can
 * grade the same answer again with reClick set after display preferences change. The
 * remaining-to-master count on the view model is set from the box counts and lowered by correct
 * box-3 answers.
 */
package com.lannoza.finance.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.lannoza.finance.R;
import com.lannoza.finance.common.BoxLevel;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.OnAnswerEvent;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.config.AppApplication;
import com.lannoza.finance.databinding.FragmentTakeTestBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.QuestionTest;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.utils.Utils;
import com.lannoza.finance.viewmodel.ImageViewModel;
import com.lannoza.finance.viewmodel.TakeTestViewModel;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TakeTestFragment extends BaseFragment implements ITitle, Injectable {
    public static final String LEVEL_ID = "level_id";
    public static final String LEVEL_NAME = "level_name";
    public static final String DATA_FOLDER = "DATA_FOLDER";
    ImageViewModel imageViewModel;
    TakeTestViewModel viewModel;
    FragmentTakeTestBinding databinding;
    AutoClearedValue<FragmentTakeTestBinding> binding;
    private Long level_id;
    private String level_name;
    private String dataFolder;
    @Inject
    NavigationController mNav;
    TextSizeManagerViewModel textSizeManagerViewModel;
    MediaPlayer mediaPlayer;

    /**
     * Puts the level id, name and data folder in the arguments, and onAttach reads them back under
     * the same keys. putLong unboxes levelID, so a null id throws here.
     */
    public static TakeTestFragment newInstance(Long levelID, String levelName, String dataFolder) {
        Bundle args = new Bundle();
        args.putLong(LEVEL_ID, levelID);
        args.putString(LEVEL_NAME, levelName);
        args.putString(DATA_FOLDER, dataFolder);
        TakeTestFragment fragment = new TakeTestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // getLong gives 0 when the key is absent.
        level_id = args.getLong(LEVEL_ID);
        level_name = args.getString(LEVEL_NAME);
        dataFolder = args.getString(DATA_FOLDER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_take_test, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, databinding);
        // A player is ready before the first answer, and playAudio replaces it on each correct
        // one.
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.correct);
        mNav.managerToolBar(this);
        // A tap stores the chosen text and its slot (1-4) on the view model before grading, so
        // handleWhenChangeMainPre can replay that answer later. The three-argument variant does
        // nothing here.
        binding.get().setEvent(new OnAnswerEvent() {
            @Override
            public void clickAnswer(String anw, long index) {
                viewModel.setAnw(anw);
                viewModel.setIndex(index);
                handleClickAnswer(anw, index, false);
            }

            @Override
            public void clickAnswer(String anw, long index, Boolean isSelectedAnswer) {

            }


        });
        setHasOptionsMenu(true);
        return binding.get().getRoot();
    }


    public void playAudio() {
        // A fresh player is created for each correct answer, the previous one released. The null
        // check covers a failed create.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.correct);
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases whichever player onCreateView or playAudio made last.
        if (mediaPlayer != null) mediaPlayer.release();
    }

    private void handleClickAnswer(String anw, long index, boolean reClick) {

        // The flag defaults to hidden, and any exception while reading it keeps that default, so
        // the tap is still graded.
        boolean isBottomHidden = true;
        try {
            isBottomHidden = !binding.get().getVisibleBottom();
        } catch (Exception ex) {

        }

        // A first tap is graded only while the result sheet is hidden, so taps made while it shows
        // are ignored. A replay always gets past this check.
        if (!reClick && !isBottomHidden) return;

        // Option O1 holds the right answer, and setQuestion shuffles the slot where it appears.
        boolean isTrue = viewModel.getQuestionTest().getO1().equals(anw);
        String anw1 = binding.get().getAnw1();
        String anw2 = binding.get().getAnw2();
        String anw3 = binding.get().getAnw3();
        String anw4 = binding.get().getAnw4();
        // Finds the slot that shows O1. With the shuffle [3, 1, 4, 2], anw2 is O1, so indexTrue is
        // 2. If no slot matches it stays 0, and if two slots match the first one wins.
        Integer indexTrue = 0;
        String anwTrue = viewModel.getQuestionTest().getO1();
        if (anw1.equals(anwTrue)) {
            indexTrue = 1;
        } else if (anw2.equals(anwTrue)) {
            indexTrue = 2;
        } else if (anw3.equals(anwTrue)) {
            indexTrue = 3;
        } else if (anw4.equals(anwTrue)) {
            indexTrue = 4;
        }

        // Log answer result, once: a replay (reClick) only redraws it
        if (isTrue && !reClick) {
            UtilsAnalytic.getInstance().postTestAnswerCorrect(dataFolder);
        } else if (!reClick) {
            UtilsAnalytic.getInstance().postTestAnswerIncorrect(dataFolder);
        }

        // With show-correct-answer off, a wrong pick marks no right slot: indexTrue becomes 0, so
        // no option is highlighted or bolded as correct.
        if (!MainPreferences.getShowCorrectAnswer()) {
            if (!isTrue) {
                indexTrue = 0;
            }
        }
        binding.get().setIndexTrueAnswer(indexTrue);
        // A correct tap marks no slot as wrong; a wrong tap marks the tapped slot, cast to int.
        binding.get().setIndexFalseAnswer(isTrue ? 0 : (int) index);
        // Sound or vibration, once: a replay (reClick) only redraws the answer
        if (isTrue && !reClick) {
            playAudio();
        } else if (!reClick) {
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (v.hasVibrator()) {
                v.vibrate(100);
            }
        }
        // This must run before showBottomSheet. It changes the remaining-to-master count, and the
        // sheet text and the Next button read that count. A replay keeps the count and the sheet,
        // and does not move the box again.
        Long remain = viewModel.getRemainMasteredQuestion();
        handleAfterChooseAnswer(indexTrue, isTrue ? 0 : index, isTrue);
        if (reClick) {
            viewModel.setRemainMasteredQuestion(remain);
            return;
        }
        showBottomSheet(isTrue, indexTrue, isTrue ? 0 : (int) index);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // TakeTestViewModel is scoped to this fragment, while ImageViewModel and
        // TextSizeManagerViewModel are scoped to the activity and are shared with its other
        // fragments.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TakeTestViewModel.class);
        imageViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ImageViewModel.class);
        textSizeManagerViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(TextSizeManagerViewModel.class);
        textSizeManagerViewModel.setTextSize(MainPreferences.getTextSize());
        viewModel.setLevelID(level_id);
        // Requests the first question, passing the previous question id that the view model holds.
        viewModel.setRefresh(level_id, viewModel.getQuestionOldID());

        // Observers are removed before one is added to each LiveData, so running this method again
        // for the same fragment does not stack duplicates.
        getTextSizeManagerViewModel().getTextNormalLiveData().removeObservers(this);
        getTextSizeManagerViewModel().getTextNormalLiveData().observe(this, textSize -> {
            binding.get().setTextSize(textSize);
        });

        viewModel.getCountBoxLiveData().removeObservers(this);
        // countBox holds four counts, read here as boxes 1-4. For b=[2,3,1,4] the total is 10, and
        // percent1-4 come out as 40, 10, 30 and 20. A total of 0 gives NaN through float division.
        viewModel.getCountBoxLiveData().observe(this, countBox -> {
            Long b1 = countBox.get(0);
            Long b2 = countBox.get(1);
            Long b3 = countBox.get(2);
            Long b4 = countBox.get(3);
            Long total = b1 + b2 + b3 + b4;
            binding.get().setPercent1(((float) b4 / total) * 100);
            binding.get().setPercent2(((float) b3 / total) * 100);
            binding.get().setPercent3(((float) b2 / total) * 100);
            binding.get().setPercent4(((float) b1 / total) * 100);
            // The remaining count is the total of boxes 1-3, which is 6 for the example above.
            viewModel.setRemainMasteredQuestion(b1 + b2 + b3);
        });

        // lay cau hoi
        viewModel.getQuestionTestLiveData().removeObservers(this);
        viewModel.getQuestionTestLiveData().observe(this, questionTest -> {
            if (questionTest != null) {
                // The id is kept both as the current id and as the old id that the next setRefresh
                // call passes.
                viewModel.setQuestionID(questionTest.getId());
                viewModel.setQuestionOldID(questionTest.getId());
                viewModel.setQuestionTest(questionTest);
                // A question without an image is drawn at once. For a question with one, only the
                // image id is set here, and the image observer below draws the question when the
                // URL arrives.
                if (TextUtils.isEmpty(questionTest.getImageID())) {
                    binding.get().setImage(null);
                    setQuestion();
                } else {
                    viewModel.setImageID(questionTest.getImageID());
                }
            }
        });

        // check background bookmax
        viewModel.getLiveDataQuestionTest().removeObservers(this);
        viewModel.getLiveDataQuestionTest().observe(this, questionTest -> {
            // Mirrors the question's bookmark flag in the toolbar.
            mNav.setBookmarkQuestion(questionTest.getIsBookmarked());
        });

        // handle after update DB
        viewModel.getResultUpdateLiveData().removeObservers(this);
        viewModel.getResultUpdateLiveData().observe(this, result -> {
            // A true result sets the level id on the view model again; a false result changes
            // nothing here.
            if (result) {
                viewModel.setLevelID(level_id);
            }
        });

        // load image
        viewModel.getLiveDataImage().removeObservers(this);
        viewModel.getLiveDataImage().observe(this, url -> {
            // The URL also goes to the activity-wide ImageViewModel. Glide then preloads it before
            // the binding shows it and setQuestion fills in the text.
            imageViewModel.setCurrentImage(url);
            getActivity().runOnUiThread(() -> {
                Glide.with(this).load(url).preload();
                binding.get().setImage(url);
                setQuestion();
            });
        });
    }

    /**
     * Redraws the screen for the question stored on the view model, so that question must be set
     * first, as the observers above do.
     */
    public void setQuestion() {
        setFont(true, 0);
        // -1 marks that no answer has been tapped, so handleWhenChangeMainPre has nothing to
        // replay until the next tap.
        viewModel.setIndex(-1L);
        QuestionTest questionTest = viewModel.getQuestionTest();
        String ques = questionTest.getQuestion();
        // Slot n shows option ans[n-1]. For [2, 4, 1, 3], anw1 is O2 and anw3 is O1, the right
        // answer.
        List<Integer> ans = randomArray();
        // Clears the right and wrong marks, explanations and hidden flags left over from the
        // previous answer.
        binding.get().setIndexTrueAnswer(0);
        binding.get().setIndexFalseAnswer(0);

        String anw1 = getOption(questionTest, ans.get(0));
        String anw2 = getOption(questionTest, ans.get(1));
        String anw3 = getOption(questionTest, ans.get(2));
        String anw4 = getOption(questionTest, ans.get(3));

        binding.get().setIndexQuestion(questionTest.getIndexQuestion());
        binding.get().setAnw1(anw1);
        binding.get().setAnw2(anw2);
        binding.get().setAnw3(anw3);
        binding.get().setAnw4(anw4);
        binding.get().setQuestion(ques);
        binding.get().setTitleType(questionTest.getTitleType());
        binding.get().setSubType(questionTest.getSubTitle());
        binding.get().imgView.setOnClickListener(view -> {
            // Opens the image view, passing an empty string.
            mNav.clickImageView("");
        });

        binding.get().setExp1(null);
        binding.get().setExp2(null);
        binding.get().setExp3(null);
        binding.get().setExp4(null);

        binding.get().setIsHiddenAnw1(false);
        binding.get().setIsHiddenAnw2(false);
        binding.get().setIsHiddenAnw3(false);
        binding.get().setIsHiddenAnw4(false);
    }

    /**
     * Fills in and shows the result sheet, wires up Next, and then sends the box update. It reads
     * the remaining count after handleAfterChooseAnswer has changed it.
     */
    public void showBottomSheet(boolean isTrue, Integer indexTrue, Integer indexFalse) {
        binding.get().setIndexFalseAnswer(indexFalse);
        binding.get().setIndexTrueAnswer(indexTrue);
        String textBottom;
        // At 0 or below the sheet reads "Level unlocked". With 3 left it reads "Master 3 more
        // questions to unlock this level".
        if (viewModel.getRemainMasteredQuestion() <= 0) {
            textBottom = "Level unlocked";
        } else {
            textBottom = "Master " + viewModel.getRemainMasteredQuestion() + " more questions to unlock this level";
        }

        binding.get().setBoxText(textBottom);
        binding.get().setVisibleBottom(true);
        binding.get().setIsBottomTrue(isTrue);
        binding.get().tvNext.setOnClickListener(view -> {

            // Next leaves the screen only when the count is exactly 0. Otherwise it requests
            // another question with the last question id and hides the sheet, which lets the next
            // tap through handleClickAnswer.
            if (viewModel.getRemainMasteredQuestion() == 0) {
                mNav.backPress();
            } else {
                viewModel.setRefresh(level_id, viewModel.getQuestionOldID());
                binding.get().setVisibleBottom(false);
            }
        });

        // Hands the question id and result to the view model to move the question's box.
        viewModel.handleUpdateBox(viewModel.getQuestionTest().getId(), isTrue);
    }

    @Override
    public String getTitle() {
        return level_name;
    }

    /**
     * Sets option visibility, the explanation, and the colored title and subtitle for the graded
     * answer. A correct box-3 answer also lowers the remaining count. indexFalse is 0 when the
     * answer is correct.
     */
    public void handleAfterChooseAnswer(Integer indexTrue, Long indexFalse, Boolean isTrue) {
        String explanation = viewModel.getQuestionTest().getExplanation();
        // With show-correct-answer off, every option stays visible whatever the result.
        if (!MainPreferences.getShowCorrectAnswer()) {
            binding.get().setIsHiddenAnw1(false);
            binding.get().setIsHiddenAnw2(false);
            binding.get().setIsHiddenAnw3(false);
            binding.get().setIsHiddenAnw4(false);
        }

        if (isTrue) {
            binding.get().setExp1(null);
            binding.get().setExp2(null);
            binding.get().setExp3(null);
            if (MainPreferences.isShouldShowExplanation()) {
                // Only exp4 carries the explanation, as HTML; an empty explanation is cleared.
                binding.get().setExp4(!TextUtils.isEmpty(explanation) ? Utils.getHTMLText(explanation) : null);
            } else {
                binding.get().setExp4(null);
            }

            // With the setting on, only the right option stays visible.
            if (MainPreferences.getShowCorrectAnswer()) {
                binding.get().setIsHiddenAnw1(indexTrue != 1);
                binding.get().setIsHiddenAnw2(indexTrue != 2);
                binding.get().setIsHiddenAnw3(indexTrue != 3);
                binding.get().setIsHiddenAnw4(indexTrue != 4);
            }


            String title = "Correct!";
            String subType = "";
            Long boxLevel = viewModel.getQuestionTest().getBoxLevel();
            String colorCorrect = "";
            // Boxes 1 and 2 get the reviewing color and the "one more time" text, while boxes 3
            // and 4 get green and "for a while". Any other level leaves the subtitle and color
            // empty, so the title's font tag gets an empty color.
            if (boxLevel.equals(BoxLevel.BOX_1) || boxLevel.equals(BoxLevel.BOX_2)) {
                // When the color's string form starts with "#ff", an opaque ARGB value, the
                // replace leaves a six-digit "#RRGGBB" for the font tag.
                String moreTime = AppApplication.getInstance().getString(R.color.title_type_reviewing).replace("#ff", "#");
                subType = "<font color=\"" + moreTime + "\">You'll see this question one more time</font>";
                title = "Correct!";
                colorCorrect = AppApplication.getInstance().getString(R.color.title_type_reviewing);
            } else if (boxLevel.equals(BoxLevel.BOX_3) || boxLevel.equals(BoxLevel.BOX_4)) {
                String moreTime = AppApplication.getInstance().getString(R.color.color_bg_green).replace("#ff", "#");
                subType = "<font color=\"" + moreTime + "\">You won’t see this question for a while</font>";
                title = "Correct!";
                colorCorrect = AppApplication.getInstance().getString(R.color.color_bg_green);
            }
            // The remaining count totals boxes 1-3, so only a correct answer on a box-3 question
            // lowers it by one.
            if (boxLevel.equals(BoxLevel.BOX_3)) {
                viewModel.setRemainMasteredQuestion(viewModel.getRemainMasteredQuestion() - 1);
            }
            colorCorrect = colorCorrect.replace("#ff", "#");
            title = "<font color=\"" + colorCorrect + "\">" + title + "</font>";
            binding.get().setTitleType(Utils.getHTMLText(title));
            binding.get().setSubType(Utils.getHTMLText(subType));
        } else {
            handleFalse(indexTrue, indexFalse);
            // A wrong answer leaves the remaining count as it is: the repository keeps a question in
            // box 4 there, and boxes 1-3 all count as not yet mastered.
            String title = AppApplication.getInstance().getString(R.color.color_bg_red).replace("#ff", "#");
            title = "<font color=\"" + title + "\">Incorrect!</font>";
            binding.get().setTitleType(Utils.getHTMLText(title));
            String des = "<font color=\"" + AppApplication.getInstance().getString(R.color.color_bg_red).replace("#ff", "#") + "\">You'll see this question again soon</font>";
            binding.get().setSubType(Utils.getHTMLText(des));
        }
        // Bolds the right option's slot; with indexTrue 0 no slot is bolded.
        setFont(false, indexTrue);
    }

    /**
     * All four options are set back to regular first. When reset is false, the slot given by
     * indexCorrect (1-4) is made bold, and any other value bolds none.
     */
    public void setFont(boolean reset, int indexCorrect) {
        binding.get().txtAnw1.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interregular));
        binding.get().txtAnw2.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interregular));
        binding.get().txtAnw3.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interregular));
        binding.get().txtAnw4.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interregular));
        if (!reset) {
            switch (indexCorrect) {
                case 1:
                    binding.get().txtAnw1.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interbold));
                    break;
                case 2:
                    binding.get().txtAnw2.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interbold));
                    break;
                case 3:
                    binding.get().txtAnw3.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interbold));
                    break;
                case 4:
                    binding.get().txtAnw4.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interbold));
                    break;
            }
        }
    }

    /**
     * On a wrong answer, each slot that is neither the right one nor the tapped one loses its
     * explanation, and it is also hidden when show-correct-answer is on. With right slot 2 and
     * tapped slot 4, slots 1 and 3 are hidden. When indexTrue is 0, only the tapped slot stays
     * visible.
     */
    void handleFalse(Integer indexTrue, Long indexFalse) {
        // indexFalse is a Long that is unboxed for the comparison, so it must not be null.
        if (indexTrue != 1 && indexFalse != 1) {
            if (MainPreferences.getShowCorrectAnswer()) {
                binding.get().setIsHiddenAnw1(true);
            }
            binding.get().setExp1(null);
        }
        if (indexTrue != 2 && indexFalse != 2) {
            if (MainPreferences.getShowCorrectAnswer()) {
                binding.get().setIsHiddenAnw2(true);
            }
            binding.get().setExp2(null);
        }
        if (indexTrue != 3 && indexFalse != 3) {
            if (MainPreferences.getShowCorrectAnswer()) {
                binding.get().setIsHiddenAnw3(true);
            }
            binding.get().setExp3(null);
        }
        if (indexTrue != 4 && indexFalse != 4) {
            if (MainPreferences.getShowCorrectAnswer()) {
                binding.get().setIsHiddenAnw4(true);
            }
            binding.get().setExp4(null);
        }
        String explanation = viewModel.getQuestionTest().getExplanation();
        // The layout shows one explanation, exp4, under the four options.
        if (MainPreferences.isShouldShowExplanation()) {
            binding.get().setExp4(!TextUtils.isEmpty(explanation) ? Utils.getHTMLText(explanation) : null);
        } else {
            binding.get().setExp4(null);
        }
    }

    /**
     * Returns a fresh random order of 1-4 with each value once.
     */
    private List<Integer> randomArray() {
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        Collections.shuffle(list);
        return list;
    }

    /**
     * Maps 1-3 to O1-O3, and any other value, not only 4, gives O4.
     */
    public String getOption(QuestionTest questionTest, int indexAnw) {
        switch (indexAnw) {
            case 1:
                return questionTest.getO1();
            case 2:
                return questionTest.getO2();
            case 3:
                return questionTest.getO3();
            default:
                return questionTest.getO4();
        }
    }

    public TextSizeManagerViewModel getTextSizeManagerViewModel() {
        return textSizeManagerViewModel;
    }

    /**
     * Grades the current answer again after a preference change, so the marks and explanations
     * follow the new settings. It does nothing before the first tap on this question or when the
     * stored text is empty.
     */
    public void handleWhenChangeMainPre() {
        String anw = viewModel.getAnw();
        long index = viewModel.getIndex();
        if (index == -1 || TextUtils.isEmpty(anw)) {
            return;
        }
        handleClickAnswer(anw, index, true);
    }

    public void bookmarkQuestionTest() {
        // Hands bookmarking to the view model.
        viewModel.bookmarkQuestion();
    }
}
