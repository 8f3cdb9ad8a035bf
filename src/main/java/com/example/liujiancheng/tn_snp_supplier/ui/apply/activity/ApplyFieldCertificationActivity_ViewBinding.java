/*
 * Fills the activity's five view fields by looking up their ids in a view tree, and clears them
 * again on unbind. The one-argument constructor passes the window's decor view to the two-argument
 * one, which does the lookups. Each lookup fails if the id is missing or the view has the wrong
 * type. unbind can succeed only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class ApplyFieldCertificationActivity_ViewBinding implements Unbinder {
  private ApplyFieldCertificationActivity target;

  @UiThread
  public ApplyFieldCertificationActivity_ViewBinding(ApplyFieldCertificationActivity target) {
    // The decor view is the root searched, so the activity's layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyFieldCertificationActivity_ViewBinding(ApplyFieldCertificationActivity target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFieldCertificationActivity target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the guard above catch repeat calls.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;
    target.mSearchView = null;
  }
}
