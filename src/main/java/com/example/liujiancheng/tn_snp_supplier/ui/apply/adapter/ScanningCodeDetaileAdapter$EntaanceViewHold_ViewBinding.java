/*
 * Looks up the ten views of an item row by id in the row view and stores each on the given holder:
 * nine TextViews and the tick box. unbind later drops those references. The constructor is marked
 * for the UI thread. Each lookup fails fast if an id is missing or the view has another type, so
 * the layout must contain all ten ids.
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

public class ScanningCodeDetaileAdapter$EntaanceViewHold_ViewBinding implements Unbinder {
  private ScanningCodeDetaileAdapter.EntaanceViewHold target;

  @UiThread
  public ScanningCodeDetaileAdapter$EntaanceViewHold_ViewBinding(
      ScanningCodeDetaileAdapter.EntaanceViewHold target, View source) {
    this.target = target;

    target.item_scanning_lineNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_lineNum, "field 'item_scanning_lineNum'", TextView.class);
    target.item_scanning_describe = Utils.findRequiredViewAsType(source, R.id.item_scanning_describe, "field 'item_scanning_describe'", TextView.class);
    target.item_scanning_orderNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_orderNum, "field 'item_scanning_orderNum'", TextView.class);
    target.item_scanning_sendNum = Utils.findRequiredViewAsType(source, R.id.item_scanning_sendNum, "field 'item_scanning_sendNum'", TextView.class);
    target.item_scanning_type = Utils.findRequiredViewAsType(source, R.id.item_scanning_type, "field 'item_scanning_type'", TextView.class);
    target.item_scanning_number = Utils.findRequiredViewAsType(source, R.id.item_scanning_number, "field 'item_scanning_number'", TextView.class);
    target.item_scanning_unit = Utils.findRequiredViewAsType(source, R.id.item_scanning_unit, "field 'item_scanning_unit'", TextView.class);
    target.item_scanning_factory = Utils.findRequiredViewAsType(source, R.id.item_scanning_factory, "field 'item_scanning_factory'", TextView.class);
    target.item_scanning_location = Utils.findRequiredViewAsType(source, R.id.item_scanning_location, "field 'item_scanning_location'", TextView.class);
    // The tick box is looked up as a CheckBox rather than a TextView, so a layout whose
    // single_checkBox view is not a CheckBox fails here.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeDetaileAdapter.EntaanceViewHold target = this.target;
    // Clearing target before the fields means a second unbind call finds null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views after unbinding.
    target.item_scanning_lineNum = null;
    target.item_scanning_describe = null;
    target.item_scanning_orderNum = null;
    target.item_scanning_sendNum = null;
    target.item_scanning_type = null;
    target.item_scanning_number = null;
    target.item_scanning_unit = null;
    target.item_scanning_factory = null;
    target.item_scanning_location = null;
    target.mCheckBox = null;
  }
}
