/*
 * Binds a quiz-question screen: four answer rows, each with HTML text, a visibility rule, a
 * right/wrong background and a text color, plus a question text, an optional image, four weighted
 * bars, an explanation text and a bottom bar. Each setter that affects views stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the whole
 * bit set, recomputes only the blocks whose masks meet it, and pushes the results to the views.
 * Clicks on the four answer containers come back through _internalCallbackOnClick, which reads the
 * current answer text and event when the click happens. A DataBindingComponent supplying
 * FragmentBindingAdapter is required from construction on.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.FragmentBindingAdapter;

/**
 * Acts as the Listener for its own four click-listener objects, so a click on any answer container
 * is routed back here with the numeric id that listener was given at construction.
 */
public class FragmentTakeTestBindingImpl extends FragmentTakeTestBinding implements com.lannoza.finance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, so mapBindings finds them too; sIncludes is null because no included layouts are
        // bound.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 22 sit above the tagged slots 0 to 18, which is why mapBindings is sized to
        // 23.
        sViewsWithIds.put(R.id.constraintLayout4, 19);
        sViewsWithIds.put(R.id.linearLayout7, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.tvNext, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    /**
     * Explanation text for exp4; it is shown only when Utils.checkVisible(exp4) returns true, and
     * it receives the Spanned as given.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView2 to mboundView5 get their layout weight from percent1 to percent4 through
     * FragmentBindingAdapter.setWeight.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Question text, filled from Utils.getHTMLTextTest(question, indexQuestion).
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Container for answer 1; mboundView11, mboundView13 and mboundView15 play the same role for
     * answers 2 to 4, each getting a visibility, a right/wrong background and a click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Walks the inflated root into a 23-slot array, using the binding tags for slots 0 to 18 and
     * sViewsWithIds for slots 19 to 22, then hands the array to the private constructor.
     */
    public FragmentTakeTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTakeTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which is why onFieldChange never has a change
        // to report; the order of the casts must match the base class constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Checks up front that a binding component was supplied, because executeBindings calls
        // getFragmentBindingAdapter on mBindingComponent for the image, the colors and the
        // weights.
        ensureBindingComponentIsNotNull(FragmentBindingAdapter.class);
        // Clears the tags that mapBindings used to locate each bound view, leaving the views' tags
        // free for other uses.
        this.cardView2.setTag(null);
        this.frameLayout5.setTag(null);
        this.imgView.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtAnw1.setTag(null);
        this.txtAnw2.setTag(null);
        this.txtAnw3.setTag(null);
        this.txtAnw4.setTag(null);
        this.viewBottom.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.lannoza.finance.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.lannoza.finance.generated.callback.OnClickListener(this, 4);
        // Field names don't follow the ids: mCallback9, 10, 11 and 12 carry ids 1, 2, 3 and 4.
        // executeBindings attaches them to the containers of answers 1, 2, 3 and 4 in that order.
        mCallback9 = new com.lannoza.finance.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.lannoza.finance.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass writes every view, including the click
        // listeners, which are attached only on a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20000000 is part of every mask in
                // executeBindings, so on its own it makes every block run; it also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings zeroes the flags under
        // the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and casts the value to the setter's type, so a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((byte[]) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((java.lang.Integer) variable);
        }
        else if (BR.subType == variableId) {
            setSubType((android.text.Spanned) variable);
        }
        else if (BR.percent1 == variableId) {
            // setPercent1 to setPercent4 take a primitive float, so passing a null Float here
            // throws NullPointerException on unboxing.
            setPercent1((java.lang.Float) variable);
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
            setPercent2((java.lang.Float) variable);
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
            setPercent3((java.lang.Float) variable);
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
        else if (BR.percent4 == variableId) {
            setPercent4((java.lang.Float) variable);
        }
        else if (BR.indexQuestion == variableId) {
            setIndexQuestion((java.lang.Integer) variable);
        }
        else if (BR.exp4 == variableId) {
            setExp4((android.text.Spanned) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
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
        else {
            // Unknown ids leave every field untouched and are reported as not handled through the
            // false return.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set under the lock, so a pass that snapshots
     * the flags after this bit sees the new value. notifyPropertyChanged informs observers of this
     * binding, and requestRebind schedules executeBindings.
     */
    @Override
    public void setImage(@Nullable byte[] Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads mTextSize, so this call changes no view. setSubType, setExp1 to setExp3, setTitleType,
     * setTitle and setBoxText behave the same way.
     */
    @Override
    public void setTextSize(@Nullable java.lang.Integer TextSize) {
        this.mTextSize = TextSize;
    }
    @Override
    public void setSubType(@Nullable android.text.Spanned SubType) {
        this.mSubType = SubType;
    }
    /**
     * Bit 0x8 is tested only by the weight block for mboundView2, apart from a full pass.
     */
    @Override
    public void setPercent1(float Percent1) {
        this.mPercent1 = Percent1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.percent1);
        super.requestRebind();
    }
    @Override
    public void setExp3(@Nullable android.text.Spanned Exp3) {
        this.mExp3 = Exp3;
    }
    @Override
    public void setTitleType(@Nullable android.text.Spanned TitleType) {
        this.mTitleType = TitleType;
    }
    @Override
    public void setIsHiddenAnw3(@Nullable java.lang.Boolean IsHiddenAnw3) {
        this.mIsHiddenAnw3 = IsHiddenAnw3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isHiddenAnw3);
        super.requestRebind();
    }
    @Override
    public void setAnw2(@Nullable java.lang.String Anw2) {
        this.mAnw2 = Anw2;
        synchronized(this) {
            // Example: after this, flags = 0x80. The anw2 branch mask 0x20001080 matches, so only
            // anw2's visibility, text and nothing else is recomputed on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Observers of BR.anw2 are told at once, but the view update itself waits for the
        // scheduled pass.
        notifyPropertyChanged(BR.anw2);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable java.lang.String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears in no mask of executeBindings, so the rebind this requests changes no
     * view. The event takes effect because each click handler reads mEvent when the click happens.
     */
    @Override
    public void setEvent(@Nullable com.lannoza.finance.common.OnAnswerEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setPercent2(float Percent2) {
        this.mPercent2 = Percent2;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.percent2);
        super.requestRebind();
    }
    @Override
    public void setExp2(@Nullable android.text.Spanned Exp2) {
        this.mExp2 = Exp2;
    }
    @Override
    public void setIsHiddenAnw2(@Nullable java.lang.Boolean IsHiddenAnw2) {
        this.mIsHiddenAnw2 = IsHiddenAnw2;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isHiddenAnw2);
        super.requestRebind();
    }
    @Override
    public void setAnw3(@Nullable java.lang.String Anw3) {
        this.mAnw3 = Anw3;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.anw3);
        super.requestRebind();
    }
    /**
     * Shares the color and background block with setIndexTrueAnswer (mask 0x24004000), so changing
     * either index recomputes colors and backgrounds for all four answers.
     */
    @Override
    public void setIndexFalseAnswer(@Nullable java.lang.Integer IndexFalseAnswer) {
        this.mIndexFalseAnswer = IndexFalseAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.indexFalseAnswer);
        super.requestRebind();
    }
    @Override
    public void setPercent3(float Percent3) {
        this.mPercent3 = Percent3;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.percent3);
        super.requestRebind();
    }
    @Override
    public void setExp1(@Nullable android.text.Spanned Exp1) {
        this.mExp1 = Exp1;
    }
    /**
     * A null Boolean counts as false after safeUnbox, which hides viewBottom.
     */
    @Override
    public void setVisibleBottom(@Nullable java.lang.Boolean VisibleBottom) {
        this.mVisibleBottom = VisibleBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.visibleBottom);
        super.requestRebind();
    }
    @Override
    public void setAnw4(@Nullable java.lang.String Anw4) {
        this.mAnw4 = Anw4;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.anw4);
        super.requestRebind();
    }
    @Override
    public void setIsHiddenAnw1(@Nullable java.lang.Boolean IsHiddenAnw1) {
        this.mIsHiddenAnw1 = IsHiddenAnw1;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.isHiddenAnw1);
        super.requestRebind();
    }
    /**
     * Drives both cardView2's clickability and viewBottom's color from one block (mask
     * 0x20100000).
     */
    @Override
    public void setIsBottomTrue(@Nullable java.lang.Boolean IsBottomTrue) {
        this.mIsBottomTrue = IsBottomTrue;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.isBottomTrue);
        super.requestRebind();
    }
    @Override
    public void setPercent4(float Percent4) {
        this.mPercent4 = Percent4;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.percent4);
        super.requestRebind();
    }
    /**
     * Combined with question under mask 0x20400100, so changing either the text or its index
     * re-renders mboundView7.
     */
    @Override
    public void setIndexQuestion(@Nullable java.lang.Integer IndexQuestion) {
        this.mIndexQuestion = IndexQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.indexQuestion);
        super.requestRebind();
    }
    /**
     * Unlike setExp1 to setExp3, this setter sets a dirty bit, because exp4 is shown in
     * mboundView17.
     */
    @Override
    public void setExp4(@Nullable android.text.Spanned Exp4) {
        this.mExp4 = Exp4;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.exp4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setIsHiddenAnw4(@Nullable java.lang.Boolean IsHiddenAnw4) {
        this.mIsHiddenAnw4 = IsHiddenAnw4;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.isHiddenAnw4);
        super.requestRebind();
    }
    @Override
    public void setIndexTrueAnswer(@Nullable java.lang.Integer IndexTrueAnswer) {
        this.mIndexTrueAnswer = IndexTrueAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.indexTrueAnswer);
        super.requestRebind();
    }
    @Override
    public void setAnw1(@Nullable java.lang.String Anw1) {
        this.mAnw1 = Anw1;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.anw1);
        super.requestRebind();
    }
    @Override
    public void setBoxText(@Nullable java.lang.String BoxText) {
        this.mBoxText = BoxText;
    }

    /**
     * Runs in two phases. First, every block whose mask meets the snapshot computes its values
     * into locals; then the views are updated under the same masks. Each compute mask must match
     * its apply mask, because the locals of skipped blocks keep their defaults (false, null, 0)
     * and would otherwise be written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass therefore
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so both phases use one consistent value even if a
        // setter runs in the meantime.
        byte[] image = mImage;
        float percent1 = mPercent1;
        java.lang.String anw2 = mAnw2;
        java.lang.String question = mQuestion;
        com.lannoza.finance.common.OnAnswerEvent event = mEvent;
        float percent2 = mPercent2;
        java.lang.String anw3 = mAnw3;
        java.lang.Integer indexFalseAnswer = mIndexFalseAnswer;
        float percent3 = mPercent3;
        java.lang.Boolean visibleBottom = mVisibleBottom;
        java.lang.String anw4 = mAnw4;
        java.lang.Boolean isBottomTrue = mIsBottomTrue;
        float percent4 = mPercent4;
        java.lang.Integer indexQuestion = mIndexQuestion;
        android.text.Spanned exp4 = mExp4;
        java.lang.Integer indexTrueAnswer = mIndexTrueAnswer;
        java.lang.String anw1 = mAnw1;
        java.lang.Boolean isHiddenAnw1 = mIsHiddenAnw1;
        java.lang.Boolean isHiddenAnw2 = mIsHiddenAnw2;
        java.lang.Boolean isHiddenAnw3 = mIsHiddenAnw3;
        java.lang.Boolean isHiddenAnw4 = mIsHiddenAnw4;
        boolean isVisibleAnw2 = false;
        boolean isVisibleImage1 = false;
        android.text.Spanned htmlAnw2 = null;
        android.text.Spanned getHTMLTextTest = null;
        boolean isVisibleAnw3 = false;
        java.lang.String textColorAnw4 = null;
        java.lang.String textColorAnw3 = null;
        android.graphics.drawable.Drawable drawableAnw3 = null;
        java.lang.String textColorAnw1 = null;
        android.graphics.drawable.Drawable drawableAnw2 = null;
        android.graphics.drawable.Drawable drawableAnw4 = null;
        android.graphics.drawable.Drawable drawableAnw1 = null;
        java.lang.String textColorAnw2 = null;
        boolean getCheckVisibleExp4 = false;
        android.text.Spanned htmlAnw3 = null;
        boolean isVisibleAnw4 = false;
        android.text.Spanned htmlAnw4 = null;
        android.text.Spanned htmlAnw1 = null;
        boolean isVisibleAnw1 = false;
        boolean safeUnboxVisibleBottom = false;
        boolean safeUnboxisBottomTrue = false;
        boolean safeUnboxisBottomTrue1 = false;
        int isBottomTrueColor = 0;
        boolean noSafeUnboxisBottomTrue = false;

        // The image is shown exactly when the byte array is non-null; an empty array still counts
        // as visible.
        if ((dirtyFlags & 0x20000001L) != 0) {
            // image
                isVisibleImage1 = (image) != (null);
        }
        // Example: with anw2 = "A" and isHiddenAnw2 = null, safeUnbox(null) gives false, so
        // isVisibleAnw2 equals Utils.checkVisible("A"). With isHiddenAnw2 = true the row is hidden
        // whatever its text.
        if ((dirtyFlags & 0x20001080L) != 0) {
            // anw2
                // an option "show correct answer" hides is gone as well
                isVisibleAnw2 = com.lannoza.finance.utils.Utils.checkVisible(anw2) && !androidx.databinding.ViewDataBinding.safeUnbox(isHiddenAnw2);
                // read anw2
                htmlAnw2 = com.lannoza.finance.utils.Utils.getHTMLText(anw2);
        }
        // safeUnbox turns a null indexQuestion into 0 before it is passed to getHTMLTextTest.
        if ((dirtyFlags & 0x20400100L) != 0) {
            // read question
                getHTMLTextTest = com.lannoza.finance.utils.Utils.getHTMLTextTest(question, androidx.databinding.ViewDataBinding.safeUnbox(indexQuestion));
        }
        if ((dirtyFlags & 0x20002040L) != 0) {
            // anw3
                isVisibleAnw3 = com.lannoza.finance.utils.Utils.checkVisible(anw3) && !androidx.databinding.ViewDataBinding.safeUnbox(isHiddenAnw3);
                // read anw3
                htmlAnw3 = com.lannoza.finance.utils.Utils.getHTMLText(anw3);
        }
        // The two indexes are passed as Integer objects, nulls included, and the calls for each
        // answer differ only in the position argument 1 to 4.
        if ((dirtyFlags & 0x24004000L) != 0) {
            // read com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 3)
                textColorAnw3 = com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 3);
            // read com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 2)
                textColorAnw2 = com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 2);
            // read com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 3)
                drawableAnw3 = com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 3);
            // read com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 1)
                textColorAnw1 = com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 1);
            // read com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 2)
                drawableAnw2 = com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 2);
            // read com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 4)
                drawableAnw4 = com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 4);
            // read com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 1)
                drawableAnw1 = com.lannoza.finance.utils.Utils.getDrawableTrueFalse(indexTrueAnswer, indexFalseAnswer, 1);
            // read com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 4)
                textColorAnw4 = com.lannoza.finance.utils.Utils.getTextColor(indexTrueAnswer, indexFalseAnswer, 4);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            // read visibleBottom
                safeUnboxVisibleBottom = androidx.databinding.ViewDataBinding.safeUnbox(visibleBottom);
        }
        if ((dirtyFlags & 0x22040000L) != 0) {
            // read anw4
                htmlAnw4 = com.lannoza.finance.utils.Utils.getHTMLText(anw4);
            // anw4
                isVisibleAnw4 = com.lannoza.finance.utils.Utils.checkVisible(anw4) && !androidx.databinding.ViewDataBinding.safeUnbox(isHiddenAnw4);
        }
        // Example: isBottomTrue = null unboxes to false, so noSafeUnboxisBottomTrue is true;
        // cardView2 becomes clickable and viewBottom gets color_bg_red_2. With true, cardView2 is
        // not clickable and the bar is green.
        if ((dirtyFlags & 0x20100000L) != 0) {
            // read isBottomTrue
                safeUnboxisBottomTrue = androidx.databinding.ViewDataBinding.safeUnbox(isBottomTrue);
            if((dirtyFlags & 0x20100000L) != 0) {
                    dirtyFlags |= safeUnboxisBottomTrue ? 0x80000000L : 0x40000000L;
            }
                noSafeUnboxisBottomTrue = !safeUnboxisBottomTrue;
                // green bar for a correct answer, red otherwise
                isBottomTrueColor = safeUnboxisBottomTrue
                    ? getColorFromResource(viewBottom, R.color.color_bg_green)
                    : getColorFromResource(viewBottom, R.color.color_bg_red_2);
                safeUnboxisBottomTrue1 = androidx.databinding.ViewDataBinding.safeUnbox(noSafeUnboxisBottomTrue);
        }
        // Only exp4 has a visibility rule, and a null exp4 is passed to Utils.checkVisible as it
        // is.
        if ((dirtyFlags & 0x20800000L) != 0) {
            // read com.lannoza.finance.utils.Utils.checkVisible(exp4)
                getCheckVisibleExp4 = com.lannoza.finance.utils.Utils.checkVisible(exp4);
        }
        // The mask combines anw1 (0x8000000) and isHiddenAnw1 (0x80000), so a change to either one
        // re-evaluates both the visibility and the HTML text.
        if ((dirtyFlags & 0x28080000L) != 0) {
            // anw1
                isVisibleAnw1 = com.lannoza.finance.utils.Utils.checkVisible(anw1) && !androidx.databinding.ViewDataBinding.safeUnbox(isHiddenAnw1);
                // read anw1
                htmlAnw1 = com.lannoza.finance.utils.Utils.getHTMLText(anw1);
        }
        // batch finished
        if ((dirtyFlags & 0x20100000L) != 0) {
            // cardView2 accepts clicks only while the current answer is not marked true.
            this.cardView2.setClickable(safeUnboxisBottomTrue1);
            // The color int is wrapped as a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(isBottomTrueColor));
        }
        if ((dirtyFlags & 0x20000001L) != 0) {
            // Visibility is set before the image is loaded, and loadLocalImage is called even when
            // image is null.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgView, isVisibleImage1);
            mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.imgView, image);
        }
        if ((dirtyFlags & 0x20001080L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView11, isVisibleAnw2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnw2, htmlAnw2);
        }
        // All four rows are restyled together because the two indexes affect every row.
        if ((dirtyFlags & 0x24004000L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, drawableAnw2);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, drawableAnw3);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, drawableAnw4);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, drawableAnw1);
            mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw1, textColorAnw1);
            mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw2, textColorAnw2);
            mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw3, textColorAnw3);
            mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.txtAnw4, textColorAnw4);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // pass; a later setter on its own never reattaches them.
        if ((dirtyFlags & 0x20000000L) != 0) {
            this.mboundView11.setOnClickListener(mCallback10);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView15.setOnClickListener(mCallback12);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        // Row for answer 3, driven by anw3 (0x2000) and isHiddenAnw3 (0x40).
        if ((dirtyFlags & 0x20002040L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView13, isVisibleAnw3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnw3, htmlAnw3);
        }
        // Row for answer 4, driven by anw4 (0x40000) and isHiddenAnw4 (0x2000000).
        if ((dirtyFlags & 0x22040000L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView15, isVisibleAnw4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnw4, htmlAnw4);
        }
        if ((dirtyFlags & 0x20800000L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView17, getCheckVisibleExp4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, exp4);
        }
        // Each bar has its own mask, so changing one percent resizes only its LinearLayout.
        if ((dirtyFlags & 0x20000008L) != 0) {
            mBindingComponent.getFragmentBindingAdapter().setWeight(this.mboundView2, percent1);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            mBindingComponent.getFragmentBindingAdapter().setWeight(this.mboundView3, percent2);
        }
        if ((dirtyFlags & 0x20008000L) != 0) {
            mBindingComponent.getFragmentBindingAdapter().setWeight(this.mboundView4, percent3);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            mBindingComponent.getFragmentBindingAdapter().setWeight(this.mboundView5, percent4);
        }
        if ((dirtyFlags & 0x20400100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, getHTMLTextTest);
        }
        if ((dirtyFlags & 0x28080000L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView9, isVisibleAnw1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnw1, htmlAnw1);
        }
        // Only visibility is set here; viewBottom's color comes from the isBottomTrue block.
        if ((dirtyFlags & 0x20020000L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.viewBottom, safeUnboxVisibleBottom);
        }
    }
    /**
     * Maps the id given to each listener object (1 to 4) to the answer with the same number; an id
     * outside 1 to 4 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // anw1
                java.lang.String anw1 = mAnw1;
                // event
                com.lannoza.finance.common.OnAnswerEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // A click that arrives before setEvent, or after the event was set to null, is
                // dropped without any call.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Passes the text shown at click time together with the answer's position as a
                    // long. Cases 2 to 4 do the same with anw2 to anw4 and positions 2 to 4.
                    event.clickAnswer(anw1, ((long) (1)));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // anw2
                java.lang.String anw2 = mAnw2;
                // event
                com.lannoza.finance.common.OnAnswerEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.clickAnswer(anw2, ((long) (2)));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // anw3
                java.lang.String anw3 = mAnw3;
                // event
                com.lannoza.finance.common.OnAnswerEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.clickAnswer(anw3, ((long) (3)));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // anw4
                java.lang.String anw4 = mAnw4;
                // event
                com.lannoza.finance.common.OnAnswerEvent event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.clickAnswer(anw4, ((long) (4)));
                }
                break;
            }
        }
    }
    /**
     * Always returns false, since the super call registered no observed fields, so no observable
     * change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
