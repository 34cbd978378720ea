/*
 * Holds the views of a syllabus row for a ViewDataBinding: three section slots, each with a card,
 * title, lock and shortcut, plus quiz, certificate and premium cards. It also holds the five
 * bindable values they show. The setters are abstract and the getters return the stored fields, so
 * the values are filled by a concrete subclass.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.entity.Quiz;
import com.lannoza.finance.entity.SectionImage;

/**
 * Binding for R.layout.item_section_group_3: one syllabus row of up to three sections and the quiz
 * after them, or the last row (no section) with the final test, the certificate and the premium
 * offer.
 */
public abstract class ItemSectionGroup3Binding extends ViewDataBinding {
  /**
   * One shortcut per section slot. The binding shows it together with the lock while that section
   * is locked.
   */
  @NonNull
  public final TextView btnShortcut1;

  @NonNull
  public final TextView btnShortcut2;

  @NonNull
  public final TextView btnShortcut3;

  /**
   * Shown only for the final test. imgLockCertificate marks whether it is still locked.
   */
  @NonNull
  public final ConstraintLayout cardCertificate;

  /**
   * A TextView that stands as the premium offer card.
   */
  @NonNull
  public final TextView cardPremium;

  @NonNull
  public final ConstraintLayout cardQuiz;

  @NonNull
  public final ConstraintLayout cardSection1;

  @NonNull
  public final ConstraintLayout cardSection2;

  @NonNull
  public final ConstraintLayout cardSection3;

  /**
   * The lock icons, one per section, plus one for the certificate and one for the quiz.
   */
  @NonNull
  public final ImageView imgLock1;

  @NonNull
  public final ImageView imgLock2;

  @NonNull
  public final ImageView imgLock3;

  @NonNull
  public final ImageView imgLockCertificate;

  @NonNull
  public final ImageView imgLockQuiz;

  @NonNull
  public final TextView tvQuiz;

  @NonNull
  public final TextView tvSection1;

  @NonNull
  public final TextView tvSection2;

  @NonNull
  public final TextView tvSection3;

  /**
   * Each section slot is shown only while its SectionImage is set. A null hides the slot.
   */
  @Bindable
  protected SectionImage mSection1;

  @Bindable
  protected SectionImage mSection2;

  @Bindable
  protected SectionImage mSection3;

  @Bindable
  protected Quiz mQuiz;

  /**
   * A boxed Boolean. The binding unboxes null as false, so an unset value counts as not premium.
   */
  @Bindable
  protected Boolean mIsPremium;

  /**
   * The views arrive in a fixed order; each argument goes to the field of the same name.
   */
  protected ItemSectionGroup3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShortcut1,
      TextView btnShortcut2,
      TextView btnShortcut3,
      ConstraintLayout cardCertificate,
      TextView cardPremium,
      ConstraintLayout cardQuiz,
      ConstraintLayout cardSection1,
      ConstraintLayout cardSection2,
      ConstraintLayout cardSection3,
      ImageView imgLock1,
      ImageView imgLock2,
      ImageView imgLock3,
      ImageView imgLockCertificate,
      ImageView imgLockQuiz,
      TextView tvQuiz,
      TextView tvSection1,
      TextView tvSection2,
      TextView tvSection3) {
    // _localFieldCount goes to ViewDataBinding, which sizes its slots for observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShortcut1 = btnShortcut1;
    this.btnShortcut2 = btnShortcut2;
    this.btnShortcut3 = btnShortcut3;
    this.cardCertificate = cardCertificate;
    this.cardPremium = cardPremium;
    this.cardQuiz = cardQuiz;
    this.cardSection1 = cardSection1;
    this.cardSection2 = cardSection2;
    this.cardSection3 = cardSection3;
    this.imgLock1 = imgLock1;
    this.imgLock2 = imgLock2;
    this.imgLock3 = imgLock3;
    this.imgLockCertificate = imgLockCertificate;
    this.imgLockQuiz = imgLockQuiz;
    this.tvQuiz = tvQuiz;
    this.tvSection1 = tvSection1;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
  }

  public abstract void setSection1(@Nullable SectionImage section1);

  /**
   * Returns the last value passed to setSection1, or null before any was set.
   */
  @Nullable
  public SectionImage getSection1() {
    return mSection1;
  }

  public abstract void setSection2(@Nullable SectionImage section2);

  @Nullable
  public SectionImage getSection2() {
    return mSection2;
  }

  public abstract void setSection3(@Nullable SectionImage section3);

  @Nullable
  public SectionImage getSection3() {
    return mSection3;
  }

  public abstract void setQuiz(@Nullable Quiz quiz);

  /**
   * Returns the last quiz set, or null, which hides the quiz card.
   */
  @Nullable
  public Quiz getQuiz() {
    return mQuiz;
  }

  public abstract void setIsPremium(@Nullable Boolean isPremium);

  /**
   * May return null. Null is not treated as false here; only the binding unboxes it that way.
   */
  @Nullable
  public Boolean getIsPremium() {
    return mIsPremium;
  }
}
