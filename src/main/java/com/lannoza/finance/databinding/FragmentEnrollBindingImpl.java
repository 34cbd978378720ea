/*
 * Binds enrollment data to a scrolling layout with one button and one text view. status decides
 * what showHide receives for the enroll button, isDisable picks the button's background drawable,
 * isAvailable supplies its label through Utils.getIsAvailable, and requirement fills the text
 * view. setVariable routes each id to a typed setter, and the setters for status, isDisable,
 * requirement and isAvailable each set their own dirty bit and request a rebind. executeBindings
 * takes the accumulated bits under the lock and updates only the views whose inputs changed, each
 * input's bit being paired with the invalidate-all bit 0x80 in its mask.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;

public class FragmentEnrollBindingImpl extends FragmentEnrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four views come from tagged slots 0 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView textView;
    /**
     * Bits read by executeBindings: 0x2 status, 0x8 isDisable, 0x10 requirement, 0x20 isAvailable,
     * 0x80 invalidate all.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the bindings array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.btnEnroll.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass runs with every input null, so showHide receives false, the button gets
        // the button_border_small_radius background and its label comes from
        // getIsAvailable(false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits in every mask used by executeBindings, so this one bit refreshes all
                // four view updates.
                mDirtyFlags = 0x80L;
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
        if (BR.image == variableId) {
            setImage((byte[]) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.lannoza.finance.entity.Status) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.isDisable == variableId) {
            setIsDisable((java.lang.Boolean) variable);
        }
        else if (BR.requirement == variableId) {
            setRequirement((java.lang.String) variable);
        }
        else if (BR.isAvailable == variableId) {
            setIsAvailable((java.lang.Boolean) variable);
        }
        else if (BR.short_description == variableId) {
            setShortDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bytes only: no dirty bit is set, no rebind is requested and executeBindings does
     * not read this field, and the same holds for setName and setShortDescription.
     */
    public void setImage(@Nullable byte[] Image) {
        this.mImage = Image;
    }
    /**
     * Bit 0x2 feeds the value showHide receives for the enroll button.
     */
    public void setStatus(@Nullable com.lannoza.finance.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }
    /**
     * Bit 0x8 selects the background drawable on the next pass.
     */
    public void setIsDisable(@Nullable java.lang.Boolean IsDisable) {
        this.mIsDisable = IsDisable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isDisable);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is the only input that reaches the text view.
     */
    public void setRequirement(@Nullable java.lang.String Requirement) {
        this.mRequirement = Requirement;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.requirement);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the button label.
     */
    public void setIsAvailable(@Nullable java.lang.Boolean IsAvailable) {
        this.mIsAvailable = IsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isAvailable);
        super.requestRebind();
    }
    public void setShortDescription(@Nullable java.lang.String ShortDescription) {
        this.mShortDescription = ShortDescription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together keeps a setter call made during the pass from being
            // erased; it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannoza.finance.entity.Status status = mStatus;
        java.lang.Boolean isDisable = mIsDisable;
        java.lang.String requirement = mRequirement;
        java.lang.Boolean isAvailable = mIsAvailable;
        boolean statusEqualSTATUSSUCCESS = false;
        boolean isDisableNot = false;
        android.graphics.drawable.Drawable isDisableBtnEnrollAndroidBackgroundDrawableButtonBorderSmallRadiusBtnEnrollAndroidBackgroundDrawableButtonBorderSmallRadiusDisable = null;
        java.lang.String isAvailableUtilsGetIsAvailableIsAvailableBoolean = null;

        // 0x82 is the status bit or invalidate all; showHide receives true only when status is
        // exactly SUCCESS, while LOADING or null give false.
        if ((dirtyFlags & 0x82L) != 0) {


            statusEqualSTATUSSUCCESS = (((status) == (com.lannoza.finance.entity.Status.SUCCESS)));
        }
        // 0x88 is the isDisable bit or invalidate all; for example setIsDisable(true) makes
        // isDisableNot false, so button_border_small_radius_disable is chosen, while false chooses
        // button_border_small_radius.
        if ((dirtyFlags & 0x88L) != 0) {

                // a null isDisable counts as false, so the button stays enabled
                isDisableNot = !ViewDataBinding.safeUnbox(isDisable);
            if((dirtyFlags & 0x88L) != 0) {
                if(isDisableNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The drawable is looked up from the button's own context through
                // AppCompatResources, once per pass in which this mask matched.
                isDisableBtnEnrollAndroidBackgroundDrawableButtonBorderSmallRadiusBtnEnrollAndroidBackgroundDrawableButtonBorderSmallRadiusDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnEnroll.getContext(), isDisableNot ? com.lannoza.finance.R.drawable.button_border_small_radius : com.lannoza.finance.R.drawable.button_border_small_radius_disable);
        }
        // 0xa0 is the isAvailable bit or invalidate all; a null isAvailable unboxes to false
        // before getIsAvailable turns it into the label string.
        if ((dirtyFlags & 0xa0L) != 0) {

                isAvailableUtilsGetIsAvailableIsAvailableBoolean = com.lannoza.finance.utils.Utils.getIsAvailable(ViewDataBinding.safeUnbox(isAvailable));
        }
        // View updates come after every value is computed, each guarded by the same mask as the
        // value it uses, so unchanged inputs leave their views untouched.
        if ((dirtyFlags & 0x82L) != 0) {

            com.lannoza.finance.binding.BindingAdapters.showHide(this.btnEnroll, statusEqualSTATUSSUCCESS);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnEnroll, isDisableBtnEnrollAndroidBackgroundDrawableButtonBorderSmallRadiusBtnEnrollAndroidBackgroundDrawableButtonBorderSmallRadiusDisable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnroll, isAvailableUtilsGetIsAvailableIsAvailableBoolean);
        }
        // 0x90 pairs the requirement bit with invalidate all; a null requirement is passed
        // straight to setText.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, requirement);
        }
    }

}
