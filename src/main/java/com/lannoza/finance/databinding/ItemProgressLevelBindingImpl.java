/*
 * Binds a level progress item by writing one int value into a ProgressBar. setValue keeps the
 * value, sets bit 0x1 under the lock, notifies observers and requests a rebind. executeBindings
 * swaps the flags out under that lock and calls setProgress if the value bit or the full-rebind
 * bit 0x2 is set. The root LinearLayout is held privately and only has its binding tag cleared.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannoza.finance.BR;

public class ItemProgressLevelBindingImpl extends ItemProgressLevelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All views are located by binding tag, so no id table exists.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProgressLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the root LinearLayout and slot 1 the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProgressLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.horizontalProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The all-ones initial flags are replaced by 0x2 here, so the first pass writes mValue
        // into the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 by itself triggers the only view update.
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
            // Unboxing for setValue makes a null value throw NullPointerException; any non-Integer
            // throws ClassCastException.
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
        // Runs on each call, whether or not the value changed.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setValue that lands during this pass keeps its bit, because the flags were cleared
            // before the views are written.
            mDirtyFlags = 0;
        }
        int Value = mValue;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setValue(75) the flags hold 0x1, 0x1 & 0x3 is nonzero, and the bar
            // receives 75, clamped by the ProgressBar to its range.
            this.horizontalProgressBar.setProgress(Value);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, only setValue and invalidateAll request rebinds.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Value
        flag 1 (0x2L): null
    flag mapping end*/
}
