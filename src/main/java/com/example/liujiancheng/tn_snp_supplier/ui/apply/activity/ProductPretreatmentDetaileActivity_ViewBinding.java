/*
 * Connects ProductPretreatmentDetaileActivity to its layout: each annotated field is looked up by
 * id under a root view, and the go_pay view is wired to setPayClick through a debouncing listener.
 * unbind then nulls those fields and removes the listener, and may be called only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class ProductPretreatmentDetaileActivity_ViewBinding implements Unbinder {
	private ProductPretreatmentDetaileActivity target;

	/**
	 * Held so unbind can detach the click listener from the same view.
	 */
	private View view2131689667;

	@UiThread
	public ProductPretreatmentDetaileActivity_ViewBinding(ProductPretreatmentDetaileActivity target) {
		// Uses the window's decor view as the root for the id lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ProductPretreatmentDetaileActivity_ViewBinding(final ProductPretreatmentDetaileActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is absent or has a different type; the string
		// names the field in that error.
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'setPayClick'");
		target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", TextView.class);
		view2131689667 = view;
		// The debouncing listener collapses clicks that arrive in quick succession into one
		// setPayClick call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.setPayClick();
			}
		});
		target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
		target.add_linear = Utils.findRequiredViewAsType(source, R.id.add_linear, "field 'add_linear'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProductPretreatmentDetaileActivity target = this.target;
		// A second call throws, because target is cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mCustomEmptyView = null;
		target.mRecyclerView = null;
		target.go_pay = null;
		target.total_price = null;
		target.add_linear = null;

		// Detaching the listener stops the view from keeping the activity reachable through the
		// click handler.
		view2131689667.setOnClickListener(null);
		view2131689667 = null;
	}
}
