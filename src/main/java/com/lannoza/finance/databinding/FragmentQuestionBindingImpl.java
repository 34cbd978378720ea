/*
 * Fills a reading page from four bound values: the title text, the picture bytes, the text size
 * and the isFinish flag for the closing line. Each setter stores its value, sets its own bit and
 * queues a rebind. executeBindings takes and clears the bits under the lock. It works out the
 * picture's visibility and the unboxed flag first, then updates only the views whose own bit, or
 * the full-rebind bit 0x10, is set. The picture and the text size go through the fragment binding
 * adapter obtained from mBindingComponent.
 */
package com.lannoza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.utils.Utils;

/**
 * Binds fragment_question: the title, the picture (hidden without one), the text size of the
 * reading's text and the closing line (isFinish).
 */
public class FragmentQuestionBindingImpl extends FragmentQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view is found by its layout tag, so no id map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all tagged: the root, the title, the picture (imgReading), the text
        // (textContent) and the closing line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * imgReading and textContent are tagged slots 2 and 3, and they are passed to the base
     * constructor as its public fields.
     */
    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags are cleared on all five views, including the base's two.
        this.imgReading.setTag(null);
        this.textContent.setTag(null);
        setRootTag(root);
        // Sets 0x10 so that the first pass binds all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 rebinds everything; 0x1 title, 0x2 image, 0x4 textSize, 0x8 isFinish.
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
        // An unknown id returns false. A value of the wrong type, such as a String for image,
        // throws at its cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.image == variableId) {
            setImage((byte[]) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((java.lang.Integer) variable);
        }
        else if (BR.isFinish == variableId) {
            setIsFinish((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable byte[] Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setTextSize(@Nullable java.lang.Integer TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }

    @Override
    public void setIsFinish(@Nullable java.lang.Boolean IsFinish) {
        this.mIsFinish = IsFinish;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isFinish);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock keeps a setter that runs mid-pass from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        byte[] image = mImage;
        java.lang.Integer textSize = mTextSize;
        java.lang.Boolean isFinish = mIsFinish;
        boolean imageVisible = false;
        boolean isFinishValue = false;

        // 0x12 is image or full rebind, so visibility is worked out only when the picture will be
        // rebound.
        if ((dirtyFlags & 0x12L) != 0) {

                // read Utils.checkVisible(image)
                imageVisible = Utils.checkVisible(image);
        }
        // 0x18 is isFinish or full rebind. A null value unboxes to false and hides the closing
        // line.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(isFinish)
                isFinishValue = androidx.databinding.ViewDataBinding.safeUnbox(isFinish);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // The bytes are handed to the adapter first, and the visibility is set after. Example:
        // setImage alone sets 0x2. 0x2 & 0x12 is nonzero and the other masks give 0, so only the
        // picture is reloaded.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.imgReading, image);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgReading, imageVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The Integer is passed to the adapter unchanged, null included.
            this.mBindingComponent.getFragmentBindingAdapter().setTextSize(this.textContent, textSize);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView4, isFinishValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): image
        flag 2 (0x4L): textSize
        flag 3 (0x8L): isFinish
        flag 4 (0x10L): null
    flag mapping end*/
}
