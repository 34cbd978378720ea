/*
 * Declares the binding type for the exam result layout: five views looked up once, plus four
 * bindable values (pass text, result text, result progress text and a passed flag) that subclasses
 * set and the getters read back. Callers get an instance through the inflate or bind factories,
 * which hand the layout id fragment_exam_result to the base class, and then push values through
 * the abstract setters.
 */
package com.lannoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannoza.finance.R;

public abstract class FragmentExamResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRestart;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  /**
   * Bindable values are protected so a subclass can assign them directly; the String ones start as
   * null until set.
   */
  @Bindable
  protected String mPass;

  @Bindable
  protected String mResult;

  @Bindable
  protected String mResultProgress;

  /**
   * A primitive, so it starts as false and its setter never receives null.
   */
  @Bindable
  protected boolean mIsPassed;

  protected FragmentExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRestart, Button btnReview, LinearLayout linearLayout11, ProgressBar progressBar3,
      ProgressBar progressBar4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestart = btnRestart;
    this.btnReview = btnReview;
    this.linearLayout11 = linearLayout11;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
  }

  /**
   * Implemented by a subclass; getPass returns mPass as last assigned, or null before any
   * assignment.
   */
  public abstract void setPass(@Nullable String Pass);

  @Nullable
  public String getPass() {
    return mPass;
  }

  public abstract void setResult(@Nullable String Result);

  @Nullable
  public String getResult() {
    return mResult;
  }

  public abstract void setResultProgress(@Nullable String ResultProgress);

  @Nullable
  public String getResultProgress() {
    return mResultProgress;
  }

  /**
   * Unlike the String values this takes a primitive, so there is no null case to handle.
   */
  public abstract void setIsPassed(boolean IsPassed);

  public boolean getIsPassed() {
    return mIsPassed;
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamResultBinding>inflateInternal(inflater, R.layout.fragment_exam_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false keeps the inflated root detached until the caller attaches it.
    return ViewDataBinding.<FragmentExamResultBinding>inflateInternal(inflater, R.layout.fragment_exam_result, null, false, component);
  }

  public static FragmentExamResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_exam_result.
    return (FragmentExamResultBinding)bind(component, view, R.layout.fragment_exam_result);
  }
}
