/*
 * Connects InspectionMenuActivity's annotated fields to views in its layout and routes clicks on
 * three views to menuClick; unbind reverses this. Each required lookup throws if its view is
 * missing or has the wrong type. The three view fields keep the clicked views so unbind can remove
 * their listeners.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

@SuppressWarnings("all")
public class InspectionMenuActivity_ViewBinding implements Unbinder {
    private InspectionMenuActivity target;

    private View view2131689679;

    private View view2131689680;

    private View view2131689681;

    @UiThread
    public InspectionMenuActivity_ViewBinding(InspectionMenuActivity target) {
        // Uses the window's decor view as the root, so this can only find views after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectionMenuActivity_ViewBinding(final InspectionMenuActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.inspection_home_result = Utils.findRequiredViewAsType(source, R.id.inspection_home_result, "field 'inspection_home_result'", EditText.class);
        // inspection_home_determine is both a bound field and a click target, so it is looked up
        // once, then cast for the field and given a listener.
        view = Utils.findRequiredView(source, R.id.inspection_home_determine, "field 'inspection_home_determine' and method 'menuClick'");
        target.inspection_home_determine = Utils.castView(view, R.id.inspection_home_determine, "field 'inspection_home_determine'", TextView.class);
        view2131689679 = view;
        // Every listener passes the clicked view to menuClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inspection_again_test, "method 'menuClick'");
        view2131689680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inspection_again_upload, "method 'menuClick'");
        view2131689681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionMenuActivity target = this.target;
        // A binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.inspection_home_result = null;
        target.inspection_home_determine = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, which
        // they captured as target.
        view2131689679.setOnClickListener(null);
        view2131689679 = null;
        view2131689680.setOnClickListener(null);
        view2131689680 = null;
        view2131689681.setOnClickListener(null);
        view2131689681 = null;
    }
}
