/*
 * Connects the eight widget fields of a PretreatmentAdapter row holder to views in the inflated
 * row by id, and clears them again in unbind. Every view is required, so a missing id or a
 * different widget type fails while the holder is built. unbind can run only once.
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

public class PretreatmentAdapter$PretreatmentViewHold_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second call be detected.
   */
  private PretreatmentAdapter.PretreatmentViewHold target;

  @UiThread
  public PretreatmentAdapter$PretreatmentViewHold_ViewBinding(
      PretreatmentAdapter.PretreatmentViewHold target, View source) {
    this.target = target;

    // The quoted text appears only in the error raised when the id is absent or the view has the
    // wrong type.
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
    target.pend_deliver_company = Utils.findRequiredViewAsType(source, R.id.pend_deliver_company, "field 'pend_deliver_company'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestDate = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pendRequestDate'", TextView.class);
    // These two fields take their views from the pend_deliver_detaile and pend_deliver_code ids,
    // not from ids matching their own names.
    target.pendRequestDetaile = Utils.findRequiredViewAsType(source, R.id.pend_deliver_detaile, "field 'pendRequestDetaile'", TextView.class);
    target.pendRequestCode = Utils.findRequiredViewAsType(source, R.id.pend_deliver_code, "field 'pendRequestCode'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PretreatmentAdapter.PretreatmentViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendNumOrder = null;
    target.pendDeliverAddress = null;
    target.pend_deliver_company = null;
    target.pendStatueNow = null;
    target.pendRequestDate = null;
    target.pendRequestDetaile = null;
    target.pendRequestCode = null;
    target.mLinearLayout = null;
  }
}
