/*
 * Connects PendTreatDetailedActivity's view fields to views found by id in a root view, and routes
 * clicks on the three delivery-date views to the activity's date methods. Every lookup is
 * required, so a layout missing one of these ids fails at construction with a message naming the
 * field. The three date views are remembered so that unbind can detach their listeners. unbind
 * clears every field and refuses to run twice.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class PendTreatDetailedActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and nulled by unbind. A null value here is how a repeated unbind
     * is detected.
     */
    private PendTreatDetailedActivity target;

    /**
     * Holds the first date view so unbind can remove its click listener after the activity's own
     * field is cleared.
     */
    private View view2131689712;
    /**
     * Same role for the second date view, and the next field for the third.
     */
    private View view2131689714;
    private View view2131689716;

    @UiThread
    public PendTreatDetailedActivity_ViewBinding(PendTreatDetailedActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have its
        // content view set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendTreatDetailedActivity_ViewBinding(final PendTreatDetailedActivity target, View source) {
        // Stored before any lookup so unbind can reach the activity afterwards.
        this.target = target;

        // Reused local for the three views that need both a field and a click listener.
        View view;
        // Each required lookup throws with the quoted description when the id is absent or the
        // view is not of the given class. A layout change therefore shows up here rather than as a
        // later null.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.deliverSendTableLayout = Utils.findRequiredViewAsType(source, R.id.deliver_send_tableLayout, "field 'deliverSendTableLayout'", TableLayout.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.create_plan_pendTreat, "field 'mButton'", Button.class);
        target.pendNumOrder = Utils.findRequiredViewAsType(source, R.id.pend_num_order, "field 'pendNumOrder'", TextView.class);
        target.pendDateNow = Utils.findRequiredViewAsType(source, R.id.pend_date_now, "field 'pendDateNow'", TextView.class);
        target.pendStatueNow = Utils.findRequiredViewAsType(source, R.id.pend_statue_now, "field 'pendStatueNow'", TextView.class);
        target.pendRequestUser = Utils.findRequiredViewAsType(source, R.id.pend_request_user, "field 'pendRequestUser'", TextView.class);
        target.pendCompanyAddress = Utils.findRequiredViewAsType(source, R.id.pend_company_address, "field 'pendCompanyAddress'", TextView.class);
        target.pendDeliverAddress = Utils.findRequiredViewAsType(source, R.id.pend_deliver_address, "field 'pendDeliverAddress'", TextView.class);
        target.pendDeliverHeadMark = Utils.findRequiredViewAsType(source, R.id.pend_deliver_headMark, "field 'pendDeliverHeadMark'", TextView.class);
        target.pendOrderType = Utils.findRequiredViewAsType(source, R.id.pend_order_type, "field 'pendOrderType'", TextView.class);
        target.pendOrderId = Utils.findRequiredViewAsType(source, R.id.pend_order_id, "field 'pendOrderId'", TextView.class);
        target.pendProductDescribe = Utils.findRequiredViewAsType(source, R.id.pend_product_describe, "field 'pendProductDescribe'", TextView.class);
        target.pendFactoryName = Utils.findRequiredViewAsType(source, R.id.pend_factory_name, "field 'pendFactoryName'", TextView.class);
        target.pendUnitPrice = Utils.findRequiredViewAsType(source, R.id.pend_unit_price, "field 'pendUnitPrice'", TextView.class);
        target.pendOrderNumber = Utils.findRequiredViewAsType(source, R.id.pend_order_number, "field 'pendOrderNumber'", TextView.class);
        target.pendDispatchUnit = Utils.findRequiredViewAsType(source, R.id.pend_dispatch_unit, "field 'pendDispatchUnit'", TextView.class);
        target.pendArrivalDate = Utils.findRequiredViewAsType(source, R.id.pend_arrival_date, "field 'pendArrivalDate'", TextView.class);
        target.pendOtherRemark = Utils.findRequiredViewAsType(source, R.id.pend_other_remark, "field 'pendOtherRemark'", TextView.class);
        target.pendOneDeliveryNum = Utils.findRequiredViewAsType(source, R.id.pend_one_delivery_num, "field 'pendOneDeliveryNum'", EditText.class);
        // The view is found once, cast into the field, stored for unbind, and then given its
        // listener. The description names both the field and the method because both depend on
        // this id.
        view = Utils.findRequiredView(source, R.id.pend_one_delivery_date, "field 'pendOneDeliveryDate' and method 'pendOneDeliveryDate'");
        target.pendOneDeliveryDate = Utils.castView(view, R.id.pend_one_delivery_date, "field 'pendOneDeliveryDate'", TextView.class);
        view2131689712 = view;
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread has handled the first one. A double tap therefore opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pendOneDeliveryDate();
            }
        });
        // Same pattern as slot one, for the second quantity and date.
        target.pendTwoDeliveryNum = Utils.findRequiredViewAsType(source, R.id.pend_two_delivery_num, "field 'pendTwoDeliveryNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pend_two_delivery_date, "field 'pendTwoDeliveryDate' and method 'pendTwoDeliveryDate'");
        target.pendTwoDeliveryDate = Utils.castView(view, R.id.pend_two_delivery_date, "field 'pendTwoDeliveryDate'", TextView.class);
        view2131689714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pendTwoDeliveryDate();
            }
        });
        // Same pattern again, for the third quantity and date.
        target.pendThreeDeliveryNum = Utils.findRequiredViewAsType(source, R.id.pend_three_delivery_num, "field 'pendThreeDeliveryNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pend_three_delivery_date, "field 'pendThreeDeliveryDate' and method 'pendThreeDeliveryDate'");
        target.pendThreeDeliveryDate = Utils.castView(view, R.id.pend_three_delivery_date, "field 'pendThreeDeliveryDate'", TextView.class);
        view2131689716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pendThreeDeliveryDate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PendTreatDetailedActivity target = this.target;
        // The target is captured and nulled before the fields are cleared, so a second unbind
        // throws instead of clearing an activity that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on. Any
        // code that touches them afterwards gets null.
        target.mToolbar = null;
        target.mCustomEmptyView = null;
        target.mLinearLayout = null;
        target.deliverSendTableLayout = null;
        target.mButton = null;
        target.pendNumOrder = null;
        target.pendDateNow = null;
        target.pendStatueNow = null;
        target.pendRequestUser = null;
        target.pendCompanyAddress = null;
        target.pendDeliverAddress = null;
        target.pendDeliverHeadMark = null;
        target.pendOrderType = null;
        target.pendOrderId = null;
        target.pendProductDescribe = null;
        target.pendFactoryName = null;
        target.pendUnitPrice = null;
        target.pendOrderNumber = null;
        target.pendDispatchUnit = null;
        target.pendArrivalDate = null;
        target.pendOtherRemark = null;
        target.pendOneDeliveryNum = null;
        target.pendOneDeliveryDate = null;
        target.pendTwoDeliveryNum = null;
        target.pendTwoDeliveryDate = null;
        target.pendThreeDeliveryNum = null;
        target.pendThreeDeliveryDate = null;

        // The stored references are needed because the activity's own date fields are already null
        // at this point. Detaching the listeners also drops their hold on the activity.
        view2131689712.setOnClickListener(null);
        view2131689712 = null;
        view2131689714.setOnClickListener(null);
        view2131689714 = null;
        view2131689716.setOnClickListener(null);
        view2131689716 = null;
    }
}
