/*
 * Connects the four view fields of PublicityNoticeActivity to views found by id under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the content view is set. unbind may be called only once.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PublicityNoticeActivity_ViewBinding implements Unbinder {
  private PublicityNoticeActivity target;

  @UiThread
  public PublicityNoticeActivity_ViewBinding(PublicityNoticeActivity target) {
    // Uses the whole window as the search root, so all four ids must be somewhere in the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicityNoticeActivity_ViewBinding(PublicityNoticeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with the field name, so a layout
    // mismatch shows up at binding time and not later as a null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicityNoticeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds references to its views.
    target.mToolbar = null;
    target.mSwipeMenuRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mCustomEmptyView = null;
  }
}
