/*
 * Binds the exam history layout, whose only bound content is an included list layout with its own
 * binding. Lifecycle owner, invalidation and pending-binding checks are forwarded to that child,
 * and the child is watched as local field 0, where a change sets a dirty bit and asks for a
 * rebind. executeBindings just clears the flags and runs the child's pending bindings, because
 * this layout has no variables of its own.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;

public class FragmentExamHistoryBindingImpl extends FragmentExamHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the bindings array; the include sits inside slot 1, the linear layout,
        // and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"view_list_exam_history"},
            new int[] {2},
            new int[] {com.lannoza.finance.R.layout.view_list_exam_history});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentExamHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExamHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (com.lannoza.finance.common.LockableScrollView) bindings[0]
            , (com.lannoza.finance.databinding.ViewListExamHistoryBinding) bindings[2]
            );
        this.frameLayout10.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this one.
        setContainedBinding(this.viewListExamHistory);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the included list.
        viewListExamHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (viewListExamHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same owner, so any lifecycle-aware observation in its own
        // expressions follows this binding's owner.
        viewListExamHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding; any other field id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewListExamHistory((com.lannoza.finance.databinding.ViewListExamHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewListExamHistory(com.lannoza.finance.databinding.ViewListExamHistoryBinding ViewListExamHistory, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1, and returning true tells the base class a
            // rebind is needed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since every pass does the same single step
            // of running the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewListExamHistory);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists on this layout; the method returns true for any id and stores
            // nothing.
            return variableSet;
    }
}
