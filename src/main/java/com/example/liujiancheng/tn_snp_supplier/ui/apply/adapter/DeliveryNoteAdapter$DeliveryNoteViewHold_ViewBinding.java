/*
 * Connects a delivery-note row holder to its row views. The constructor stores six views, found by
 * id, in the holder's fields. unbind nulls those six fields and drops the holder, and a repeated
 * unbind throws IllegalStateException.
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

public class DeliveryNoteAdapter$DeliveryNoteViewHold_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null once unbind has run.
   */
  private DeliveryNoteAdapter.DeliveryNoteViewHold target;

  @UiThread
  public DeliveryNoteAdapter$DeliveryNoteViewHold_ViewBinding(
      DeliveryNoteAdapter.DeliveryNoteViewHold target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has another type.
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
    target.pend_deliver_company = Utils.findRequiredViewAsType(source, R.id.pend_deliver_company, "field 'pend_deliver_company'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestDate = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pendRequestDate'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryNoteAdapter.DeliveryNoteViewHold target = this.target;
    // The guard makes a second unbind fail loudly, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendNumOrder = null;
    target.pendDeliverAddress = null;
    target.pend_deliver_company = null;
    target.pendStatueNow = null;
    target.pendRequestDate = null;
    target.mLinearLayout = null;
  }
}
