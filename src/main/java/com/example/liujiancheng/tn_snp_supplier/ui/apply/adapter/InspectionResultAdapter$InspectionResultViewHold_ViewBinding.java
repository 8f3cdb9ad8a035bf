/*
 * Connects the six TextViews and the clickable LinearLayout of
 * InspectionResultAdapter.InspectionResultViewHold to views in an inflated row, and clears them
 * again on unbind. Field names here mirror the holder's snake_case fields, and the constructor and
 * unbind must list the same set.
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

public class InspectionResultAdapter$InspectionResultViewHold_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is cleared in unbind so that a repeat call is detected.
     */
    private InspectionResultAdapter.InspectionResultViewHold target;

    @UiThread
    public InspectionResultAdapter$InspectionResultViewHold_ViewBinding(InspectionResultAdapter.InspectionResultViewHold target, View source) {
        this.target = target;

        target.pend_num_order = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pend_num_order'", TextView.class);
        target.pend_deliver_company = Utils.findRequiredViewAsType(source, R.id.pend_deliver_company, "field 'pend_deliver_company'", TextView.class);
        target.pend_deliver_address = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pend_deliver_address'", TextView.class);
        target.pend_statue_now = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pend_statue_now'", TextView.class);
        target.child_buyNum = Utils.findRequiredViewAsType(source, R.id.child_buyNum, "field 'child_buyNum'", TextView.class);
        target.pend_deliver_factoryId = Utils.findRequiredViewAsType(source, R.id.pend_deliver_factoryId, "field 'pend_deliver_factoryId'", TextView.class);
        // Bound as a LinearLayout, so the row's container with this id must be that type or the
        // lookup throws.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionResultAdapter.InspectionResultViewHold target = this.target;
        // Throws if unbind has already run for this holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each reference the constructor assigned, including the layout that receives
        // clicks.
        target.pend_num_order = null;
        target.pend_deliver_company = null;
        target.pend_deliver_address = null;
        target.pend_statue_now = null;
        target.child_buyNum = null;
        target.pend_deliver_factoryId = null;
        target.linearLayout = null;
    }
}
