/*
 * Connects each widget field of a PendTreatmentAdapter row holder to the view with the matching id
 * inside the inflated row, and later releases those references. The constructor does every lookup
 * at once, so a row layout that lacks any of the nine ids, or holds one as a different widget
 * type, fails while the holder is being built rather than when a field is first used. unbind
 * reverses the work and may run only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class PendTreatmentAdapter$PendTreatmentViewHold_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private PendTreatmentAdapter.PendTreatmentViewHold target;

  @UiThread
  public PendTreatmentAdapter$PendTreatmentViewHold_ViewBinding(
      PendTreatmentAdapter.PendTreatmentViewHold target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted field
    // description is used only in the error raised when the view is absent or has the wrong type.
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestDate = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pendRequestDate'", TextView.class);
    target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
    target.pend_company_company = Utils.findRequiredViewAsType(source, R.id.pend_company_company, "field 'pend_company_company'", TextView.class);
    target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
    target.pendDeliverMatText = Utils.findRequiredViewAsType(source, R.id.pend_deliver_matText, "field 'pendDeliverMatText'", TextView.class);
    target.pendDeliverNum = Utils.findRequiredViewAsType(source, R.id.pend_deliver_num, "field 'pendDeliverNum'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendTreatmentAdapter.PendTreatmentViewHold target = this.target;
    // Throws instead of returning quietly, so a repeated unbind shows up as an error rather than
    // going unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendNumOrder = null;
    target.pendStatueNow = null;
    target.pendRequestDate = null;
    target.pendCompanyAddress = null;
    target.pend_company_company = null;
    target.pendDeliverAddress = null;
    target.pendDeliverMatText = null;
    target.pendDeliverNum = null;
    target.mLinearLayout = null;
  }
}
