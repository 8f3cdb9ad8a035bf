/*
 * Binds the toolbar and recycler view of ApplySupplierActivity by id and clears them on unbind.
 * Both lookups are required, so a missing id or a view of another type fails at bind time. unbind
 * works once and throws IllegalStateException if it is called again.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplySupplierActivity_ViewBinding implements Unbinder {
  private ApplySupplierActivity target;

  @UiThread
  public ApplySupplierActivity_ViewBinding(ApplySupplierActivity target) {
    // Searches from the decor view, so the content view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySupplierActivity_ViewBinding(ApplySupplierActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
