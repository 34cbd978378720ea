/*
 * Tracks which card value changed with one flag bit each, and executeBindings updates only the
 * views that depend on those values. Each setter stores its value, sets its bit, notifies
 * listeners with its BR id and requests a rebind; setVariable routes generic updates to those
 * setters by id. executeBindings snapshots and clears the flags under the lock, derives the image
 * visibility and the two HTML texts, then applies them. The image bytes go through the binding
 * component's fragment adapter, so that component must be present whenever a rebind with image or
 * full bits runs.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;

/**
 * Binds one card of the learn screen. Question and answer pass through Utils.getHTMLText; the
 * question side (question text and image, the image only when there are bytes) shows while
 * showQuestion is true, the answer side otherwise.
 */
public class ItemLearnFlashCardBindingImpl extends ItemLearnFlashCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemLearnFlashCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by their tags: 0 the root card, 1 the question, 2 the image and
        // 3 the answer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLearnFlashCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the layout markers that mapBindings used to find the views;
        // setRootTag then ties the root to this binding.
        this.imgView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAnswer.setTag(null);
        this.txtQuestion.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a fresh card shows its values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask in executeBindings, so a full invalidate rebinds
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        else if (BR.question == variableId) {
            setQuestion((java.lang.String) variable);
        }
        else if (BR.answer == variableId) {
            setAnswer((java.lang.String) variable);
        }
        else if (BR.showQuestion == variableId) {
            // The cast unboxes a Boolean, so passing null for showQuestion throws instead of
            // binding false.
            setShowQuestion((boolean) variable);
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
            // Each setter ORs a distinct bit, so several changes made before the next pass are
            // applied together in one executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    @Override
    public void setShowQuestion(boolean ShowQuestion) {
        this.mShowQuestion = ShowQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showQuestion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        byte[] image = mImage;
        java.lang.String question = mQuestion;
        java.lang.String answer = mAnswer;
        boolean showQuestion = mShowQuestion;
        boolean showQuestionImageNotNull = false;
        android.text.Spanned utilsGetHTMLTextMQuestion = null;
        android.text.Spanned utilsGetHTMLTextMAnswer = null;

        // Mask 0x19 is image 0x1, showQuestion 0x8 and the full bit 0x10. For example,
        // showQuestion true with a null image gives false, and showQuestion false gives false
        // whatever the bytes.
        if ((dirtyFlags & 0x19L) != 0) {

                // read showQuestion && image != null
                showQuestionImageNotNull = (showQuestion) && ((image) != (null));
        }
        // Mask 0x12 is question plus the full bit. getHTMLText runs only then, and the question's
        // setText below uses the same mask, so it never receives the unset null.
        if ((dirtyFlags & 0x12L) != 0) {

                // read Utils.getHTMLText(question)
                utilsGetHTMLTextMQuestion = com.lannoza.finance.utils.Utils.getHTMLText(question);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read Utils.getHTMLText(answer)
                utilsGetHTMLTextMAnswer = com.lannoza.finance.utils.Utils.getHTMLText(answer);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11: new bytes or a full refresh reload the image, even when showHide then
            // receives false for it.
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.imgView, image);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgView, showQuestionImageNotNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnswer, utilsGetHTMLTextMAnswer);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The answer receives !showQuestion and the question receives showQuestion, so the two
            // text views always get opposite values from one shared mask 0x18.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.txtAnswer, !showQuestion);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.txtQuestion, showQuestion);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, utilsGetHTMLTextMQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): question
        flag 2 (0x4L): answer
        flag 3 (0x8L): showQuestion
        flag 4 (0x10L): null
    flag mapping end*/
}
