/*
 * Keeps the More tab's views in step with two bound values, isLogin and email. Each setter stores
 * its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views tied to them. isLogin, with null
 * read as false, picks which rows show, and email fills the header text. The constructor maps the
 * four tagged views, then calls invalidateAll so that the first pass binds everything.
 */
package com.lannoza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;

/**
 * Binds fragment_more. While isLogin is true (the user is anonymous) the sign-in row shows; otherwise
 * the email header and the sign-out row show. The email text follows email.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id: mapBindings finds every bound view by its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the tagged views into an array, and the private constructor casts each
     * slot to its view type.
     */
    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 email text, 2 sign-in row, 3 sign-out row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Each mapped view's binding tag is cleared once the view is held in a field.
        this.btnSignout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit 0x4 and queues the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 rebinds everything; 0x1 is isLogin, 0x2 is email.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings and no observed fields, a nonzero flag word is the only
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.isLogin == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new value here, but the views change only on the queued rebind
        // pass.
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLogin = mIsLogin;
        java.lang.String email = mEmail;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLogin = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoginNot = false;

        // 0x5 is isLogin or full rebind. Example: setEmail alone leaves 0x2, and 0x2 & 0x5 is 0,
        // so the rows keep their visibility and only the text below is updated.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogin); null counts as false
                androidxDatabindingViewDataBindingSafeUnboxIsLogin = ViewDataBinding.safeUnbox(isLogin);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLogin)
                androidxDatabindingViewDataBindingSafeUnboxIsLoginNot = !androidxDatabindingViewDataBindingSafeUnboxIsLogin;

            // The sign-out row and the email header take the negated value, and the sign-in row
            // takes the plain value. A null isLogin unboxes to false, which shows sign-out and
            // email and hides sign-in.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.btnSignout, androidxDatabindingViewDataBindingSafeUnboxIsLoginNot);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsLoginNot);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsLogin);
        }
        // 0x6 is email or full rebind. A null email is passed to setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, email);
        }
    }
}
