/*
 * Binds a Status to the flash card detail layout and passes showHide whether it equals LOADING for
 * the progress bar. The two buttons, the scroll view and the root constraint layout are resolved
 * once in the constructor and exposed by the superclass without any bound value. setStatus marks
 * bit 0x1 and requests a rebind, invalidateAll marks 0x2, and executeBindings consumes both under
 * the object's lock.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;

public class FragmentDetailFlashCardBindingImpl extends FragmentDetailFlashCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 hold the views found by id; slots 0 to 2 hold the root and the two tagged
        // children.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView3, 3);
        sViewsWithIds.put(R.id.btnFlashCard, 4);
        sViewsWithIds.put(R.id.btnTest, 5);
    }
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentDetailFlashCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array to cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDetailFlashCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout at slot 0 becomes the superclass field frameLayout15, which is
        // why its tag is cleared through that field below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            );
        this.frameLayout15.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the progress bar is set from the initial null status, which is
        // not LOADING, before any setter runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.lannoza.finance.entity.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.lannoza.finance.entity.Status Status) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // status.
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
            // Taking and zeroing the flags together means a change made mid-pass sets a fresh bit
            // for the next rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannoza.finance.entity.Status status = mStatus;
        boolean statusEqualSTATUSLOADING = false;
        // Either dirty bit re-evaluates the comparison; with status SUCCESS the result is false,
        // so the progress bar is passed false.
        if ((dirtyFlags & 0x3L) != 0) {


            statusEqualSTATUSLOADING = (((status) == (com.lannoza.finance.entity.Status.LOADING)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lannoza.finance.binding.BindingAdapters.showHide(this.progressBar, statusEqualSTATUSLOADING);
        }
    }

}
