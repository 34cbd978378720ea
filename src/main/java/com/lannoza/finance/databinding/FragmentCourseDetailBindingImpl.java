/*
 * Binds a Status value to the course detail layout. setStatus stores the value, marks a dirty bit
 * and requests a rebind, and executeBindings later passes showHide whether that status is LOADING
 * for the progress bar. The tab strip and view pager are only looked up and handed to the
 * superclass, with no value bound to them. Dirty bits are read and cleared under the object's
 * lock, so a setter on one thread and a rebind pass can interleave without losing a change.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;

public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to fixed slots of the bindings array, 3 and 4, after the root and
        // the two tagged children at slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Bit 0x1 means status changed and 0x2 means everything must be redrawn; the all-ones start
     * value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array, one slot for each view index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.astuetz.PagerSlidingTabStrip) bindings[3]
            , (com.lannoza.finance.common.LockableViewPager) bindings[4]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Queues a first bind, so the progress bar is set from the initial null status even if
        // setStatus is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        if (BR.status == variableId) {
            setStatus((com.lannoza.finance.entity.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.lannoza.finance.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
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
            // Copying and zeroing inside one lock means a setStatus that arrives during the pass
            // sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannoza.finance.entity.Status status = mStatus;
        boolean statusEqualSTATUSLOADING = false;
        // Mask 0x3 covers both the status bit and the invalidate-all bit; for example
        // setStatus(LOADING) leaves 0x1, so the comparison runs and showHide gets true, while a
        // null status compares false.
        if ((dirtyFlags & 0x3L) != 0) {


            statusEqualSTATUSLOADING = (((status) == (com.lannoza.finance.entity.Status.LOADING)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lannoza.finance.binding.BindingAdapters.showHide(this.progressBar, statusEqualSTATUSLOADING);
        }
    }

}
