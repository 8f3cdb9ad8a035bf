/*
 * Binds an ApplyFragment's two view fields: the constructor finds the swipe-refresh layout and the
 * list by id in the inflated view. It fails if either is missing or of the wrong type. unbind()
 * nulls the fields again.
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

public class ApplyFragment_ViewBinding implements Unbinder {
  private ApplyFragment target;

  @UiThread
  public ApplyFragment_ViewBinding(ApplyFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFragment target = this.target;
    // A second unbind is refused with an exception, because target has already been cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
