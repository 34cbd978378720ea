/*
 * Turns one QuestionExam and an optional image into a review card. Each of the three setters
 * stores its variable, sets its own dirty bit and schedules a rebind. executeBindings takes and
 * clears the bits under the lock, then redraws only the views whose mask matches, so a new image
 * leaves the texts alone. The constructor finds the five views by tag, requires a binding
 * component, and starts with a full refresh. Every text passes through Utils.getHTMLText before it
 * reaches a TextView.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.FragmentBindingAdapter;

/**
 * Binds a reviewed exam question: the question text, its image (loaded from bytes, shown when
 * visibleImage is true), the answer chosen in the colour of a right (state 1) or wrong answer,
 * and the true answer, which QuestionExam keeps in o1.
 */
public class ItemReviewExamBindingImpl extends ItemReviewExamBinding  {

    /**
     * No included layouts, so mapBindings has nothing to inflate or nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is found by ID alone; every bound view carries a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemReviewExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root card, 1 the question, 2 the image, 3 the chosen answer and 4 the
        // true answer, all found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array that mapBindings filled, indexed by slot, and casts each slot to its view
     * type.
     */
    private ItemReviewExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // The image is loaded through the component's FragmentBindingAdapter.
        ensureBindingComponentIsNotNull(FragmentBindingAdapter.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tag was needed only for mapBindings to find the view; it is cleared once the
        // view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in the setters and in executeBindings, so bits set from
        // another thread are not lost.
        synchronized(this) {
                // Bit 0x8 means "refresh everything"; every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; the views change on the next binding pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending, including the all-ones starting value
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point by BR id. It returns false for an id this layout does not use, so
     * callers can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.questionExam == variableId) {
            setQuestionExam((com.lannoza.finance.entity.QuestionExam) variable);
        }
        else if (BR.visibleImage == variableId) {
            // The Boolean is unboxed for setVisibleImage, so passing null for visibleImage throws
            // NullPointerException.
            setVisibleImage((java.lang.Boolean) variable);
        }
        else if (BR.image == variableId) {
            setImage((byte[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionExam(@Nullable com.lannoza.finance.entity.QuestionExam QuestionExam) {
        this.mQuestionExam = QuestionExam;
        synchronized(this) {
            // Bit 0x1 matches mask 0x9 (0x1 & 0x9 = 0x1), so the texts and the colour rebind. It
            // does not match 0xa or 0xc, so the image and its visibility stay as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for BR.questionExam on this binding that the value changed.
        notifyPropertyChanged(BR.questionExam);
        super.requestRebind();
    }
    @Override
    public void setVisibleImage(boolean VisibleImage) {
        this.mVisibleImage = VisibleImage;
        synchronized(this) {
            // 0x2 & 0xa = 0x2 while 0x2 & 0x9 = 0, so only the image's visibility is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleImage);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable byte[] Image) {
        this.mImage = Image;
        synchronized(this) {
            // 0x4 & 0xc = 0x4, so only the image load runs. Showing and loading are separate, so
            // hiding the image does not reload it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, and no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setter that runs during the
            // bind sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once after the lock is released, so every view in this pass sees the
        // same values.
        com.lannoza.finance.entity.QuestionExam questionExam = mQuestionExam;
        boolean visibleImage = mVisibleImage;
        byte[] image = mImage;
        java.lang.String questionExamQuestion = null;
        java.lang.String questionExamAnswer = null;
        java.lang.String questionExamO1 = null;
        int questionExamState = 0;
        boolean questionExamStateInt1 = false;
        android.text.Spanned utilsGetHTMLTextQuestionExamQuestion = null;
        android.text.Spanned utilsGetHTMLTextQuestionExamAnswer = null;
        android.text.Spanned utilsGetHTMLTextQuestionExamO1 = null;
        int questionExamStateInt1MboundView3AnswerTextTrueMboundView3AnswerTextFalse = 0;

        // Mask 0x9 is the questionExam bit or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null question every text is bound as null and the chosen answer takes the
                // wrong-answer colour.
                if (questionExam != null) {
                    // read questionExam.question
                    questionExamQuestion = questionExam.getQuestion();
                    // read questionExam.answer
                    questionExamAnswer = questionExam.getAnswer();
                    // read questionExam.o1
                    questionExamO1 = questionExam.getO1();
                    // read questionExam.state
                    questionExamState = questionExam.getState();
                }


                // read Utils.getHTMLText(questionExam.question)
                utilsGetHTMLTextQuestionExamQuestion = com.lannoza.finance.utils.Utils.getHTMLText(questionExamQuestion);
                // read Utils.getHTMLText(questionExam.answer)
                utilsGetHTMLTextQuestionExamAnswer = com.lannoza.finance.utils.Utils.getHTMLText(questionExamAnswer);
                // read Utils.getHTMLText(questionExam.o1)
                utilsGetHTMLTextQuestionExamO1 = com.lannoza.finance.utils.Utils.getHTMLText(questionExamO1);
                // read questionExam.state == 1
                questionExamStateInt1 = questionExamState == 1;
                // read questionExam.state == 1 ? @color/answer_text_true : @color/answer_text_false
                questionExamStateInt1MboundView3AnswerTextTrueMboundView3AnswerTextFalse = questionExamStateInt1 ? getColorFromResource(this.mboundView3, R.color.answer_text_true) : getColorFromResource(this.mboundView3, R.color.answer_text_false);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The question appears as the Spanned that Utils.getHTMLText makes from its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, utilsGetHTMLTextQuestionExamQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utilsGetHTMLTextQuestionExamAnswer);
            // The colour is resolved from resources at each bind. For example, state 1 gives
            // answer_text_true, and state 0 or 2 gives answer_text_false.
            this.mboundView3.setTextColor(questionExamStateInt1MboundView3AnswerTextTrueMboundView3AnswerTextFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, utilsGetHTMLTextQuestionExamO1);
        }
        // Mask 0xa is the visibleImage bit or the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView2, visibleImage);
        }
        // Mask 0xc is the image bit or the full-refresh bit, so a full refresh reloads the image
        // as well.
        if ((dirtyFlags & 0xcL) != 0) {
            // mBindingComponent is non-null here because the constructor checked for it.
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.mboundView2, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionExam
        flag 1 (0x2L): visibleImage
        flag 2 (0x4L): image
        flag 3 (0x8L): null
    flag mapping end*/
}
