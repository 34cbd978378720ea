/*
 * Keeps one dirty bit per level value, plus a full-refresh bit, and binds only the views whose
 * values changed. Each setter stores its value, marks its bit, notifies listeners and requests a
 * rebind; setVariable maps a BR id to those setters. executeBindings takes and clears the flags
 * under the lock, inverts isUnlock for the lock icon, then writes the title, sub title, progress
 * and icon visibility in one pass.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;

/**
 * Binds a level row: title and sub title texts, the progress bar (0..100) and the lock icon, which
 * shows while isUnlock is false.
 */
public class ItemLevelBindingImpl extends ItemLevelBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root card, 1 the title, 2 the sub title, 3 the progress bar and 4 the
        // lock icon, all found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each mapped view's tag is cleared, so the layout markers used for lookup do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The full bit set here makes the first pass bind all four values, using the field
        // defaults (null texts, progress 0, isUnlock false) unless setters ran first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means "refresh everything"; every mask in executeBindings includes it.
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isUnlock == variableId) {
            // The casts to Boolean here and to Integer in the progress branch unbox, so a null
            // value throws instead of binding false or 0.
            setIsUnlock((java.lang.Boolean) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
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
    public void setIsUnlock(boolean IsUnlock) {
        this.mIsUnlock = IsUnlock;
        synchronized(this) {
            // isUnlock owns bit 0x2; executeBindings recomputes its inverse only when this bit or
            // the full bit is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUnlock);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // progress owns bit 0x8 and is stored as given. ProgressBar.setProgress itself limits
            // it to the bar's range, so 150 shows as full on a bar whose max is 100.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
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
            // Zeroing the flags inside the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isUnlock = mIsUnlock;
        java.lang.String subTitle = mSubTitle;
        int progress = mProgress;
        boolean isUnlockInv = false;

        // Mask 0x12 is isUnlock 0x2 plus the full bit 0x10. When it is clear, isUnlockInv stays
        // false but is unused, because the icon step checks the same mask.
        if ((dirtyFlags & 0x12L) != 0) {
                // read !isUnlock
                isUnlockInv = !isUnlock;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 covers a title change or a full refresh; the sub title uses 0x14 and the
            // progress 0x18 in the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, setProgress(40) alone sets only 0x8, so the next pass runs just this
            // step and leaves the texts and the lock icon untouched.
            this.mboundView3.setProgress(progress);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The lock shows while the level is locked and is gone once it opens.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView4, isUnlockInv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isUnlock
        flag 2 (0x4L): subTitle
        flag 3 (0x8L): progress
        flag 4 (0x10L): null
    flag mapping end*/
}
