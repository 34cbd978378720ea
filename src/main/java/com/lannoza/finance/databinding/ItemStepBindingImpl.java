/*
 * Turns one Step into the look of a mark in a step strip. executeBindings reads the step's name,
 * first and last flags, selected state and answer result, then sets the mark's text, background
 * and text colour and shows or hides the lines on either side. setStep and invalidateAll only
 * record bits in mDirtyFlags and request a rebind, so mStep and mDirtyFlags are the state the
 * setters share with that later pass.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;

/**
 * Binds item_step: the step's name in a mark coloured by its state (selected, answered right,
 * answered wrong, open) and the lines to the steps before and after it.
 */
public class ItemStepBindingImpl extends ItemStepBinding  {

    /**
     * Both stay null because the layout includes no other binding and looks no view up by id, so
     * mapBindings finds every view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The lines before and after the mark, given true only for a step that is not first, or not
     * last.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ItemStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the line before, the mark (tvStep) and the line after.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 goes to the superclass as tvStep. The 0 means the binding observes no observable
     * fields, which is why onFieldChange returns false.
     */
    private ItemStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStep.setTag(null);
        setRootTag(root);
        // Starts a full pass, so the views are filled from a null step even if setStep is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, since the refresh bit 0x2 already covers
     * everything the step bit would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 rebinds everything; 0x1 marks a step change.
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

    /**
     * Only BR.step is accepted and any other id returns false. A value that is not a Step throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.step == variableId) {
            setStep((com.lannoza.finance.entity.Step) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the step, even null, and marks bit 0x1. The views change later in executeBindings,
     * not here, so several calls before one pass cost a single update.
     */
    @Override
    public void setStep(@Nullable com.lannoza.finance.entity.Step Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setStep that arrives during the pass sets
     * fresh bits and gets another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannoza.finance.entity.Step step = mStep;
        java.lang.String stepName = null;
        boolean stepFirstNot = false;
        boolean stepLastNot = false;
        int stepDrawable = 0;
        int stepTextColor = 0;
        android.graphics.drawable.Drawable stepBackground = null;

        // Mask 0x3 is the step bit plus the refresh bit. Every output depends on step, so either
        // bit recomputes all of them.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null step the defaults stand: no text, both lines given false, no
                // background and colour 0.
                if (step != null) {
                    // read step.name
                    stepName = step.getName();
                    // read !step.first, !step.last
                    stepFirstNot = !step.isFirst();
                    stepLastNot = !step.isLast();
                    // read step.selected ? selected : step.isTrueAnswer == 1 ? true : step.isTrueAnswer == -1 ? false : normal
                    stepDrawable = step.isSelected() ? R.drawable.answer_border_radius_selected
                            : step.getIsTrueAnswer() == 1 ? R.drawable.answer_border_radius_true
                            : step.getIsTrueAnswer() == -1 ? R.drawable.answer_border_radius_false
                            : R.drawable.answer_border_radius_normal;
                    // Uses the same precedence as the drawable above: selected wins, then
                    // isTrueAnswer 1 means right, -1 means wrong and any other value means open.
                    // For example, a selected step with isTrueAnswer -1 gets answer_text_selected,
                    // while an unselected one gets answer_text_false.
                    stepTextColor = step.isSelected() ? R.color.answer_text_selected
                            : step.getIsTrueAnswer() == 1 ? R.color.answer_text_true
                            : step.getIsTrueAnswer() == -1 ? R.color.answer_text_false
                            : R.color.answer_text_normal;
                    // Resolved through AppCompatResources with the mark's own context.
                    stepBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStep.getContext(), stepDrawable);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView1, stepFirstNot);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView3, stepLastNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep, stepName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStep, stepBackground);
            // Zero only when step was null, in which case the view keeps its current text colour
            // rather than resolving id 0.
            if (stepTextColor != 0) {
                this.tvStep.setTextColor(getColorFromResource(this.tvStep, stepTextColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}
