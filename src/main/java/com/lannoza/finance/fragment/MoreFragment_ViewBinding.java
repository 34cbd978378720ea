/*
 * Connects MoreFragment's annotated view fields to the views in its layout. The constructor looks
 * up each id under the given root and assigns the result to the matching field. unbind later sets
 * all of those fields back to null.
 */
package com.lannoza.finance.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoza.finance.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MoreFragment target;

  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    // This Utils is ButterKnife's internal helper. If a required id is absent, it throws and uses
    // the quoted field description in its error message.
    target.btnStockMarketSim = Utils.findRequiredViewAsType(source, R.id.btnStockMarketSim, "field 'btnStockMarketSim'", ConstraintLayout.class);
    target.btnStockScreener = Utils.findRequiredViewAsType(source, R.id.btnStockScreener, "field 'btnStockScreener'", ConstraintLayout.class);
    target.btnBugAndFeature = Utils.findRequiredViewAsType(source, R.id.btnBugAndFeature, "field 'btnBugAndFeature'", ConstraintLayout.class);
    target.btnRateUs = Utils.findRequiredViewAsType(source, R.id.btnRateUs, "field 'btnRateUs'", ConstraintLayout.class);
    target.btnPolicy = Utils.findRequiredViewAsType(source, R.id.btnPolicy, "field 'btnPolicy'", ConstraintLayout.class);
    target.btnSignout = Utils.findRequiredViewAsType(source, R.id.btnSignout, "field 'btnSignout'", ConstraintLayout.class);
    target.btnRestore = Utils.findRequiredViewAsType(source, R.id.btnRestore, "field 'btnRestore'", ConstraintLayout.class);
    target.btnBackup = Utils.findRequiredViewAsType(source, R.id.btnBackup, "field 'btnBackup'", ConstraintLayout.class);
    target.btnNewCourse = Utils.findRequiredViewAsType(source, R.id.btnNewCourse, "field 'btnNewCourse'", ConstraintLayout.class);
    // The divider is looked up without a type check because its field is declared as a plain View.
    target.viewDividerNewCourse = Utils.findRequiredView(source, R.id.dividerNewCourse, "field 'viewDividerNewCourse'");
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // A second call finds target already null and fails instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStockMarketSim = null;
    target.btnStockScreener = null;
    target.btnBugAndFeature = null;
    target.btnRateUs = null;
    target.btnPolicy = null;
    target.btnSignout = null;
    target.btnRestore = null;
    target.btnBackup = null;
    target.btnNewCourse = null;
    target.viewDividerNewCourse = null;
    target.btnLogin = null;
  }
}
