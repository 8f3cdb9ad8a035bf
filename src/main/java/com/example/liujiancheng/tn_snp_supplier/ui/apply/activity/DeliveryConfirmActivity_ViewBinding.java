/*
 * Connects DeliveryConfirmActivity's annotated view fields to views found in a root view, and
 * routes taps on the create button to createMaterialLayout. unbind reverses this by nulling every
 * field and removing the click listener, and it may run only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class DeliveryConfirmActivity_ViewBinding implements Unbinder {
  private DeliveryConfirmActivity target;

  private View createMaterialView;

  @UiThread
  public DeliveryConfirmActivity_ViewBinding(DeliveryConfirmActivity target) {
    // With no view given, the activity window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryConfirmActivity_ViewBinding(final DeliveryConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has the wrong
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", MaterialSearchView.class);
    // create_material is looked up once and used both as the createMaterial field and as the click
    // target. The view is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.create_material, "field 'createMaterial' and method 'createMaterialLayout'");
    target.createMaterial = Utils.castView(view, R.id.create_material, "field 'createMaterial'", TextView.class);
    createMaterialView = view;
    // The debouncing listener drops rapid repeated taps before calling createMaterialLayout, which
    // helps keep the confirm dialog from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createMaterialLayout();
      }
    });
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryConfirmActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mCustomEmptyView = null;
    target.mSearchView = null;
    target.createMaterial = null;
    target.totalCount = null;

    // Detaching the listener lets the view stop holding a reference back to the activity through
    // the click callback.
    createMaterialView.setOnClickListener(null);
    createMaterialView = null;
  }
}
