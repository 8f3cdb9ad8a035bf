/*
 * Binds the send-detail fragment's three @BindView fields to views by id when constructed and
 * clears them again in unbind. The target is kept only between those two calls.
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

public class HistorySendDetailedFragment_ViewBinding implements Unbinder {
  private HistorySendDetailedFragment target;

  @UiThread
  public HistorySendDetailedFragment_ViewBinding(HistorySendDetailedFragment target, View source) {
    this.target = target;
    // Throws an exception that names the field when the id is absent or the view is of another
    // type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySendDetailedFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views of the layout being torn down.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;
  }
}
