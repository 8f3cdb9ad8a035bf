/*
 * Finds the row's single title TextView by id, stores it on the holder, and clears it again on
 * unbind, which may run only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ScanningCodeDetaileAdapter$DetaileViewHold_ViewBinding implements Unbinder {
  private ScanningCodeDetaileAdapter.DetaileViewHold target;

  @UiThread
  public ScanningCodeDetaileAdapter$DetaileViewHold_ViewBinding(
      ScanningCodeDetaileAdapter.DetaileViewHold target, View source) {
    this.target = target;

    // This throws if the layout has no view with this id or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_lineString, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeDetaileAdapter.DetaileViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
