/*
 * Connects a history-detail row holder to its eleven text views. The constructor finds each view
 * by id in the source view and stores it in the matching holder field. unbind nulls all eleven
 * fields and drops the holder, so calling it twice throws IllegalStateException. The field set
 * here and in unbind must match the holder's view fields one for one.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class HistoryDetailedAdapter$HistoryDetailedViewHold_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set by the constructor and cleared by unbind, and null means
   * the bindings were already cleared.
   */
  private HistoryDetailedAdapter.HistoryDetailedViewHold target;

  @UiThread
  public HistoryDetailedAdapter$HistoryDetailedViewHold_ViewBinding(
      HistoryDetailedAdapter.HistoryDetailedViewHold target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
    target.pendDateNow = Utils.findRequiredViewAsType(source, R.id.pend_date_now, "field 'pendDateNow'", TextView.class);
    target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
    target.pendRequestUser = Utils.findRequiredViewAsType(source, R.id.pend_request_user, "field 'pendRequestUser'", TextView.class);
    target.pendCompanyText = Utils.findRequiredViewAsType(source, R.id.pend_company_text, "field 'pendCompanyText'", TextView.class);
    target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
    target.historyHangNumber = Utils.findRequiredViewAsType(source, R.id.history_hang_number, "field 'historyHangNumber'", TextView.class);
    target.historyProductDetailed = Utils.findRequiredViewAsType(source, R.id.history_product_detailed, "field 'historyProductDetailed'", TextView.class);
    target.historyOrderNumber = Utils.findRequiredViewAsType(source, R.id.history_order_number, "field 'historyOrderNumber'", TextView.class);
    target.historySendNumber = Utils.findRequiredViewAsType(source, R.id.history_send_number, "field 'historySendNumber'", TextView.class);
    target.historyCuringNumber = Utils.findRequiredViewAsType(source, R.id.history_curing_number, "field 'historyCuringNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailedAdapter.HistoryDetailedViewHold target = this.target;
    // Reading target into a local first lets the guard run and the field be cleared before the
    // views are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields as well means the holder does not keep the row's views alive
    // after unbind.
    target.pendNumOrder = null;
    target.pendDateNow = null;
    target.pendStatueNow = null;
    target.pendRequestUser = null;
    target.pendCompanyText = null;
    target.pendCompanyAddress = null;
    target.historyHangNumber = null;
    target.historyProductDetailed = null;
    target.historyOrderNumber = null;
    target.historySendNumber = null;
    target.historyCuringNumber = null;
  }
}
