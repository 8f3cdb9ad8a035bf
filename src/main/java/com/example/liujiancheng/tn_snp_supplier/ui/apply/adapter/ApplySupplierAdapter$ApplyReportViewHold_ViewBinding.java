/*
 * Binds the report holder's single image field to the view with id image inside the row view it is
 * given, and clears it again on unbind.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplySupplierAdapter$ApplyReportViewHold_ViewBinding implements Unbinder {
  private ApplySupplierAdapter.ApplyReportViewHold target;

  @UiThread
  public ApplySupplierAdapter$ApplyReportViewHold_ViewBinding(ApplySupplierAdapter.ApplyReportViewHold target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or not an ImageView, naming the field in
    // its error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySupplierAdapter.ApplyReportViewHold target = this.target;
    // A second unbind finds the target already null and throws, so each binding unbinds at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
