/*
 * Connects each TextView field of HistoryReceiveAdapter.HistoryReceiveViewHold to its child view
 * in an inflated row, and later releases those references. The constructor looks up eleven ids in
 * the source view and assigns them to the holder's package-private fields. unbind nulls the same
 * fields and the stored target, so the two must run in that order and unbind only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class HistoryReceiveAdapter$HistoryReceiveViewHold_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind, which is how a second unbind is detected.
     */
    private HistoryReceiveAdapter.HistoryReceiveViewHold target;

    @UiThread
    public HistoryReceiveAdapter$HistoryReceiveViewHold_ViewBinding(HistoryReceiveAdapter.HistoryReceiveViewHold target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field description in the message, if the id is
        // absent from the row or is not a TextView, so the layout and this field list must stay in
        // step.
        target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
        target.pendDateNow = Utils.findRequiredViewAsType(source, R.id.pend_date_now, "field 'pendDateNow'", TextView.class);
        target.pendOrderNumber = Utils.findRequiredViewAsType(source, R.id.pend_order_number, "field 'pendOrderNumber'", TextView.class);
        target.pendSendNumber = Utils.findRequiredViewAsType(source, R.id.pend_send_number, "field 'pendSendNumber'", TextView.class);
        target.pendCompanyText = Utils.findRequiredViewAsType(source, R.id.pend_company_text, "field 'pendCompanyText'", TextView.class);
        target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
        target.historyHangNumber = Utils.findRequiredViewAsType(source, R.id.history_hang_number, "field 'historyHangNumber'", TextView.class);
        target.historyProductDetailed = Utils.findRequiredViewAsType(source, R.id.history_product_detailed, "field 'historyProductDetailed'", TextView.class);
        target.historyMoveType = Utils.findRequiredViewAsType(source, R.id.history_move_type, "field 'historyMoveType'", TextView.class);
        target.historyCuringNumber = Utils.findRequiredViewAsType(source, R.id.history_curing_number, "field 'historyCuringNumber'", TextView.class);
        target.historyProductUnit = Utils.findRequiredViewAsType(source, R.id.history_product_unit, "field 'historyProductUnit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the holder's views can still be
        // released below.
        HistoryReceiveAdapter.HistoryReceiveViewHold target = this.target;
        // A second call finds target null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the constructor set; any field added there needs a matching
        // line here.
        target.pendNumOrder = null;
        target.pendDateNow = null;
        target.pendOrderNumber = null;
        target.pendSendNumber = null;
        target.pendCompanyText = null;
        target.pendCompanyAddress = null;
        target.historyHangNumber = null;
        target.historyProductDetailed = null;
        target.historyMoveType = null;
        target.historyCuringNumber = null;
        target.historyProductUnit = null;
    }
}
