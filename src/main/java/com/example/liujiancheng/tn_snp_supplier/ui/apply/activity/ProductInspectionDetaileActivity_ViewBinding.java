package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

/**
 * Binds the views and sends the six clickable ids to ViewClcik, which tells them apart by id.
 */
public class ProductInspectionDetaileActivity_ViewBinding implements Unbinder {
	private ProductInspectionDetaileActivity target;

	private View deliveryOrderResultView;
	private View deliveryOrderUsingDecisionView;
	private View deliveryOrderNumbersView;
	private View deliveryOrderNumbersBhgView;
	private View deliveryOrderUploadView;
	private View inspectionUoloadView;

	@UiThread
	public ProductInspectionDetaileActivity_ViewBinding(ProductInspectionDetaileActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ProductInspectionDetaileActivity_ViewBinding(final ProductInspectionDetaileActivity target, View source) {
		this.target = target;

		View view;
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.delivery_order_result, "field 'delivery_order_result' and method 'ViewClcik'");
		target.delivery_order_result = Utils.castView(view, R.id.delivery_order_result, "field 'delivery_order_result'", TextView.class);
		deliveryOrderResultView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ViewClcik(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.delivery_order_usingDecision, "field 'delivery_order_usingDecision' and method 'ViewClcik'");
		target.delivery_order_usingDecision = Utils.castView(view, R.id.delivery_order_usingDecision, "field 'delivery_order_usingDecision'", TextView.class);
		deliveryOrderUsingDecisionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ViewClcik(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.delivery_order_numbers, "field 'delivery_order_numbers' and method 'ViewClcik'");
		target.delivery_order_numbers = Utils.castView(view, R.id.delivery_order_numbers, "field 'delivery_order_numbers'", TextView.class);
		deliveryOrderNumbersView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ViewClcik(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.delivery_order_numbers_bhg, "field 'delivery_order_numbers_bhg' and method 'ViewClcik'");
		target.delivery_order_numbers_bhg = Utils.castView(view, R.id.delivery_order_numbers_bhg, "field 'delivery_order_numbers_bhg'", TextView.class);
		deliveryOrderNumbersBhgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ViewClcik(p0);
			}
		});
		target.delivery_order_no = Utils.findRequiredViewAsType(source, R.id.delivery_order_no, "field 'delivery_order_no'", TextView.class);
		target.delivery_order_date = Utils.findRequiredViewAsType(source, R.id.delivery_order_date, "field 'delivery_order_date'", TextView.class);
		target.delivery_order_code = Utils.findRequiredViewAsType(source, R.id.delivery_order_code, "field 'delivery_order_code'", TextView.class);
		target.delivery_order_detaile = Utils.findRequiredViewAsType(source, R.id.delivery_order_detaile, "field 'delivery_order_detaile'", TextView.class);
		target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.delivery_order_upload, "method 'ViewClcik'");
		deliveryOrderUploadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ViewClcik(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.inspection_uoload, "method 'ViewClcik'");
		inspectionUoloadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ViewClcik(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ProductInspectionDetaileActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mCustomEmptyView = null;
		target.mRecyclerView = null;
		target.delivery_order_result = null;
		target.delivery_order_usingDecision = null;
		target.delivery_order_numbers = null;
		target.delivery_order_numbers_bhg = null;
		target.delivery_order_no = null;
		target.delivery_order_date = null;
		target.delivery_order_code = null;
		target.delivery_order_detaile = null;
		target.mImageView = null;

		deliveryOrderResultView.setOnClickListener(null);
		deliveryOrderResultView = null;
		deliveryOrderUsingDecisionView.setOnClickListener(null);
		deliveryOrderUsingDecisionView = null;
		deliveryOrderNumbersView.setOnClickListener(null);
		deliveryOrderNumbersView = null;
		deliveryOrderNumbersBhgView.setOnClickListener(null);
		deliveryOrderNumbersBhgView = null;
		deliveryOrderUploadView.setOnClickListener(null);
		deliveryOrderUploadView = null;
		inspectionUoloadView.setOnClickListener(null);
		inspectionUoloadView = null;
	}
}
