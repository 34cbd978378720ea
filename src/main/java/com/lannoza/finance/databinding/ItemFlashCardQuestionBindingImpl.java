/*
 * Binds a flash card's image bytes, question and answer to a card view: each setter stores its
 * value, sets its own bit and requests a rebind, and executeBindings recomputes only the dirty
 * outputs. Only whether the image is non-null is used, and that boolean is handed to
 * BindingAdapters.showHide for imgView. The question and answer pass through Utils.getHTMLText
 * into Spanned text shown in textView3 and mboundView3. Bit 0x8 from invalidateAll is in every
 * mask, so the first bind computes all three outputs.
 */
package com.lannoza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;

public class ItemFlashCardQuestionBindingImpl extends ItemFlashCardQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearLayout15 has an ID but no expression and takes slot 4 of the 5-slot array.
        sViewsWithIds.put(R.id.linearLayout15, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFlashCardQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFlashCardQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is imgView, slot 4 linearLayout15 and slot 1 textView3; slots 0 and 3 are kept in
        // this class as mboundView0 and mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.imgView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is shared by masks 0x9, 0xa and 0xc, so setting it alone rebinds
                // everything.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than image, question or answer; a value of the wrong type
        // throws ClassCastException.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        byte[] image = mImage;
        java.lang.String question = mQuestion;
        java.lang.String answer = mAnswer;
        boolean imageNotNull = false;
        android.text.Spanned utilsGetHTMLTextMQuestion = null;
        android.text.Spanned utilsGetHTMLTextMAnswer = null;

        // 0x9 is the image bit plus the full-rebind bit. imageNotNull is false only for a null
        // image; any array, an empty one included, makes it true.
        if ((dirtyFlags & 0x9L) != 0) {




                // read image != null
                imageNotNull = (image) != (null);
        }
        // 0xa is the question bit plus the full-rebind bit, so getHTMLText runs again only when
        // the question changed; a null question is passed on as is.
        if ((dirtyFlags & 0xaL) != 0) {



                // read Utils.getHTMLText(question)
                utilsGetHTMLTextMQuestion = com.lannoza.finance.utils.Utils.getHTMLText(question);
        }
        // 0xc does the same for the answer, keeping the answer and question conversions
        // independent.
        if ((dirtyFlags & 0xcL) != 0) {



                // read Utils.getHTMLText(answer)
                utilsGetHTMLTextMAnswer = com.lannoza.finance.utils.Utils.getHTMLText(answer);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The visibility decision uses only the image bit, so changing the question or answer
            // leaves imgView alone.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgView, imageNotNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The answer goes to mboundView3, held only in this class, while the question goes to
            // textView3 from the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utilsGetHTMLTextMAnswer);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, utilsGetHTMLTextMQuestion);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): question
        flag 2 (0x4L): answer
        flag 3 (0x8L): null
    flag mapping end*/
}
