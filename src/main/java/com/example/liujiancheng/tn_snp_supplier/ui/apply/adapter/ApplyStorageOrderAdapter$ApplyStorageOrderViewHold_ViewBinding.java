/*
 * Binds each field of an ApplyStorageOrderAdapter row holder to its view in the inflated row, and
 * clears those fields again. The constructor looks up ten text views and the row's LinearLayout by
 * id and expected type. unbind drops the holder reference first and then nulls all eleven fields,
 * so it works only once.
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

public class ApplyStorageOrderAdapter$ApplyStorageOrderViewHold_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, and that null is how a repeat unbind is
     * detected.
     */
    private ApplyStorageOrderAdapter.ApplyStorageOrderViewHold target;

    @UiThread
    public ApplyStorageOrderAdapter$ApplyStorageOrderViewHold_ViewBinding(ApplyStorageOrderAdapter.ApplyStorageOrderViewHold target,
                                                                          View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted string
        // names the field in that error.
        target.pend_num_order = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pend_num_order'", TextView.class);
        target.pend_deliver_code = Utils.findRequiredViewAsType(source, R.id.pend_deliver_code, "field 'pend_deliver_code'", TextView.class);
        target.pend_deliver_address = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pend_deliver_address'", TextView.class);
        target.pend_deliver_isGood = Utils.findRequiredViewAsType(source, R.id.pend_deliver_isGood, "field 'pend_deliver_isGood'", TextView.class);
        target.pend_statue_now = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pend_statue_now'", TextView.class);
        target.child_buyNum = Utils.findRequiredViewAsType(source, R.id.child_buyNum, "field 'child_buyNum'", TextView.class);
        target.pend_deliver_itemNo = Utils.findRequiredViewAsType(source, R.id.pend_deliver_itemNo, "field 'pend_deliver_itemNo'", TextView.class);
        target.pend_deliver_cgNo = Utils.findRequiredViewAsType(source, R.id.pend_deliver_cgNo, "field 'pend_deliver_cgNo'", TextView.class);
        target.pend_deliver_kcAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_kcAddress, "field 'pend_deliver_kcAddress'", TextView.class);
        target.pend_request_date = Utils.findRequiredViewAsType(source, R.id.pend_request_date, "field 'pend_request_date'", TextView.class);
        // mLinearLayout is the row container that receives the click listener; its id is
        // R.id.linearLayout.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyStorageOrderAdapter.ApplyStorageOrderViewHold target = this.target;
        // A second unbind throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails the check above.
        this.target = null;

        target.pend_num_order = null;
        target.pend_deliver_code = null;
        target.pend_deliver_address = null;
        target.pend_deliver_isGood = null;
        target.pend_statue_now = null;
        target.child_buyNum = null;
        target.pend_deliver_itemNo = null;
        target.pend_deliver_cgNo = null;
        target.pend_deliver_kcAddress = null;
        target.pend_request_date = null;
        target.mLinearLayout = null;
    }
}
