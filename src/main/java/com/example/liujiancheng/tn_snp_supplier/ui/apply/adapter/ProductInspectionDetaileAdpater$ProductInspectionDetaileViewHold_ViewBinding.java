/*
 * Binds the four TextView fields of a product inspection row holder to the views with matching ids
 * in the row layout, and clears them again on unbind. Each lookup throws an exception naming the
 * field when the view is missing or is not a TextView, so a layout without one of these ids fails
 * when the holder is created.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ProductInspectionDetaileAdpater$ProductInspectionDetaileViewHold_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so that a second unbind can be detected.
   */
  private ProductInspectionDetaileAdpater.ProductInspectionDetaileViewHold target;

  @UiThread
  public ProductInspectionDetaileAdpater$ProductInspectionDetaileViewHold_ViewBinding(ProductInspectionDetaileAdpater.ProductInspectionDetaileViewHold target,
      View source) {
    this.target = target;

    target.item_product_itemNo = Utils.findRequiredViewAsType(source, R.id.item_product_itemNo, "field 'item_product_itemNo'", TextView.class);
    target.item_product_name = Utils.findRequiredViewAsType(source, R.id.item_product_name, "field 'item_product_name'", TextView.class);
    target.item_product_result = Utils.findRequiredViewAsType(source, R.id.item_product_result, "field 'item_product_result'", TextView.class);
    target.item_product_inPut = Utils.findRequiredViewAsType(source, R.id.item_product_inPut, "field 'item_product_inPut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInspectionDetaileAdpater.ProductInspectionDetaileViewHold target = this.target;
    // Clearing the bindings twice is treated as an error, not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_product_itemNo = null;
    target.item_product_name = null;
    target.item_product_result = null;
    target.item_product_inPut = null;
  }
}
