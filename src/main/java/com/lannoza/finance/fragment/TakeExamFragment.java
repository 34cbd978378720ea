/*
 * Runs a timed exam or review session over questions supplied by TakeExamViewModel through
 * LiveData. The question, its image, the answer counts and the exam row each arrive through an
 * observer. Rendering goes question, then image if any, then setQuestion with shuffled options. A
 * tap goes to handleClickAnswer, which records it and then either marks the right and wrong slots
 * (instant feedback) or just highlights the choice. Pressing the bottom bar pushes examID back
 * into the view model and hides the bar. A main-thread Handler saves elapsed time each second from
 * the moment the exam is ready until handleFinish. handleFinish stops the timer and opens the
 * results; it is reached when every question is answered, when the mistake rule decides the
 * result, or when the time limit is used up.
 */
package com.lannoza.finance.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.lannoza.finance.R;
import com.lannoza.finance.common.ExamStatus;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.OnAnswerEvent;
import com.lannoza.finance.databinding.FragmentTakeExamBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.entity.QuestionExam;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.utils.Utils;
import com.lannoza.finance.viewmodel.ImageViewModel;
import com.lannoza.finance.viewmodel.TakeExamViewModel;
import com.lannoza.finance.viewmodel.TextSizeManagerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * getTitle, from ITitle, supplies the course name that NavigationController shows in the toolbar.
 */
public class TakeExamFragment extends BaseFragment implements Injectable, ITitle {
    /**
     * Stored under TYPE_TEST. In this class the only behaviour it changes is whether the
     * explanation shows after an answer (see handleAfterChooseAnswer).
     */
    public static final int TYPE_EXAM = 0;
    public static final int TYPE_REVIEW = 1;
    private static final String LIST_TOPIC_IDS = "LIST_TOPIC_IDS";
    private static final String STATE_ID = "STATE_ID";
    private static final String DATA_FOLDER = "DATA_FOLDER";
    private static final String TYPE_TEST = "TYPE_TEST";
    private static final String EXAM_ID = "EXAM_ID";
    private static final String TYPES_QUESTION = "TYPE_QUESTION";
    /**
     * Raised only by increaseCountBackPress and read through getCount_back_press; nothing here
     * resets it.
     */
    public int count_back_press = 0;
    FragmentTakeExamBinding binding;
    /**
     * Wraps the same binding as the field above. Most view updates in this class go through this
     * wrapper.
     */
    AutoClearedValue<FragmentTakeExamBinding> databinding;
    TakeExamViewModel viewModel;
    @Inject
    NavigationController mNav;
    MediaPlayer mediaPlayer;
    long[] listTopicIDs;
    Long stateID;
    String stateTitle;
    String dataFolder;
    private int type_take_exam = TYPE_EXAM;
    /**
     * 1000 ms between saves of the elapsed time.
     */
    private final int DELAY_UPDATE_TIME = 1 * 1000;
    long examID;
    /**
     * Bound to the main looper, so mRunnable and its updateTime call run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run saves elapsed time, then schedules itself again. Only removeCallbacks, called in
     * handleFinish and onStop, ends the loop; onResume starts it again until handleFinish.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.updateTime(examID, stateID);
            mHandler.postDelayed(this, DELAY_UPDATE_TIME);
        }
    };
    /**
     * True from the moment the timer first starts until handleFinish. onResume only restarts the
     * loop while it is true, so a finished exam never resumes its timer.
     */
    private boolean isTimerStarted;
    ImageViewModel imageViewModel;
    TextSizeManagerViewModel textSizeManagerViewModel;
    /**
     * Null when the review argument is absent. The containsKey check in onAttach keeps it null
     * instead of the 0 that getLong would return.
     */
    Long listTypes;

