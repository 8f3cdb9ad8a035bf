/*
 * Looks up the entry holder's text view and clickable row container in the row view and stores
 * them in the holder, then nulls both fields on unbind so the holder no longer points at the
 * views.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplySupplierAdapter$ApplySupplierViewHold_ViewBinding implements Unbinder {
  private ApplySupplierAdapter.ApplySupplierViewHold target;

  @UiThread
  public ApplySupplierAdapter$ApplySupplierViewHold_ViewBinding(ApplySupplierAdapter.ApplySupplierViewHold target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.txt, "field 'mTextView'", TextView.class);
    // Both lookups must succeed; a layout without txt or item fails here, before the adapter can
    // bind any data.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.item, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySupplierAdapter.ApplySupplierViewHold target = this.target;
    // Clearing target first makes any further unbind call throw instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mRelativeLayout = null;
  }
}
