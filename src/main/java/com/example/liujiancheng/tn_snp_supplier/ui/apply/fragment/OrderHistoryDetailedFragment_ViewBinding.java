/*
 * Connects OrderHistoryDetailedFragment's view fields to the views inside a given root view and
 * later clears them. The constructor looks up each id in source, casts the view and stores it
 * straight into the fragment's package-private fields. unbind nulls each of those fields and
 * forgets the target. Binding must happen before any use of the fields, and unbind may succeed
 * only once per instance.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class OrderHistoryDetailedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null marks the binding as cleared.
   */
  private OrderHistoryDetailedFragment target;

  @UiThread
  public OrderHistoryDetailedFragment_ViewBinding(OrderHistoryDetailedFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendDateNow = Utils.findRequiredViewAsType(source, R.id.pend_date_now, "field 'pendDateNow'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestUser = Utils.findRequiredViewAsType(source, R.id.pend_request_user, "field 'pendRequestUser'", TextView.class);
    target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
    target.pendHangNum = Utils.findRequiredViewAsType(source, R.id.pend_hang_num, "field 'pendHangNum'", TextView.class);
    target.pendOrderType = Utils.findRequiredViewAsType(source, R.id.pend_order_type, "field 'pendOrderType'", TextView.class);
    target.pendProductDescribe = Utils.findRequiredViewAsType(source, R.id.pend_product_describe, "field 'pendProductDescribe'", TextView.class);
    target.pendFactoryName = Utils.findRequiredViewAsType(source, R.id.pend_factory_name, "field 'pendFactoryName'", TextView.class);
    target.pendUnitPrice = Utils.findRequiredViewAsType(source, R.id.pend_unit_price, "field 'pendUnitPrice'", TextView.class);
    target.pendOrderNumber = Utils.findRequiredViewAsType(source, R.id.pend_order_number, "field 'pendOrderNumber'", TextView.class);
    target.pendDispatchUnit = Utils.findRequiredViewAsType(source, R.id.pend_dispatch_unit, "field 'pendDispatchUnit'", TextView.class);
    target.pendArrivalDate = Utils.findRequiredViewAsType(source, R.id.pend_arrival_date, "field 'pendArrivalDate'", TextView.class);
    target.pendOtherRemark = Utils.findRequiredViewAsType(source, R.id.pend_other_remark, "field 'pendOtherRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryDetailedFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binder no longer keeps the fragment reachable.
    this.target = null;

    // Nulling each field releases the views while the fragment lives on, so any code that reads
    // these fields afterwards gets null.
    target.mCustomEmptyView = null;
    target.mLinearLayout = null;
    target.pendNumOrder = null;
    target.pendDateNow = null;
    target.pendStatueNow = null;
    target.pendRequestUser = null;
    target.pendCompanyAddress = null;
    target.pendHangNum = null;
    target.pendOrderType = null;
    target.pendProductDescribe = null;
    target.pendFactoryName = null;
    target.pendUnitPrice = null;
    target.pendOrderNumber = null;
    target.pendDispatchUnit = null;
    target.pendArrivalDate = null;
    target.pendOtherRemark = null;
  }
}
