/*
 * Binds the five TextViews of the report header row to the holder's fields by id and clears them
 * on unbind. The adapter fills these views with the status, delivery order number, purchase id,
 * creation time and supplier name.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ScanningCodeDetaileAdapter$ReportViewHold_ViewBinding implements Unbinder {
  private ScanningCodeDetaileAdapter.ReportViewHold target;

  @UiThread
  public ScanningCodeDetaileAdapter$ReportViewHold_ViewBinding(
      ScanningCodeDetaileAdapter.ReportViewHold target, View source) {
    this.target = target;

    // Each lookup requires the view to exist under its id and to be a TextView, or construction
    // stops with an exception naming the field.
    target.item_scanning_statues = Utils.findRequiredViewAsType(source, R.id.item_scanning_statues, "field 'item_scanning_statues'", TextView.class);
    target.item_scanning_delivOrderNo = Utils.findRequiredViewAsType(source, R.id.item_scanning_delivOrderNo, "field 'item_scanning_delivOrderNo'", TextView.class);
    target.item_scanning_purId = Utils.findRequiredViewAsType(source, R.id.item_scanning_purId, "field 'item_scanning_purId'", TextView.class);
    target.item_scanning_create = Utils.findRequiredViewAsType(source, R.id.item_scanning_create, "field 'item_scanning_create'", TextView.class);
    target.item_scanning_supplierName = Utils.findRequiredViewAsType(source, R.id.item_scanning_supplierName, "field 'item_scanning_supplierName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeDetaileAdapter.ReportViewHold target = this.target;
    // Unbinding is one-shot: target is set to null before the fields are cleared, so a repeat call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_scanning_statues = null;
    target.item_scanning_delivOrderNo = null;
    target.item_scanning_purId = null;
    target.item_scanning_create = null;
    target.item_scanning_supplierName = null;
  }
}
