/*
 * Binds each field of an ApplyFieldAdapter row holder to its view in the inflated row, and clears
 * those fields again. The constructor looks up six views by id and expected type and stores them
 * on the holder. unbind drops the holder reference first and then nulls every field, so it works
 * only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplyFieldAdapter$ApplyFieldViewHold_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills; unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    private ApplyFieldAdapter.ApplyFieldViewHold target;

    @UiThread
    public ApplyFieldAdapter$ApplyFieldViewHold_ViewBinding(ApplyFieldAdapter.ApplyFieldViewHold target,
                                                            View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted string
        // names the field in that error.
        target.item_feild_credit_code = Utils.findRequiredViewAsType(source, R.id.item_feild_credit_code, "field 'item_feild_credit_code'", TextView.class);
        target.item_feild_company_name = Utils.findRequiredViewAsType(source, R.id.item_feild_company_name, "field 'item_feild_company_name'", TextView.class);
        target.item_feild_user_name = Utils.findRequiredViewAsType(source, R.id.item_feild_user_name, "field 'item_feild_user_name'", TextView.class);
        target.item_feild_certification_time = Utils.findRequiredViewAsType(source, R.id.item_feild_certification_time, "field 'item_feild_certification_time'", TextView.class);
        // mTableLayout is bound to R.id.tabLayout, not to an id with its own name.
        target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTableLayout'", TableLayout.class);
        target.is_or_certification = Utils.findRequiredViewAsType(source, R.id.is_or_certification, "field 'is_or_certification'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyFieldAdapter.ApplyFieldViewHold target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the check above rejects any later call.
        this.target = null;

        target.item_feild_credit_code = null;
        target.item_feild_company_name = null;
        target.item_feild_user_name = null;
        target.item_feild_certification_time = null;
        target.mTableLayout = null;
        target.is_or_certification = null;
    }
}
