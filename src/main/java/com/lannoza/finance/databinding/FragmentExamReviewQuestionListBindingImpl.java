/*
 * Binds a question-review screen's layout to its data: the question text, four answer boxes each
 * with an answer text and an explanation, a loading progress bar, an image and a count label. Each
 * setter that affects a view stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and rewrites only the
 * views whose inputs changed, with bit 0x80000000 standing for a full refresh. Clicks on the four
 * answer boxes go through numbered callbacks into _internalCallbackOnClick, which passes the
 * answer text and its position 1–4 to the current OnAnswerEvent. setVariable routes generic
 * variable ids to the typed setters.
 */
package com.lannoza.finance.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.BindingAdapters;
import com.lannoza.finance.binding.FragmentBindingAdapter;

/**
 * Implementing the click Listener lets each answer box's callback object call back into
 * _internalCallbackOnClick with its own id, so one method serves all four boxes.
 */
public class FragmentExamReviewQuestionListBindingImpl extends FragmentExamReviewQuestionListBinding implements com.lannoza.finance.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18–22 of the bindings array for views that have an id but no bound
     * expression; the constructor passes them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 18);
        sViewsWithIds.put(R.id.constraintLayout7, 19);
        sViewsWithIds.put(R.id.viewBottom, 20);
        sViewsWithIds.put(R.id.btnPrevious, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Answer 1 uses box 5, text 6 and explanation 7; answer 2 uses 8, 9 and 10; answer 3 uses 11,
     * 12 and 13; answer 4 uses 14, 15 and 16. Slot 3 holds the question and slot 17 the loading
     * bar, as wired in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners for the four answer boxes
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Callbacks 17–20 carry click ids 1–4 and are attached to the boxes of answers 1–4 in
     * executeBindings, so the id names the answer position.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Holds one bit per view-affecting variable (0x1 for image up to 0x10000000 for anw1) plus
     * 0x80000000 for a full refresh. It starts at -1 so all bits read as pending until the
     * constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    /**
     * 23 is the size of the bindings array. mapBindings fills slots 18–22 through sViewsWithIds
     * and the rest from the layout.
     */
    public FragmentExamReviewQuestionListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentExamReviewQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has a change to handle. Slots 21 and 22 are the previous and next
        // buttons from sViewsWithIds.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[22], (android.widget.ImageButton) bindings[21], (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]);
        // executeBindings calls getFragmentBindingAdapter on mBindingComponent for images, text
        // sizes and colors, so construction requires a component that supplies
        // FragmentBindingAdapter.
        ensureBindingComponentIsNotNull(FragmentBindingAdapter.class);
        this.cardView2.setTag(null);
        this.frameLayout5.setTag(null);
        this.imgView.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView29.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.lannoza.finance.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.lannoza.finance.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.lannoza.finance.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.lannoza.finance.generated.callback.OnClickListener(this, 2);
        // Must come after every view and callback is assigned, because the first bind pass reads
        // all of them and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. Every mask tested in executeBindings
     * includes 0x80000000, so every derived value is recomputed and every view is rewritten, and
     * the click listeners, which are set only under this bit, are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the -1 start value, counts as pending; executeBindings clears the
     * flags back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare. A value of the wrong type throws
     * ClassCastException, and a null for any percent id throws NullPointerException while unboxing
     * to float.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((byte[]) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((java.lang.Integer) variable);
        }
        else if (BR.titleCount == variableId) {
            setTitleCount((java.lang.String) variable);
        }
        else if (BR.subType == variableId) {
            setSubType((android.text.Spanned) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.lannoza.finance.entity.Status) variable);
        }
        else if (BR.percent1 == variableId) {
            setPercent1((float) variable);
        }
        else if (BR.exp3 == variableId) {
            setExp3((android.text.Spanned) variable);
        }
        else if (BR.titleType == variableId) {
            setTitleType((android.text.Spanned) variable);
        }
        else if (BR.isHiddenAnw3 == variableId) {
            setIsHiddenAnw3((java.lang.Boolean) variable);
        }
        else if (BR.anw2 == variableId) {
            setAnw2((java.lang.String) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((java.lang.String) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.lannoza.finance.common.OnAnswerEvent) variable);
        }
        else if (BR.percent2 == variableId) {
            setPercent2((float) variable);
        }
        else if (BR.exp2 == variableId) {
            setExp2((android.text.Spanned) variable);
        }
        else if (BR.isHiddenAnw2 == variableId) {
            setIsHiddenAnw2((java.lang.Boolean) variable);
        }
        else if (BR.anw3 == variableId) {
            setAnw3((java.lang.String) variable);
        }
        else if (BR.indexFalseAnswer == variableId) {
            setIndexFalseAnswer((java.lang.Integer) variable);
        }
        else if (BR.percent3 == variableId) {
            setPercent3((float) variable);
        }
        else if (BR.exp1 == variableId) {
            setExp1((android.text.Spanned) variable);
        }
        else if (BR.visibleBottom == variableId) {
            setVisibleBottom((java.lang.Boolean) variable);
        }
        else if (BR.anw4 == variableId) {
            setAnw4((java.lang.String) variable);
        }
        else if (BR.isHiddenAnw1 == variableId) {
            setIsHiddenAnw1((java.lang.Boolean) variable);
        }
        else if (BR.isBottomTrue == variableId) {
            setIsBottomTrue((java.lang.Boolean) variable);
        }
        else if (BR.bottomColor == variableId) {
            setBottomColor((java.lang.Integer) variable);
        }
        else if (BR.percent4 == variableId) {
            setPercent4((float) variable);
        }
        else if (BR.exp4 == variableId) {
            setExp4((android.text.Spanned) variable);
        }
        else if (BR.isHiddenAnw4 == variableId) {
            setIsHiddenAnw4((java.lang.Boolean) variable);
        }
        else if (BR.indexTrueAnswer == variableId) {
            setIndexTrueAnswer((java.lang.Integer) variable);
        }
        else if (BR.anw1 == variableId) {
            setAnw1((java.lang.String) variable);
        }
        else if (BR.boxText == variableId) {
            setBoxText((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter follows the same order: store the field, set its bit under the lock that
     * executeBindings uses to read and clear the flags, notify property observers, then request a
     * rebind. Because the store happens before the locked flag update, a pass that sees the bit
     * also sees the new value.
     */
    public void setImage(@Nullable byte[] Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    /**
     * A null size is handed to FragmentBindingAdapter.setTextSize as is, for all nine text views.
     */
    public void setTextSize(@Nullable java.lang.Integer TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }
    /**
     * Bit 0x4. The count is written as plain text into textView29 and is not passed through
     * getHTMLText.
     */
    public void setTitleCount(@Nullable java.lang.String TitleCount) {
        this.mTitleCount = TitleCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleCount);
        super.requestRebind();
    }
    public void setSubType(@Nullable android.text.Spanned SubType) {
        this.mSubType = SubType;
    }
    /**
     * Only equality with Status.LOADING matters. That value shows the progress bar; any other
     * value, or null, hides it.
     */
    public void setStatus(@Nullable com.lannoza.finance.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setPercent1(float Percent1) {
        this.mPercent1 = Percent1;
    }
    /**
     * Explanation 3 is shown only when checkVisible(exp3) holds. The Spanned value is set on its
     * TextView directly.
     */
    public void setExp3(@Nullable android.text.Spanned Exp3) {
        this.mExp3 = Exp3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.exp3);
        super.requestRebind();
    }
    public void setTitleType(@Nullable android.text.Spanned TitleType) {
        this.mTitleType = TitleType;
    }
    /**
     * Matters only when anw3 passes checkVisible; otherwise executeBindings never reads this
     * value.
     */
    public void setIsHiddenAnw3(@Nullable java.lang.Boolean IsHiddenAnw3) {
        this.mIsHiddenAnw3 = IsHiddenAnw3;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isHiddenAnw3);
        super.requestRebind();
    }
    public void setAnw2(@Nullable java.lang.String Anw2) {
        this.mAnw2 = Anw2;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.anw2);
        super.requestRebind();
    }
    /**
     * The question passes through getHTMLText before being shown in mboundView3.
     */
    public void setQuestion(@Nullable java.lang.String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, but no view reads the event. The click handler reads mEvent when a box is
     * clicked, so a new event applies from the next click.
     */
    public void setEvent(@Nullable com.lannoza.finance.common.OnAnswerEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setPercent2(float Percent2) {
        this.mPercent2 = Percent2;
    }
    public void setExp2(@Nullable android.text.Spanned Exp2) {
        this.mExp2 = Exp2;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.exp2);
        super.requestRebind();
    }
    public void setIsHiddenAnw2(@Nullable java.lang.Boolean IsHiddenAnw2) {
        this.mIsHiddenAnw2 = IsHiddenAnw2;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.isHiddenAnw2);
        super.requestRebind();
    }
    public void setAnw3(@Nullable java.lang.String Anw3) {
        this.mAnw3 = Anw3;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.anw3);
        super.requestRebind();
    }
    /**
     * Together with indexTrueAnswer (bit 0x8000000), this bit falls under mask 0x88010000, so
     * changing either index recolors and re-backgrounds all four answers.
     */
    public void setIndexFalseAnswer(@Nullable java.lang.Integer IndexFalseAnswer) {
        this.mIndexFalseAnswer = IndexFalseAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.indexFalseAnswer);
        super.requestRebind();
    }
    public void setPercent3(float Percent3) {
        this.mPercent3 = Percent3;
    }
    public void setExp1(@Nullable android.text.Spanned Exp1) {
        this.mExp1 = Exp1;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.exp1);
        super.requestRebind();
    }
    public void setVisibleBottom(@Nullable java.lang.Boolean VisibleBottom) {
        this.mVisibleBottom = VisibleBottom;
    }
    public void setAnw4(@Nullable java.lang.String Anw4) {
        this.mAnw4 = Anw4;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.anw4);
        super.requestRebind();
    }
    /**
     * Like the other hidden flags, it is unboxed only when anw1 passes checkVisible.
     */
    public void setIsHiddenAnw1(@Nullable java.lang.Boolean IsHiddenAnw1) {
        this.mIsHiddenAnw1 = IsHiddenAnw1;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.isHiddenAnw1);
        super.requestRebind();
    }
    /**
     * Inverted before use: true makes cardView2 not clickable, while false or null leaves it
     * clickable.
     */
    public void setIsBottomTrue(@Nullable java.lang.Boolean IsBottomTrue) {
        this.mIsBottomTrue = IsBottomTrue;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.isBottomTrue);
        super.requestRebind();
    }
    public void setBottomColor(@Nullable java.lang.Integer BottomColor) {
        this.mBottomColor = BottomColor;
    }
    public void setPercent4(float Percent4) {
        this.mPercent4 = Percent4;
    }
    public void setExp4(@Nullable android.text.Spanned Exp4) {
        this.mExp4 = Exp4;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.exp4);
        super.requestRebind();
    }
    public void setIsHiddenAnw4(@Nullable java.lang.Boolean IsHiddenAnw4) {
        this.mIsHiddenAnw4 = IsHiddenAnw4;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.isHiddenAnw4);
        super.requestRebind();
    }
    public void setIndexTrueAnswer(@Nullable java.lang.Integer IndexTrueAnswer) {
        this.mIndexTrueAnswer = IndexTrueAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.indexTrueAnswer);
        super.requestRebind();
    }
    /**
     * anw1 feeds three outputs: its HTML text, the visibility of box 1, and the raw text sent when
     * box 1 is clicked (read at click time).
     */
    public void setAnw1(@Nullable java.lang.String Anw1) {
        this.mAnw1 = Anw1;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.anw1);
        super.requestRebind();
    }
    public void setBoxText(@Nullable java.lang.String BoxText) {
        this.mBoxText = BoxText;
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so there is never a field
     * change to react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so later steps of this pass use the same value
        // even if a setter writes the field meanwhile.
        byte[] image = mImage;
        java.lang.Integer textSize = mTextSize;
        java.lang.String titleCount = mTitleCount;
        com.lannoza.finance.entity.Status status = mStatus;
        boolean statusEqualsStatusLoading = false;
        android.text.Spanned exp3 = mExp3;
        boolean exp3TextIsVisible = false;
        java.lang.Boolean isHiddenAnw3 = mIsHiddenAnw3;
        java.lang.String anw2 = mAnw2;
        java.lang.String question = mQuestion;
        android.text.Spanned exp2 = mExp2;
        boolean exp2TextIsVisible = false;
        java.lang.Boolean isHiddenAnw2 = mIsHiddenAnw2;
        java.lang.String anw3 = mAnw3;
        java.lang.Integer indexFalseAnswer = mIndexFalseAnswer;
        java.lang.String colorA4 = null;
        java.lang.String colorA3 = null;
        Drawable trueFalseDrawableA4Obj = null;
        android.text.Spanned exp1 = mExp1;
        java.lang.String colorA1 = null;
        Drawable trueFalseDrawableA3Obj = null;
        java.lang.String anw4 = mAnw4;
        Drawable trueFalseDrawableA2Obj = null;
        java.lang.Boolean isHiddenAnw1 = mIsHiddenAnw1;
        Drawable trueFalseDrawableA1Obj = null;
        java.lang.Boolean isBottomTrue = mIsBottomTrue;
        java.lang.String colorA2 = null;
        android.text.Spanned exp4 = mExp4;
        java.lang.Boolean isHiddenAnw4 = mIsHiddenAnw4;
        java.lang.Integer indexTrueAnswer = mIndexTrueAnswer;
        java.lang.String anw1 = mAnw1;
        boolean isBottomTrueNot = false;
        boolean boolIsHiddenAnw42Boolean0 = false;
        boolean anw2IsVisible = false;
        boolean boolIsHiddenAnw12Boolean0 = false;
        android.text.Spanned questionSubMQuestionGetHTMLTextMQuestionNull = null;
        boolean isShowAnw1 = false;
        boolean isShowAnw4 = false;
        boolean anw1IsVisible = false;
        boolean anw3IsVisible = false;
        boolean isShowAnw3 = false;
        boolean boolIsHiddenAnw32Boolean0 = false;
        boolean exp4TextIsVisible = false;
        boolean exp1TextIsVisible = false;
        boolean boolIsHiddenAnw22Boolean0 = false;
        boolean anw4IsVisible = false;
        boolean isShowAnw2 = false;
        android.text.Spanned anw3SubMAnw3GetHTMLTextMAnw3Null = null;
        android.text.Spanned anw4SubMAnw4GetHTMLTextMAnw4Null = null;
        android.text.Spanned anw1SubMAnw1GetHTMLTextMAnw1Null = null;
        android.text.Spanned anw2SubMAnw2GetHTMLTextMAnw2Null = null;

        // Feeds only the progress bar's visibility, applied further down.
        if ((dirtyFlags & 0x80000010L) != 0) {
            // read status == Status.LOADING
            statusEqualsStatusLoading = (status) == (com.lannoza.finance.entity.Status.LOADING);
        }
        if ((dirtyFlags & 0x80000040L) != 0) {
            // read Utils.checkVisible(exp3)
            exp3TextIsVisible = com.lannoza.finance.utils.Utils.checkVisible(exp3);
        }
        // Records in the local dirtyFlags which way checkVisible(anw2) went: 0x2000000000 when
        // visible, 0x1000000000 when not. Because the isHiddenAnw2 unbox runs only under the
        // visible bit, a hidden answer never has its flag read.
        if ((dirtyFlags & 0x80004200L) != 0) {
            // read Utils.checkVisible(anw2)
            anw2IsVisible = com.lannoza.finance.utils.Utils.checkVisible(anw2);
            if((dirtyFlags & 0x80004200L) != 0) {
                if(anw2IsVisible) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x80002000L) != 0) {
            // read Utils.checkVisible(exp2)
            exp2TextIsVisible = com.lannoza.finance.utils.Utils.checkVisible(exp2);
        }
        // Same branch scheme for answer 3: bit 0x200000000 when visible, 0x100000000 when not.
        if ((dirtyFlags & 0x80008100L) != 0) {
            // read Utils.checkVisible(anw3)
            anw3IsVisible = com.lannoza.finance.utils.Utils.checkVisible(anw3);
            if((dirtyFlags & 0x80008100L) != 0) {
                if(anw3IsVisible) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Both indexes feed every answer's text color and background, so all four are recomputed
        // together. The numbers 1–4 are answer positions and match the click ids.
        if ((dirtyFlags & 0x88010000L) != 0) {
            // read Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 3)
            colorA3 = com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 3);
            // read Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 2)
            colorA2 = com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 2);
            // read Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 3)
            trueFalseDrawableA3Obj = com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 3);
            // read Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 1)
            colorA1 = com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 1);
            // read Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 2)
            trueFalseDrawableA2Obj = com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 2);
            // read Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 4)
            trueFalseDrawableA4Obj = com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 4);
            // read Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 1)
            trueFalseDrawableA1Obj = com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 1);
            // read Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 4)
            colorA4 = com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 4);
        }
        if ((dirtyFlags & 0x80040000L) != 0) {
            // read Utils.checkVisible(exp1)
            exp1TextIsVisible = com.lannoza.finance.utils.Utils.checkVisible(exp1);
        }
        // Branch bits for answer 4: 0x800000000 when visible, 0x400000000 when not.
        if ((dirtyFlags & 0x84100000L) != 0) {
            // read Utils.checkVisible(anw4)
            anw4IsVisible = com.lannoza.finance.utils.Utils.checkVisible(anw4);
            if((dirtyFlags & 0x84100000L) != 0) {
                if(anw4IsVisible) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // safeUnbox turns null into false, so a null isBottomTrue yields true here and cardView2
        // stays clickable.
        if ((dirtyFlags & 0x80400000L) != 0) {
            // read !safeUnbox(isBottomTrue)
            isBottomTrueNot = !(androidx.databinding.ViewDataBinding.safeUnbox(isBottomTrue));
        }
        if ((dirtyFlags & 0x82000000L) != 0) {
            // read Utils.checkVisible(exp4)
            exp4TextIsVisible = com.lannoza.finance.utils.Utils.checkVisible(exp4);
        }
        // Branch bits for answer 1: 0x8000000000 when visible, 0x4000000000 when not. The mask
        // 0x90200000 covers anw1 and isHiddenAnw1.
        if ((dirtyFlags & 0x90200000L) != 0) {
            // read Utils.checkVisible(anw1)
            anw1IsVisible = com.lannoza.finance.utils.Utils.checkVisible(anw1);
            if((dirtyFlags & 0x90200000L) != 0) {
                if(anw1IsVisible) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // Runs only under the visible branch. safeUnbox maps null to false, so with anw3 visible
        // and isHiddenAnw3 null this value becomes true and box 3 is shown.
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read !safeUnbox(isHiddenAnw3)
            boolIsHiddenAnw32Boolean0 = !(androidx.databinding.ViewDataBinding.safeUnbox(isHiddenAnw3));
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // read !safeUnbox(isHiddenAnw2)
            boolIsHiddenAnw22Boolean0 = !(androidx.databinding.ViewDataBinding.safeUnbox(isHiddenAnw2));
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // read !safeUnbox(isHiddenAnw1)
            boolIsHiddenAnw12Boolean0 = !(androidx.databinding.ViewDataBinding.safeUnbox(isHiddenAnw1));
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read !safeUnbox(isHiddenAnw4)
            boolIsHiddenAnw42Boolean0 = !(androidx.databinding.ViewDataBinding.safeUnbox(isHiddenAnw4));
        }
        // an answer box is shown only when it has text and is not hidden
        if ((dirtyFlags & 0x80008100L) != 0) {
            // When checkVisible(anw3) is false, the result is false whatever isHiddenAnw3 holds,
            // and that flag was never unboxed.
            isShowAnw3 = ((anw3IsVisible) ? (boolIsHiddenAnw32Boolean0) : (false));
        }
        if ((dirtyFlags & 0x84100000L) != 0) {
            isShowAnw4 = ((anw4IsVisible) ? (boolIsHiddenAnw42Boolean0) : (false));
        }
        if ((dirtyFlags & 0x80004200L) != 0) {
            isShowAnw2 = ((anw2IsVisible) ? (boolIsHiddenAnw22Boolean0) : (false));
        }
        if ((dirtyFlags & 0x90200000L) != 0) {
            isShowAnw1 = ((anw1IsVisible) ? (boolIsHiddenAnw12Boolean0) : (false));
        }
        // Converts the raw answer to a Spanned for display. The click handler still passes on the
        // raw string, not this value.
        if ((dirtyFlags & 0x80000200L) != 0) {
            // read Utils.getHTMLText(anw2)
            anw2SubMAnw2GetHTMLTextMAnw2Null = com.lannoza.finance.utils.Utils.getHTMLText(anw2);
        }
        // The question's visible text depends only on the question bit and the full refresh.
        if ((dirtyFlags & 0x80000400L) != 0) {
            // read Utils.getHTMLText(question)
            questionSubMQuestionGetHTMLTextMQuestionNull = com.lannoza.finance.utils.Utils.getHTMLText(question);
        }
        if ((dirtyFlags & 0x90000000L) != 0) {
            // read Utils.getHTMLText(anw1)
            anw1SubMAnw1GetHTMLTextMAnw1Null = com.lannoza.finance.utils.Utils.getHTMLText(anw1);
        }
        if ((dirtyFlags & 0x80008000L) != 0) {
            // read Utils.getHTMLText(anw3)
            anw3SubMAnw3GetHTMLTextMAnw3Null = com.lannoza.finance.utils.Utils.getHTMLText(anw3);
        }
        if ((dirtyFlags & 0x80100000L) != 0) {
            // read Utils.getHTMLText(anw4)
            anw4SubMAnw4GetHTMLTextMAnw4Null = com.lannoza.finance.utils.Utils.getHTMLText(anw4);
        }

        // From here on, each view is written only when its input bits are set, so unchanged views
        // keep their current state.
        if ((dirtyFlags & 0x80400000L) != 0) {
            this.cardView2.setClickable(isBottomTrueNot);
        }
        if ((dirtyFlags & 0x80000001L) != 0) {
            // The image arrives as a byte array and is handed to FragmentBindingAdapter to load
            // into imgView.
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.imgView, image);
        }
        if ((dirtyFlags & 0x80002000L) != 0) {
            BindingAdapters.showHide(this.mboundView10, exp2TextIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, exp2);
        }
        if ((dirtyFlags & 0x80000002L) != 0) {
            // The same size goes to the question, the four answer texts and the four explanations
            // (nine views); textView29 is not included.
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.mboundView10, textSize);
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.mboundView12, textSize);
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.mboundView13, textSize);
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.mboundView15, textSize);
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.mboundView16, textSize);
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.mboundView3, textSize);
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.mboundView6, textSize);
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.mboundView7, textSize);
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.mboundView9, textSize);
        }
        if ((dirtyFlags & 0x80008100L) != 0) {
            BindingAdapters.showHide(this.mboundView11, isShowAnw3);
        }
        // Sets a background for each of the four answer boxes and a color for each answer text,
        // from the values computed together under the index bits.
        if ((dirtyFlags & 0x88010000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, trueFalseDrawableA3Obj);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.mboundView12, colorA3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, trueFalseDrawableA4Obj);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.mboundView15, colorA4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, trueFalseDrawableA1Obj);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.mboundView6, colorA1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, trueFalseDrawableA2Obj);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.mboundView9, colorA2);
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Listeners are attached only on a full refresh: the four callback objects are final
            // and never replaced, so once set they stay.
            this.mboundView11.setOnClickListener(mCallback19);
            this.mboundView14.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView8.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x80008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, anw3SubMAnw3GetHTMLTextMAnw3Null);
        }
        if ((dirtyFlags & 0x80000040L) != 0) {
            BindingAdapters.showHide(this.mboundView13, exp3TextIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, exp3);
        }
        if ((dirtyFlags & 0x84100000L) != 0) {
            BindingAdapters.showHide(this.mboundView14, isShowAnw4);
        }
        if ((dirtyFlags & 0x80100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, anw4SubMAnw4GetHTMLTextMAnw4Null);
        }
        if ((dirtyFlags & 0x82000000L) != 0) {
            BindingAdapters.showHide(this.mboundView16, exp4TextIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, exp4);
        }
        if ((dirtyFlags & 0x80000010L) != 0) {
            // Shows the bar only while status equals Status.LOADING.
            BindingAdapters.showHide(this.mboundView17, statusEqualsStatusLoading);
        }
        if ((dirtyFlags & 0x80000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, questionSubMQuestionGetHTMLTextMQuestionNull);
        }
        if ((dirtyFlags & 0x90200000L) != 0) {
            // Box 1 is shown only when anw1 passes checkVisible and isHiddenAnw1 is not true.
            BindingAdapters.showHide(this.mboundView5, isShowAnw1);
        }
        if ((dirtyFlags & 0x90000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, anw1SubMAnw1GetHTMLTextMAnw1Null);
        }
        if ((dirtyFlags & 0x80040000L) != 0) {
            BindingAdapters.showHide(this.mboundView7, exp1TextIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, exp1);
        }
        if ((dirtyFlags & 0x80004200L) != 0) {
            BindingAdapters.showHide(this.mboundView8, isShowAnw2);
        }
        if ((dirtyFlags & 0x80000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, anw2SubMAnw2GetHTMLTextMAnw2Null);
        }
        if ((dirtyFlags & 0x80000004L) != 0) {
            // Written as the plain string, unlike the question and answers, which go through
            // getHTMLText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, titleCount);
        }
    }

    /**
     * Called by the numbered callbacks. sourceId 1–4 selects answers 1–4 and passes that answer's
     * raw text with its number. A null event ignores the click, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean eventJavaLangObjectNull = false;
        // Fields are read when the click happens, so the latest setter values apply even if no
        // rebind has run since they were set.
        com.lannoza.finance.common.OnAnswerEvent event = mEvent;
        java.lang.String anw4 = mAnw4;
        java.lang.String anw1 = mAnw1;
        java.lang.String anw3 = mAnw3;
        java.lang.String anw2 = mAnw2;

        switch(sourceId) {
            case 1: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.clickAnswer(anw1, 1);
                }
                break;
            }
            case 2: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.clickAnswer(anw2, 2);
                }
                break;
            }
            case 3: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.clickAnswer(anw3, 3);
                }
                break;
            }
            case 4: {
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.clickAnswer(anw4, 4);
                }
                break;
            }
        }
    }
}
