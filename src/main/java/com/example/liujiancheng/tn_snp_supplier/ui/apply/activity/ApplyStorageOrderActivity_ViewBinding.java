/*
 * Binds the five views of ApplyStorageOrderActivity by id into its fields and clears them again.
 * Every lookup is required, so a missing id or a view of the wrong type fails at bind time. unbind
 * works once: it nulls the target and each field, and a second call throws IllegalStateException.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ApplyStorageOrderActivity_ViewBinding implements Unbinder {
  private ApplyStorageOrderActivity target;

  @UiThread
  public ApplyStorageOrderActivity_ViewBinding(ApplyStorageOrderActivity target) {
    // Searches from the window's decor view, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStorageOrderActivity_ViewBinding(ApplyStorageOrderActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", MaterialSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyStorageOrderActivity target = this.target;
    // Because target is cleared on the first unbind, a repeated call is detected here and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mSwipeMenuRecyclerView = null;
    target.mCustomEmptyView = null;
    target.mSearchView = null;
  }
}
