/*
 * Binds a quiz answer screen: a question, an optional image, and up to four answer rows whose
 * visibility, HTML text, background and text colour follow the bound values, plus a button shown
 * only when the selected index is in 1..4 and shortcut mode is not on. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears that mask under the lock and touches only the views whose inputs changed. Clicks on the
 * four answer rows reach _internalCallbackOnClick with ids 1 to 4, which forwards the matching
 * answer text and index to the OnAnswerEvent if one is set.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.utils.Utils;

public class FragmentAnswerBindingImpl extends FragmentAnswerBinding implements com.lannoza.finance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // buttonNext is the one view found by id alone; it lands in slot 13, the last of the 14
        // slots that mapBindings fills.
        sViewsWithIds.put(R.id.buttonNext, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root once and fills a 14-slot array; every later cast reads
     * its view from that array.
     */
    public FragmentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slots 12, 13, 5, 7, 9 and 11; the remaining bound
        // views are kept in the mboundView fields assigned below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // executeBindings calls getFragmentBindingAdapter() on mBindingComponent, so construction
        // fails early here when no component supplying FragmentBindingAdapter was passed, rather
        // than at the first rebind.
        ensureBindingComponentIsNotNull(com.lannoza.finance.binding.FragmentBindingAdapter.class);
        // The tags the layout used to locate views are cleared once each view has been captured.
        this.button5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAnw1.setTag(null);
        this.tvAnw2.setTag(null);
        this.tvAnw3.setTag(null);
        this.tvAnw4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.lannoza.finance.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lannoza.finance.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lannoza.finance.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.lannoza.finance.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass sets every view, including the
        // click listeners that are only attached on a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 is included in every dirty test in executeBindings, so assigning it,
                // instead of OR-ing, safely drops other pending bits: the full pass covers them
                // all.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((byte[]) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((java.lang.Integer) variable);
        }
        else if (BR.isCheck == variableId) {
            setIsCheck((java.lang.Boolean) variable);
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
        else if (BR.isShortcut == variableId) {
            setIsShortcut((java.lang.Boolean) variable);
        }
        else if (BR.indexSelected == variableId) {
            setIndexSelected((java.lang.Integer) variable);
        }
        else if (BR.anw3 == variableId) {
            setAnw3((java.lang.String) variable);
        }
        else if (BR.indexcorrectAnw == variableId) {
            setIndexcorrectAnw((java.lang.Integer) variable);
        }
        else if (BR.anw4 == variableId) {
            setAnw4((java.lang.String) variable);
        }
        else if (BR.questionIndex == variableId) {
            setQuestionIndex((java.lang.Integer) variable);
        }
        else if (BR.anw1 == variableId) {
            setAnw1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable byte[] Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setTextSize(@Nullable java.lang.Integer TextSize) {
        this.mTextSize = TextSize;
    }
    @Override
    public void setIsCheck(@Nullable java.lang.Boolean IsCheck) {
        // Bit 0x4 is part of the 0x22c4 group, so a change here recolours all four rows at once.
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCheck);
        super.requestRebind();
    }
    @Override
    public void setAnw2(@Nullable java.lang.String Anw2) {
        this.mAnw2 = Anw2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.anw2);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable java.lang.String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lannoza.finance.common.OnAnswerEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setIsShortcut(@Nullable java.lang.Boolean IsShortcut) {
        this.mIsShortcut = IsShortcut;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isShortcut);
        super.requestRebind();
    }
    @Override
    public void setIndexSelected(@Nullable java.lang.Integer IndexSelected) {
        this.mIndexSelected = IndexSelected;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.indexSelected);
        super.requestRebind();
    }
    @Override
    public void setAnw3(@Nullable java.lang.String Anw3) {
        this.mAnw3 = Anw3;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.anw3);
        super.requestRebind();
    }
    @Override
    public void setIndexcorrectAnw(@Nullable java.lang.Integer IndexcorrectAnw) {
        this.mIndexcorrectAnw = IndexcorrectAnw;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.indexcorrectAnw);
        super.requestRebind();
    }
    @Override
    public void setAnw4(@Nullable java.lang.String Anw4) {
        this.mAnw4 = Anw4;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.anw4);
        super.requestRebind();
    }
    @Override
    public void setQuestionIndex(@Nullable java.lang.Integer QuestionIndex) {
        this.mQuestionIndex = QuestionIndex;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.questionIndex);
        super.requestRebind();
    }
    @Override
    public void setAnw1(@Nullable java.lang.String Anw1) {
        this.mAnw1 = Anw1;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.anw1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        byte[] image = mImage;
        java.lang.Boolean isCheck = mIsCheck;
        java.lang.String anw2 = mAnw2;
        java.lang.String question = mQuestion;
        com.lannoza.finance.common.OnAnswerEvent event = mEvent;
        java.lang.Boolean isShortcut = mIsShortcut;
        java.lang.Integer indexSelected = mIndexSelected;
        java.lang.String anw3 = mAnw3;
        java.lang.Integer indexcorrectAnw = mIndexcorrectAnw;
        java.lang.String anw4 = mAnw4;
        java.lang.Integer questionIndex = mQuestionIndex;
        java.lang.String anw1 = mAnw1;
        boolean imageVisible = false;
        int indexSelectedValue = 0;
        boolean indexSelectedGreaterThanOrEqualToI1 = false;
        boolean indexSelectedLessThanOrEqualTo4 = false;
        boolean indexSelectedInRange = false;
        boolean isShortcutNot = false;
        boolean buttonVisible = false;
        boolean anw1Visible = false;
        boolean anw2Visible = false;
        boolean anw3Visible = false;
        boolean anw4Visible = false;
        java.lang.String tvAnw1Java3537971274922IndexcorrectAnwIndexSelectedColor1IsCheckIsShortcut = null;
        java.lang.String tvAnw2Java3537971274922IndexcorrectAnwIndexSelectedColor2IsCheckIsShortcut = null;
        java.lang.String tvAnw3Java3537971274922IndexcorrectAnwIndexSelectedColor3IsCheckIsShortcut = null;
        java.lang.String tvAnw4Java3537971274922IndexcorrectAnwIndexSelectedColor4IsCheckIsShortcut = null;
        android.graphics.drawable.Drawable tvAnw1Java3537971274921IndexcorrectAnwIndexSelectedDrawable1IsCheckIsShortcut = null;
        android.graphics.drawable.Drawable tvAnw2Java3537971274921IndexcorrectAnwIndexSelectedDrawable2IsCheckIsShortcut = null;
        android.graphics.drawable.Drawable tvAnw3Java3537971274921IndexcorrectAnwIndexSelectedDrawable3IsCheckIsShortcut = null;
        android.graphics.drawable.Drawable tvAnw4Java3537971274921IndexcorrectAnwIndexSelectedDrawable4IsCheckIsShortcut = null;
        android.text.Spanned questionText = null;
        android.text.Spanned htmlTextAnw1 = null;
        android.text.Spanned htmlTextAnw2 = null;
        android.text.Spanned htmlTextAnw3 = null;
        android.text.Spanned htmlTextAnw4 = null;

        // Runs when the image changed or on a full pass; Utils.checkVisible decides whether the
        // image view is shown.
        if ((dirtyFlags & 0x2001L) != 0) {

                // read Utils.checkVisible(image)
                imageVisible = Utils.checkVisible(image);
        }

        // Mask 0x22c4 is isCheck, isShortcut, indexSelected, indexcorrectAnw or a full pass; any
        // of them requires every row's text colour and background to be recomputed, since each
        // Utils call takes all those inputs plus the row number 1 to 4.
        if ((dirtyFlags & 0x22c4L) != 0) {

                // Mask 0x20c0 covers the inputs of the button's visibility. The result is recorded
                // as bit 0x8000 or 0x4000 in the local copy, which decides below whether the upper
                // bound is tested; a null indexSelected unboxes to 0, so 0 >= 1 is false and bit
                // 0x4000 is set.
                if((dirtyFlags & 0x20c0L) != 0) {
                    // read indexSelected >= 1
                    indexSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(indexSelected);
                    indexSelectedGreaterThanOrEqualToI1 = (indexSelectedValue) >= (1);
                    if(indexSelectedGreaterThanOrEqualToI1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read Utils.getTextColorLearn(indexcorrectAnw, 1, indexSelected, isCheck, isShortcut)
                tvAnw1Java3537971274922IndexcorrectAnwIndexSelectedColor1IsCheckIsShortcut = Utils.getTextColorLearn(indexcorrectAnw, 1, indexSelected, isCheck, isShortcut);
                // read Utils.getTextColorLearn(indexcorrectAnw, 2, indexSelected, isCheck, isShortcut)
                tvAnw2Java3537971274922IndexcorrectAnwIndexSelectedColor2IsCheckIsShortcut = Utils.getTextColorLearn(indexcorrectAnw, 2, indexSelected, isCheck, isShortcut);
                // read Utils.getTextColorLearn(indexcorrectAnw, 3, indexSelected, isCheck, isShortcut)
                tvAnw3Java3537971274922IndexcorrectAnwIndexSelectedColor3IsCheckIsShortcut = Utils.getTextColorLearn(indexcorrectAnw, 3, indexSelected, isCheck, isShortcut);
                // read Utils.getDrawableTrueFalseLearn(indexcorrectAnw, 2, indexSelected, isCheck, isShortcut)
                tvAnw2Java3537971274921IndexcorrectAnwIndexSelectedDrawable2IsCheckIsShortcut = Utils.getDrawableTrueFalseLearn(indexcorrectAnw, 2, indexSelected, isCheck, isShortcut);
                // read Utils.getDrawableTrueFalseLearn(indexcorrectAnw, 4, indexSelected, isCheck, isShortcut)
                tvAnw4Java3537971274921IndexcorrectAnwIndexSelectedDrawable4IsCheckIsShortcut = Utils.getDrawableTrueFalseLearn(indexcorrectAnw, 4, indexSelected, isCheck, isShortcut);
                // read Utils.getDrawableTrueFalseLearn(indexcorrectAnw, 1, indexSelected, isCheck, isShortcut)
                tvAnw1Java3537971274921IndexcorrectAnwIndexSelectedDrawable1IsCheckIsShortcut = Utils.getDrawableTrueFalseLearn(indexcorrectAnw, 1, indexSelected, isCheck, isShortcut);
                // read Utils.getTextColorLearn(indexcorrectAnw, 4, indexSelected, isCheck, isShortcut)
                tvAnw4Java3537971274922IndexcorrectAnwIndexSelectedColor4IsCheckIsShortcut = Utils.getTextColorLearn(indexcorrectAnw, 4, indexSelected, isCheck, isShortcut);
                // read Utils.getDrawableTrueFalseLearn(indexcorrectAnw, 3, indexSelected, isCheck, isShortcut)
                tvAnw3Java3537971274921IndexcorrectAnwIndexSelectedDrawable3IsCheckIsShortcut = Utils.getDrawableTrueFalseLearn(indexcorrectAnw, 3, indexSelected, isCheck, isShortcut);
        }

        // Answer 2's row visibility and HTML text are recomputed only when anw2 changed or on a
        // full pass.
        if ((dirtyFlags & 0x2008L) != 0) {

                // read Utils.checkVisible(anw2)
                anw2Visible = Utils.checkVisible(anw2);
                // read Utils.getHTMLText(anw2)
                htmlTextAnw2 = Utils.getHTMLText(anw2);
        }

        // Mask 0x2810 is question, questionIndex or a full pass; a null questionIndex unboxes to 0
        // before being passed to Utils.getHTMLText.
        if ((dirtyFlags & 0x2810L) != 0) {

                    // read Utils.getHTMLText(question, questionIndex)
                    questionText = Utils.getHTMLText(question, androidx.databinding.ViewDataBinding.safeUnbox(questionIndex));
        }

        if ((dirtyFlags & 0x2100L) != 0) {

                // read Utils.checkVisible(anw3)
                anw3Visible = Utils.checkVisible(anw3);
                // read Utils.getHTMLText(anw3)
                htmlTextAnw3 = Utils.getHTMLText(anw3);
        }

        if ((dirtyFlags & 0x2400L) != 0) {

                // read Utils.getHTMLText(anw4)
                htmlTextAnw4 = Utils.getHTMLText(anw4);
                // read Utils.checkVisible(anw4)
                anw4Visible = Utils.checkVisible(anw4);
        }

        if ((dirtyFlags & 0x3000L) != 0) {

                // read Utils.checkVisible(anw1)
                anw1Visible = Utils.checkVisible(anw1);
                // read Utils.getHTMLText(anw1)
                htmlTextAnw1 = Utils.getHTMLText(anw1);
        }

        // The upper bound is checked only when indexSelected >= 1 held; otherwise
        // indexSelectedLessThanOrEqualTo4 stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read indexSelected <= 4
                indexSelectedLessThanOrEqualTo4 = (indexSelectedValue) <= (4);
        }

        // Combines both bounds into one range test; for example indexSelected 3 sets bit 0x20000,
        // while 5 passes the lower bound, fails the upper one and sets bit 0x10000.
        if ((dirtyFlags & 0x20c0L) != 0) {

                // read indexSelected >= 1 ? indexSelected <= 4 : false
                indexSelectedInRange = (indexSelectedGreaterThanOrEqualToI1) ? (indexSelectedLessThanOrEqualTo4) : (false);
                if(indexSelectedInRange) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }

        // isShortcut is read only when the index is in range; safeUnbox turns a null Boolean into
        // false, so a null shortcut flag counts as not shortcut.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read !isShortcut
                isShortcutNot = !androidx.databinding.ViewDataBinding.safeUnbox(isShortcut);
        }

        // The button shows only for an index in 1..4 with shortcut off; for example indexSelected
        // 2 and isShortcut null give true, and indexSelected 0 gives false whatever isShortcut
        // holds.
        if ((dirtyFlags & 0x20c0L) != 0) {

                // read indexSelected in 1..4 ? !isShortcut : false
                buttonVisible = (indexSelectedInRange) ? (isShortcutNot) : (false);
        }

        if ((dirtyFlags & 0x20c0L) != 0) {

                // Uses the same 0x20c0 mask as the computation above, so buttonVisible is always
                // freshly computed whenever it is applied here.
                com.lannoza.finance.binding.BindingAdapters.showHide(this.button5, buttonVisible);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionText);
        }
        // Row containers map to answers as mboundView4 for 1, mboundView6 for 2, mboundView8 for 3
        // and mboundView10 for 4; the backgrounds go to these containers and the colours to the
        // text views inside them.
        if ((dirtyFlags & 0x22c4L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, tvAnw4Java3537971274921IndexcorrectAnwIndexSelectedDrawable4IsCheckIsShortcut);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, tvAnw1Java3537971274921IndexcorrectAnwIndexSelectedDrawable1IsCheckIsShortcut);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, tvAnw2Java3537971274921IndexcorrectAnwIndexSelectedDrawable2IsCheckIsShortcut);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, tvAnw3Java3537971274921IndexcorrectAnwIndexSelectedDrawable3IsCheckIsShortcut);
                this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.tvAnw1, tvAnw1Java3537971274922IndexcorrectAnwIndexSelectedColor1IsCheckIsShortcut);
                this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.tvAnw2, tvAnw2Java3537971274922IndexcorrectAnwIndexSelectedColor2IsCheckIsShortcut);
                this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.tvAnw3, tvAnw3Java3537971274922IndexcorrectAnwIndexSelectedColor3IsCheckIsShortcut);
                this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.tvAnw4, tvAnw4Java3537971274922IndexcorrectAnwIndexSelectedColor4IsCheckIsShortcut);
        }
        // Answer 4's row is hidden or shown as a whole, and its text is set from the HTML-parsed
        // value.
        if ((dirtyFlags & 0x2400L) != 0) {

                com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView10, anw4Visible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnw4, htmlTextAnw4);
        }
        // Listeners are attached only on a full pass, because the callback objects are final and
        // never change after construction.
        if ((dirtyFlags & 0x2000L) != 0) {

                this.mboundView10.setOnClickListener(mCallback8);
                this.mboundView4.setOnClickListener(mCallback5);
                this.mboundView6.setOnClickListener(mCallback6);
                this.mboundView8.setOnClickListener(mCallback7);
        }
        // The image is loaded into mboundView2 before its visibility is applied, both driven by
        // the same image or full-pass bit.
        if ((dirtyFlags & 0x2001L) != 0) {

                this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.mboundView2, image);
                com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView2, imageVisible);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

                com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView4, anw1Visible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnw1, htmlTextAnw1);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

                com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView6, anw2Visible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnw2, htmlTextAnw2);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

                com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView8, anw3Visible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnw3, htmlTextAnw3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Each case reads mEvent and
        // the answer text at click time, not values from the last bind, so a value set but not yet
        // rebound is still what gets reported.
        switch(sourceId) {
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // anw1
                java.lang.String anw1 = mAnw1;
                // event
                com.lannoza.finance.common.OnAnswerEvent event = mEvent;



                // When no event handler has been set, a click on the row does nothing.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // The answer's position is passed as a long, 1L to 4L, alongside its raw, not
                    // HTML-parsed, text.
                    event.clickAnswer(anw1, 1L);
                }
                break;
            }
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // anw2
                java.lang.String anw2 = mAnw2;
                // event
                com.lannoza.finance.common.OnAnswerEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Same as case 1 for the second row, reporting anw2 with position 2L.
                    event.clickAnswer(anw2, 2L);
                }
                break;
            }
            case 3: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // anw3
                java.lang.String anw3 = mAnw3;
                // event
                com.lannoza.finance.common.OnAnswerEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Same as case 1 for the third row, reporting anw3 with position 3L.
                    event.clickAnswer(anw3, 3L);
                }
                break;
            }
            case 4: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // anw4
                java.lang.String anw4 = mAnw4;
                // event
                com.lannoza.finance.common.OnAnswerEvent event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Same as case 1 for the fourth row, reporting anw4 with position 4L.
                    event.clickAnswer(anw4, 4L);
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
        flag 2 (0x4L): isCheck
        flag 3 (0x8L): anw2
        flag 4 (0x10L): question
        flag 5 (0x20L): event
        flag 6 (0x40L): isShortcut
        flag 7 (0x80L): indexSelected
        flag 8 (0x100L): anw3
        flag 9 (0x200L): indexcorrectAnw
        flag 10 (0x400L): anw4
        flag 11 (0x800L): questionIndex
        flag 12 (0x1000L): anw1
        flag 13 (0x2000L): null
        flag 14 (0x4000L): indexSelected >= 1 is false
        flag 15 (0x8000L): indexSelected >= 1 is true
        flag 16 (0x10000L): indexSelected in 1..4 is false
        flag 17 (0x20000L): indexSelected in 1..4 is true
    flag mapping end*/
}
