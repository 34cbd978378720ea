/*
 * Binds a course list row's variables to its views through Android data binding: each setter
 * stores a value, sets its own bit in mDirtyFlags and requests a rebind, and executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. Five integer
 * star values each pick a drawable for one of five ImageViews: 1 gives ic_star, 0 gives
 * ic_star_half and any other value gives ic_star_empty. The imgBg bytes go to the
 * FragmentBindingAdapter supplied by the binding component, and price, title and noRating go into
 * text views. Bit 0x400, set by invalidateAll, is part of every mask that applies a value to a
 * view, so a full invalidation rebinds every view.
 */
package com.lannoza.finance.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.FragmentBindingAdapter;

public class ItemCourseAdapterBindingImpl extends ItemCourseAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only constraintLayout2 is listed here because it has an ID but carries no binding
        // expression; mapBindings puts it at index 10 so the constructor can hand it to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemCourseAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills an 11-slot array, one slot per bound or
        // ID-carrying view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCourseAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no observable fields, which is why
        // onFieldChange has nothing to do; each cast relies on the slot order that mapBindings
        // produced for this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getFragmentBindingAdapter(), so construction
        // fails here, not at the first bind, when the component cannot supply that adapter.
        ensureBindingComponentIsNotNull(FragmentBindingAdapter.class);
        // Clearing each bound view's tag removes the binding markers that mapBindings read,
        // leaving the tag free for other use.
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind so the views reflect the initial field values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x400 alone is enough because every view-applying mask
                // in executeBindings includes it, so the individual variable bits need not be set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever a setter or invalidateAll has run since
            // executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable by its BR id and returns false for ids this layout does
        // not declare. A non-Integer value for a star id throws ClassCastException, and a null one
        // throws NullPointerException when the (int) cast unboxes it.
        boolean variableSet = true;
        if (BR.imgBg == variableId) {
            setImgBg((byte[]) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.star2 == variableId) {
            setStar2((int) variable);
        }
        else if (BR.star3 == variableId) {
            setStar3((int) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.noRating == variableId) {
            setNoRating((java.lang.String) variable);
        }
        else if (BR.star4 == variableId) {
            setStar4((int) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.star1 == variableId) {
            setStar1((int) variable);
        }
        else if (BR.star5 == variableId) {
            setStar5((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every flag-setting setter follows this order: store the field, set its bit under the lock so
     * the snapshot in executeBindings cannot miss it, notify property listeners, then request a
     * rebind that will see the new bit.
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
        // star2's bit 0x4 is tested through mask 0x404, which drives only imageView14.
        this.mStar2 = Star2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.star2);
        super.requestRebind();
    }
    @Override
    public void setStar3(int Star3) {
        this.mStar3 = Star3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.star3);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable Boolean Progress) {
        this.mProgress = Progress;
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
    public void setStar4(int Star4) {
        this.mStar4 = Star4;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.star4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setStar1(int Star1) {
        this.mStar1 = Star1;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.star1);
        super.requestRebind();
    }
    @Override
    public void setStar5(int Star5) {
        this.mStar5 = Star5;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.star5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was told there are zero observed fields, so no field change
        // can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this bind marks a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals after the snapshot, and every later decision uses these
        // copies and the local dirtyFlags.
        byte[] imgBg = mImgBg;
        java.lang.String price = mPrice;
        int star2 = mStar2;
        int star3 = mStar3;
        java.lang.String noRating = mNoRating;
        int star4 = mStar4;
        java.lang.String title = mTitle;
        int star1 = mStar1;
        int star5 = mStar5;
        // The IsOne and IsZero results default to false and the drawables to null; each is
        // computed only when its star's bits are dirty.
        boolean star2IsOne = false;
        boolean star3IsOne = false;
        boolean star4IsOne = false;
        boolean star1IsOne = false;
        boolean star5IsOne = false;
        boolean star5IsZero = false;
        boolean star4IsZero = false;
        boolean star1IsZero = false;
        boolean star2IsZero = false;
        boolean star3IsZero = false;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;

        // 0x404 is star2's bit plus the full-rebind bit. The result of star2 == 1 is recorded as a
        // derived bit in the local dirtyFlags, 0x40000000 for true and 0x20000000 for false, so
        // that the later == 0 test runs only when it is needed.
        if ((dirtyFlags & 0x404L) != 0) {
                // read star2 == 1
                star2IsOne = (star2) == (1);
            if((dirtyFlags & 0x404L) != 0) {
                if(star2IsOne) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {
                // read star3 == 1
                star3IsOne = (star3) == (1);
            if((dirtyFlags & 0x408L) != 0) {
                if(star3IsOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // read star4 == 1
                star4IsOne = (star4) == (1);
            if((dirtyFlags & 0x440L) != 0) {
                if(star4IsOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {
                // read star1 == 1
                star1IsOne = (star1) == (1);
            if((dirtyFlags & 0x500L) != 0) {
                if(star1IsOne) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // read star5 == 1
                star5IsOne = (star5) == (1);
            if((dirtyFlags & 0x600L) != 0) {
                if(star5IsOne) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Runs only when the star5 == 1 test failed, so this block must come after the one that
        // adds 0x200000. Example: for star5 = 0, bit 0x200 is set, star5IsOne is false, 0x200000
        // is added, star5IsZero is true and star5Drawable becomes ic_star_half; for star5 = 3 it
        // becomes ic_star_empty.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read star5 == 0
                star5IsZero = (star5) == (0);
            if((dirtyFlags & 0x200000L) != 0) {
                if(star5IsZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read star5 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                star5Drawable = ((star5IsZero) ? (AppCompatResources.getDrawable(imageView17.getContext(), R.drawable.ic_star_half)) : (AppCompatResources.getDrawable(imageView17.getContext(), R.drawable.ic_star_empty)));
        }
        // Reached only when star4 is not 1, through bit 0x20000 added above; a full star skips
        // both drawable lookups here.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read star4 == 0
                star4IsZero = (star4) == (0);
            if((dirtyFlags & 0x20000L) != 0) {
                if(star4IsZero) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read star4 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                star4Drawable = ((star4IsZero) ? (AppCompatResources.getDrawable(imageView16.getContext(), R.drawable.ic_star_half)) : (AppCompatResources.getDrawable(imageView16.getContext(), R.drawable.ic_star_empty)));
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read star1 == 0
                star1IsZero = (star1) == (0);
            if((dirtyFlags & 0x2000000L) != 0) {
                if(star1IsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read star1 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                star1Drawable = ((star1IsZero) ? (AppCompatResources.getDrawable(imageView13.getContext(), R.drawable.ic_star_half)) : (AppCompatResources.getDrawable(imageView13.getContext(), R.drawable.ic_star_empty)));
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                // read star2 == 0
                star2IsZero = (star2) == (0);
            if((dirtyFlags & 0x20000000L) != 0) {
                if(star2IsZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read star2 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                star2Drawable = ((star2IsZero) ? (AppCompatResources.getDrawable(imageView14.getContext(), R.drawable.ic_star_half)) : (AppCompatResources.getDrawable(imageView14.getContext(), R.drawable.ic_star_empty)));
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read star3 == 0
                star3IsZero = (star3) == (0);
            if((dirtyFlags & 0x800L) != 0) {
                if(star3IsZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // One context lookup serves both possible drawables for imageView15.
                Context star3Context = imageView15.getContext();
                // read star3 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                star3Drawable = ((star3IsZero) ? (AppCompatResources.getDrawable(star3Context, R.drawable.ic_star_half)) : (AppCompatResources.getDrawable(star3Context, R.drawable.ic_star_empty)));
        }

        // read star3 == 1 ? @drawable/ic_star : (star3 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty)
        if ((dirtyFlags & 0x408L) != 0) {
                // When star3 is 1 the full star replaces the null left by the skipped == 0 block;
                // otherwise the half or empty drawable chosen above is kept. Example: star3 = 1
                // gives ic_star, star3 = 0 gives ic_star_half and star3 = 2 or -1 gives
                // ic_star_empty.
                star3Drawable = ((star3IsOne) ? (AppCompatResources.getDrawable(imageView15.getContext(), R.drawable.ic_star)) : (star3Drawable));
        }
        else {
                // The null set for an unchanged star is never applied, because the
                // setImageDrawable call below uses the same 0x408 guard.
                star3Drawable = null;
        }
        // read star4 == 1 ? @drawable/ic_star : (star4 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty)
        if ((dirtyFlags & 0x440L) != 0) {
                star4Drawable = ((star4IsOne) ? (AppCompatResources.getDrawable(imageView16.getContext(), R.drawable.ic_star)) : (star4Drawable));
        }
        else {
                star4Drawable = null;
        }
        // read star5 == 1 ? @drawable/ic_star : (star5 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty)
        if ((dirtyFlags & 0x600L) != 0) {
                star5Drawable = ((star5IsOne) ? (AppCompatResources.getDrawable(imageView17.getContext(), R.drawable.ic_star)) : (star5Drawable));
        }
        else {
                star5Drawable = null;
        }
        // read star1 == 1 ? @drawable/ic_star : (star1 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty)
        if ((dirtyFlags & 0x500L) != 0) {
                // star1 follows the same rule through bit 0x100: 1 gives ic_star, and otherwise
                // the drawable picked from the 0x2000000 branch is kept.
                star1Drawable = ((star1IsOne) ? (AppCompatResources.getDrawable(imageView13.getContext(), R.drawable.ic_star)) : (star1Drawable));
        }
        else {
                star1Drawable = null;
        }
        // read star2 == 1 ? @drawable/ic_star : (star2 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty)
        if ((dirtyFlags & 0x404L) != 0) {
                star2Drawable = ((star2IsOne) ? (AppCompatResources.getDrawable(imageView14.getContext(), R.drawable.ic_star)) : (star2Drawable));
        }
        else {
                star2Drawable = null;
        }
        // batch finished

        if ((dirtyFlags & 0x500L) != 0) {
            // Each image is applied under the same mask that computed its drawable, so a star
            // whose value did not change keeps the drawable it already shows.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView13, star1Drawable);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView14, star2Drawable);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView15, star3Drawable);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView16, star4Drawable);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView17, star5Drawable);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // imgBg is passed on as stored, null included; turning the bytes into what mboundView1
            // shows is left to FragmentBindingAdapter.loadLocalImage.
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.mboundView1, imgBg);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // noRating, bit 0x20, fills mboundView8, a view that only this class holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, noRating);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // price, bit 0x2, goes to textView2 and title, bit 0x80, to textView4, each only when
            // its own bit or the full-rebind bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, price);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgBg
        flag 1 (0x2L): price
        flag 2 (0x4L): star2
        flag 3 (0x8L): star3
        flag 4 (0x10L): progress
        flag 5 (0x20L): noRating
        flag 6 (0x40L): star4
        flag 7 (0x80L): title
        flag 8 (0x100L): star1
        flag 9 (0x200L): star5
        flag 10 (0x400L): null
        flag 11 (0x800L): star3 == 1 false
        flag 12 (0x1000L): star3 == 1 true
        flag 13 (0x2000L): star3 == 0 false
        flag 14 (0x4000L): star3 == 0 true
        flag 15 (0x8000L): star2 == 0 false
        flag 16 (0x10000L): star2 == 0 true
        flag 17 (0x20000L): star4 == 1 false
        flag 18 (0x40000L): star4 == 1 true
        flag 19 (0x80000L): star1 == 0 false
        flag 20 (0x100000L): star1 == 0 true
        flag 21 (0x200000L): star5 == 1 false
        flag 22 (0x400000L): star5 == 1 true
        flag 23 (0x800000L): star5 == 0 false
        flag 24 (0x1000000L): star5 == 0 true
        flag 25 (0x2000000L): star1 == 1 false
        flag 26 (0x4000000L): star1 == 1 true
        flag 27 (0x8000000L): star4 == 0 false
        flag 28 (0x10000000L): star4 == 0 true
        flag 29 (0x20000000L): star2 == 1 false
        flag 30 (0x40000000L): star2 == 1 true
    flag mapping end*/
}
