/*
 * Binds the exam start screen. It fills three titles passed through Utils.getHTMLText, a progress
 * bar driven by whether status is LOADING, a panel shown for instant feedback, the maximum of the
 * mistake seekbar, and the begin button's enabled state and background. Seven setters each set one
 * bit of mDirtyFlags (0x1 to 0x40) and request a rebind, while invalidateAll sets 0x80 to mean
 * every view. executeBindings copies and clears the flags, computes only the values whose masks
 * match, and then writes those values to the views. The seekbar maximum goes through a
 * FragmentBindingAdapter from the binding component, which the constructor requires to be present.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.FragmentBindingAdapter;
import com.lannoza.finance.entity.Status;

public class FragmentExamStartBindingImpl extends FragmentExamStartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no bound expression to slots 9 to 13; the views with
        // bound expressions occupy slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 9);
        sViewsWithIds.put(R.id.seekbarQuestionCount, 10);
        sViewsWithIds.put(R.id.seekbarTotalTime, 11);
        sViewsWithIds.put(R.id.switch1, 12);
        sViewsWithIds.put(R.id.switch2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x80. The
     * field is read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public FragmentExamStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots covers indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentExamStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, which is why onFieldChange always returns false; the
        // seven views given here are stored by the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[13]
            );
        // executeBindings calls mBindingComponent.getFragmentBindingAdapter(). This check makes a
        // component without that adapter fail when the binding is built, instead of during the
        // first rebind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapter.class);
        this.btnBegin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.seekbarMistakeAllow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the next pass recomputes and
                // rewrites all bound views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id not listed, and a value of the wrong type throws
        // ClassCastException. Null is accepted for each variable here because every setter takes a
        // reference type.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.lannoza.finance.entity.Status) variable);
        }
        else if (BR.titleQuestion == variableId) {
            setTitleQuestion((String) variable);
        }
        else if (BR.maxValue == variableId) {
            setMaxValue((Long) variable);
        }
        else if (BR.titleTime == variableId) {
            setTitleTime((String) variable);
        }
        else if (BR.is_instant_feedback == variableId) {
            setIsInstantFeedback((Boolean) variable);
        }
        else if (BR.disable == variableId) {
            setDisable((Boolean) variable);
        }
        else if (BR.titleMistake == variableId) {
            setTitleMistake((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.lannoza.finance.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setTitleQuestion(@Nullable String TitleQuestion) {
        this.mTitleQuestion = TitleQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleQuestion);
        super.requestRebind();
    }
    @Override
    public void setMaxValue(@Nullable Long MaxValue) {
        this.mMaxValue = MaxValue;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0x84, so a new maxValue only re-applies the seekbar
            // maximum.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxValue);
        super.requestRebind();
    }
    @Override
    public void setTitleTime(@Nullable String TitleTime) {
        this.mTitleTime = TitleTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleTime);
        super.requestRebind();
    }
    @Override
    public void setIsInstantFeedback(@Nullable Boolean IsInstantFeedback) {
        this.mIsInstantFeedback = IsInstantFeedback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.is_instant_feedback);
        super.requestRebind();
    }
    @Override
    public void setDisable(@Nullable Boolean Disable) {
        this.mDisable = Disable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.disable);
        super.requestRebind();
    }
    @Override
    public void setTitleMistake(@Nullable String TitleMistake) {
        this.mTitleMistake = TitleMistake;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.titleMistake);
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
            // The flags are taken and zeroed under one lock, so a setter called during this pass
            // sets a fresh bit and triggers another pass. For example, after only setTitleTime,
            // dirtyFlags is 0x8, only mask 0x88 matches, and only mboundView5 is rewritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusEnumLOADING = false;
        com.lannoza.finance.entity.Status status = mStatus;
        java.lang.String titleQuestion = mTitleQuestion;
        java.lang.Long maxValue = mMaxValue;
        java.lang.String titleTime = mTitleTime;
        java.lang.Boolean isInstantFeedback = mIsInstantFeedback;
        java.lang.Boolean disable = mDisable;
        java.lang.Boolean disableBoolean = false;
        java.lang.String titleMistake = mTitleMistake;
        android.text.Spanned utilsGetHTMLTextTitleTime = null;
        boolean isInstantFeedbackBoolean = false;
        android.text.Spanned utilsGetHTMLTextTitleMistake = null;
        android.text.Spanned utilsGetHTMLTextTitleQuestion = null;
        android.graphics.drawable.Drawable androidContentResColorDrawableButtonBorderSmallRadiusDisableDrawable = null;
        android.graphics.drawable.Drawable androidContentResColorDrawableButtonBorderSmallRadiusDrawable = null;
        android.graphics.drawable.Drawable androidContentResColorDrawable = null;
        boolean disableBoolean1 = false;

        // A null status leaves statusEnumLOADING false, so mboundView8 is passed false.
        if ((dirtyFlags & 0x81L) != 0) {
            if (status != null) {
                statusEnumLOADING = status == Status.LOADING;
            }
        }

        // Each mask pairs one variable's bit with 0x80: 0x82 for titleQuestion, 0x88 for titleTime
        // and 0xc0 for titleMistake.
        if ((dirtyFlags & 0x82L) != 0) {
            utilsGetHTMLTextTitleQuestion = com.lannoza.finance.utils.Utils.getHTMLText(titleQuestion);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            utilsGetHTMLTextTitleTime = com.lannoza.finance.utils.Utils.getHTMLText(titleTime);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null isInstantFeedback is left as false.
            if (isInstantFeedback != null) {
                isInstantFeedbackBoolean = isInstantFeedback;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // safeUnbox turns a null disable into false, so an unset disable leaves the button
            // enabled.
            disableBoolean = ViewDataBinding.safeUnbox(disable);
            if((dirtyFlags & 0xa0L) != 0) {
                if(disableBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read !disable
            disableBoolean1 = !disableBoolean;

            // Both drawables are loaded on every disable or full refresh, and one is picked. If
            // disable is true, disableBoolean1 is false, so btnBegin is disabled and gets
            // button_border_small_radius_disable. If disable is false or null, the button is
            // enabled with button_border_small_radius.
            androidContentResColorDrawableButtonBorderSmallRadiusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnBegin.getContext(), R.drawable.button_border_small_radius);
            androidContentResColorDrawableButtonBorderSmallRadiusDisableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnBegin.getContext(), R.drawable.button_border_small_radius_disable);
            androidContentResColorDrawable = disableBoolean1 ? androidContentResColorDrawableButtonBorderSmallRadiusDrawable : androidContentResColorDrawableButtonBorderSmallRadiusDisableDrawable;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            utilsGetHTMLTextTitleMistake = com.lannoza.finance.utils.Utils.getHTMLText(titleMistake);
        }
        // Writes happen only after all values are computed, and each write checks the same mask as
        // its computation. That way a value whose mask did not match is never written out as its
        // default null or false.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnBegin.setEnabled(disableBoolean1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnBegin, androidContentResColorDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, utilsGetHTMLTextTitleQuestion);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, utilsGetHTMLTextTitleMistake);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, utilsGetHTMLTextTitleTime);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // mboundView6 follows isInstantFeedback, and below, mboundView8 follows whether status
            // equals Status.LOADING.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView6, isInstantFeedbackBoolean);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView8, statusEnumLOADING);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // maxValue can be null here. What setSeekingBarMax does with it is decided by the
            // FragmentBindingAdapter the component supplies.
            this.mBindingComponent.getFragmentBindingAdapter().setSeekingBarMax(this.seekbarMistakeAllow, maxValue);
        }
    }
}
