/*
 * Binds a multiple-choice question view: question text, up to four answer texts, a time string, a
 * title count string, a local image, weighted percentage bars, a loading bar and a colored bottom
 * strip. Each tracked setter stores its value, sets its own bit in mDirtyFlags under a lock, and
 * requests a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose inputs changed, and pushes them into the views. Taps on the four answer containers reach
 * _internalCallbackOnClick through numbered listeners, which pass the answer text and its position
 * to the current OnAnswerEvent. The constructor ends with invalidateAll, so the first pass binds
 * every view and attaches the listeners.
 */
package com.lannoza.finance.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.BindingAdapters;
import com.lannoza.finance.binding.FragmentBindingAdapter;
import com.lannoza.finance.common.OnAnswerEvent;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.generated.callback.OnClickListener;
import com.lannoza.finance.utils.Utils;

/**
 * Implements OnClickListener.Listener so that the four listener objects created in the constructor
 * can call back into _internalCallbackOnClick with their own numeric id.
 */
public class FragmentTakeExamBindingImpl extends FragmentTakeExamBinding implements OnClickListener.Listener {
    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no included bindings to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives slots 22 to 25 in the bindings array to views found by resource id, which have no
        // binding expressions. Slots 0 to 21 hold the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 22);
        sViewsWithIds.put(R.id.linearLayout7, 23);
        sViewsWithIds.put(R.id.constraintLayout7, 24);
        sViewsWithIds.put(R.id.tvNext, 25);
    }

    /**
     * The answer containers, exp4Text, loadingBar, percent bars and questionText are held only
     * here, not in the superclass, because they are reached only through this class's bindings and
     * listeners.
     */
    private final ConstraintLayout answer1Container;

    private final ConstraintLayout answer2Container;

    private final ConstraintLayout answer3Container;

    private final ConstraintLayout answer4Container;

    private final TextView exp4Text;

    private final ProgressBar loadingBar;

    private final LinearLayout percentBar1;

    private final LinearLayout percentBar2;

    private final LinearLayout percentBar3;

    private final LinearLayout percentBar4;

    private final LinearLayout percentBar5;

    private final TextView questionText;

    /**
     * Created once in the constructor and never replaced, so executeBindings attaches them only
     * when the full-invalidate bit is set.
     */
    private final View.OnClickListener answer2ClickListener;

    private final View.OnClickListener answer1ClickListener;

    private final View.OnClickListener answer4ClickListener;

    private final View.OnClickListener answer3ClickListener;

    /**
     * Each tracked setter owns one bit, from 0x2 up to 0x80000000. Bit 0x100000000 means rebind
     * everything, and every mask tested in executeBindings includes it. Starts at -1 so
     * hasPendingBindings reports true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects 26 views into the bindings array using the layout's binding tags and sViewsWithIds,
     * then hands the array to the private constructor.
     */
    public FragmentTakeExamBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The third argument to super, 0, is the count of observable fields this binding listens to.
     * That is why onFieldChange has nothing to handle.
     */
    private FragmentTakeExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[25]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (ConstraintLayout) bindings[21]);
        // executeBindings calls mBindingComponent.getFragmentBindingAdapter() for the image, text
        // colors and weights, so a component able to supply that adapter must be present from the
        // start.
        ensureBindingComponentIsNotNull(FragmentBindingAdapter.class);
        // Clears each view's tag once it has been captured from the bindings array, leaving the
        // tags free for other uses.
        this.cardView2.setTag(null);
        this.frameLayout5.setTag(null);
        this.imgView.setTag(null);
        this.answer1Container = (ConstraintLayout) bindings[11];
        this.answer1Container.setTag(null);
        this.answer2Container = (ConstraintLayout) bindings[13];
        this.answer2Container.setTag(null);
        this.answer3Container = (ConstraintLayout) bindings[15];
        this.answer3Container.setTag(null);
        this.answer4Container = (ConstraintLayout) bindings[17];
        this.answer4Container.setTag(null);
        this.exp4Text = (TextView) bindings[19];
        this.exp4Text.setTag(null);
        this.loadingBar = (ProgressBar) bindings[20];
        this.loadingBar.setTag(null);
        this.percentBar1 = (LinearLayout) bindings[4];
        this.percentBar1.setTag(null);
        this.percentBar2 = (LinearLayout) bindings[5];
        this.percentBar2.setTag(null);
        this.percentBar3 = (LinearLayout) bindings[6];
        this.percentBar3.setTag(null);
        this.percentBar4 = (LinearLayout) bindings[7];
        this.percentBar4.setTag(null);
        this.percentBar5 = (LinearLayout) bindings[8];
        this.percentBar5.setTag(null);
        this.questionText = (TextView) bindings[9];
        this.questionText.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.txtAnw1.setTag(null);
        this.txtAnw2.setTag(null);
        this.txtAnw3.setTag(null);
        this.txtAnw4.setTag(null);
        this.viewBottom.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the
        // inflated view.
        setRootTag(root);
        // listeners
        this.answer2ClickListener = new OnClickListener(this, 2);
        this.answer1ClickListener = new OnClickListener(this, 1);
        this.answer4ClickListener = new OnClickListener(this, 4);
        this.answer3ClickListener = new OnClickListener(this, 3);
        // Sets the full-invalidate bit, so the first executeBindings runs every branch and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.textSize == variableId) {
            setTextSize((Integer) variable);
        } else if (BR.status == variableId) {
            setStatus((Status) variable);
        } else if (BR.exp3 == variableId) {
            setExp3((Spanned) variable);
        } else if (BR.titleType == variableId) {
            setTitleType((Spanned) variable);
        } else if (BR.isHiddenAnw3 == variableId) {
            setIsHiddenAnw3((Boolean) variable);
        } else if (BR.selectedIndex == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (BR.exp2 == variableId) {
            setExp2((Spanned) variable);
        } else if (BR.isHiddenAnw2 == variableId) {
            setIsHiddenAnw2((Boolean) variable);
        } else if (BR.percent3 == variableId) {
            setPercent3((Float) variable);
        } else if (BR.exp1 == variableId) {
            setExp1((Spanned) variable);
        } else if (BR.visibleBottom == variableId) {
            setVisibleBottom((Boolean) variable);
        } else if (BR.anw4 == variableId) {
            setAnw4((String) variable);
        } else if (BR.isHiddenAnw1 == variableId) {
            setIsHiddenAnw1((Boolean) variable);
        } else if (BR.isBottomTrue == variableId) {
            setIsBottomTrue((Boolean) variable);
        } else if (BR.percent4 == variableId) {
            setPercent4((Float) variable);
        } else if (BR.indexTrueAnswer == variableId) {
            setIndexTrueAnswer((Integer) variable);
        } else if (BR.boxText == variableId) {
            setBoxText((String) variable);
        } else if (BR.time == variableId) {
            setTime((String) variable);
        } else if (BR.image == variableId) {
            setImage((byte[]) variable);
        } else if (BR.titleCount == variableId) {
            setTitleCount((String) variable);
        } else if (BR.subType == variableId) {
            setSubType((Spanned) variable);
        } else if (BR.percent1 == variableId) {
            setPercent1((Float) variable);
        } else if (BR.anw2 == variableId) {
            setAnw2((String) variable);
        } else if (BR.question == variableId) {
            setQuestion((String) variable);
        } else if (BR.event == variableId) {
            setEvent((OnAnswerEvent) variable);
        } else if (BR.percent2 == variableId) {
            setPercent2((Float) variable);
        } else if (BR.anw3 == variableId) {
            setAnw3((String) variable);
        } else if (BR.indexFalseAnswer == variableId) {
            setIndexFalseAnswer((Integer) variable);
        } else if (BR.bottomColor == variableId) {
            setBottomColor((Integer) variable);
        } else if (BR.exp4 == variableId) {
            setExp4((Spanned) variable);
        } else if (BR.isHiddenAnw4 == variableId) {
            setIsHiddenAnw4((Boolean) variable);
        } else if (BR.anw1 == variableId) {
            setAnw1((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextSize(Integer textSize) {
        this.mTextSize = textSize;
    }

    @Override
    public void setStatus(Status status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setExp3(Spanned exp3) {
        this.mExp3 = exp3;
    }

    @Override
    public void setTitleType(Spanned titleType) {
        this.mTitleType = titleType;
    }

    @Override
    public void setIsHiddenAnw3(Boolean isHiddenAnw3) {
        this.mIsHiddenAnw3 = isHiddenAnw3;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isHiddenAnw3);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(Integer selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    @Override
    public void setExp2(Spanned exp2) {
        this.mExp2 = exp2;
    }

    @Override
    public void setIsHiddenAnw2(Boolean isHiddenAnw2) {
        this.mIsHiddenAnw2 = isHiddenAnw2;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isHiddenAnw2);
        super.requestRebind();
    }

    @Override
    public void setPercent3(float percent3) {
        this.mPercent3 = percent3;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.percent3);
        super.requestRebind();
    }

    @Override
    public void setExp1(Spanned exp1) {
        this.mExp1 = exp1;
    }

    @Override
    public void setVisibleBottom(Boolean visibleBottom) {
        this.mVisibleBottom = visibleBottom;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.visibleBottom);
        super.requestRebind();
    }

    @Override
    public void setAnw4(String anw4) {
        this.mAnw4 = anw4;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.anw4);
        super.requestRebind();
    }

    @Override
    public void setIsHiddenAnw1(Boolean isHiddenAnw1) {
        this.mIsHiddenAnw1 = isHiddenAnw1;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isHiddenAnw1);
        super.requestRebind();
    }

    @Override
    public void setIsBottomTrue(Boolean isBottomTrue) {
        this.mIsBottomTrue = isBottomTrue;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isBottomTrue);
        super.requestRebind();
    }

    @Override
    public void setPercent4(float percent4) {
        this.mPercent4 = percent4;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.percent4);
        super.requestRebind();
    }

    @Override
    public void setIndexTrueAnswer(Integer indexTrueAnswer) {
        this.mIndexTrueAnswer = indexTrueAnswer;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.indexTrueAnswer);
        super.requestRebind();
    }

    @Override
    public void setBoxText(String boxText) {
        this.mBoxText = boxText;
    }

    @Override
    public void setTime(String time) {
        this.mTime = time;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void setImage(byte[] image) {
        this.mImage = image;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setTitleCount(String titleCount) {
        this.mTitleCount = titleCount;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.titleCount);
        super.requestRebind();
    }

    @Override
    public void setSubType(Spanned subType) {
        this.mSubType = subType;
    }

    @Override
    public void setPercent1(float percent1) {
        this.mPercent1 = percent1;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.percent1);
        super.requestRebind();
    }

    @Override
    public void setAnw2(String anw2) {
        this.mAnw2 = anw2;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.anw2);
        super.requestRebind();
    }

    @Override
    public void setQuestion(String question) {
        this.mQuestion = question;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    public void setEvent(OnAnswerEvent event) {
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setPercent2(float percent2) {
        this.mPercent2 = percent2;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.percent2);
        super.requestRebind();
    }

    @Override
    public void setAnw3(String anw3) {
        this.mAnw3 = anw3;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.anw3);
        super.requestRebind();
    }

    @Override
    public void setIndexFalseAnswer(Integer indexFalseAnswer) {
        this.mIndexFalseAnswer = indexFalseAnswer;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.indexFalseAnswer);
        super.requestRebind();
    }

    @Override
    public void setBottomColor(Integer bottomColor) {
        this.mBottomColor = bottomColor;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.bottomColor);
        super.requestRebind();
    }

    @Override
    public void setExp4(Spanned exp4) {
        this.mExp4 = exp4;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.exp4);
        super.requestRebind();
    }

    @Override
    public void setIsHiddenAnw4(Boolean isHiddenAnw4) {
        this.mIsHiddenAnw4 = isHiddenAnw4;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.isHiddenAnw4);
        super.requestRebind();
    }

    @Override
    public void setAnw1(String anw1) {
        this.mAnw1 = anw1;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.anw1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field into locals so the whole pass works from one consistent set of
        // values, even if a setter changes a field partway through.
        Status status = mStatus;
        Boolean isHiddenAnw3 = mIsHiddenAnw3;
        Integer selectedIndex = mSelectedIndex;
        Boolean isHiddenAnw2 = mIsHiddenAnw2;
        float percent3 = mPercent3;
        Boolean visibleBottom = mVisibleBottom;
        String anw4 = mAnw4;
        Boolean isHiddenAnw1 = mIsHiddenAnw1;
        Boolean isBottomTrue = mIsBottomTrue;
        float percent4 = mPercent4;
        Integer indexTrueAnswer = mIndexTrueAnswer;
        String time = mTime;
        byte[] image = mImage;
        String titleCount = mTitleCount;
        float percent1 = mPercent1;
        String anw2 = mAnw2;
        String question = mQuestion;
        OnAnswerEvent event = mEvent;
        float percent2 = mPercent2;
        String anw3 = mAnw3;
        Integer indexFalseAnswer = mIndexFalseAnswer;
        Integer bottomColor = mBottomColor;
        Spanned exp4 = mExp4;
        Boolean isHiddenAnw4 = mIsHiddenAnw4;
        String anw1 = mAnw1;

        boolean statusLoading = false;
        // Mask 0x100000002 is the full-invalidate bit plus setStatus's bit. A null status simply
        // does not equal LOADING, so the bar is hidden.
        if ((dirtyFlags & 0x100000002L) != 0) {
            statusLoading = (status == Status.LOADING);
        }

        // Backgrounds and text colors depend on the true, false and selected answer indexes
        Drawable anw1BgDrawable = null;
        Drawable anw2BgDrawable = null;
        Drawable anw3BgDrawable = null;
        Drawable anw4BgDrawable = null;
        String anw1TextColor = null;
        String anw2TextColor = null;
        String anw3TextColor = null;
        String anw4TextColor = null;

        // Mask 0x108008020 combines full invalidate, indexFalseAnswer (0x8000000), indexTrueAnswer
        // (0x8000) and selectedIndex (0x20). A change to any one of the three indexes restyles all
        // four answers, because each answer's look depends on all three together.
        if ((dirtyFlags & 0x108008020L) != 0) {
            anw1BgDrawable = Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 1, selectedIndex);
            anw2BgDrawable = Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 2, selectedIndex);
            anw3BgDrawable = Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 3, selectedIndex);
            anw4BgDrawable = Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 4, selectedIndex);

            anw1TextColor = Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 1, selectedIndex);
            anw2TextColor = Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 2, selectedIndex);
            anw3TextColor = Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 3, selectedIndex);
            anw4TextColor = Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 4, selectedIndex);
        }

        boolean showBottom = false;
        // safeUnbox turns a null visibleBottom into false, so the bottom strip stays hidden until
        // a value is set.
        if ((dirtyFlags & 0x100000400L) != 0) {
            showBottom = ViewDataBinding.safeUnbox(visibleBottom);
        }

        Spanned htmlAnw4 = null;
        boolean checkVisibleAnw4 = false;
        // The outer mask also covers isHiddenAnw4 (0x40000000), because visibility depends on both
        // the text and the hidden flag. The inner mask re-parses the HTML only when the text
        // itself (0x800) changed, and txtAnw4's text is set under that same narrower mask.
        if ((dirtyFlags & 0x140000800L) != 0) {
            if ((dirtyFlags & 0x100000800L) != 0) {
                htmlAnw4 = Utils.getHTMLText(anw4);
            }
            checkVisibleAnw4 = Utils.checkVisible(anw4);
        }

        boolean cardClickable = false;
        if ((dirtyFlags & 0x100002000L) != 0) {
            // A null isBottomTrue unboxes to false, so the card is clickable. If isBottomTrue is
            // true, the card is not clickable.
            cardClickable = !ViewDataBinding.safeUnbox(isBottomTrue);
        }

        Spanned htmlAnw2 = null;
        boolean checkVisibleAnw2 = false;
        if ((dirtyFlags & 0x100400080L) != 0) {
            checkVisibleAnw2 = Utils.checkVisible(anw2);
            // Same split as answer 4: bit 0x80 (isHiddenAnw2) affects only visibility, and bit
            // 0x400000 (anw2) also triggers HTML parsing.
            if ((dirtyFlags & 0x100400000L) != 0) {
                htmlAnw2 = Utils.getHTMLText(anw2);
            }
        }

        Spanned htmlQuestion = null;
        // Runs only for the question's own bit, 0x800000, or a full invalidate, so unrelated
        // changes never re-parse the question HTML.
        if ((dirtyFlags & 0x100800000L) != 0) {
            htmlQuestion = Utils.getHTMLText(question);
        }

        Spanned htmlAnw3 = null;
        boolean checkVisibleAnw3 = false;
        if ((dirtyFlags & 0x104000010L) != 0) {
            if ((dirtyFlags & 0x104000000L) != 0) {
                htmlAnw3 = Utils.getHTMLText(anw3);
            }
            checkVisibleAnw3 = Utils.checkVisible(anw3);
        }

        // bottomColor: 1 = green, 0 = red, anything else = reviewing color
        int bottomColorValue = 0;
        boolean isBottomGreen = false;
        if ((dirtyFlags & 0x110000000L) != 0) {
            // A null bottomColor unboxes to 0, so it takes the red branch below, not the reviewing
            // color. For example, with bottomColor null, bottomColorValue is 0 and isBottomGreen
            // is false, so the strip gets color_bg_red.
            bottomColorValue = ViewDataBinding.safeUnbox(bottomColor);
            isBottomGreen = (bottomColorValue == 1);
        }

        boolean checkVisibleExp4 = false;
        if ((dirtyFlags & 0x120000000L) != 0) {
            // Here checkVisible receives a Spanned, while the answers pass a String. The result
            // decides whether exp4Text is shown at all.
            checkVisibleExp4 = Utils.checkVisible(exp4);
        }

        Spanned htmlAnw1 = null;
        boolean checkVisibleAnw1 = false;
        if ((dirtyFlags & 0x180001000L) != 0) {
            // The inner mask is anw1's own bit, 0x80000000. A change to isHiddenAnw1 alone
            // (0x1000) recomputes visibility but leaves the HTML unparsed, since txtAnw1's text is
            // not updated for that bit.
            if ((dirtyFlags & 0x180000000L) != 0) {
                htmlAnw1 = Utils.getHTMLText(anw1);
            }
            checkVisibleAnw1 = Utils.checkVisible(anw1);
        }

        int resolvedColor = 0;
        // The color is read from resources through viewBottom's context at bind time, so it
        // follows the current theme and configuration.
        if ((dirtyFlags & 0x110000000L) != 0) {
            if (isBottomGreen) {
                resolvedColor = getColorFromResource(this.viewBottom, R.color.color_bg_green);
            } else if (bottomColorValue == 0) {
                resolvedColor = getColorFromResource(this.viewBottom, R.color.color_bg_red);
            } else {
                resolvedColor = getColorFromResource(this.viewBottom, R.color.title_type_reviewing);
            }
        }

        // An answer is shown when it has text and is not hidden
        boolean showAnw3 = false;
        if ((dirtyFlags & 0x104000010L) != 0) {
            // A null hidden flag unboxes to false, so an answer with visible text shows unless it
            // is explicitly hidden. For example, anw3 present and isHiddenAnw3 null gives showAnw3
            // true. Empty or absent text hides the answer whatever the flag says, because
            // checkVisible short-circuits first.
            showAnw3 = checkVisibleAnw3 ? !ViewDataBinding.safeUnbox(isHiddenAnw3) : false;
        }
        boolean showAnw4 = false;
        if ((dirtyFlags & 0x140000800L) != 0) {
            showAnw4 = checkVisibleAnw4 ? !ViewDataBinding.safeUnbox(isHiddenAnw4) : false;
        }
        boolean showAnw2 = false;
        if ((dirtyFlags & 0x100400080L) != 0) {
            showAnw2 = checkVisibleAnw2 ? !ViewDataBinding.safeUnbox(isHiddenAnw2) : false;
        }
        boolean showAnw1 = false;
        if ((dirtyFlags & 0x180001000L) != 0) {
            showAnw1 = checkVisibleAnw1 ? !ViewDataBinding.safeUnbox(isHiddenAnw1) : false;
        }

        // ---------- Bind UI ----------

        if ((dirtyFlags & 0x100002000L) != 0) {
            // Only the isBottomTrue bit (0x2000) or a full invalidate reaches this, matching the
            // mask under which cardClickable was computed.
            this.cardView2.setClickable(cardClickable);
        }
        if ((dirtyFlags & 0x100040000L) != 0) {
            // The image array is loaded by the fragment binding adapter. A new array passed
            // through setImage triggers a reload on the next pass.
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.imgView, image);
        }
        if ((dirtyFlags & 0x180001000L) != 0) {
            BindingAdapters.showHide(this.answer1Container, showAnw1);
        }

        // backgrounds and text colors
        if ((dirtyFlags & 0x108008020L) != 0) {
            ViewBindingAdapter.setBackground(this.answer1Container, anw1BgDrawable);
            ViewBindingAdapter.setBackground(this.answer2Container, anw2BgDrawable);
            ViewBindingAdapter.setBackground(this.answer3Container, anw3BgDrawable);
            ViewBindingAdapter.setBackground(this.answer4Container, anw4BgDrawable);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw1, anw1TextColor);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw2, anw2TextColor);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw3, anw3TextColor);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw4, anw4TextColor);
        }

        // Runs only on a full invalidate, which in practice is the first pass after construction.
        // The listeners are final, so reattaching them on every pass would change nothing.
        if ((dirtyFlags & 0x100000000L) != 0) {
            this.answer1Container.setOnClickListener(this.answer1ClickListener);
            this.answer2Container.setOnClickListener(this.answer2ClickListener);
            this.answer3Container.setOnClickListener(this.answer3ClickListener);
            this.answer4Container.setOnClickListener(this.answer4ClickListener);
        }

        if ((dirtyFlags & 0x100400080L) != 0) {
            BindingAdapters.showHide(this.answer2Container, showAnw2);
        }
        if ((dirtyFlags & 0x104000010L) != 0) {
            BindingAdapters.showHide(this.answer3Container, showAnw3);
        }
        if ((dirtyFlags & 0x140000800L) != 0) {
            BindingAdapters.showHide(this.answer4Container, showAnw4);
        }

        if ((dirtyFlags & 0x120000000L) != 0) {
            // Visibility and text change together under one mask, so exp4Text is never left
            // visible with stale text.
            BindingAdapters.showHide(this.exp4Text, checkVisibleExp4);
            TextViewBindingAdapter.setText(this.exp4Text, exp4);
        }

        // status
        if ((dirtyFlags & 0x100000002L) != 0) {
            // Loading status shows the progress bar. Every other status, including null, hides it.
            BindingAdapters.showHide(this.loadingBar, statusLoading);
        }

        // progress widths
        if ((dirtyFlags & 0x100200000L) != 0) {
            // Each bar has its own bit, so changing one percent resizes only that bar. percentBar5
            // is captured in the constructor but never written here.
            this.mBindingComponent.getFragmentBindingAdapter().setWeight(this.percentBar1, percent1);
        }
        if ((dirtyFlags & 0x102000000L) != 0) {
            this.mBindingComponent.getFragmentBindingAdapter().setWeight(this.percentBar2, percent2);
        }
        if ((dirtyFlags & 0x100000100L) != 0) {
            this.mBindingComponent.getFragmentBindingAdapter().setWeight(this.percentBar3, percent3);
        }
        if ((dirtyFlags & 0x100004000L) != 0) {
            this.mBindingComponent.getFragmentBindingAdapter().setWeight(this.percentBar4, percent4);
        }

        // texts
        if ((dirtyFlags & 0x100800000L) != 0) {
            // htmlQuestion is non-null here only because it was computed under the identical mask
            // above.
            TextViewBindingAdapter.setText(this.questionText, htmlQuestion);
        }
        if ((dirtyFlags & 0x100020000L) != 0) {
            TextViewBindingAdapter.setText(this.textView28, time);
        }
        if ((dirtyFlags & 0x100080000L) != 0) {
            TextViewBindingAdapter.setText(this.textView29, titleCount);
        }
        if ((dirtyFlags & 0x180000000L) != 0) {
            // Uses the narrower anw1-only mask, which matches where htmlAnw1 was parsed. A pass
            // triggered only by isHiddenAnw1 never writes a null text here.
            TextViewBindingAdapter.setText(this.txtAnw1, htmlAnw1);
        }
        if ((dirtyFlags & 0x100400000L) != 0) {
            TextViewBindingAdapter.setText(this.txtAnw2, htmlAnw2);
        }
        if ((dirtyFlags & 0x104000000L) != 0) {
            TextViewBindingAdapter.setText(this.txtAnw3, htmlAnw3);
        }
        if ((dirtyFlags & 0x100000800L) != 0) {
            TextViewBindingAdapter.setText(this.txtAnw4, htmlAnw4);
        }

        if ((dirtyFlags & 0x100000400L) != 0) {
            // showBottom and the background color below are independent: visibleBottom controls
            // whether the strip is shown, and bottomColor controls its color.
            BindingAdapters.showHide(this.viewBottom, showBottom);
        }

        // bottom view color
        if ((dirtyFlags & 0x110000000L) != 0) {
            // resolvedColor keeps its default of 0 only when the mask fails, and this line is
            // skipped in that case.
            this.viewBottom.setBackgroundColor(resolvedColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // invoked when an answer is tapped
        switch (sourceId) {
            case 1: {
                String anw1 = this.mAnw1;
                OnAnswerEvent event = this.mEvent;
                // With no event set, the tap is ignored. Otherwise the answer text goes out
                // together with its 1-based position as a long, which here is 1.
                boolean model = event != null;
                if (model) {
                    event.clickAnswer(anw1, 1L);
                }
                break;
            }
            case 2: {
                String anw2 = this.mAnw2;
                OnAnswerEvent event = this.mEvent;
                boolean model = event != null;
                if (model) {
                    event.clickAnswer(anw2, 2L);
                }
                break;
            }
            case 3: {
                String anw3 = this.mAnw3;
                OnAnswerEvent event = this.mEvent;
                boolean model = event != null;
                if (model) {
                    event.clickAnswer(anw3, 3L);
                }
                break;
            }
            case 4: {
                String anw4 = this.mAnw4;
                OnAnswerEvent event = this.mEvent;
                boolean model = event != null;
                if (model) {
                    event.clickAnswer(anw4, 4L);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
