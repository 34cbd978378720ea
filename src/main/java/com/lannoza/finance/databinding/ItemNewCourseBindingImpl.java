/*
 * Binds a course list item by pushing a price, a title, an image URL, a no-rating text and five
 * integer star values into the item's views. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, turns each changed star value into a full, half or empty star drawable, and writes
 * only the views whose bits are set. invalidateAll sets a separate bit 0x200 that every view's
 * mask also matches, so one pass then refreshes all views. The image is loaded through the binding
 * component's FragmentBindingAdapter, so a component must be present.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.FragmentBindingAdapter;

/**
 * Keeps the variables declared by ItemNewCourseBinding in the inherited m-prefixed fields and
 * tracks changes in mDirtyFlags: bits 0x1 to 0x100 mark price, star2, imgURL, star3, noRating,
 * star4, title, star1 and star5 in that order, and 0x200 marks a full rebind.
 */
public class ItemNewCourseBindingImpl extends ItemNewCourseBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views found by id rather than by binding tag; constraintLayout2 goes to slot 10 of
        // the bindings array, after the ten tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 10);
    }
    /**
     * These two views are bound here but have no id, so they are kept as private fields instead of
     * being handed to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Maps the inflated view tree into an 11-slot array and hands it to the private constructor.
     */
    public ItemNewCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNewCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: the container from slot 10, the five star images from slots 3 to 7,
        // the root LinearLayout from slot 0 and two text views from slots 9 and 2 go to the
        // superclass, while slots 1 and 8 are kept here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Throws at construction when no binding component is present, rather than failing later
        // when executeBindings calls bindImage through mBindingComponent.
        ensureBindingComponentIsNotNull(FragmentBindingAdapter.class);
        // Clears the binding tags that mapBindings used to locate each view.
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.linearLayout14.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);

        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is in the mask of every view update, so any
                // pending per-variable bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id; ids this layout does not declare leave the state untouched
        // and return false.
        boolean variableSet = true;
        if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.star2 == variableId) {
            // The value is cast to Integer and then unboxed for setStar2, so null throws
            // NullPointerException and a non-Integer throws ClassCastException; the same holds for
            // every star id.
            setStar2((java.lang.Integer) variable);
        }
        else if (BR.imgURL == variableId) {
            setImgURL((java.lang.String) variable);
        }
        else if (BR.star3 == variableId) {
            setStar3((java.lang.Integer) variable);
        }
        else if (BR.noRating == variableId) {
            setNoRating((java.lang.String) variable);
        }
        else if (BR.star4 == variableId) {
            setStar4((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.star1 == variableId) {
            setStar1((java.lang.Integer) variable);
        }
        else if (BR.star5 == variableId) {
            setStar5((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        // Each setter keeps the same order: store the value, set its own bit under the lock,
        // notify observers of the property, then request a rebind; the 0x1 bit here makes the next
        // pass rewrite textView2.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setStar2(int Star2) {
        // The 0x2 bit is part of the 0x202 mask that drives imageView14.
        this.mStar2 = Star2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.star2);
        super.requestRebind();
    }
    @Override
    public void setImgURL(@Nullable java.lang.String ImgURL) {
        // The 0x4 bit makes the next pass call bindImage for mboundView1.
        this.mImgURL = ImgURL;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imgURL);
        super.requestRebind();
    }
    @Override
    public void setStar3(int Star3) {
        // The 0x8 bit starts the star3 chain that ends at imageView15.
        this.mStar3 = Star3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.star3);
        super.requestRebind();
    }
    @Override
    public void setNoRating(@Nullable java.lang.String NoRating) {
        // The 0x10 bit refreshes mboundView8.
        this.mNoRating = NoRating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.noRating);
        super.requestRebind();
    }
    @Override
    public void setStar4(int Star4) {
        // The 0x20 bit drives imageView16 through the 0x220 mask.
        this.mStar4 = Star4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.star4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The 0x40 bit refreshes textView4.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setStar1(int Star1) {
        // The 0x80 bit drives imageView13 through the 0x280 mask.
        this.mStar1 = Star1;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.star1);
        super.requestRebind();
    }
    @Override
    public void setStar5(int Star5) {
        // The 0x100 bit drives imageView17 through the 0x300 mask.
        this.mStar5 = Star5;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.star5);
        super.requestRebind();
    }

    /**
     * Serves a rebind request: computes drawables only for stars whose bit is set and writes only
     * views whose mask matches the captured flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every variable into locals so the rest of the pass reads one set of values.
        java.lang.String Price = this.mPrice;
        int Star2 = this.mStar2;
        java.lang.String ImgURL = this.mImgURL;
        int Star3 = this.mStar3;
        java.lang.String NoRating = this.mNoRating;
        int Star4 = this.mStar4;
        java.lang.String Title = this.mTitle;
        int Star1 = this.mStar1;
        int Star5 = this.mStar5;
        // Booleans start false and drawables null; each is only filled under its star's bit and
        // only read under that same bit.
        boolean Star2_equalsInt1 = false;
        boolean Star3_equalsInt1 = false;
        boolean Star4_equalsInt1 = false;
        android.graphics.drawable.Drawable Star5EmptyImageView17AndroidDrawableIcStarHalfImageView17AndroidDrawableIcStarEmpty = null;
        boolean Star5_equalsInt0 = false;
        boolean Star5_equalsInt1 = false;
        android.graphics.drawable.Drawable Star4EmptyImageView16AndroidDrawableIcStarHalfImageView16AndroidDrawableIcStarEmpty = null;
        boolean Star4_equalsInt0 = false;
        android.graphics.drawable.Drawable Star1EmptyImageView13AndroidDrawableIcStarHalfImageView13AndroidDrawableIcStarEmpty = null;
        boolean Star1_equalsInt1 = false;
        boolean Star1_equalsInt0 = false;
        boolean Star2_equalsInt0 = false;
        android.graphics.drawable.Drawable Star3EmptyImageView15AndroidDrawableIcStarHalfImageView15AndroidDrawableIcStarEmpty = null;
        android.graphics.drawable.Drawable Star2EmptyImageView14AndroidDrawableIcStarHalfImageView14AndroidDrawableIcStarEmpty = null;
        boolean Star3_equalsInt0 = false;
        android.graphics.drawable.Drawable star2Image = null;
        android.graphics.drawable.Drawable star5Image = null;
        android.graphics.drawable.Drawable star4Image = null;
        android.graphics.drawable.Drawable star1Image = null;
        android.graphics.drawable.Drawable star3Image = null;

        // A value of 1 shows a full star, 0 a half star, anything else an empty star
        if ((dirtyFlags & 0x202L) != 0) {

                // With star2 equal to 1 the pass adds 0x20000000; any other value adds 0x10000000,
                // which opens the half-or-empty step further down.
                Star2_equalsInt1 = Star2 == 1;
            if((dirtyFlags & 0x202L) != 0) {
                if(Star2_equalsInt1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Example for star3 = 0: Star3_equalsInt1 is false, so 0x400 is added; the 0x400 block
        // then picks ic_star_half, star3Image takes it and imageView15 shows it. For star3 = 1,
        // 0x800 is added instead, the 0x400 block is skipped and star3Image becomes ic_star.
        if ((dirtyFlags & 0x208L) != 0) {

                Star3_equalsInt1 = Star3 == 1;
            if((dirtyFlags & 0x208L) != 0) {
                if(Star3_equalsInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {

                Star4_equalsInt1 = Star4 == 1;
            if((dirtyFlags & 0x220L) != 0) {
                if(Star4_equalsInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {

                Star1_equalsInt1 = Star1 == 1;
            if((dirtyFlags & 0x280L) != 0) {
                if(Star1_equalsInt1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

                Star5_equalsInt1 = Star5 == 1;
            if((dirtyFlags & 0x300L) != 0) {
                if(Star5_equalsInt1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Reached only when star5 is not 1, because 0x100000 is added solely by the else branch
        // above.
        if ((dirtyFlags & 0x100000L) != 0) {

                Star5_equalsInt0 = Star5 == 0;
            if((dirtyFlags & 0x100000L) != 0) {
                if(Star5_equalsInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // AppCompatResources loads the drawable with imageView17's context, which also
            // resolves vector drawables on older platform versions.
            Star5EmptyImageView17AndroidDrawableIcStarHalfImageView17AndroidDrawableIcStarEmpty = Star5_equalsInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView17.getContext(), R.drawable.ic_star_half) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView17.getContext(), R.drawable.ic_star_empty);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                Star4_equalsInt0 = Star4 == 0;
            if((dirtyFlags & 0x10000L) != 0) {
                if(Star4_equalsInt0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            Star4EmptyImageView16AndroidDrawableIcStarHalfImageView16AndroidDrawableIcStarEmpty = Star4_equalsInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView16.getContext(), R.drawable.ic_star_half) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView16.getContext(), R.drawable.ic_star_empty);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                Star1_equalsInt0 = Star1 == 0;
            if((dirtyFlags & 0x1000000L) != 0) {
                if(Star1_equalsInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            Star1EmptyImageView13AndroidDrawableIcStarHalfImageView13AndroidDrawableIcStarEmpty = Star1_equalsInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView13.getContext(), R.drawable.ic_star_half) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView13.getContext(), R.drawable.ic_star_empty);
        }
        if ((dirtyFlags & 0x10000000L) != 0) {

                Star2_equalsInt0 = Star2 == 0;
            if((dirtyFlags & 0x10000000L) != 0) {
                if(Star2_equalsInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            Star2EmptyImageView14AndroidDrawableIcStarHalfImageView14AndroidDrawableIcStarEmpty = Star2_equalsInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView14.getContext(), R.drawable.ic_star_half) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView14.getContext(), R.drawable.ic_star_empty);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                Star3_equalsInt0 = Star3 == 0;
            if((dirtyFlags & 0x400L) != 0) {
                if(Star3_equalsInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            Star3EmptyImageView15AndroidDrawableIcStarHalfImageView15AndroidDrawableIcStarEmpty = Star3_equalsInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView15.getContext(), R.drawable.ic_star_half) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView15.getContext(), R.drawable.ic_star_empty);
        }
        // Combines both steps: ic_star for 1, otherwise the half-or-empty drawable, which was
        // filled above because the not-1 branch added 0x400.
        if ((dirtyFlags & 0x208L) != 0) {

                star3Image = Star3_equalsInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView15.getContext(), R.drawable.ic_star) : Star3EmptyImageView15AndroidDrawableIcStarHalfImageView15AndroidDrawableIcStarEmpty;
        }
        if ((dirtyFlags & 0x220L) != 0) {

                star4Image = Star4_equalsInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView16.getContext(), R.drawable.ic_star) : Star4EmptyImageView16AndroidDrawableIcStarHalfImageView16AndroidDrawableIcStarEmpty;
        }
        if ((dirtyFlags & 0x300L) != 0) {

                star5Image = Star5_equalsInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView17.getContext(), R.drawable.ic_star) : Star5EmptyImageView17AndroidDrawableIcStarHalfImageView17AndroidDrawableIcStarEmpty;
        }
        if ((dirtyFlags & 0x280L) != 0) {

                star1Image = Star1_equalsInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView13.getContext(), R.drawable.ic_star) : Star1EmptyImageView13AndroidDrawableIcStarHalfImageView13AndroidDrawableIcStarEmpty;
        }
        if ((dirtyFlags & 0x202L) != 0) {

                star2Image = Star2_equalsInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView14.getContext(), R.drawable.ic_star) : Star2EmptyImageView14AndroidDrawableIcStarHalfImageView14AndroidDrawableIcStarEmpty;
        }
        // A star view is written only when its own bit or the full-rebind bit was captured; an
        // unchanged star keeps its current image.
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView13, star1Image);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView14, star2Image);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView15, star3Image);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView16, star4Image);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView17, star5Image);
        }
        // Hands ImgURL as it is, null included, to the component's FragmentBindingAdapter for
        // mboundView1.
        if ((dirtyFlags & 0x204L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapter().bindImage(this.mboundView1, ImgURL);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what it
        // already shows.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, NoRating);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, Price);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, Title);
        }
    }

    /**
     * The superclass was given zero observable fields, so no field change can arrive and none
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
