/*
 * Implements the question screen binding: each tracked setter stores its value, sets that value's
 * bit in mDirtyFlags, notifies listeners and requests a rebind, and executeBindings later consumes
 * the gathered bits in one pass. That pass recomputes only the derived values whose inputs changed
 * (visibility, HTML text, and per-answer colour and background from the true and false answer
 * indices) and writes them into the views through the shared adapters. Four answer containers
 * carry click listeners that route through _internalCallbackOnClick to the OnAnswerEvent with the
 * answer text, its position 1 to 4 and the selected flag. The constructor must finish mapping
 * views and creating listeners before invalidateAll forces the first full bind.
 */
package com.lannoza.finance.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.BindingAdapters;
import com.lannoza.finance.common.OnAnswerEvent;
import com.lannoza.finance.generated.callback.OnClickListener;
import com.lannoza.finance.utils.Utils;

/**
 * Implementing OnClickListener.Listener lets the generated click listeners call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentFullQuestionBindingImpl extends FragmentFullQuestionBinding implements OnClickListener.Listener{

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots after the tagged ones:
        // cardView at 14 and textContent at 15, which is why the bindings array has 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.textContent, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Question area; its visibility follows showQuestion directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Receives the question after conversion to HTML text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows mImage, whereas the public imgView shows mImageReading.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Answer containers: mboundView6, 8, 10 and 12 hold answers 1 to 4 and carry each answer's
     * background, visibility and click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    public FragmentFullQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-slot array from the layout's tags and the
        // id table; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFullQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no bound value is an Observable. Slot mapping for the
        // public views: 2 button5, 14 cardView, 1 imgView, 15 textContent, and 7, 9, 11, 13 for
        // txtAnw1 to txtAnw4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // executeBindings calls mBindingComponent.getFragmentBindingAdapter(), so a null component
        // is rejected here at construction rather than failing at the first bind.
        ensureBindingComponentIsNotNull(com.lannoza.finance.binding.FragmentBindingAdapter.class);
        // The tags used to find views during mapping are cleared once each view is held in a
        // field.
        this.button5.setTag(null);
        this.imgView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtAnw1.setTag(null);
        this.txtAnw2.setTag(null);
        this.txtAnw3.setTag(null);
        this.txtAnw4.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Must come last: the first bind reads the views and callbacks assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, dropping the all-ones start value; only bit 14
        // (0x4000), which has no variable, stays set, and every mask in executeBindings includes
        // it, so the next pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidate has not yet been applied by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches the generic id to the typed setter and returns false for ids this layout does
        // not declare. The text_size and showQuestion values are cast to boxed types and unboxed
        // for the primitive setters, so null for either throws NullPointerException.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((byte[]) variable);
        }
        else if (BR.text_size == variableId) {
            setTextSize((java.lang.Integer) variable);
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
        else if (BR.anw3 == variableId) {
            setAnw3((java.lang.String) variable);
        }
        else if (BR.showQuestion == variableId) {
            setShowQuestion((java.lang.Boolean) variable);
        }
        else if (BR.indexFalseAnswer == variableId) {
            setIndexFalseAnswer((java.lang.Integer) variable);
        }
        else if (BR.showDone == variableId) {
            setShowDone((java.lang.Boolean) variable);
        }
        else if (BR.isSelectedAnswer == variableId) {
            setIsSelectedAnswer((java.lang.Boolean) variable);
        }
        else if (BR.anw4 == variableId) {
            setAnw4((java.lang.String) variable);
        }
        else if (BR.imageReading == variableId) {
            setImageReading((byte[]) variable);
        }
        else if (BR.indexTrueAnswer == variableId) {
            setIndexTrueAnswer((java.lang.Integer) variable);
        }
        else if (BR.anw1 == variableId) {
            setAnw1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Tracked setters all follow this order: store the value, set its bit under the lock, notify
     * listeners of the property, then request a rebind, which the library schedules instead of
     * running the bindings at once.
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
     * Only stores the value: no bit is set and executeBindings never reads mTextSize, so a change
     * here reaches no view.
     */
    public void setTextSize(int TextSize) {
        this.mTextSize = TextSize;
    }
    public void setAnw2(@Nullable String Anw2) {
        this.mAnw2 = Anw2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.anw2);
        super.requestRebind();
    }
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is set, but no mask in executeBindings tests it; the event is read at click time,
     * so a new handler takes effect on the next click without needing a rebind.
     */
    public void setEvent(@Nullable com.lannoza.finance.common.OnAnswerEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setAnw3(@Nullable String Anw3) {
        this.mAnw3 = Anw3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.anw3);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives both button5 and the question area, which always take opposite visibility.
     */
    public void setShowQuestion(boolean ShowQuestion) {
        this.mShowQuestion = ShowQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showQuestion);
        super.requestRebind();
    }
    /**
     * Both indices share one recomputation: mask 0x5080 is 0x4000 | 0x1000 | 0x80, so changing
     * either refreshes all four answers' colours and backgrounds together.
     */
    public void setIndexFalseAnswer(@Nullable Integer IndexFalseAnswer) {
        this.mIndexFalseAnswer = IndexFalseAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.indexFalseAnswer);
        super.requestRebind();
    }
    /**
     * Only stores the value; nothing in executeBindings reads mShowDone.
     */
    public void setShowDone(@Nullable Boolean ShowDone) {
        this.mShowDone = ShowDone;
    }
    /**
     * As with event, bit 0x200 is in no executeBindings mask; the click callback reads the current
     * value directly.
     */
    public void setIsSelectedAnswer(@Nullable Boolean IsSelectedAnswer) {
        this.mIsSelectedAnswer = IsSelectedAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isSelectedAnswer);
        super.requestRebind();
    }
    public void setAnw4(@Nullable String Anw4) {
        this.mAnw4 = Anw4;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.anw4);
        super.requestRebind();
    }
    public void setImageReading(@Nullable byte[] ImageReading) {
        this.mImageReading = ImageReading;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.imageReading);
        super.requestRebind();
    }
    public void setIndexTrueAnswer(@Nullable Integer IndexTrueAnswer) {
        this.mIndexTrueAnswer = IndexTrueAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.indexTrueAnswer);
        super.requestRebind();
    }
    public void setAnw1(@Nullable String Anw1) {
        this.mAnw1 = Anw1;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.anw1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken; a value set later has already re-marked its
        // bit and is applied on the next pass.
        byte[] image = mImage;
        java.lang.String anw2 = mAnw2;
        java.lang.String question = mQuestion;
        java.lang.String anw3 = mAnw3;
        boolean showQuestion = mShowQuestion;
        java.lang.Integer indexFalseAnswer = mIndexFalseAnswer;
        java.lang.String anw4 = mAnw4;
        byte[] imageReading = mImageReading;
        java.lang.Integer indexTrueAnswer = mIndexTrueAnswer;
        java.lang.String anw1 = mAnw1;

        // These defaults only survive when their block is skipped, and each write below uses the
        // same mask as its computation, so a default never reaches a view.
        boolean imageVisible = false;
        boolean anw2Visible = false;
        Spanned anw2Html = null;
        Spanned questionHtml = null;
        boolean anw3Visible = false;
        Spanned anw3Html = null;
        boolean hideQuestionButton = false;
        java.lang.String txtAnw1Color = null;
        java.lang.String txtAnw2Color = null;
        java.lang.String txtAnw3Color = null;
        java.lang.String txtAnw4Color = null;
        Drawable anw1Background = null;
        Drawable anw2Background = null;
        Drawable anw3Background = null;
        Drawable anw4Background = null;
        boolean anw4Visible = false;
        Spanned anw4Html = null;
        boolean imageReadingVisible = false;
        boolean anw1Visible = false;
        Spanned anw1Html = null;

        // Example: after only setImage, dirtyFlags is 0x1, so this block and the matching write
        // for mboundView5 run while every other mask test fails.
        if ((dirtyFlags & 0x4001L) != 0) {
            imageVisible = Utils.checkVisible(image);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            anw2Visible = Utils.checkVisible(anw2);
            anw2Html = Utils.getHTMLText(anw2);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            questionHtml = Utils.getHTMLText(question);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            anw3Visible = Utils.checkVisible(anw3);
            anw3Html = Utils.getHTMLText(anw3);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // the button is shown only while the question is hidden
            hideQuestionButton = !showQuestion;
        }
        // Each position 1 to 4 gets its text colour and background from the same pair of indices,
        // passed as possibly null Integers.
        if ((dirtyFlags & 0x5080L) != 0) {
            txtAnw3Color = Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 3);
            txtAnw2Color = Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 2);
            anw3Background = Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 3);
            txtAnw1Color = Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 1);
            anw2Background = Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 2);
            anw4Background = Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 4);
            anw1Background = Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 1);
            txtAnw4Color = Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 4);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            anw4Html = Utils.getHTMLText(anw4);
            anw4Visible = Utils.checkVisible(anw4);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            imageReadingVisible = Utils.checkVisible(imageReading);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            anw1Visible = Utils.checkVisible(anw1);
            anw1Html = Utils.getHTMLText(anw1);
        }
        // Writes use the same masks as the computations above, so a view is touched only when its
        // own inputs or the full-invalidate bit changed.
        if ((dirtyFlags & 0x4040L) != 0) {
            BindingAdapters.showHide(this.button5, hideQuestionButton);
            BindingAdapters.showHide(this.mboundView3, showQuestion);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            BindingAdapters.showHide(this.imgView, imageReadingVisible);
            // imgView shows imageReading, not image; image goes to mboundView5 further down.
            mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.imgView, imageReading);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            BindingAdapters.showHide(this.mboundView10, anw3Visible);
            TextViewBindingAdapter.setText(this.txtAnw3, anw3Html);
        }
        // Backgrounds go on the containers (6, 8, 10, 12 for answers 1 to 4) while the colours go
        // on the text views inside them.
        if ((dirtyFlags & 0x5080L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView10, anw3Background);
            ViewBindingAdapter.setBackground(this.mboundView12, anw4Background);
            ViewBindingAdapter.setBackground(this.mboundView6, anw1Background);
            ViewBindingAdapter.setBackground(this.mboundView8, anw2Background);
            mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw1, txtAnw1Color);
            mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw2, txtAnw2Color);
            mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw3, txtAnw3Color);
            mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw4, txtAnw4Color);
        }
        // The listeners never change, so they are attached only on a full invalidate, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback15);
            this.mboundView12.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback13);
            this.mboundView8.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            BindingAdapters.showHide(this.mboundView12, anw4Visible);
            TextViewBindingAdapter.setText(this.txtAnw4, anw4Html);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, questionHtml);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.mboundView5, image);
            BindingAdapters.showHide(this.mboundView5, imageVisible);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            BindingAdapters.showHide(this.mboundView6, anw1Visible);
            TextViewBindingAdapter.setText(this.txtAnw1, anw1Html);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            BindingAdapters.showHide(this.mboundView8, anw2Visible);
            TextViewBindingAdapter.setText(this.txtAnw2, anw2Html);
        }
    }
    /**
     * Created once in the constructor and final, so every full bind attaches the same four
     * instances.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    /**
     * sourceId is the number each listener was built with and becomes the answer position passed
     * to clickAnswer as a long.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        java.lang.String anw1 = null;
        java.lang.String anw2 = null;
        java.lang.String anw3 = null;
        java.lang.String anw4 = null;
        java.lang.Boolean isSelectedAnswer = null;
        OnAnswerEvent event = null;

        switch(sourceId) {
            // Text, handler and selected flag are copied to locals before use; a null event means
            // the click is silently ignored.
            case 3: {
                // localize variables for thread safety
                isSelectedAnswer = mIsSelectedAnswer;
                anw3 = mAnw3;
                event = mEvent;

                if (event != null) {
                    // Passes the raw answer string rather than the HTML form shown, and the
                    // selected flag as currently stored, even if it was set without any rebind.
                    event.clickAnswer(anw3, 3L, isSelectedAnswer);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                isSelectedAnswer = mIsSelectedAnswer;
                anw4 = mAnw4;
                event = mEvent;

                if (event != null) {
                    event.clickAnswer(anw4, 4L, isSelectedAnswer);
                }
                break;
            }
            // Case order has no effect; the switch matches on sourceId, and an id outside 1 to 4
            // does nothing.
            case 1: {
                // localize variables for thread safety
                isSelectedAnswer = mIsSelectedAnswer;
                anw1 = mAnw1;
                event = mEvent;

                if (event != null) {
                    event.clickAnswer(anw1, 1L, isSelectedAnswer);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                isSelectedAnswer = mIsSelectedAnswer;
                anw2 = mAnw2;
                event = mEvent;

                if (event != null) {
                    event.clickAnswer(anw2, 2L, isSelectedAnswer);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): textSize
        flag 2 (0x4L): anw2
        flag 3 (0x8L): question
        flag 4 (0x10L): event
        flag 5 (0x20L): anw3
        flag 6 (0x40L): showQuestion
        flag 7 (0x80L): indexFalseAnswer
        flag 8 (0x100L): showDone
        flag 9 (0x200L): isSelectedAnswer
        flag 10 (0x400L): anw4
        flag 11 (0x800L): imageReading
        flag 12 (0x1000L): indexTrueAnswer
        flag 13 (0x2000L): anw1
        flag 14 (0x4000L): null
    flag mapping end*/
}
