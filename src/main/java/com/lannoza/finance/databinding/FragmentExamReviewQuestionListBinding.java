/*
 * Declares the views and variables of the exam review question-list layout. It exposes nine id'd
 * views as public final fields, plus bindable protected variables for the question, four answers
 * with explanations, percents and hidden flags, image bytes, status, timing and bottom-bar state.
 * Getters are concrete and return the stored field. Setters are abstract, so storing a value and
 * scheduling a rebind are left to the implementing class. Static inflate and bind methods create
 * an instance for R.layout.fragment_exam_review_question_list, either by inflating that layout or
 * by attaching to a view already inflated from it.
 */
package com.lannoza.finance.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.R;
import com.lannoza.finance.common.OnAnswerEvent;
import com.lannoza.finance.entity.Status;

/**
 * Cannot be built directly since every setter is abstract. Callers get instances from the static
 * inflate and bind methods, which cast whatever ViewDataBinding creates for this layout.
 */
public abstract class FragmentExamReviewQuestionListBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * object for the whole life of the binding.
     */
    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageButton btnPrevious;

    @NonNull
    public final LinearLayout cardView2;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout frameLayout5;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final ConstraintLayout viewBottom;

    /**
     * Answer texts one to four. Like every reference or boxed variable in this class, they are
     * null until something writes them.
     */
    @Bindable
    protected String mAnw1;

    @Bindable
    protected String mAnw2;

    @Bindable
    protected String mAnw3;

    @Bindable
    protected String mAnw4;

    @Bindable
    protected Integer mBottomColor;

    @Bindable
    protected String mBoxText;

    @Bindable
    protected OnAnswerEvent mEvent;

    @Bindable
    protected Spanned mExp1;

    @Bindable
    protected Spanned mExp2;

    @Bindable
    protected Spanned mExp3;

    @Bindable
    protected Spanned mExp4;

    /**
     * Raw image bytes. getImage returns this field's array itself rather than a copy, so a caller
     * that edits the returned array edits the bound data.
     */
    @Bindable
    protected byte[] mImage;

    /**
     * Answer indexes are boxed Integers, so null can mean unset, as distinct from index 0.
     */
    @Bindable
    protected Integer mIndexFalseAnswer;

    @Bindable
    protected Integer mIndexTrueAnswer;

    /**
     * Boxed Booleans leave null as a third state beside true and false; how null is shown is up to
     * the binding code that reads these fields.
     */
    @Bindable
    protected Boolean mIsBottomTrue;

    @Bindable
    protected Boolean mIsHiddenAnw1;

    @Bindable
    protected Boolean mIsHiddenAnw2;

    @Bindable
    protected Boolean mIsHiddenAnw3;

    @Bindable
    protected Boolean mIsHiddenAnw4;

    /**
     * Primitive floats, unlike the other variables: they start at 0 and can never be null.
     */
    @Bindable
    protected float mPercent1;

    @Bindable
    protected float mPercent2;

    @Bindable
    protected float mPercent3;

    @Bindable
    protected float mPercent4;

    @Bindable
    protected String mQuestion;

    @Bindable
    protected Status mStatus;

    @Bindable
    protected Spanned mSubType;

    @Bindable
    protected Integer mTextSize;

    @Bindable
    protected String mTime;

    @Bindable
    protected String mTitleCount;

    @Bindable
    protected Spanned mTitleType;

    @Bindable
    protected Boolean mVisibleBottom;

    /**
     * Stores each view passed in. _localFieldCount goes to ViewDataBinding, which sizes its
     * tracking of observable fields from it.
     */
    protected FragmentExamReviewQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnNext, ImageButton btnPrevious, LinearLayout cardView2, ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout7, ConstraintLayout frameLayout5, ImageView imgView, TextView textView29,
            ConstraintLayout viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.cardView2 = cardView2;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout7 = constraintLayout7;
        this.frameLayout5 = frameLayout5;
        this.imgView = imgView;
        this.textView29 = textView29;
        this.viewBottom = viewBottom;
    }

    /**
     * Getters read only the protected fields, so a value passed here appears in getAnw1 only if
     * the implementation writes mAnw1.
     */
    public abstract void setAnw1(@Nullable String anw1);

    /**
     * Reads mQuestion directly. No method in this class writes that field.
     */
    @Nullable
    public String getQuestion() {
        return this.mQuestion;
    }

    @Nullable
    public String getAnw1() {
        return this.mAnw1;
    }

    public abstract void setAnw2(@Nullable String anw2);

    @Nullable
    public String getAnw2() {
        return this.mAnw2;
    }

    public abstract void setAnw3(@Nullable String anw3);

    @Nullable
    public String getAnw3() {
        return this.mAnw3;
    }

    public abstract void setAnw4(@Nullable String anw4);

    @Nullable
    public String getAnw4() {
        return this.mAnw4;
    }

    public abstract void setImage(@Nullable byte[] image);

    /**
     * Returns the stored array reference, which may be null.
     */
    @Nullable
    public byte[] getImage() {
        return this.mImage;
    }

    public abstract void setTextSize(@Nullable Integer textSize);

    @Nullable
    public Integer getTextSize() {
        return this.mTextSize;
    }

    public abstract void setEvent(@Nullable OnAnswerEvent event);

    @Nullable
    public OnAnswerEvent getEvent() {
        return this.mEvent;
    }

    public abstract void setExp1(@Nullable Spanned exp1);

    @Nullable
    public Spanned getExp1() {
        return this.mExp1;
    }

    public abstract void setExp2(@Nullable Spanned exp2);

    @Nullable
    public Spanned getExp2() {
        return this.mExp2;
    }

    public abstract void setExp3(@Nullable Spanned exp3);

    @Nullable
    public Spanned getExp3() {
        return this.mExp3;
    }

    public abstract void setExp4(@Nullable Spanned exp4);

    @Nullable
    public Spanned getExp4() {
        return this.mExp4;
    }

    public abstract void setIndexTrueAnswer(@Nullable Integer indexTrueAnswer);

    @Nullable
    public Integer getIndexTrueAnswer() {
        return this.mIndexTrueAnswer;
    }

    public abstract void setIndexFalseAnswer(@Nullable Integer indexFalseAnswer);

    @Nullable
    public Integer getIndexFalseAnswer() {
        return this.mIndexFalseAnswer;
    }

    public abstract void setTitleType(@Nullable Spanned titleType);

    @Nullable
    public Spanned getTitleType() {
        return this.mTitleType;
    }

    public abstract void setSubType(@Nullable Spanned subType);

    @Nullable
    public Spanned getSubType() {
        return this.mSubType;
    }

    public abstract void setVisibleBottom(@Nullable Boolean visibleBottom);

    @Nullable
    public Boolean getVisibleBottom() {
        return this.mVisibleBottom;
    }

    public abstract void setIsBottomTrue(@Nullable Boolean isBottomTrue);

    @Nullable
    public Boolean getIsBottomTrue() {
        return this.mIsBottomTrue;
    }

    public abstract void setBottomColor(@Nullable Integer bottomColor);

    @Nullable
    public Integer getBottomColor() {
        return this.mBottomColor;
    }

    public abstract void setPercent1(float percent1);

    /**
     * Returns 0 until a value is stored, since the field is a primitive.
     */
    public float getPercent1() {
        return this.mPercent1;
    }

    public abstract void setPercent2(float percent2);

    public float getPercent2() {
        return this.mPercent2;
    }

    public abstract void setPercent3(float percent3);

    public float getPercent3() {
        return this.mPercent3;
    }

    public abstract void setPercent4(float percent4);

    public float getPercent4() {
        return this.mPercent4;
    }

    public abstract void setBoxText(@Nullable String boxText);

    @Nullable
    public String getBoxText() {
        return this.mBoxText;
    }

    public abstract void setIsHiddenAnw1(@Nullable Boolean isHiddenAnw1);

    @Nullable
    public Boolean getIsHiddenAnw1() {
        return this.mIsHiddenAnw1;
    }

    public abstract void setIsHiddenAnw2(@Nullable Boolean isHiddenAnw2);

    @Nullable
    public Boolean getIsHiddenAnw2() {
        return this.mIsHiddenAnw2;
    }

    public abstract void setIsHiddenAnw3(@Nullable Boolean isHiddenAnw3);

    @Nullable
    public Boolean getIsHiddenAnw3() {
        return this.mIsHiddenAnw3;
    }

    public abstract void setIsHiddenAnw4(@Nullable Boolean isHiddenAnw4);

    @Nullable
    public Boolean getIsHiddenAnw4() {
        return this.mIsHiddenAnw4;
    }

    public abstract void setTitleCount(@Nullable String titleCount);

    @Nullable
    public String getTitleCount() {
        return this.mTitleCount;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return this.mTime;
    }

    public abstract void setStatus(@Nullable Status status);

    @Nullable
    public Status getStatus() {
        // Returns the app's Status value, or null if none has been stored.
        return this.mStatus;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the
     * inflated view is not added to root.
     */
    @NonNull
    public static FragmentExamReviewQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExamReviewQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding created for
        // fragment_exam_review_question_list, the layout passed here.
        return (FragmentExamReviewQuestionListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_exam_review_question_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExamReviewQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which inflates with no
        // parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExamReviewQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout params from a parent, and false
        // keeps it unattached.
        return (FragmentExamReviewQuestionListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_exam_review_question_list, null, false, component);
    }

    public static FragmentExamReviewQuestionListBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one, again
        // with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExamReviewQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding builds the binding for this layout around the
        // given view.
        return (FragmentExamReviewQuestionListBinding) bind(component, view,
                R.layout.fragment_exam_review_question_list);
    }
}