    /**
     * Exam mode with a topic list. A non-null listTopicIDs makes onActivityCreated call initExamDB
     * before starting the timer.
     */
    public static TakeExamFragment newInstance(long[] listTopicIDs, Long state_id, String dataFolder, long examID) {
        Bundle bundle = new Bundle();
        bundle.putLongArray(LIST_TOPIC_IDS, listTopicIDs);
        bundle.putLong(STATE_ID, state_id);
        bundle.putString(DATA_FOLDER, dataFolder);
        bundle.putInt(TYPE_TEST, TYPE_EXAM);
        bundle.putLong(EXAM_ID, examID);
        TakeExamFragment fragment = new TakeExamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Exam mode without topics or types. Both stay null, so onActivityCreated skips initExamDB,
     * starts the timer at once and works from examID alone.
     */
    public static TakeExamFragment newInstance(Long state_id, String dataFolder, long examID) {
        Bundle bundle = new Bundle();
        bundle.putLong(STATE_ID, state_id);
        bundle.putString(DATA_FOLDER, dataFolder);
        bundle.putInt(TYPE_TEST, TYPE_EXAM);
        bundle.putLong(EXAM_ID, examID);
        TakeExamFragment fragment = new TakeExamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Review mode. The types value is non-null, so initExamDB is called with it while listTopicIDs
     * stays null.
     */
    public static TakeExamFragment newInstanceReview(Long listTypes, Long state_id, String dataFolder, long examID) {
        Bundle bundle = new Bundle();
        bundle.putLong(TYPES_QUESTION, listTypes);
        bundle.putLong(STATE_ID, state_id);
        bundle.putString(DATA_FOLDER, dataFolder);
        bundle.putInt(TYPE_TEST, TYPE_REVIEW);
        bundle.putLong(EXAM_ID, examID);
        TakeExamFragment fragment = new TakeExamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle bundle = getArguments();
        // getLongArray returns null when the key is absent, which the null check in
        // onActivityCreated relies on.
        listTopicIDs = bundle.getLongArray(LIST_TOPIC_IDS);
        // getLong returns a primitive, so stateID is never null here and defaults to 0 when
        // missing.
        stateID = bundle.getLong(STATE_ID);
        dataFolder = bundle.getString(DATA_FOLDER);
        type_take_exam = bundle.getInt(TYPE_TEST);
        listTypes = bundle.containsKey(TYPES_QUESTION) ? bundle.getLong(TYPES_QUESTION) : null;
        examID = bundle.getLong(EXAM_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_take_exam, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        // This player is replaced in playAudio and released in onDestroyView.
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.correct);
        mNav.managerToolBar(this);
        // Answer taps arrive through the two-argument overload. index is boxed to Long on its way
        // to handleClickAnswer.
        binding.setEvent(new OnAnswerEvent() {
            @Override
            public void clickAnswer(String anw, long index) {
                handleClickAnswer(anw, index);
            }

            @Override
            public void clickAnswer(String anw, long index, Boolean isSelectedAnswer) {
            }

        });
        // Hides the bottom bar after pushing examID back into the view model's count and exam
        // triggers. The view updates that follow come through the observers in onActivityCreated.
        binding.viewBottom.setOnClickListener(v -> {
            viewModel.setUpdateQuantity(examID);
            viewModel.setExamID(examID);
            databinding.get().setVisibleBottom(false);
        });
        setHasOptionsMenu(true);
        return databinding.get().getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TakeExamViewModel.class);
        // These two view models are scoped to the activity rather than this fragment, so their
        // image and text size are kept at activity level.
        imageViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ImageViewModel.class);
        textSizeManagerViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(TextSizeManagerViewModel.class);
        textSizeManagerViewModel.setTextSize(MainPreferences.getTextSize());
        textSizeManagerViewModel.getTextNormalLiveData().removeObservers(this);
        textSizeManagerViewModel.getTextNormalLiveData().observe(this, integer -> databinding.get().setTextSize(integer));

        // Both branches start the same timer loop. In the second, it waits until initExamDB has
        // emitted, so no time is saved before the exam data exists.
        if (listTopicIDs == null && listTypes == null) {
            isTimerStarted = true;
            // Removing before posting keeps a single copy of the loop queued, even when the start
            // is reached again.
            mHandler.removeCallbacks(mRunnable);
            mHandler.post(mRunnable);
            viewModel.setExamID(examID);
        } else {
            databinding.get().setStatus(Status.LOADING);
            viewModel.initExamDB(listTopicIDs, listTypes, examID).observe(this, aBoolean -> {
                viewModel.setExamID(examID);
                isTimerStarted = true;
                mHandler.removeCallbacks(mRunnable);
                mHandler.post(mRunnable);
            });
        }
        viewModel.getLiveDataQuestionTest().removeObservers(this);
        viewModel.getLiveDataQuestionTest().observe(this, questionTest -> {
            // Keeps the toolbar bookmark icon in step with the current question, including after
            // bookMarkQuestion.
            mNav.setBookmarkQuestion(questionTest.getIsBookmarked());
        });

        viewModel.getCourse(stateID).observe(this, course -> {
            // getTitle returns null until this first emission. The toolbar is refreshed so it
            // shows the course name.
            stateTitle = course.getCourse_name();
            mNav.managerToolBar(TakeExamFragment.this);
        });

        viewModel.setUpdateQuantity(examID);
        // Clears the finish guard that the exam-row observer checks. Once time runs out it is set
        // to true, which stops later emissions from calling handleFinish again.
        viewModel.setFinishExam(false);

        viewModel.getExamByID(examID).observe(this, examDB -> {
            if (viewModel.getFinishExam()) return;
            if (examDB != null) {
                // Cached so the counts observer and handleClickAnswer can read the feedback and
                // mistake settings.
                viewModel.setExamDB(examDB);
                Long timeLimit = examDB.getTime();
                if (timeLimit == null) timeLimit = 0L;
                // A limit of 0 (or null) means the exam is untimed, so no time is shown and time
                // never ends it.
                if (timeLimit == 0) return;
                Long timeUsing = examDB.getTimeUsing();
                // Example: a limit of 600 with 590 used gives 10 for formatTimeRemained.
                Long remaining = timeLimit - timeUsing;
                databinding.get().setTime(Utils.formatTimeRemained(remaining));
                // A row whose status is -1 is never finished by running out of time.
                if (timeUsing >= timeLimit && examDB.getStatus() != -1) {
                    handleFinish();
                    viewModel.setFinishExam(true);
                }
            }
        });

        viewModel.getLiveDataImage().removeObservers(this);
        viewModel.getLiveDataImage().observe(this, new Observer<byte[]>() {

            @Override
            public void onChanged(@Nullable byte[] bytes) {
                imageViewModel.setCurrentImage(bytes);
                // Image and question are set together on the UI thread, so the question never
                // renders with the previous question's image.
                getActivity().runOnUiThread(() -> {
                    if (bytes != null) {
                        // Preloads the bytes into Glide's cache, so the same image can be shown
                        // again without decoding it twice.
                        Glide.with(TakeExamFragment.this).load(bytes).preload();
                        databinding.get().setImage(bytes);
                    } else {
                        databinding.get().setImage(null);
                    }
                    setQuestion();
                });
            }
        });

        viewModel.getQuestionExamMutableLiveData().removeObservers(this);

        viewModel.getQuestionExamMutableLiveData().observe(this, exam -> {
            databinding.get().setStatus(Status.SUCCESS);
            viewModel.setQuestionExam(exam);
            // When the exam is null, the status still turns SUCCESS but nothing new is shown.
            if (exam != null) {
                viewModel.setQuestionID(exam.getQuestionID());
                // When there is an image, setImageID triggers the image observer, which calls
                // setQuestion. Otherwise setQuestion runs here. Either way it runs once per
                // question.
                if (!TextUtils.isEmpty(exam.getImageID())) {
                    viewModel.setImageID(exam.getImageID());
                } else {
                    databinding.get().setImage(null);
                    setQuestion();
                }
            }
        });

        viewModel.getLiveDataNumberAnswer().removeObservers(this);
        viewModel.getLiveDataNumberAnswer().observe(this, numberAnswer -> {
            // Counts in the INIT state are ignored, so the bar and title only change once real
            // counts arrive.
            if (numberAnswer.getStatus() == ExamStatus.INIT) return;
            Long total = numberAnswer.getTotalAnswer();
            Long trueAnswer = numberAnswer.getCorrectAnswer();
            Long falseAnswer = numberAnswer.getIncorrectAnswer();
            // Share of unanswered questions in percent. Example: total 20, 5 right, 3 wrong gives
            // 12 × 100 / 20 = 60.
            float notAnswered = (float) (total - trueAnswer - falseAnswer) * 100f / total;

            // The exam row can arrive after the first counts; until then the bar is drawn as
            // without feedback (nothing is answered yet on a new exam).
            int instantFeedBack = viewModel.getExamDB() == null ? 0 : viewModel.getExamDB().getInstant_feed_back();
            // With feedback, right and wrong are drawn apart (percent1 25 and percent3 15 in the
            // example above). Without it, both merge into percent2 at 40, so the bar reveals no
            // correctness.
            if (instantFeedBack == 1) {

                float trueAnswerF = (float) (trueAnswer) * 100f / total;
                float falseAnswerF = (float) (falseAnswer) * 100f / total;

                binding.setPercent1(trueAnswerF);
                binding.setPercent2(0f);
                binding.setPercent3(falseAnswerF);
                binding.setPercent4(notAnswered);

            } else {
                float answer = (float) (trueAnswer + falseAnswer) * 100f / total;

                binding.setPercent1(0f);
                binding.setPercent2(answer);
                binding.setPercent3(0f);
                binding.setPercent4(notAnswered);
            }

            // Every question answered ends the exam before the title or the mistake rule is looked
            // at.
            if (trueAnswer + falseAnswer == total) {
                handleFinish();
                return;
            }

            // Shows the number of the next question. With 8 of 20 answered, this gives "9 of 20".
            databinding.get().setTitleCount((trueAnswer + falseAnswer + 1) + " of " + total);

            ExamDB examDB = viewModel.getExamDB();
            if (examDB == null) return;
            // The mistake rule ends the exam once the result is settled. One way is more wrong
            // answers than allowed. The other is when even all remaining questions being wrong
            // would stay within the allowance. Example: total 20 and 3 allowed, so 17 right gives
            // 17 + 3 ≥ 20.
            if (examDB.getStopWhenFailed() == 1) {
                Long allow_mistake = examDB.getAllow_mistake();
                if (falseAnswer > allow_mistake) {
                    handleFinish();
                    return;
                } else if (trueAnswer + allow_mistake >= total) {
                    handleFinish();
                }
            }
        });
    }

