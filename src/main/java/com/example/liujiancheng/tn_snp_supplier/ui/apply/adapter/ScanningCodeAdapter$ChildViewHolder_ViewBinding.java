/*
 * Binds the checkbox and nine TextView fields of a scanning child row holder to the views with
 * matching ids in the row layout, and clears all ten again on unbind. Each lookup throws with a
 * message naming the field when the view is missing or has another type. As a result, a layout
 * without any one of these ids fails at holder creation rather than later, when data is bound.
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

public class ScanningCodeAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null once unbind has run.
   */
  private ScanningCodeAdapter.ChildViewHolder target;

  @UiThread
  public ScanningCodeAdapter$ChildViewHolder_ViewBinding(ScanningCodeAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.single_checkBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'single_checkBox'", CheckBox.class);
    target.item_scanning_lineNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_lineNum, "field 'item_scanning_lineNum'", TextView.class);
    target.item_scanning_describe = Utils.findRequiredViewAsType(source, R.id.item_scanning_describe, "field 'item_scanning_describe'", TextView.class);
    target.item_scanning_orderNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_orderNum, "field 'item_scanning_orderNum'", TextView.class);
    target.item_scanning_sendNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_sendNum, "field 'item_scanning_sendNum'", TextView.class);
    target.item_scanning_factory = Utils.findRequiredViewAsType(source, R.id.item_scanning_factory, "field 'item_scanning_factory'", TextView.class);
    target.item_scanning_number = Utils.findRequiredViewAsType(source, R.id.item_scanning_number, "field 'item_scanning_number'", TextView.class);
    target.item_scanning_unit = Utils.findRequiredViewAsType(source, R.id.item_scanning_unit, "field 'item_scanning_unit'", TextView.class);
    target.item_scanning_type = Utils.findRequiredViewAsType(source, R.id.item_scanning_type, "field 'item_scanning_type'", TextView.class);
    target.item_scanning_location = Utils.findRequiredViewAsType(source, R.id.item_scanning_location, "field 'item_scanning_location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeAdapter.ChildViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the check above catches any later call.
    this.target = null;

    // Dropping each view reference lets the holder outlive the row views without keeping them
    // reachable.
    target.single_checkBox = null;
    target.item_scanning_lineNum = null;
    target.item_scanning_describe = null;
    target.item_scanning_orderNum = null;
    target.item_scanning_sendNum = null;
    target.item_scanning_factory = null;
    target.item_scanning_number = null;
    target.item_scanning_unit = null;
    target.item_scanning_type = null;
    target.item_scanning_location = null;
  }
}
