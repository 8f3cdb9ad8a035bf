/*
 * Binds the receive-detail fragment's three @BindView fields to their views by id when
 * constructed. unbind sets them back to null. The target is held only between those two calls.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class HistoryReceiveDetailedFragment_ViewBinding implements Unbinder {
  private HistoryReceiveDetailedFragment target;

  @UiThread
  public HistoryReceiveDetailedFragment_ViewBinding(HistoryReceiveDetailedFragment target,
      View source) {
    this.target = target;
    // Each lookup throws an exception naming the field if the id is missing from the view or the
    // view has a different type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryReceiveDetailedFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the fragment no longer refers to views from a destroyed layout.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;
  }
}
