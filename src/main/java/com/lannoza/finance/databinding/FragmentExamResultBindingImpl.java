/*
 * Binds four values of an exam result screen onto its layout: a progress string, a result string,
 * a pass string and a pass flag. Each setter stores its value, sets one bit in mDirtyFlags (0x1 to
 * 0x8) and asks for a rebind. executeBindings then takes and clears those bits and updates only
 * the views whose bits are set, with 0x10 standing for a full refresh. The constructor ends with
 * invalidateAll, so the first pass writes every view.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;

public class FragmentExamResultBindingImpl extends FragmentExamResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound expression to slots 6 to 8 of the bindings array;
     * the views the layout binds expressions to sit in the lower slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout11, 6);
        sViewsWithIds.put(R.id.btnRestart, 7);
        sViewsWithIds.put(R.id.btnReview, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x10. It is
     * read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public FragmentExamResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots covers indexes 0 to 8, the highest slot used below.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentExamResultBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passes zero observable fields, which is why onFieldChange has nothing to report. Slots
        // 7, 8 and 6 become the two buttons and the layout, and slots 2 and 3 the two progress
        // bars.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.Button) bindings[7],
                (android.widget.Button) bindings[8],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.ProgressBar) bindings[2],
                (android.widget.ProgressBar) bindings[3]);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView4 = (android.widget.TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (android.widget.TextView) bindings[5];
        mboundView5.setTag(null);
        progressBar3.setTag(null);
        progressBar4.setTag(null);
        // Bound views get a null tag, and the root is tagged with this binding, so the binding can
        // be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings and
            // already covers every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id not listed. A value of the wrong type throws ClassCastException,
        // and a null for isPassed throws NullPointerException when unboxed for setIsPassed's
        // boolean parameter.
        if (BR.resultProgress == variableId) {
            setResultProgress((String) variable);
        } else if (BR.result == variableId) {
            setResult((String) variable);
        } else if (BR.pass == variableId) {
            setPass((String) variable);
        } else if (BR.isPassed == variableId) {
            setIsPassed((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResultProgress(@Nullable String ResultProgress) {
        this.mResultProgress = ResultProgress;
        synchronized (this) {
            // Bit 0x1 is matched only by mask 0x11, so this change rewrites only mboundView4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultProgress);
        super.requestRebind();
    }

    @Override
    public void setResult(@Nullable String Result) {
        this.mResult = Result;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    public void setPass(@Nullable String Pass) {
        this.mPass = Pass;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pass);
        super.requestRebind();
    }

    @Override
    public void setIsPassed(boolean IsPassed) {
        this.mIsPassed = IsPassed;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPassed);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets a fresh bit and gets its own pass, so its change is not lost. For example,
            // after only setResult, dirtyFlags is 0x2, only mask 0x12 matches, and only
            // mboundView5 changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultProgress = mResultProgress;
        java.lang.String result = mResult;
        java.lang.String pass = mPass;
        android.text.Spanned utilsGetHTMLTextPass = null;

        boolean isPassedBoolean = false;
        boolean isPassed = mIsPassed;

        // read !isPassed
        isPassedBoolean = !isPassed;

        // Mask 0x14 is the pass bit 0x4 or the full refresh 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            // read Utils.getHTMLText(pass)
            utilsGetHTMLTextPass = com.lannoza.finance.utils.Utils.getHTMLText(pass);
        }
        // progressBar4 gets isPassed and progressBar3 its negation, so the two always receive
        // opposite values. With isPassed false, progressBar3 gets true and progressBar4 false.
        if ((dirtyFlags & 0x18L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.progressBar3, isPassedBoolean);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.progressBar4, isPassed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, utilsGetHTMLTextPass);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, resultProgress);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, result);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (zero was passed to the parent constructor), so there is
        // never a field change that needs a rebind.
        return false;
    }

}
