/*
 * Binds a course progress item by writing a single int value into a ProgressBar. setValue stores
 * the value, sets bit 0x1 under the lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the flags under the same lock and calls setProgress when either
 * that bit or the full-rebind bit 0x2 is set. The root LinearLayout is kept privately, with only
 * its binding tag cleared.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannoza.finance.BR;

public class ItemProgressCourseBindingImpl extends ItemProgressCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through its binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProgressCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root LinearLayout and 1 the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProgressCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.horizontalProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first bind sets the progress from
        // mValue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x2 alone already covers the single view update.
                mDirtyFlags = 0x2L;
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
        if (BR.value == variableId) {
            // The Integer is unboxed for setValue, so null throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(int Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        // Notifies and requests a rebind on every call, even when the value is unchanged.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setValue made during this pass leave its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        int Value = mValue;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setValue(40) sets 0x1; the next pass finds 0x1 & 0x3 nonzero and sets
            // progress 40, which the ProgressBar clamps to its own range.
            this.horizontalProgressBar.setProgress(Value);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setValue and invalidateAll can trigger a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Value
        flag 1 (0x2L): null
    flag mapping end*/
}