    /**
     * Hides slot i unless it is the wrongly tapped slot anw. When anw is 0 (a correct tap), every
     * slot passed in is hidden.
     */
    private void hiddenAnw(Long anw, int i) {
        if (anw.intValue() == i) return;

        if (i == 1) {
            databinding.get().setIsHiddenAnw1(true);
        } else if (i == 2) {
            databinding.get().setIsHiddenAnw2(true);
        } else if (i == 3) {
            databinding.get().setIsHiddenAnw3(true);
        } else if (i == 4) {
            databinding.get().setIsHiddenAnw4(true);
        }
    }

    /**
     * anw is the slot holding the correct text. Every other slot is hidden except the wrongly
     * tapped one, so after a wrong tap two slots stay visible and after a right tap one does.
     */
    public void handleAfterChooseAnswer(
            Integer anw,
            Long error,
            Boolean isSelectedAnswer
    ) {

        QuestionExam questionExam = viewModel.getQuestionExam();
        String exp = questionExam.getExplanation();

        if (type_take_exam == TYPE_REVIEW) {
            // In review mode, a user setting can blank the explanation, and an empty explanation
            // is shown as none.
            boolean isShowExp = MainPreferences.getShowReviewExplanation();
            if (!isShowExp) exp = "";
        }

        databinding.get().setIsHiddenAnw1(false);
        databinding.get().setIsHiddenAnw2(false);
        databinding.get().setIsHiddenAnw3(false);
        databinding.get().setIsHiddenAnw4(false);

        databinding.get().setExp1(null);
        databinding.get().setExp2(null);
        databinding.get().setExp3(null);
        databinding.get().setExp4(null);
        // All four explanation fields are cleared first. The explanation, if any, then appears
        // only in the fourth field.
        databinding.get().setExp4(TextUtils.isEmpty(exp) ? null : Utils.getHTMLText(exp));

        // When anw is 0 (the correct text matched no slot), no case matches and no slot is hidden.
        switch (anw) {
            case 1: {
                hiddenAnw(error, 2);
                hiddenAnw(error, 3);
                hiddenAnw(error, 4);
                break;
            }
            case 2: {
                hiddenAnw(error, 1);
                hiddenAnw(error, 3);
                hiddenAnw(error, 4);
                break;
            }
            case 3: {
                hiddenAnw(error, 1);
                hiddenAnw(error, 2);
                hiddenAnw(error, 4);
                break;
            }
            case 4: {
                hiddenAnw(error, 1);
                hiddenAnw(error, 2);
                hiddenAnw(error, 3);
                break;
            }
        }
    }

