/*
 * Drives the bottom button of the question pager screen from three bound values: btn sets its
 * label, isEnableButton sets both its enabled state and its background, and isShowCheckedButton
 * sets the check mark beside it. Each setter stores its value, sets its own bit and asks for a
 * rebind. executeBindings takes and clears the bits under the lock and touches only the views
 * whose own bit, or the full-rebind bit, is set. The step strip and the pager are only located by
 * id here.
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
 * Binds fragment_overview_question: the bottom button's label (btn), its enabled state and look
 * (isEnableButton), and the check mark beside it (isShowCheckedButton). Null booleans count as
 * false.
 */
public class FragmentOverviewQuestionBindingImpl extends FragmentOverviewQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are tagged; the step strip and the pager take 3 and 4 by their ids.
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 and 4 are the array slots the constructor casts to the strip and the pager.
        sViewsWithIds.put(R.id.recycleHeader, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOverviewQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root, the button, the check mark, the strip and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lannoza.finance.common.CustomViewPager) bindings[4]
            );
        // Tags are cleared on the three tagged views only; the strip and the pager were found by
        // id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag 0x8 so that the first pass applies the label, the state and
        // the check mark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 rebinds everything; 0x1 is btn, 0x2 isEnableButton, 0x4 isShowCheckedButton.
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
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type throws at its
        // cast.
        if (BR.btn == variableId) {
            setBtn((java.lang.String) variable);
        }
        else if (BR.isEnableButton == variableId) {
            setIsEnableButton((java.lang.Boolean) variable);
        }
        else if (BR.isShowCheckedButton == variableId) {
            setIsShowCheckedButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtn(@Nullable java.lang.String Btn) {
        this.mBtn = Btn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btn);
        super.requestRebind();
    }

    @Override
    public void setIsEnableButton(@Nullable java.lang.Boolean IsEnableButton) {
        this.mIsEnableButton = IsEnableButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnableButton);
        super.requestRebind();
    }

    @Override
    public void setIsShowCheckedButton(@Nullable java.lang.Boolean IsShowCheckedButton) {
        this.mIsShowCheckedButton = IsShowCheckedButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowCheckedButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btn = mBtn;
        java.lang.Boolean isEnableButton = mIsEnableButton;
        java.lang.Boolean isShowCheckedButton = mIsShowCheckedButton;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnableButton = false;
        android.graphics.drawable.Drawable isEnableButtonMboundView1AndroidBackgroundDrawableButtonBorderSmallRadiusMboundView1AndroidBackgroundDrawableButtonBorderSmallRadiusDisable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowCheckedButton = false;

        // 0xa is isEnableButton or full rebind. Example: setIsEnableButton(false) sets 0x2, the
        // unboxed value is false, and the disable drawable is picked. A null value also unboxes to
        // false and gives the same result.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEnableButton)
                androidxDatabindingViewDataBindingSafeUnboxIsEnableButton = ViewDataBinding.safeUnbox(isEnableButton);

                // read isEnableButton ? @drawable/button_border_small_radius : @drawable/button_border_small_radius_disable
                isEnableButtonMboundView1AndroidBackgroundDrawableButtonBorderSmallRadiusMboundView1AndroidBackgroundDrawableButtonBorderSmallRadiusDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsEnableButton ? R.drawable.button_border_small_radius : R.drawable.button_border_small_radius_disable);
        }
        // 0xc is isShowCheckedButton or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowCheckedButton)
                androidxDatabindingViewDataBindingSafeUnboxIsShowCheckedButton = ViewDataBinding.safeUnbox(isShowCheckedButton);
        }
        // The background and the enabled state are applied together from the one unboxed value, so
        // the look and the clickability follow the same input.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, isEnableButtonMboundView1AndroidBackgroundDrawableButtonBorderSmallRadiusMboundView1AndroidBackgroundDrawableButtonBorderSmallRadiusDisable);
            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnableButton);
        }
        // 0x9 is btn or full rebind. A btn change on its own does not reload the drawable.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, btn);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null isShowCheckedButton unboxes to false and hides the check mark.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsShowCheckedButton);
        }
    }
}
