package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.entity.QuestionExam;

/**
 * Binding for R.layout.item_review_exam: one question of a finished exam with the answer chosen,
 * the true answer, and the question's image when it has one.
 */
public abstract class ItemReviewExamBinding extends ViewDataBinding {
  @Bindable
  protected byte[] mImage;

  @Bindable
  protected QuestionExam mQuestionExam;

  @Bindable
  protected boolean mVisibleImage;

  protected ItemReviewExamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable byte[] image);

  public abstract void setQuestionExam(@Nullable QuestionExam questionExam);

  public abstract void setVisibleImage(boolean visibleImage);
}
