/*
 * Connects the five view fields of ReceivRecordsActivity, including the search view, to views
 * found by id under a root view, and sets them back to null on unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set, and
 * unbind may be called only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class ReceivRecordsActivity_ViewBinding implements Unbinder {
  private ReceivRecordsActivity target;

  @UiThread
  public ReceivRecordsActivity_ViewBinding(ReceivRecordsActivity target) {
    // Uses the whole window as the search root, so the search view may sit outside the list's
    // container as long as it is in the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivRecordsActivity_ViewBinding(ReceivRecordsActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with the field name, so a layout
    // mismatch appears at binding time and not later as a null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", MaterialSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivRecordsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity keeps no references to its views after unbind.
    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;
    target.mSearchView = null;
  }
}
