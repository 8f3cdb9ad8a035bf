/*
 * Connects the six TextViews and the LinearLayout of OrderHistoryAdapter.OrderHistoryViewHold to
 * views in an inflated order-history row, and releases them on unbind. The holder's setData writes
 * to these fields, so it works only between this constructor and unbind.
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

public class OrderHistoryAdapter$OrderHistoryViewHold_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, so a second call throws.
     */
    private OrderHistoryAdapter.OrderHistoryViewHold target;

    @UiThread
    public OrderHistoryAdapter$OrderHistoryViewHold_ViewBinding(OrderHistoryAdapter.OrderHistoryViewHold target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in the message, if the id is missing or
        // the view is the wrong type.
        target.historyNumOrder = Utils.findRequiredViewAsType(source, R.id.history_num_order, "field 'historyNumOrder'", TextView.class);
        target.historyDeliverAddress = Utils.findRequiredViewAsType(source, R.id.history_deliver_address, "field 'historyDeliverAddress'", TextView.class);
        target.history_deliver_gongyingshang = Utils.findRequiredViewAsType(source, R.id.history_deliver_gongyingshang, "field 'history_deliver_gongyingshang'", TextView.class);
        target.history_deliver_company = Utils.findRequiredViewAsType(source, R.id.history_deliver_company, "field 'history_deliver_company'", TextView.class);
        target.historyStatueNow = Utils.findRequiredViewAsType(source, R.id.history_statue_now, "field 'historyStatueNow'", TextView.class);
        target.historyRequestDate = Utils.findRequiredViewAsType(source, R.id.history_request_date, "field 'historyRequestDate'", TextView.class);
        // The tappable row container; the adapter attaches its click listener to this view.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderHistoryAdapter.OrderHistoryViewHold target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor's assignments; both lists must stay in step.
        target.historyNumOrder = null;
        target.historyDeliverAddress = null;
        target.history_deliver_gongyingshang = null;
        target.history_deliver_company = null;
        target.historyStatueNow = null;
        target.historyRequestDate = null;
        target.linearLayout = null;
    }
}
