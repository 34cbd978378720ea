/*
 * Holds the exam-start screen's views and the values they show. The views are the begin button, a
 * scroll view, three seek bars and two SwitchButton toggles. The values are a Status, a Long
 * maximum, the disable and instant-feedback flags and three title strings. The subclass
 * constructor passes in the views it maps from the layout. Values come in through abstract
 * setters, and only the three titles can be read back through getters.
 */
package com.lannoza.finance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.entity.Status;
import com.suke.widget.SwitchButton;

/**
 * Base binding for fragment_exam_start: the exam settings (question count, mistakes allowed, time,
 * feedback switches) and the begin button. The subclass implements every setter.
 */
public abstract class FragmentExamStartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBegin;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final SeekBar seekbarMistakeAllow;

  @NonNull
  public final SeekBar seekbarQuestionCount;

  @NonNull
  public final SeekBar seekbarTotalTime;

  @NonNull
  public final SwitchButton switch1;

  @NonNull
  public final SwitchButton switch2;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected String mTitleQuestion;

  /**
   * mMaxValue is a boxed Long, so it can be null as well as any number.
   */
  @Bindable
  protected Long mMaxValue;

  @Bindable
  protected String mTitleTime;

  @Bindable
  protected Boolean mIsInstantFeedback;

  @Bindable
  protected Boolean mDisable;

  @Bindable
  protected String mTitleMistake;

  /**
   * Each view argument is stored in its matching final field, and _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected FragmentExamStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBegin, ScrollView scrollView2, SeekBar seekbarMistakeAllow,
      SeekBar seekbarQuestionCount, SeekBar seekbarTotalTime, SwitchButton switch1,
      SwitchButton switch2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBegin = btnBegin;
    this.scrollView2 = scrollView2;
    this.seekbarMistakeAllow = seekbarMistakeAllow;
    this.seekbarQuestionCount = seekbarQuestionCount;
    this.seekbarTotalTime = seekbarTotalTime;
    this.switch1 = switch1;
    this.switch2 = switch2;
  }

  public abstract void setStatus(@Nullable Status Status);

  public abstract void setTitleQuestion(@Nullable String TitleQuestion);

  /**
   * Returns the current field value, which is null until something stores one; getTitleTime and
   * getTitleMistake work the same way for their own fields.
   */
  @Nullable
  public String getTitleQuestion() {
    return mTitleQuestion;
  }

  public abstract void setMaxValue(@Nullable Long MaxValue);

  public abstract void setTitleTime(@Nullable String TitleTime);

  @Nullable
  public String getTitleTime() {
    return mTitleTime;
  }

  public abstract void setIsInstantFeedback(@Nullable Boolean IsInstantFeedback);

  public abstract void setDisable(@Nullable Boolean Disable);

  public abstract void setTitleMistake(@Nullable String TitleMistake);

  @Nullable
  public String getTitleMistake() {
    return mTitleMistake;
  }
}
