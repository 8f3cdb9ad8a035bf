/*
 * Connects the seven widget fields of a ProductInspectionAdapter row holder to views in the
 * inflated row by id, and nulls them in unbind. Each lookup is required, so a missing id or a
 * mismatched widget type fails while the holder is built. unbind may run only once.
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

public class ProductInspectionAdapter$ProductInspectionViewHold_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so the null check there catches a repeated call.
   */
  private ProductInspectionAdapter.ProductInspectionViewHold target;

  @UiThread
  public ProductInspectionAdapter$ProductInspectionViewHold_ViewBinding(
      ProductInspectionAdapter.ProductInspectionViewHold target, View source) {
    this.target = target;

    // Here the field names match the ids one for one; the quoted text is used only in the error
    // for a missing or wrongly typed view.
    target.pend_num_order = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pend_num_order'", TextView.class);
    target.pend_deliver_company = Utils.findRequiredViewAsType(source, R.id.pend_deliver_company, "field 'pend_deliver_company'", TextView.class);
    target.pend_deliver_address = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pend_deliver_address'", TextView.class);
    target.pend_statue_now = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pend_statue_now'", TextView.class);
    target.child_buyNum = Utils.findRequiredViewAsType(source, R.id.child_buyNum, "field 'child_buyNum'", TextView.class);
    target.pend_deliver_factoryId = Utils.findRequiredViewAsType(source, R.id.pend_deliver_factoryId, "field 'pend_deliver_factoryId'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInspectionAdapter.ProductInspectionViewHold target = this.target;
    // Rejects a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pend_num_order = null;
    target.pend_deliver_company = null;
    target.pend_deliver_address = null;
    target.pend_statue_now = null;
    target.child_buyNum = null;
    target.pend_deliver_factoryId = null;
    target.linearLayout = null;
  }
}
