/*
 * Turns one row's sections, quiz and premium flag into view visibility, text and colour. Each
 * setter stores its variable, sets its own dirty bit and schedules a rebind. executeBindings takes
 * and clears the bits under the lock, computes values only for the groups whose mask matches, then
 * writes them to the views. Setting one section therefore leaves the others untouched. The
 * constructor finds 27 tagged views, passes the named ones to ItemSectionGroup3Binding and starts
 * with a full refresh. Images and text colours go through the binding component's
 * FragmentBindingAdapter.
 */
package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.BR;
import com.lannoza.finance.R;

/**
 * Binds item_section_group_3. A section slot shows when its section is set: icon, title, progress
 * in the course's colour, and the lock and shortcut while the section is locked. The quiz slot
 * shows the quiz (regular: its sections; type 2: the final test), its score once taken and its
 * lock (a regular quiz while type 0, the final test until it may be taken). The certificate
 * (locked until the final test is passed) and the premium offer (for a user who is not premium)
 * show only with the final test.
 */
public class ItemSectionGroup3BindingImpl extends ItemSectionGroup3Binding  {

    /**
     * No included layouts are nested in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found by its binding tag; none is found by ID alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The row that holds the section cards. It follows section1 only.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The section icons, one per slot, loaded from each section's image bytes.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * The progress texts, one per slot, coloured with each section's colour.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * The quiz score text, shown only once the quiz has a correct answer.
     */
    @NonNull
    private final android.widget.TextView mboundView22;

