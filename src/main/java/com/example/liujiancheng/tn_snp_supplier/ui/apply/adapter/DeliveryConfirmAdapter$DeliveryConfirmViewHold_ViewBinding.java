/*
 * Connects a delivery-confirmation row holder to the views of its inflated row. The constructor
 * looks up nine views by resource id and stores each in the matching holder field. unbind then
 * sets those fields back to null and drops the holder, so the row views are no longer referenced
 * through it. Calls must come in the order bind, then at most one unbind.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryConfirmAdapter$DeliveryConfirmViewHold_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private DeliveryConfirmAdapter.DeliveryConfirmViewHold target;

  /**
   * Each lookup through ButterKnife's findRequiredViewAsType fails with an exception if the id is
   * missing from the source view or the view is of another type. The quoted field name is used in
   * that exception's message.
   */
  @UiThread
  public DeliveryConfirmAdapter$DeliveryConfirmViewHold_ViewBinding(
      DeliveryConfirmAdapter.DeliveryConfirmViewHold target, View source) {
    this.target = target;

    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestDate = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pendRequestDate'", TextView.class);
    target.pend_deliver_company = Utils.findRequiredViewAsType(source, R.id.pend_deliver_company, "field 'pend_deliver_company'", TextView.class);
    target.pendDeliverMatText = Utils.findRequiredViewAsType(source, R.id.pend_deliver_matText, "field 'pendDeliverMatText'", TextView.class);
    target.pendDeliverNum = Utils.findRequiredViewAsType(source, R.id.pend_deliver_num, "field 'pendDeliverNum'", TextView.class);
    target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryConfirmAdapter.DeliveryConfirmViewHold target = this.target;
    // A second unbind throws instead of passing quietly, because target was already nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even the holder itself is no longer kept by
    // this binding.
    this.target = null;

    target.pendNumOrder = null;
    target.pendStatueNow = null;
    target.pendRequestDate = null;
    target.pend_deliver_company = null;
    target.pendDeliverMatText = null;
    target.pendDeliverNum = null;
    target.pendDeliverAddress = null;
    target.mLinearLayout = null;
    target.mCheckBox = null;
  }
}
