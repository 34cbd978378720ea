/*
 * Applies one boxed flag to the learning paths' container. The setter stores the flag, sets bit
 * 0x1, notifies and requests a rebind. invalidateAll, which the constructor calls, sets 0x2, so
 * the first pass always runs. executeBindings takes and clears both bits under the lock, unboxes
 * the flag and passes it to showHide for the container.
 */
package com.lannoza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;

/**
 * Binding for fragment_home: shows the learning paths' container only while learningPathVisible
 * is true.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // The categories' container has no binding expression, so it is found by id into slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryContainer, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): learningPathVisible
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the learning paths' container and 2 the ID-only categories'
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (categoryContainer, found by id) goes first and slot 1 (learningPathContainer,
        // tagged) second, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Only the tagged container and the root have their tags cleared; the categories'
        // container was found by id.
        this.learningPathContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction mDirtyFlags is 0x2. The next executeBindings
                // sees that 0x2 & 0x3 is nonzero and applies the flag's current value, which is
                // false while it is still null.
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
        // Other ids return false, so the caller can tell that the variable is not part of this
        // layout.
        if (BR.learningPathVisible == variableId) {
            setLearningPathVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLearningPathVisible(@Nullable java.lang.Boolean LearningPathVisible) {
        this.mLearningPathVisible = LearningPathVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value; the container
        // itself only changes once executeBindings runs.
        notifyPropertyChanged(BR.learningPathVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null value hides the learning paths.
        boolean learningPathVisible = safeUnbox(mLearningPathVisible);
        // The flag is unboxed on every pass, but the container is only touched when bit 0x1 or 0x2
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.learningPathContainer, learningPathVisible);
        }
    }
}
