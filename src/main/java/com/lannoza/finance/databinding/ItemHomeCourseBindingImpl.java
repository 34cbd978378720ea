/*
 * Binds a course card: nine variables feed a background image, price, title, a no-rating text and
 * five star icons. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 imgBg, 0x2
 * price, 0x4 star2, 0x8 star3, 0x10 noRating, 0x20 star4, 0x40 title, 0x80 star1, 0x100 star5) and
 * requests a rebind; 0x200 means rebind everything. executeBindings copies and clears the bits,
 * then for each star turns the value into one of three drawables through a chain of branch bits
 * set on the local copy, and finally writes only the views whose masks match. The constructor
 * requires a binding component with a FragmentBindingAdapter, which the image load uses.
 */
package com.lannoza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;
import com.lannoza.finance.binding.FragmentBindingAdapter;

public class ItemHomeCourseBindingImpl extends ItemHomeCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids without expressions get slots 10 and 11, after the tagged slots 0 to 9 the
        // constructor casts by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout13, 10);
        sViewsWithIds.put(R.id.constraintLayout2, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemHomeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-slot array; every index used below must exist in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Fails at construction when no component with getFragmentBindingAdapter is set, rather
        // than at the first image bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapter.class);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Called last so all view fields are set before the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is outside every single-variable bit, and each mask in executeBindings
                // includes it, so one full rebind refreshes every view.
                mDirtyFlags = 0x200L;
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
        boolean variableSet = true;
            // Returns false for ids the layout does not declare; star ids arrive boxed, and a null
            // Integer throws NullPointerException when unboxed for the int setter.
            if (BR.imgBg == variableId) {
                setImgBg((byte[]) variable);
            }
            else if (BR.price == variableId) {
                setPrice((java.lang.String) variable);
            }
            else if (BR.star2 == variableId) {
                setStar2((java.lang.Integer) variable);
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
    public void setImgBg(@Nullable byte[] ImgBg) {
        this.mImgBg = ImgBg;
        synchronized(this) {
            // Only the image bit changes, so the next pass reloads mboundView1 and leaves text and
            // stars alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgBg);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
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
            // Bit 0x4 with the full-rebind bit forms mask 0x204, which gates the star2 icon.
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
    public void setNoRating(@Nullable java.lang.String NoRating) {
        this.mNoRating = NoRating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.noRating);
        super.requestRebind();
    }
    @Override
    public void setStar4(int Star4) {
        this.mStar4 = Star4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.star4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setStar1(int Star1) {
        this.mStar1 = Star1;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.star1);
        super.requestRebind();
    }
    @Override
    public void setStar5(int Star5) {
        this.mStar5 = Star5;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.star5);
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
            // The snapshot is taken and cleared under the lock; setters running during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one consistent set of values.
        byte[] imgBg = mImgBg;
        java.lang.String price = mPrice;
        int star2 = mStar2;
        int star3 = mStar3;
        java.lang.String noRating = mNoRating;
        int star4 = mStar4;
        java.lang.String title = mTitle;
        int star1 = mStar1;
        int star5 = mStar5;
        android.graphics.drawable.Drawable starImageView13AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = null;
        android.graphics.drawable.Drawable starImageView17AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = null;
        android.graphics.drawable.Drawable starImageView17AndroidDrawableDrawableStarStar3Star2Star4Star1Star5 = null;
        android.graphics.drawable.Drawable starImageView17AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = null;
        android.graphics.drawable.Drawable starImageView15AndroidDrawableDrawableStarStar3Star2Star4Star1Star5 = null;
        android.graphics.drawable.Drawable starImageView16AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = null;
        android.graphics.drawable.Drawable starImageView16AndroidDrawableDrawableStarStar3Star2Star4Star1Star5 = null;
        boolean star3Eq1 = false;
        boolean star2Eq0 = false;
        android.graphics.drawable.Drawable starImageView15AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = null;
        boolean star3Eq0 = false;
        android.graphics.drawable.Drawable starImageView16AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = null;
        boolean star4Eq0 = false;
        android.graphics.drawable.Drawable starImageView13AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = null;
        android.graphics.drawable.Drawable starImageView15AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = null;
        android.graphics.drawable.Drawable starImageView14AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = null;
        boolean star1Eq0 = false;
        android.graphics.drawable.Drawable starImageView14AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = null;
        boolean star5Eq0 = false;
        boolean star1Eq1 = false;
        boolean star2Eq1 = false;
        boolean star4Eq1 = false;
        boolean star5Eq1 = false;

        // Branch bits are added to the local copy only: star2 equal to 1 sets 0x20000000 (full
        // star), otherwise 0x10000000, which later triggers the half-or-empty choice.
        if ((dirtyFlags & 0x204L) != 0) {
                    star2Eq1 = star2 == 1;
                if((dirtyFlags & 0x204L) != 0) {
                    if(star2Eq1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
        }
        // Same pattern for star3: 0x800 when it equals 1, else 0x400.
        if ((dirtyFlags & 0x208L) != 0) {
                    star3Eq1 = star3 == 1;
                if((dirtyFlags & 0x208L) != 0) {
                    if(star3Eq1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // For star4 the full-star bit is 0x20000 and the fallback bit 0x10000.
        if ((dirtyFlags & 0x220L) != 0) {
                    star4Eq1 = star4 == 1;
                if((dirtyFlags & 0x220L) != 0) {
                    if(star4Eq1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // For star1 the full-star bit is 0x2000000 and the fallback bit 0x1000000.
        if ((dirtyFlags & 0x280L) != 0) {
                    star1Eq1 = star1 == 1;
                if((dirtyFlags & 0x280L) != 0) {
                    if(star1Eq1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        // For star5 the full-star bit is 0x200000 and the fallback bit 0x100000.
        if ((dirtyFlags & 0x300L) != 0) {
                    star5Eq1 = star5 == 1;
                if((dirtyFlags & 0x300L) != 0) {
                    if(star5Eq1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
            // Runs only when star5 is not 1, so the half-or-empty drawable is loaded only when it
            // can be shown; this block must follow the one that sets 0x100000.
            if ((dirtyFlags & 0x100000L) != 0) {

                        // Example: star5 = 0 gives ic_star_half; star5 = 3 or -1 leaves star5Eq0
                        // false and gives ic_star_empty.
                        if(star5 == 0) {
                            star5Eq0 = true;
                        }
                    if((dirtyFlags & 0x100000L) != 0) {
                        if(star5Eq0) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read star5 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                    starImageView17AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = star5Eq0 ? AppCompatResources.getDrawable(this.imageView17.getContext(), R.drawable.ic_star_half) : AppCompatResources.getDrawable(this.imageView17.getContext(), R.drawable.ic_star_empty);
            }
            // Reached only when star4 was not 1 on this pass; 0 picks the half star, anything else
            // the empty one.
            if ((dirtyFlags & 0x10000L) != 0) {

                        if(star4 == 0) {
                            star4Eq0 = true;
                        }
                    if((dirtyFlags & 0x10000L) != 0) {
                        if(star4Eq0) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read star4 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                    starImageView16AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = star4Eq0 ? AppCompatResources.getDrawable(this.imageView16.getContext(), R.drawable.ic_star_half) : AppCompatResources.getDrawable(this.imageView16.getContext(), R.drawable.ic_star_empty);
            }
            // Reached only when star1 was not 1; same half-or-empty rule for imageView13.
            if ((dirtyFlags & 0x1000000L) != 0) {

                        if(star1 == 0) {
                            star1Eq0 = true;
                        }
                    if((dirtyFlags & 0x1000000L) != 0) {
                        if(star1Eq0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read star1 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                    starImageView13AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = star1Eq0 ? AppCompatResources.getDrawable(this.imageView13.getContext(), R.drawable.ic_star_half) : AppCompatResources.getDrawable(this.imageView13.getContext(), R.drawable.ic_star_empty);
            }
            // Reached only when star2 was not 1; same rule for imageView14.
            if ((dirtyFlags & 0x10000000L) != 0) {

                        if(star2 == 0) {
                            star2Eq0 = true;
                        }
                    if((dirtyFlags & 0x10000000L) != 0) {
                        if(star2Eq0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read star2 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                    starImageView14AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = star2Eq0 ? AppCompatResources.getDrawable(this.imageView14.getContext(), R.drawable.ic_star_half) : AppCompatResources.getDrawable(this.imageView14.getContext(), R.drawable.ic_star_empty);
            }
            // Trace for star3 = 0: star3Eq1 is false, 0x400 was set above, star3Eq0 becomes true
            // and ic_star_half is loaded here.
            if ((dirtyFlags & 0x400L) != 0) {

                        if(star3 == 0) {
                            star3Eq0 = true;
                        }
                    if((dirtyFlags & 0x400L) != 0) {
                        if(star3Eq0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read star3 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
                    starImageView15AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5 = star3Eq0 ? AppCompatResources.getDrawable(this.imageView15.getContext(), R.drawable.ic_star_half) : AppCompatResources.getDrawable(this.imageView15.getContext(), R.drawable.ic_star_empty);
            }

        // The full-star drawable for stars 3 to 5 is loaded in separate blocks, while stars 1 and
        // 2 load it inline below; the chosen icon is the same either way.
        if ((dirtyFlags & 0x208L) != 0) {

                // Without the star3Eq1 check, ic_star would be loaded even when the half-or-empty
                // result is used.
                if (star3Eq1) {
                    // read @drawable/ic_star
                    starImageView15AndroidDrawableDrawableStarStar3Star2Star4Star1Star5 = AppCompatResources.getDrawable(this.imageView15.getContext(), R.drawable.ic_star);
                }
        }
        if ((dirtyFlags & 0x220L) != 0) {

                if (star4Eq1) {
                    // read @drawable/ic_star
                    starImageView16AndroidDrawableDrawableStarStar3Star2Star4Star1Star5 = AppCompatResources.getDrawable(this.imageView16.getContext(), R.drawable.ic_star);
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

                if (star5Eq1) {
                    // read @drawable/ic_star
                    starImageView17AndroidDrawableDrawableStarStar3Star2Star4Star1Star5 = AppCompatResources.getDrawable(this.imageView17.getContext(), R.drawable.ic_star);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // read star1 == 1 ? @drawable/ic_star : star1 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
            starImageView13AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = star1Eq1 ? AppCompatResources.getDrawable(this.imageView13.getContext(), R.drawable.ic_star) : starImageView13AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5;
        }
        // When star2 is not 1, the half-or-empty drawable computed under bit 0x10000000 is reused
        // here.
        if ((dirtyFlags & 0x204L) != 0) {
            // read star2 == 1 ? @drawable/ic_star : star2 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
            starImageView14AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = star2Eq1 ? AppCompatResources.getDrawable(this.imageView14.getContext(), R.drawable.ic_star) : starImageView14AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5;
        }
        // Trace for star3 = 1: star3Eq1 is true, the 0x400 block was skipped, and the ic_star
        // drawable loaded above is chosen.
        if ((dirtyFlags & 0x208L) != 0) {
            // read star3 == 1 ? @drawable/ic_star : star3 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
            starImageView15AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = star3Eq1 ? starImageView15AndroidDrawableDrawableStarStar3Star2Star4Star1Star5 : starImageView15AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // read star4 == 1 ? @drawable/ic_star : star4 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
            starImageView16AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = star4Eq1 ? starImageView16AndroidDrawableDrawableStarStar3Star2Star4Star1Star5 : starImageView16AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read star5 == 1 ? @drawable/ic_star : star5 == 0 ? @drawable/ic_star_half : @drawable/ic_star_empty
            starImageView17AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5 = star5Eq1 ? starImageView17AndroidDrawableDrawableStarStar3Star2Star4Star1Star5 : starImageView17AndroidDrawableDrawableStarEmptyStar3Star2Star4Star1Star5;
        }
        // Each star view is written only when its own bit or the full-rebind bit is set, so
        // changing one star leaves the other four untouched.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView13, starImageView13AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView14, starImageView14AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView15, starImageView15AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView16, starImageView16AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView17, starImageView17AndroidDrawableDrawableStarHalfStar3Star2Star4Star1Star5);
        }
        // Requires the component checked in the constructor; null bytes are passed to
        // loadLocalImage as they are.
        if ((dirtyFlags & 0x201L) != 0) {
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.mboundView1, imgBg);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Null strings pass straight to TextViewBindingAdapter.setText for each text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, noRating);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, price);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
