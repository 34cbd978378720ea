/*
 * Binds a highlight card by keeping a HighlighReading variable and, on each rebind, writing its
 * contentShort (passed through Utils.getHTMLText) into textView25 and its date into textView27.
 * Setters record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates the views only when the relevant
 * bits are set. The constructor maps the inflated tree into five slots, clears the binding tags
 * and calls invalidateAll, so the first pass fills both text views.
 */
package com.lannoza.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;

public class ItemHighlightBindingImpl extends ItemHighlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 3 and 4, after slots 0 to 2 used
        // by the root card and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout10, 3);
        sViewsWithIds.put(R.id.icMore, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHighlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array by slot; the private
        // constructor then unpacks it by index, so slot numbers here and in the casts below must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHighlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched; with none, onFieldChange is never
        // needed and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags drops the markers used to find these views during mapping, leaving
        // their tags free for other use.
        this.mboundView0.setTag(null);
        this.textView25.setTag(null);
        this.textView27.setTag(null);
        setRootTag(root);
        // Runs last so every view handle is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests 0x5, which covers this bit and
                // the highlightReading bit 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for an id this layout does not declare, so a caller can tell the
            // variable was not taken.
            if (BR.highlightReading == variableId) {
                setHighlightReading((com.lannoza.finance.entity.HighlighReading) variable);
            }
            else if (BR.isEditing == variableId) {
                setIsEditing((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHighlightReading(@Nullable com.lannoza.finance.entity.HighlighReading HighlightReading) {
        this.mHighlightReading = HighlightReading;
        synchronized(this) {
            // Marks only the highlightReading bit, so executeBindings refreshes both text views
            // from the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlightReading);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(@Nullable java.lang.Boolean IsEditing) {
        // Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
        // never reads it, so changing it alone updates no view.
        this.mIsEditing = IsEditing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String highlightReadingContentShort = null;
        java.lang.String highlightReadingDate = null;
        com.lannoza.finance.entity.HighlighReading highlightReading = mHighlightReading;
        java.lang.CharSequence utilsGetHTMLTextContentShortJavaLangStringHighlightReadingNull = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null reading both strings stay null; the content null is still passed to
                // getHTMLText and the date null goes to textView27.
                if (highlightReading != null) {
                    // read highlightReading.contentShort
                    highlightReadingContentShort = highlightReading.getContentShort();
                    // read highlightReading.date
                    highlightReadingDate = highlightReading.getDate();
                }


                // read Utils.getHTMLText(highlightReading.contentShort)
                utilsGetHTMLTextContentShortJavaLangStringHighlightReadingNull = com.lannoza.finance.utils.Utils.getHTMLText(highlightReadingContentShort);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The same 0x5 mask guards the writes, so a full rebind and a new reading both reach
            // the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, utilsGetHTMLTextContentShortJavaLangStringHighlightReadingNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, highlightReadingDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