    /**
     * Every slot returns to the regular font first. Unless isReset is true, slot realAnw is then
     * bolded, and any value outside 1 to 4 bolds none.
     */
    public void setFont(boolean isReset, int realAnw) {
        binding.txtAnw1.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interregular));
        binding.txtAnw2.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interregular));
        binding.txtAnw3.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interregular));
        binding.txtAnw4.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interregular));

        if (isReset) return;

        switch (realAnw) {
            case 1: {
                binding.txtAnw1.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interbold));
                break;
            }
            case 2: {
                binding.txtAnw2.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interbold));
                break;
            }
            case 3: {
                binding.txtAnw3.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interbold));
                break;
            }
            case 4: {
                binding.txtAnw4.setTypeface(ResourcesCompat.getFont(getContext(), R.font.interbold));
                break;
            }
        }
    }

    /**
     * shows the current question with its answers in random order
     */
    public void setQuestion() {
        // Clears the bold marking left by the previous answer and allows a tap again, which the
        // instant-feedback check in handleClickAnswer requires.
        setFont(true, 0);
        viewModel.setAllowPress(true);
        QuestionExam questionExam = viewModel.getQuestionExam();
        String question = questionExam.getQuestion();
        // handleClickAnswer treats O1 as the correct text, so shuffling is what puts it in a
        // random slot. Example: [3, 1, 4, 2] shows O3, O1, O4, O2 in slots 1 to 4, so the correct
        // answer sits in slot 2.
        List<Integer> listAnwIndex = randomArray();
        // 0 in these three fields means no slot is marked right, wrong or selected.
        databinding.get().setIndexTrueAnswer(0);
        databinding.get().setIndexFalseAnswer(0);
        databinding.get().setSelectedIndex(0);
        String o1 = getOption(questionExam, listAnwIndex.get(0));
        String o2 = getOption(questionExam, listAnwIndex.get(1));
        String o3 = getOption(questionExam, listAnwIndex.get(2));
        String o4 = getOption(questionExam, listAnwIndex.get(3));
        databinding.get().setAnw1(o1);
        databinding.get().setAnw2(o2);
        databinding.get().setAnw3(o3);
        databinding.get().setAnw4(o4);
        databinding.get().setQuestion(question);
        databinding.get().imgView.setOnClickListener(v -> {
            // The image itself is not passed here; it is already in the activity-scoped
            // ImageViewModel set by the image observer.
            mNav.clickImageView("");
        });

        databinding.get().setExp1(null);
        databinding.get().setExp2(null);
        databinding.get().setExp3(null);
        databinding.get().setExp4(null);

        databinding.get().setIsHiddenAnw1(false);
        databinding.get().setIsHiddenAnw2(false);
        databinding.get().setIsHiddenAnw3(false);
        databinding.get().setIsHiddenAnw4(false);
    }

    /**
     * Any value other than 1, 2 or 3 returns O4.
     */
    public String getOption(QuestionExam questionExam, int i) {
        switch (i) {
            case 1:
                return questionExam.getO1();
            case 2:
                return questionExam.getO2();
            case 3:
                return questionExam.getO3();
            default:
                return questionExam.getO4();
        }
    }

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
     * The loop is stopped before the results open, so no updateTime runs after finishing. Clearing
     * isTimerStarted keeps onResume from starting the loop again.
     */
    public void handleFinish() {
        isTimerStarted = false;
        mHandler.removeCallbacks(mRunnable);
        viewModel.handleFinishExam(examID);
        mNav.gotoExamResultFragment(getTitle(), examID, stateID, dataFolder);
    }

    /**
     * when user click answer
     */
    private void handleClickAnswer(String anw, Long index) {
        // With instant feedback, a question takes one tap until setQuestion allows another.
        // Without it, the flag is not checked, so each further tap calls updateStateQuestion again
        // with the new choice.
        if (viewModel.getExamDB().getInstant_feed_back() == 1 && !viewModel.isAllowPress()) return;
        viewModel.setAllowPress(false);
        // Correctness is a text match against O1. It is stored as 1 for right and -1 for wrong,
        // together with the chosen text.
        String realAnw = viewModel.getQuestionExam().getO1();
        int instantFeedBackOn = viewModel.getExamDB().getInstant_feed_back();

        QuestionExam questionExam = viewModel.getQuestionExam();
        viewModel.updateStateQuestion(
                questionExam.getId(),
                questionExam.getQuestionID(),
                realAnw.equals(anw) ? 1 : -1,
                anw
        );

        if (instantFeedBackOn == 1) {
            Boolean isSelectedAnswer = realAnw.equals(anw);
            Integer indexTrueAnw = 0;
            String correctAnw = viewModel.getQuestionExam().getO1();
            boolean isTrue = realAnw.equals(anw);

            String o1 = databinding.get().getAnw1();
            String o2 = databinding.get().getAnw2();
            String o3 = databinding.get().getAnw3();
            String o4 = databinding.get().getAnw4();
            // Finds the slot showing the correct text. If two options share it, the first slot
            // wins; if none matches, the index stays 0.
            if (o1.equals(correctAnw)) {
                indexTrueAnw = 1;
            } else if (o2.equals(correctAnw)) {
                indexTrueAnw = 2;
            } else if (o3.equals(correctAnw)) {
                indexTrueAnw = 3;
            } else if (o4.equals(correctAnw)) {
                indexTrueAnw = 4;
            }

            databinding.get().setIndexTrueAnswer(indexTrueAnw);
            // index carries the tapped slot number (1 to 4), which is marked as wrong only
            // when the answer was wrong.
            databinding.get().setIndexFalseAnswer(isTrue ? 0 : index.intValue());
            databinding.get().setVisibleBottom(true);
            databinding.get().setIsBottomTrue(isTrue);
            // 1 colours the bar for a right answer and 0 for a wrong one. The no-feedback branch
            // uses -1.
            databinding.get().setBottomColor(isSelectedAnswer ? 1 : 0);
            setFont(false, indexTrueAnw);

            if (isSelectedAnswer) {
                playAudio();
            } else {
                Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (v.hasVibrator()) {
                    // A wrong answer vibrates for 100 ms, when the device has a vibrator.
                    v.vibrate(100);
                }
            }

            handleAfterChooseAnswer(
                    indexTrueAnw,
                    isTrue ? 0 : index,
                    isSelectedAnswer
            );
        } else {
            // Without feedback, only the tapped slot is marked and the bar gets a neutral colour,
            // so correctness is not revealed.
            databinding.get().setSelectedIndex(index.intValue());
            databinding.get().setVisibleBottom(true);
            databinding.get().setBottomColor(-1);
        }
    }

    public void playAudio() {
        // A new player for each correct answer makes the sound start from the beginning. create
        // can return null, which the second check handles.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.correct);
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer stopped in onStop goes on once the exam is shown again.
        if (isTimerStarted) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.post(mRunnable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the timer while the fragment is not visible. onResume starts it again.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the player created in onCreateView, which makes a new one when the view is
        // built again.
        if (mediaPlayer != null) mediaPlayer.release();
    }

    @Override
    public String getTitle() {
        try {
            // Null until the course observer has run.
            return stateTitle;
        } catch (Exception e) {
            return "";
        }
    }

    public int getCount_back_press() {
        return count_back_press;
    }

    public void increaseCountBackPress() {
        count_back_press++;
    }

    public TextSizeManagerViewModel getTextSizeManagerViewModel() {
        return textSizeManagerViewModel;
    }

    public void bookMarkQuestion() {
        // The toolbar picks up the new state through the question observer set in
        // onActivityCreated.
        viewModel.bookMarkQuestion();
    }
}
