/*
 * Turns eight bindable values into the flash-card screen's text, visibility and colour. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers and asks for a rebind.
 * executeBindings later takes and clears the bits under the same lock and updates only the views
 * whose masks intersect them. Bit 0x100 stands for a full refresh; invalidateAll sets it and the
 * constructor calls invalidateAll, so the first pass binds every view. Derived values such as the
 * grade row's visibility and the sheet colour are worked out before any view is touched.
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

/**
 * Binds the flash-card test. While showQuestion is true the Show answer button shows; after it the
 * answer and, until the result sheet shows, the grading buttons. The sheet is green after a card
 * the learner knew and light red otherwise. Question and answer pass through Utils.getHTMLText.
 */
public class FragmentFlashCardBindingImpl extends FragmentFlashCardBinding  {

    /**
     * No included layouts, so mapBindings has none to inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 8 are the tagged views (7 and 8 the sheet's title and text); the three buttons without an expression take slots 9
        // to 11 by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnKnow, 9);
        sViewsWithIds.put(R.id.btnDontKnow, 10);
        sViewsWithIds.put(R.id.tvNext, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 12 is one more than the highest slot used, 11.
     */
    public FragmentFlashCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFlashCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are watched, which is why
        // onFieldChange returns false. The slot order must match the base constructor's
        // parameters; for example slot 10 is btnDontKnow and slot 9 is btnKnow.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Tags are cleared on the tagged views after mapping; the three buttons found by id are
        // not in this list.
        this.btnShowAnswer.setTag(null);
        this.imgView.setTag(null);
        this.linearLayoutGrade.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAnswer.setTag(null);
        this.txtBoxText.setTag(null);
        this.txtQuestion.setTag(null);
        this.txtResultTitle.setTag(null);
        this.viewBottom.setTag(null);
        // setRootTag records this binding on the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x100 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 belongs to every mask in executeBindings, so a full invalidate rebinds
                // every view.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row can be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 after invalidateAll, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed here return false.
        if (BR.image == variableId) {
            setImage((byte[]) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((java.lang.String) variable);
        }
        else if (BR.answer == variableId) {
            setAnswer((java.lang.String) variable);
        }
        else if (BR.showQuestion == variableId) {
            // The cast unboxes to the primitive boolean that the field and setter use.
            setShowQuestion((boolean) variable);
        }
        else if (BR.visibleBottom == variableId) {
            setVisibleBottom((java.lang.Boolean) variable);
        }
        else if (BR.isBottomTrue == variableId) {
            setIsBottomTrue((java.lang.Boolean) variable);
        }
        else if (BR.titleType == variableId) {
            setTitleType((android.text.Spanned) variable);
        }
        else if (BR.boxText == variableId) {
            setBoxText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable byte[] Image) {
        // Every setter follows the same steps: store the field, OR in its bit, notify, then
        // request a rebind. The bit is set under the lock that executeBindings uses, so a bit set
        // during a pass stays for the next one.
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 is image's; executeBindings reacts to it through the 0x101 masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    @Override
    public void setShowQuestion(boolean ShowQuestion) {
        this.mShowQuestion = ShowQuestion;
        synchronized(this) {
            // showQuestion feeds two masks: 0x108 for the Show answer button and the answer text,
            // and 0x118 for the grade row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showQuestion);
        super.requestRebind();
    }
    @Override
    public void setVisibleBottom(@Nullable Boolean VisibleBottom) {
        this.mVisibleBottom = VisibleBottom;
        synchronized(this) {
            // Bit 0x10 appears in 0x118 for the grade row and in 0x110 for the sheet itself.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visibleBottom);
        super.requestRebind();
    }
    @Override
    public void setIsBottomTrue(@Nullable Boolean IsBottomTrue) {
        this.mIsBottomTrue = IsBottomTrue;
        synchronized(this) {
            // Bit 0x20 only recolours the sheet, through mask 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isBottomTrue);
        super.requestRebind();
    }
    @Override
    public void setTitleType(@Nullable android.text.Spanned TitleType) {
        this.mTitleType = TitleType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.titleType);
        super.requestRebind();
    }
    @Override
    public void setBoxText(@Nullable String BoxText) {
        this.mBoxText = BoxText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.boxText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock lets setters keep running while the views
        // update; their bits wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, and every later step uses the copies.
        byte[] image = mImage;
        java.lang.String question = mQuestion;
        java.lang.String answer = mAnswer;
        boolean showQuestion = mShowQuestion;
        java.lang.Boolean visibleBottom = mVisibleBottom;
        java.lang.Boolean isBottomTrue = mIsBottomTrue;
        android.text.Spanned titleType = mTitleType;
        java.lang.String boxText = mBoxText;
        // These defaults are never applied to a view. Each view update sits behind a mask that
        // also covers the computation of the value it uses.
        boolean imageNotNull = false;
        boolean visibleBottomBoolean = false;
        boolean showGrade = false;
        int isBottomTrueColor = 0;
        android.text.Spanned utilsGetHTMLTextMQuestion = null;
        android.text.Spanned utilsGetHTMLTextMAnswer = null;

        // Example: after setImage(null) only bit 0x1 is set, so this block makes imageNotNull
        // false and the 0x101 block below passes false to showHide for imgView.
        if ((dirtyFlags & 0x101L) != 0) {

                // read image != null
                imageNotNull = (image) != (null);
        }
        if ((dirtyFlags & 0x102L) != 0) {

                // read Utils.getHTMLText(question)
                utilsGetHTMLTextMQuestion = com.lannoza.finance.utils.Utils.getHTMLText(question);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // read Utils.getHTMLText(answer)
                utilsGetHTMLTextMAnswer = com.lannoza.finance.utils.Utils.getHTMLText(answer);
        }
        // Example: with showQuestion false and visibleBottom null, visibleBottomBoolean is false
        // and showGrade is true. Once visibleBottom becomes true, showGrade turns false even
        // though showQuestion is still false.
        if ((dirtyFlags & 0x118L) != 0) {

                // safeUnbox turns a null visibleBottom into false, so the sheet starts hidden.
                visibleBottomBoolean = ViewDataBinding.safeUnbox(visibleBottom);
                // read !showQuestion && !visibleBottom
                showGrade = (!showQuestion) && (!visibleBottomBoolean);
        }
        // A null isBottomTrue unboxes to false and picks color_bg_red_2; the colour is resolved
        // through viewBottom's resources.
        if ((dirtyFlags & 0x120L) != 0) {

                // read isBottomTrue ? color_bg_green : color_bg_red_2
                isBottomTrueColor = ViewDataBinding.safeUnbox(isBottomTrue) ? getColorFromResource(this.viewBottom, R.color.color_bg_green) : getColorFromResource(this.viewBottom, R.color.color_bg_red_2);
        }
        // batch finished
        if ((dirtyFlags & 0x108L) != 0) {
            // The button gets showQuestion and the answer gets its negation, so exactly one of the
            // two is passed true.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.btnShowAnswer, showQuestion);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.txtAnswer, !showQuestion);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgView, imageNotNull);
            // loadLocalImage is reached through mBindingComponent, so this binding must be built
            // with a component that supplies getFragmentBindingAdapter; it is called even when
            // image is null.
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.imgView, image);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            com.lannoza.finance.binding.BindingAdapters.showHide(this.linearLayoutGrade, showGrade);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnswer, utilsGetHTMLTextMAnswer);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // boxText is set as given, without the Utils.getHTMLText conversion used for the
            // question and the answer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBoxText, boxText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, utilsGetHTMLTextMQuestion);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // titleType is already Spanned, so its styling reaches the title unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResultTitle, titleType);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // This uses the value unboxed in the 0x118 block; any bit in 0x110 is also in 0x118,
            // so that value was recomputed in this pass.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.viewBottom, visibleBottomBoolean);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.viewBottom.setBackgroundColor(isBottomTrueColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): question
        flag 2 (0x4L): answer
        flag 3 (0x8L): showQuestion
        flag 4 (0x10L): visibleBottom
        flag 5 (0x20L): isBottomTrue
        flag 6 (0x40L): titleType
        flag 7 (0x80L): boxText
        flag 8 (0x100L): null
    flag mapping end*/
}
