package com.lannoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoza.finance.common.CustomViewPager;

/**
 * Base binding for fragment_overview_question: the step strip, the page pager and the bottom
 * button (its text, whether it is enabled, and the check mark shown on question pages).
 */
public abstract class FragmentOverviewQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleHeader;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected String mBtn;

  @Bindable
  protected Boolean mIsEnableButton;

  @Bindable
  protected Boolean mIsShowCheckedButton;

  protected FragmentOverviewQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleHeader, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleHeader = recycleHeader;
    this.viewPager = viewPager;
  }

  public abstract void setBtn(@Nullable String Btn);

  public abstract void setIsEnableButton(@Nullable Boolean IsEnableButton);

  @Nullable
  public Boolean getIsEnableButton() {
    return mIsEnableButton;
  }

  public abstract void setIsShowCheckedButton(@Nullable Boolean IsShowCheckedButton);
}