    public ItemSectionGroup3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, all found by their binding tags: the root, the sections row, six per section
        // (card, icon, title, progress, lock, shortcut; from 2, 8 and 14), then the quiz (20 to 23),
        // the certificate (24, 25) and the premium offer (26).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array that mapBindings filled, indexed by tag slot.
     */
    private ItemSectionGroup3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments must follow the parent constructor's parameter order. For example,
        // bindings[7] becomes btnShortcut1 and bindings[26] becomes cardPremium; a swapped slot
        // would put a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Each tag was needed only for the lookup; it is cleared once the view is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        // The views held by the parent class have their tags cleared as well.
        this.btnShortcut1.setTag(null);
        this.btnShortcut2.setTag(null);
        this.btnShortcut3.setTag(null);
        this.cardCertificate.setTag(null);
        this.cardPremium.setTag(null);
        this.cardQuiz.setTag(null);
        this.cardSection1.setTag(null);
        this.cardSection2.setTag(null);
        this.cardSection3.setTag(null);
        this.imgLock1.setTag(null);
        this.imgLock2.setTag(null);
        this.imgLock3.setTag(null);
        this.imgLockCertificate.setTag(null);
        this.imgLockQuiz.setTag(null);
        this.tvQuiz.setTag(null);
        this.tvSection1.setTag(null);
        this.tvSection2.setTag(null);
        this.tvSection3.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view.
        setRootTag(root);
        // Schedules the first full bind through bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with the setters and executeBindings, so a bit set from another
        // thread is not lost.
        synchronized(this) {
                // 0x20 rebinds everything; 0x1, 0x2, 0x4 are section1 to 3, 0x8 quiz, 0x10 isPremium.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by BR id to its typed setter. It returns false for an id this layout
        // does not use.
        boolean variableSet = true;
        if (BR.section1 == variableId) {
            setSection1((com.lannoza.finance.entity.SectionImage) variable);
        }
        else if (BR.section2 == variableId) {
            setSection2((com.lannoza.finance.entity.SectionImage) variable);
        }
        else if (BR.section3 == variableId) {
            setSection3((com.lannoza.finance.entity.SectionImage) variable);
        }
        else if (BR.quiz == variableId) {
            setQuiz((com.lannoza.finance.entity.Quiz) variable);
        }
        else if (BR.isPremium == variableId) {
            // The Boolean is passed on boxed, so null is accepted here.
            setIsPremium((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection1(@Nullable com.lannoza.finance.entity.SectionImage Section1) {
        this.mSection1 = Section1;
        synchronized(this) {
            // 0x1 matches mask 0x21 and no other section mask, so only slot 1 and the sections row
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section1);
        super.requestRebind();
    }

    @Override
    public void setSection2(@Nullable com.lannoza.finance.entity.SectionImage Section2) {
        this.mSection2 = Section2;
        synchronized(this) {
            // For example, 0x2 & 0x22 = 0x2 while 0x2 & 0x21 = 0 and 0x2 & 0x24 = 0, so slots 1
            // and 3 keep their views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.section2);
        super.requestRebind();
    }

    @Override
    public void setSection3(@Nullable com.lannoza.finance.entity.SectionImage Section3) {
        this.mSection3 = Section3;
        synchronized(this) {
            // 0x4 matches only 0x24, which rebinds slot 3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.section3);
        super.requestRebind();
    }

    @Override
    public void setQuiz(@Nullable com.lannoza.finance.entity.Quiz Quiz) {
        this.mQuiz = Quiz;
        synchronized(this) {
            // 0x8 matches both 0x28 (quiz and certificate views) and 0x38 (premium card), because
            // the premium offer also depends on the quiz type.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quiz);
        super.requestRebind();
    }

    @Override
    public void setIsPremium(@Nullable java.lang.Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            // 0x10 matches only 0x38, so a new premium flag redraws just the premium card.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isPremium);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setter running during the bind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannoza.finance.entity.SectionImage section1 = mSection1;
        boolean section1NotNull = false;
        byte[] section1Image = null;
        java.lang.String section1Title = null;
        java.lang.String section1Progress = null;
        java.lang.String section1Color = null;
        boolean section1Locked = false;
        // Mask 0x21 is the section1 bit or the full-refresh bit.
        if ((dirtyFlags & 0x21L) != 0) {

                // read section1 != null
                section1NotNull = (section1) != (null);
                // With a null section1 every local keeps its default: the slot and the row are
                // hidden, the texts and image are null, and the lock and shortcut are hidden.
                if (section1 != null) {
                    // read section1.image, section1.color
                    section1Image = section1.getImage();
                    section1Color = section1.getColor();
                    // When the inner section is null, the image and colour are still set, but the
                    // title and progress stay null and locked stays false.
                    if (section1.getSection() != null) {
                        // read section1.section.title
                        section1Title = section1.getSection().getTitle();
                        // read section1.section.isEnable == 0
                        section1Locked = (section1.getSection().getIsEnable()) == (0);
                        // read section1.section.progress, shown as a whole percentage (none yet: 0 %)
                        java.lang.Double progress = section1.getSection().getProgress();
                        // Worked example: progress 0.456 gives 45.6, which Math.round makes 46, so
                        // the text is "46%". Progress 1.0 gives "100%", and null or NaN gives
                        // "0%".
                        section1Progress = Math.round(progress == null || progress.isNaN() ? 0 : progress * 100) + "%";
                    }
                }
        }
        com.lannoza.finance.entity.SectionImage section2 = mSection2;
        boolean section2NotNull = false;
        byte[] section2Image = null;
        java.lang.String section2Title = null;
        java.lang.String section2Progress = null;
        java.lang.String section2Color = null;
        boolean section2Locked = false;
        // Mask 0x22 is the section2 bit or the full-refresh bit. The steps are the same as for
        // section1.
        if ((dirtyFlags & 0x22L) != 0) {

                // read section2 != null
                section2NotNull = (section2) != (null);
                if (section2 != null) {
                    // read section2.image, section2.color
                    section2Image = section2.getImage();
                    section2Color = section2.getColor();
                    if (section2.getSection() != null) {
                        // read section2.section.title
                        section2Title = section2.getSection().getTitle();
                        // read section2.section.isEnable == 0
                        section2Locked = (section2.getSection().getIsEnable()) == (0);
                        // read section2.section.progress, shown as a whole percentage (none yet: 0 %)
                        java.lang.Double progress = section2.getSection().getProgress();
                        // The percentage is computed the same way: 0.25 gives "25%".
                        section2Progress = Math.round(progress == null || progress.isNaN() ? 0 : progress * 100) + "%";
                    }
                }
        }
        com.lannoza.finance.entity.SectionImage section3 = mSection3;
        boolean section3NotNull = false;
        byte[] section3Image = null;
        java.lang.String section3Title = null;
        java.lang.String section3Progress = null;
        java.lang.String section3Color = null;
        boolean section3Locked = false;
        // Mask 0x24 is the section3 bit or the full-refresh bit. The steps are the same as for
        // section1.
        if ((dirtyFlags & 0x24L) != 0) {

                // read section3 != null
                section3NotNull = (section3) != (null);
                if (section3 != null) {
                    // read section3.image, section3.color
                    section3Image = section3.getImage();
                    section3Color = section3.getColor();
                    if (section3.getSection() != null) {
                        // read section3.section.title
                        section3Title = section3.getSection().getTitle();
                        // read section3.section.isEnable == 0
                        section3Locked = (section3.getSection().getIsEnable()) == (0);
                        // read section3.section.progress, shown as a whole percentage (none yet: 0 %)
                        java.lang.Double progress = section3.getSection().getProgress();
                        section3Progress = Math.round(progress == null || progress.isNaN() ? 0 : progress * 100) + "%";
                    }
                }
        }
        // The quiz values start false or null, so a null quiz hides the quiz card, the
        // certificate, the score and the premium offer.
        com.lannoza.finance.entity.Quiz quiz = mQuiz;
        java.lang.Boolean isPremium = mIsPremium;
        boolean quizNotNull = false;
        boolean quizIsFinal = false;
        java.lang.String quizTitle = null;
        java.lang.String quizScore = null;
        boolean quizTaken = false;
        boolean quizLocked = false;
        boolean certificateLocked = false;
        boolean premiumVisible = false;
        // Mask 0x38 is the quiz bit, the isPremium bit or the full-refresh bit, because
        // premiumVisible reads both variables.
        if ((dirtyFlags & 0x38L) != 0) {

                // read quiz != null
                quizNotNull = (quiz) != (null);
                // Inside this block the lock works as follows. Type 0 is locked and type 1 is not.
                // Type 2 is locked only while is_enable_take_a_test is 0.
                if (quiz != null) {
                    // read quiz.type == 2
                    quizIsFinal = (quiz.getType()) == (2);
                    // read quiz.type == 2 ? @string/section_final_test : @string/section_quiz_title(quiz.fromSectionOriginID, quiz.toSectionOriginID)
                    quizTitle = quizIsFinal ? tvQuiz.getResources().getString(R.string.section_final_test)
                            : tvQuiz.getResources().getString(R.string.section_quiz_title, quiz.getFromSectionOriginID(), quiz.getToSectionOriginID());
                    // read @string/section_score(quiz.count_correct_answered, quiz.count_total_answered)
                    quizScore = tvQuiz.getResources().getString(R.string.section_score, quiz.getCount_correct_answered(), quiz.getCount_total_answered());
                    // read quiz.count_correct_answered > 0
                    quizTaken = (quiz.getCount_correct_answered()) > (0);
                    // read quiz.type == 0 || (quiz.type == 2 && quiz.is_enable_take_a_test == 0)
                    quizLocked = (quiz.getType()) == (0) || (quizIsFinal && (quiz.getIs_enable_take_a_test()) == (0));
                    // read quiz.is_enable_certificate == 0
                    certificateLocked = (quiz.getIs_enable_certificate()) == (0);
                }
                // read quiz.type == 2 && !isPremium
                premiumVisible = quizIsFinal && !androidx.databinding.ViewDataBinding.safeUnbox(isPremium);
        }
        // The views are written only after every value has been computed, using the same masks as
        // above.
        if ((dirtyFlags & 0x21L) != 0) {

            // The whole sections row follows section1. When section1 is null the row is hidden,
            // whatever section2 and section3 hold.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView1, section1NotNull);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.cardSection1, section1NotNull);
            // FragmentBindingAdapter, taken from the binding component, loads the icon from the
            // section's bytes.
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.mboundView3, section1Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSection1, section1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, section1Progress);
            // Colours the progress text with the section's colour string.
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.mboundView5, section1Color);
            // The lock and the shortcut both follow isEnable. A value of 0 shows both, and any
            // other value hides both.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgLock1, section1Locked);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.btnShortcut1, section1Locked);
        }
        // Section 2 shows or hides only its own card and leaves the row alone.
        if ((dirtyFlags & 0x22L) != 0) {

            com.lannoza.finance.binding.BindingAdapters.showHide(this.cardSection2, section2NotNull);
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.mboundView9, section2Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSection2, section2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, section2Progress);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.mboundView11, section2Color);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgLock2, section2Locked);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.btnShortcut2, section2Locked);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.lannoza.finance.binding.BindingAdapters.showHide(this.cardSection3, section3NotNull);
            this.mBindingComponent.getFragmentBindingAdapter().loadLocalImage(this.mboundView15, section3Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSection3, section3Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, section3Progress);
            this.mBindingComponent.getFragmentBindingAdapter().setTextbookColor(this.mboundView17, section3Color);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgLock3, section3Locked);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.btnShortcut3, section3Locked);
        }
        // Mask 0x28 is the quiz bit or the full-refresh bit. A change to isPremium alone does not
        // touch these views.
        if ((dirtyFlags & 0x28L) != 0) {

            com.lannoza.finance.binding.BindingAdapters.showHide(this.cardQuiz, quizNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuiz, quizTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, quizScore);
            // The score shows only when count_correct_answered > 0. For example, 3 correct out of
            // 5 shows it, but 0 out of 5 keeps it hidden although the quiz was answered.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.mboundView22, quizTaken);
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgLockQuiz, quizLocked);
            // The certificate card shows only for quiz type 2.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.cardCertificate, quizIsFinal);
            // The certificate lock follows is_enable_certificate even while its card is hidden.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.imgLockCertificate, certificateLocked);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // For example, a final test with isPremium null or false shows the offer, while
            // isPremium true or any other quiz type hides it.
            com.lannoza.finance.binding.BindingAdapters.showHide(this.cardPremium, premiumVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section1
        flag 1 (0x2L): section2
        flag 2 (0x4L): section3
        flag 3 (0x8L): quiz
        flag 4 (0x10L): isPremium
        flag 5 (0x20L): null
    flag mapping end*/
}
