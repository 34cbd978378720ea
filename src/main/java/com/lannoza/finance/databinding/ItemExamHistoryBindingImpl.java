/*
 * Binds one ExamDB entry to an exam history row: setItem stores the entry, sets bit 0x1 and
 * requests a rebind, and executeBindings copies the entry's time display string and progress
 * display Spanned into two text views. Bit 0x2, set by invalidateAll, forces the same work for the
 * first bind. imageView21 is only located by ID and passed to the base class, and no value is
 * bound to it.
 */
package com.lannoza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.entity.ExamDB;

public class ItemExamHistoryBindingImpl extends ItemExamHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView21 carries an ID but no expression, so it takes slot 3 of the 4-slot array.
        sViewsWithIds.put(R.id.imageView21, 3);
    }

    public ItemExamHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExamHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to imageView21, the root ConstraintLayout and the two text views; the 0 means
        // no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout17.setTag(null);
        this.textView31.setTag(null);
        this.textView33.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full bind because the only mask in executeBindings,
                // 0x3, includes it.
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
        // Only BR.item is accepted; any other id returns false, and a value that is not an ExamDB
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.lannoza.finance.entity.ExamDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExamDB Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        com.lannoza.finance.entity.ExamDB item = mItem;
        java.lang.String itemTimeDisplay = null;
        android.text.Spanned itemProgressDisplay = null;

        // 0x3 covers either a new item or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, so both text views are set to null and
                // do not keep their earlier text.
                if (item != null) {
                    // read item.timeDisplay
                    itemTimeDisplay = item.getTimeDisplay();
                    // read item.progressDisplay
                    itemProgressDisplay = item.getProgressDisplay();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated together because they depend on the single item bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, itemTimeDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, itemProgressDisplay);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
