/*
 * Connects a byte array called image to the ImageView of the full-screen image layout. setImage,
 * or setVariable with BR.image, stores the array, sets flag 0x1 and asks for a rebind.
 * invalidateAll runs once from the constructor and sets flag 0x2 instead. Later, executeBindings
 * takes and clears the flags under the lock. If either flag is set, it hands the view and the
 * current array to the fragment binding adapter of the DataBindingComponent given at construction.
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
 * Binds fragment_image_full_fragnement: loads the picture (none: the view is empty).
 */
public class FragmentImageFullFragnementBindingImpl extends FragmentImageFullFragnementBinding  {

    /**
     * There are no included layouts in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because both views carry binding tags, so mapBindings does not have to find any
     * of them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentImageFullFragnementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both tagged: the root and the picture (imgView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The view array arrives in slot order: slot 0 is the root FrameLayout and slot 1 is the
     * ImageView, which is passed up as imgView.
     */
    private FragmentImageFullFragnementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the views. It then records this
        // binding on the root and queues the first full bind.
        this.mboundView0.setTag(null);
        this.imgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 rebinds everything; 0x1 marks an image change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still due, including the all-ones start value
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.image. A value of another type for that id fails the byte[]
        // cast with a ClassCastException.
        if (BR.image == variableId) {
            setImage((byte[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable byte[] Image) {
        this.mImage = Image;
        // The field is written before the flag is set under the lock, so the bind this flag
        // triggers reads the new array. notifyPropertyChanged tells observers of BR.image, and
        // requestRebind schedules the bind instead of running it here.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base constructor was given zero local fields, so no observable
        // field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock. A setImage during the bind sets
        // a fresh flag and gets a rebind of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        byte[] image = mImage;

        // The mask 0x3 covers both a new image (0x1) and a full rebind (0x2). For example, after
        // setImage alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the adapter receives the
        // array again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.imgView, image);
        }
    }
}
