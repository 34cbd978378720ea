/*
 * Binds a course card: an image from a byte array, price, title, display value, no-rating text, a
 * progress value, five star icons and two containers switched by a progress flag. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the mask and updates only the views whose bits are set. Stars are picked in
 * two stages: 1 gives a full star, 0 a half star and any other value an empty one. The image goes
 * through a FragmentBindingAdapter taken from the binding component, so that component must be
 * supplied.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.FragmentBindingAdapter;

public class ItemMyCourseBindingImpl extends ItemMyCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only this container is found by id, landing in slot 14 of the 15-slot bindings array;
        // slots 0 to 13 come from binding tags in the layout.
        sViewsWithIds.put(R.id.constraintLayout2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemMyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMyCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the views it exposes as fields; the four views at slots 1, 3, 9 and
        // 11 are kept privately below because they are bound but not exposed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // executeBindings calls getFragmentBindingAdapter on mBindingComponent, so construction
        // checks up front that a component supplying that adapter was given, rather than failing
        // at the first image bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapter.class);
        this.horizontalProgressBar.setTag(null);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.linearLayout14.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView17.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and invalidateAll replaces that with the refresh
        // bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the refresh bit and is part of every mask tested in executeBindings,
                // so each view is rebound on the next pass.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the refresh bit, counts as pending; only executeBindings
            // resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException, and a null passed for a
        // star or value id throws NullPointerException when the Integer is unboxed into the int
        // parameter.
        boolean variableSet = true;
        if (BR.imgBg == variableId) {
            setImgBg((byte[]) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.star2 == variableId) {
            setStar2((Integer) variable);
        }
        else if (BR.isProgress == variableId) {
            setIsProgress((java.lang.Boolean) variable);
        }
        else if (BR.star3 == variableId) {
            setStar3((Integer) variable);
        }
        else if (BR.noRating == variableId) {
            setNoRating((String) variable);
        }
        else if (BR.displayValue == variableId) {
            setDisplayValue((String) variable);
        }
        else if (BR.star4 == variableId) {
            setStar4((Integer) variable);
        }
        else if (BR.value == variableId) {
            setValue((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.star1 == variableId) {
            setStar1((Integer) variable);
        }
        else if (BR.star5 == variableId) {
            setStar5((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, OR its bit under the lock, notify
     * observers, then request a rebind. The twelve input bits run 0x1 to 0x800 in the order the
     * setters appear here.
     */
    @Override
    public void setImgBg(@Nullable byte[] ImgBg) {
        this.mImgBg = ImgBg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgBg);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setStar2(int Star2) {
        this.mStar2 = Star2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.star2);
        super.requestRebind();
    }
    @Override
    public void setIsProgress(@Nullable java.lang.Boolean IsProgress) {
        this.mIsProgress = IsProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isProgress);
        super.requestRebind();
    }
    @Override
    public void setStar3(int Star3) {
        this.mStar3 = Star3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.star3);
        super.requestRebind();
    }
    @Override
    public void setNoRating(@Nullable String NoRating) {
        this.mNoRating = NoRating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.noRating);
        super.requestRebind();
    }
    @Override
    public void setDisplayValue(@Nullable String DisplayValue) {
        this.mDisplayValue = DisplayValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.displayValue);
        super.requestRebind();
    }
    @Override
    public void setStar4(int Star4) {
        this.mStar4 = Star4;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.star4);
        super.requestRebind();
    }
    @Override
    public void setValue(int Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setStar1(int Star1) {
        this.mStar1 = Star1;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.star1);
        super.requestRebind();
    }
    @Override
    public void setStar5(int Star5) {
        this.mStar5 = Star5;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.star5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing bound here is an observable object, so this always returns false and never marks
        // the binding dirty; rebinds come from the setters and invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter running during the bind sets bits for
            // the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a value written by a setter meanwhile may
        // show up in this pass, and its bit makes the next pass apply it again anyway.
        byte[] ImgBg = mImgBg;
        java.lang.String Price = mPrice;
        int Star2 = mStar2;
        java.lang.Boolean IsProgress = mIsProgress;
        int Star3 = mStar3;
        java.lang.String NoRating = mNoRating;
        java.lang.String DisplayValue = mDisplayValue;
        int Star4 = mStar4;
        int Value = mValue;
        java.lang.String Title = mTitle;
        int Star1 = mStar1;
        int Star5 = mStar5;
        // Locals start as false or null and are computed only when their bits are set; each view
        // update below tests the same mask as its computation, so a default is never pushed to a
        // view.
        boolean star2Full = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsProgress = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInvIsProgress = false;
        boolean star3Full = false;
        boolean star4Full = false;
        boolean star1Full = false;
        boolean star5Full = false;
        android.graphics.drawable.Drawable viewStar1Drawable = null;
        android.graphics.drawable.Drawable viewStar2Drawable = null;
        android.graphics.drawable.Drawable viewStar3Drawable = null;
        android.graphics.drawable.Drawable viewStar4Drawable = null;
        android.graphics.drawable.Drawable viewStar5Drawable = null;

        // Each star mask pairs the star's own bit with the refresh bit 0x1000. A full star sets a
        // "== 1 true" bit and a non-full star sets a "== 1 false" bit, which the second block
        // below uses to choose half or empty.
        if ((dirtyFlags & 0x1004L) != 0) {
                star2Full = Star2 == 1;
            if(star2Full) {
                    // Condition bits above 0x1000 are ORed only into the local copy, never into
                    // mDirtyFlags, so they last for this pass only.
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        if ((dirtyFlags & 0x1008L) != 0) {
                // safeUnbox turns a null IsProgress into false, so null behaves like false and the
                // inverse value becomes true.
                androidxDatabindingViewDataBindingSafeUnboxIsProgress = androidx.databinding.ViewDataBinding.safeUnbox(IsProgress);
                // read !IsProgress
                androidxDatabindingViewDataBindingSafeUnboxInvIsProgress = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxIsProgress));
        }
        if ((dirtyFlags & 0x1010L) != 0) {
                star3Full = Star3 == 1;
            if(star3Full) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x1080L) != 0) {
                star4Full = Star4 == 1;
            if(star4Full) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                star1Full = Star1 == 1;
            if(star1Full) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                star5Full = Star5 == 1;
            if(star5Full) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // a star that is not full shows half for 0, empty otherwise
        if ((dirtyFlags & 0x800000L) != 0) {
            boolean star5Half = Star5 == 0;
            if(star5Half) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            // Example: Star5 = 0 gives star5Full false, sets 0x800000, then star5Half true, so
            // ic_star_half is loaded; Star5 = 3 or -1 also reaches here but gets ic_star_empty.
            // Drawables load through AppCompatResources using each image view's own context.
            viewStar5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView17.getContext(), star5Half ? com.lannoza.finance.R.drawable.ic_star_half : com.lannoza.finance.R.drawable.ic_star_empty);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean star4Half = Star4 == 0;
            if(star4Half) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            viewStar4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView16.getContext(), star4Half ? com.lannoza.finance.R.drawable.ic_star_half : com.lannoza.finance.R.drawable.ic_star_empty);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            boolean star1Half = Star1 == 0;
            if(star1Half) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            viewStar1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView13.getContext(), star1Half ? com.lannoza.finance.R.drawable.ic_star_half : com.lannoza.finance.R.drawable.ic_star_empty);
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            boolean star2Half = Star2 == 0;
            if(star2Half) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // Same half-or-empty choice for star 2, reached through the "Star2 == 1 false" bit
            // 0x80000000.
            viewStar2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView14.getContext(), star2Half ? com.lannoza.finance.R.drawable.ic_star_half : com.lannoza.finance.R.drawable.ic_star_empty);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            boolean star3Half = Star3 == 0;
            if(star3Half) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            viewStar3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView15.getContext(), star3Half ? com.lannoza.finance.R.drawable.ic_star_half : com.lannoza.finance.R.drawable.ic_star_empty);
        }
        // Second stage: a full star replaces the drawable with ic_star, otherwise the half or
        // empty drawable from the first stage stays. Example: Star3 = 1 sets 0x4000 but not
        // 0x2000, so the first stage is skipped and ic_star is loaded here. The else branch runs
        // only when this star is not dirty, and then its setImageDrawable below is skipped too.
        if ((dirtyFlags & 0x1010L) != 0) {
            if(star3Full) {
            viewStar3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView15.getContext(), com.lannoza.finance.R.drawable.ic_star);
            }
        }
        else {
            viewStar3Drawable = null;
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            if(star4Full) {
            viewStar4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView16.getContext(), com.lannoza.finance.R.drawable.ic_star);
            }
        }
        else {
            viewStar4Drawable = null;
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            if(star5Full) {
            viewStar5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView17.getContext(), com.lannoza.finance.R.drawable.ic_star);
            }
        }
        else {
            viewStar5Drawable = null;
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            if(star1Full) {
            viewStar1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView13.getContext(), com.lannoza.finance.R.drawable.ic_star);
            }
        }
        else {
            viewStar1Drawable = null;
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            if(star2Full) {
            viewStar2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView14.getContext(), com.lannoza.finance.R.drawable.ic_star);
            }
        }
        else {
            viewStar2Drawable = null;
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // Value goes straight to the bar; ProgressBar.setProgress clamps it to the bar's
            // range.
            this.horizontalProgressBar.setProgress(Value);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Stars 1 to 5 map in order to imageView13 through imageView17, each gated by the same
            // mask that computed its drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView13, viewStar1Drawable);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView14, viewStar2Drawable);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView15, viewStar3Drawable);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView16, viewStar4Drawable);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView17, viewStar5Drawable);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
                // The byte array is handed unchanged to the component's FragmentBindingAdapter,
                // which the constructor required to exist.
                this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.mboundView1, ImgBg);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
                // The two containers always get opposite values: IsProgress true passes true for
                // mboundView11 and false for mboundView3, while false or null reverses that.
                com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxIsProgress);
                com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxInvIsProgress);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // Each text view is keyed to one input bit plus the refresh bit: NoRating goes to
            // mboundView9, DisplayValue to textView17, Price to textView2 and Title to textView4,
            // with nulls passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, NoRating);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, DisplayValue);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, Price);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ImgBg
        flag 1 (0x2L): Price
        flag 2 (0x4L): Star2
        flag 3 (0x8L): IsProgress
        flag 4 (0x10L): Star3
        flag 5 (0x20L): NoRating
        flag 6 (0x40L): DisplayValue
        flag 7 (0x80L): Star4
        flag 8 (0x100L): Value
        flag 9 (0x200L): Title
        flag 10 (0x400L): Star1
        flag 11 (0x800L): Star5
        flag 12 (0x1000L): null
        flag 13 (0x2000L): Star3 == 1 false
        flag 14 (0x4000L): Star3 == 1 true
        flag 15 (0x8000L): Star3 == 0 false
        flag 16 (0x10000L): Star3 == 0 true
        flag 17 (0x20000L): Star2 == 0 false
        flag 18 (0x40000L): Star2 == 0 true
        flag 19 (0x80000L): Star4 == 1 false
        flag 20 (0x100000L): Star4 == 1 true
        flag 21 (0x200000L): Star1 == 0 false
        flag 22 (0x400000L): Star1 == 0 true
        flag 23 (0x800000L): Star5 == 1 false
        flag 24 (0x1000000L): Star5 == 1 true
        flag 25 (0x2000000L): Star5 == 0 false
        flag 26 (0x4000000L): Star5 == 0 true
        flag 27 (0x8000000L): Star1 == 1 false
        flag 28 (0x10000000L): Star1 == 1 true
        flag 29 (0x20000000L): Star4 == 0 false
        flag 30 (0x40000000L): Star4 == 0 true
        flag 31 (0x80000000L): Star2 == 1 false
        flag 32 (0x100000000L): Star2 == 1 true
    flag mapping end*/
}
