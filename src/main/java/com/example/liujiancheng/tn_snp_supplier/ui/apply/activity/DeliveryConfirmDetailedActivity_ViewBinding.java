/*
 * ButterKnife binding that finds the toolbar, the empty view and the RecyclerView in the
 * activity's view tree and assigns them to its fields. unbind clears them again.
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
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class DeliveryConfirmDetailedActivity_ViewBinding implements Unbinder {
  private DeliveryConfirmDetailedActivity target;

  @UiThread
  public DeliveryConfirmDetailedActivity_ViewBinding(DeliveryConfirmDetailedActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryConfirmDetailedActivity_ViewBinding(DeliveryConfirmDetailedActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type. The quoted field
    // name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryConfirmDetailedActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCustomEmptyView = null;
    target.mRecyclerView = null;
  }
}
