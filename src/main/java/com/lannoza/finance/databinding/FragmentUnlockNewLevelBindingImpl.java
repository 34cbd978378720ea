/*
 * Pushes four string variables onto the level-unlock views. Each setter stores its value, sets its
 * own dirty bit and schedules a rebind. executeBindings copies the flags out under the lock and
 * updates only the views whose bits are set. Bits 0x1 to 0x8 belong to title, subTitle, btn and
 * text, and 0x10 stands for a full refresh. The replay button takes both its text and a show or
 * hide decision from the same text value.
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
 * Binding for fragment_unlock_new_level: the title and topic texts, the start button's text, and
 * the replay button's text, the button showing only while Utils.checkVisible accepts that text.
 */
public class FragmentUnlockNewLevelBindingImpl extends FragmentUnlockNewLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subTitle
        flag 2 (0x4L): btn
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/

    public FragmentUnlockNewLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the title, 2 the topic, 3 the start button and 4 the replay
        // button, all found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUnlockNewLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 go to the base class as the public buttons. Slots 0 to 2 stay private
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // The mapping tags are cleared once each view is captured. Only the root is then given the
        // binding itself through setRootTag.
        this.btnNext.setTag(null);
        this.btnReplay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view receives the current values, null until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means "refresh everything"; every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not used. A value that is not a String throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (BR.btn == variableId) {
            setBtn((java.lang.String) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the bit is set under the lock, so the pass that takes the
        // bit reads the new value. Several setters called before the frame OR their bits together
        // and share one pass.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers registered for BR.title. requestRebind then schedules executeBindings
        // rather than running it at once.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    @Override
    public void setBtn(@Nullable java.lang.String Btn) {
        this.mBtn = Btn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btn);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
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
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subTitle = mSubTitle;
        java.lang.String btn = mBtn;
        java.lang.String text = mText;
        boolean isVisibleText = false;

        // Example: after setText alone the flags are 0x8. This mask (0x18) matches, so
        // checkVisible runs, while 0x8 & 0x11 is 0, so the title view is left alone. After
        // invalidateAll (0x10), every mask matches.
        if ((dirtyFlags & 0x18L) != 0) {
            // text
                isVisibleText = com.lannoza.finance.utils.Utils.checkVisible(text);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, btn);
        }
        // isVisibleText is read only under the same mask that computed it, so its false default
        // never reaches the view.
        if ((dirtyFlags & 0x18L) != 0) {
            // Visibility is applied before the text, and both come from the one text value read
            // above.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.btnReplay, isVisibleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReplay, text);
        }
    }
}
