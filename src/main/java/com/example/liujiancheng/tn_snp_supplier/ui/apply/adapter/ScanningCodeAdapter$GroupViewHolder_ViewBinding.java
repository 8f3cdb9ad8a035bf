/*
 * Binds the checkbox and three TextView fields of a delivery-order group header holder by view id,
 * throwing with the field name when a view is missing or mistyped. unbind nulls these fields.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ScanningCodeAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ScanningCodeAdapter.GroupViewHolder target;

  @UiThread
  public ScanningCodeAdapter$GroupViewHolder_ViewBinding(ScanningCodeAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // The layout id store_checkBox differs from the field name storeCheckBox, and the view must
    // exist under that id.
    target.storeCheckBox = Utils.findRequiredViewAsType(source, R.id.store_checkBox, "field 'storeCheckBox'", CheckBox.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
    target.text_product_detaile = Utils.findRequiredViewAsType(source, R.id.text_product_detaile, "field 'text_product_detaile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeAdapter.GroupViewHolder target = this.target;
    // Because target was nulled by the first call, a repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeCheckBox = null;
    target.storeName = null;
    target.storeTime = null;
    target.text_product_detaile = null;
  }
}
