/*
 * Keeps the review-by-type screen in step with seven boxed values. Each setter stores its value,
 * ORs one bit into mDirtyFlags (0x1 for countAll up to 0x40 for disable, as mapped at the bottom)
 * and requests a rebind. executeBindings then copies and clears the bits under the lock and
 * touches only the views whose mask they hit. Bit 0x80, set by invalidateAll, is in every mask, so
 * a full refresh rewrites all five count texts, all five row backgrounds and the start button.
 * Values are computed in a first batch and applied to views in a second.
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
import com.lannoza.finance.fragment.ReviewCourseFragment;

/**
 * Binds the review-by-type screen: each count as text (0 while unknown), the chosen row drawn as
 * selected, and the start button enabled unless disable is true.
 */
public class FragmentReviewCourseBindingImpl extends FragmentReviewCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is found by id alone, so all twelve views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReviewCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 the root, then per kind its row and its count (1 to 10), 11 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReviewCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so the pairs land as all
        // 1 and 2, wrong 3 and 4, review 5 and 6, mastered 7 and 8, bookmarks 9 and 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.btnStart.setTag(null);
        this.layoutAll.setTag(null);
        this.layoutAllCount.setTag(null);
        this.layoutBookmarks.setTag(null);
        this.layoutBookmarksCount.setTag(null);
        this.layoutMastered.setTag(null);
        this.layoutMasteredCount.setTag(null);
        this.layoutReview.setTag(null);
        this.layoutReviewCount.setTag(null);
        this.layoutWrong.setTag(null);
        this.layoutWrongCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with every value still null, so counts read 0, rows are chosen as
        // for type 0 and the start button is enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means "refresh everything"; every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, whose cast fails for a value of another type; an
        // unknown id leaves everything unchanged and returns false.
        if (BR.countAll == variableId) {
            setCountAll((java.lang.Long) variable);
        }
        else if (BR.countWrong == variableId) {
            setCountWrong((java.lang.Long) variable);
        }
        else if (BR.countReview == variableId) {
            setCountReview((java.lang.Long) variable);
        }
        else if (BR.countMastered == variableId) {
            setCountMastered((java.lang.Long) variable);
        }
        else if (BR.countBookmarks == variableId) {
            setCountBookmarks((java.lang.Long) variable);
        }
        else if (BR.selectedType == variableId) {
            setSelectedType((java.lang.Integer) variable);
        }
        else if (BR.disable == variableId) {
            setDisable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountAll(@Nullable java.lang.Long CountAll) {
        this.mCountAll = CountAll;
        synchronized(this) {
            // Bit 0x1 selects only the countAll text in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that countAll changed; the view update itself
        // waits for the scheduled rebind.
        notifyPropertyChanged(BR.countAll);
        super.requestRebind();
    }
    @Override
    public void setCountWrong(@Nullable java.lang.Long CountWrong) {
        this.mCountWrong = CountWrong;
        synchronized(this) {
            // Bit 0x2 drives only the wrong count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countWrong);
        super.requestRebind();
    }
    @Override
    public void setCountReview(@Nullable java.lang.Long CountReview) {
        this.mCountReview = CountReview;
        synchronized(this) {
            // Bit 0x4 drives only the review count text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countReview);
        super.requestRebind();
    }
    @Override
    public void setCountMastered(@Nullable java.lang.Long CountMastered) {
        this.mCountMastered = CountMastered;
        synchronized(this) {
            // Bit 0x8 drives only the mastered count text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.countMastered);
        super.requestRebind();
    }
    @Override
    public void setCountBookmarks(@Nullable java.lang.Long CountBookmarks) {
        this.mCountBookmarks = CountBookmarks;
        synchronized(this) {
            // Bit 0x10 drives only the bookmarks count text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.countBookmarks);
        super.requestRebind();
    }
    @Override
    public void setSelectedType(@Nullable java.lang.Integer SelectedType) {
        this.mSelectedType = SelectedType;
        synchronized(this) {
            // Bit 0x20 redraws all five row backgrounds, since any row may gain or lose the
            // selected look.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selectedType);
        super.requestRebind();
    }
    @Override
    public void setDisable(@Nullable java.lang.Boolean Disable) {
        this.mDisable = Disable;
        synchronized(this) {
            // Bit 0x40 updates both the enabled state and the background of the start button.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.disable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only plain fields are bound, so there is never an observed field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps a setter that runs mid-pass from
            // losing its bit; the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a value set from now on also sets its bit,
        // so at worst the next pass repeats the work.
        java.lang.Long countAll = mCountAll;
        java.lang.Long countWrong = mCountWrong;
        java.lang.Long countReview = mCountReview;
        java.lang.Long countMastered = mCountMastered;
        java.lang.Long countBookmarks = mCountBookmarks;
        java.lang.Integer selectedType = mSelectedType;
        java.lang.Boolean disable = mDisable;
        java.lang.String stringValueOfCountAll = null;
        java.lang.String stringValueOfCountWrong = null;
        java.lang.String stringValueOfCountReview = null;
        java.lang.String stringValueOfCountMastered = null;
        java.lang.String stringValueOfCountBookmarks = null;
        // These are defaults only; each is used solely under the same mask that assigns it.
        int selectedTypeInt = 0;
        boolean disableNot = false;
        android.graphics.drawable.Drawable drawableSelected = null;
        android.graphics.drawable.Drawable drawableNormal = null;

        // Mask 0x81 is the countAll bit or a full refresh; safeUnbox turns null into 0, so null
        // shows "0" and 12 shows "12".
        if ((dirtyFlags & 0x81L) != 0) {
                // read String.valueOf(safeUnbox(countAll))
                stringValueOfCountAll = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(countAll));
        }
        // The other counts follow the same pattern with their own bit plus 0x80: 0x82, 0x84, 0x88
        // and 0x90.
        if ((dirtyFlags & 0x82L) != 0) {
                // read String.valueOf(safeUnbox(countWrong))
                stringValueOfCountWrong = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(countWrong));
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // read String.valueOf(safeUnbox(countReview))
                stringValueOfCountReview = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(countReview));
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read String.valueOf(safeUnbox(countMastered))
                stringValueOfCountMastered = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(countMastered));
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // read String.valueOf(safeUnbox(countBookmarks))
                stringValueOfCountBookmarks = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(countBookmarks));
        }
        // Mask 0xa0 is the selectedType bit 0x20 plus the full-refresh bit.
        if ((dirtyFlags & 0xa0L) != 0) {
                // safeUnbox turns a null selectedType into 0, the "all" row.
                selectedTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(selectedType);
                // Both drawables are loaded from the root's context on every selection change,
                // since every row uses one of the two.
                drawableSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.answer_border_radius_selected);
                drawableNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.answer_border_radius_normal);
        }
        // Mask 0xc0 is the disable bit 0x40 plus 0x80; safeUnbox maps null to false, so disableNot
        // is false only when disable is true.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read !safeUnbox(disable)
                disableNot = !androidx.databinding.ViewDataBinding.safeUnbox(disable);
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // View updates run only after all values above are computed, under the same masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutAllCount, stringValueOfCountAll);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutWrongCount, stringValueOfCountWrong);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutReviewCount, stringValueOfCountReview);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutMasteredCount, stringValueOfCountMastered);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutBookmarksCount, stringValueOfCountBookmarks);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Each row gets the selected drawable only when selectedTypeInt equals its
            // ReviewCourseFragment constant; a value equal to no constant leaves all five rows
            // normal.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutAll, selectedTypeInt == ReviewCourseFragment.TYPE_ALL ? drawableSelected : drawableNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutWrong, selectedTypeInt == ReviewCourseFragment.TYPE_WRONG ? drawableSelected : drawableNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutReview, selectedTypeInt == ReviewCourseFragment.TYPE_REVIEW ? drawableSelected : drawableNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutMastered, selectedTypeInt == ReviewCourseFragment.TYPE_MASTERED ? drawableSelected : drawableNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBookmarks, selectedTypeInt == ReviewCourseFragment.TYPE_BOOKMARKS ? drawableSelected : drawableNormal);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The button is enabled whenever disable is not true: null gives enabled with
            // button_border_small_radius, and true gives disabled with
            // button_border_small_radius_disable.
            this.btnStart.setEnabled(disableNot);
            // The background is loaded on each change so its look matches the enabled state set
            // just above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnStart, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnStart.getContext(), disableNot ? R.drawable.button_border_small_radius : R.drawable.button_border_small_radius_disable));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countAll
        flag 1 (0x2L): countWrong
        flag 2 (0x4L): countReview
        flag 3 (0x8L): countMastered
        flag 4 (0x10L): countBookmarks
        flag 5 (0x20L): selectedType
        flag 6 (0x40L): disable
        flag 7 (0x80L): null
    flag mapping end*/
}
