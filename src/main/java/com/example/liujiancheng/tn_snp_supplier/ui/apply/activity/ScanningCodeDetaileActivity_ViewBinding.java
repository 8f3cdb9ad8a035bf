/*
 * Looks up the toolbar, recycler view, empty view, total_number and go_pay views of a
 * ScanningCodeDetaileActivity under a root view and stores them in its fields. It also sends
 * debounced clicks on go_pay to upLoadInfo, which checks and uploads the selected items. unbind
 * clears those fields and the listener; a second call throws IllegalStateException because target
 * is nulled first.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class ScanningCodeDetaileActivity_ViewBinding implements Unbinder {
  private ScanningCodeDetaileActivity target;

  private View view2131689667;

  @UiThread
  public ScanningCodeDetaileActivity_ViewBinding(ScanningCodeDetaileActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningCodeDetaileActivity_ViewBinding(final ScanningCodeDetaileActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.total_number = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'total_number'", TextView.class);
    // A single lookup feeds both the go_pay field and its click handler. The description names
    // both so that Butter Knife's error says which binding failed.
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'upLoadInfo'");
    target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", TextView.class);
    // Kept only so unbind can detach the listener.
    view2131689667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upLoadInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeDetaileActivity target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;
    target.total_number = null;
    target.go_pay = null;

    // The listener captures target, so removing it releases the view's hold on the activity.
    view2131689667.setOnClickListener(null);
    view2131689667 = null;
  }
}
