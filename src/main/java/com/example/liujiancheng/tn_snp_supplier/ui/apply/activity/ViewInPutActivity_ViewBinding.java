/*
 * Looks up the edit_repair_set and toolbar views of a ViewInPutActivity under a root view and
 * stores them in its fields. It also sends debounced clicks on the submit view to resultClick.
 * unbind clears both fields and the listener, and throws IllegalStateException if called again.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ViewInPutActivity_ViewBinding implements Unbinder {
  private ViewInPutActivity target;

  private View view2131689744;

  @UiThread
  public ViewInPutActivity_ViewBinding(ViewInPutActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewInPutActivity_ViewBinding(final ViewInPutActivity target, View source) {
    this.target = target;

    View view;
    target.edit_repair_set = Utils.findRequiredViewAsType(source, R.id.edit_repair_set, "field 'edit_repair_set'", MaterialEditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The submit view is found only to attach the click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'resultClick'");
    // Kept so unbind can detach the listener; nothing else holds this view.
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resultClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewInPutActivity target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_repair_set = null;
    target.mToolbar = null;

    // The listener captures target, so clearing it keeps the view from holding the finished
    // activity.
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
  }
}
