/*
 * Looks up the tv_title TextView in a notice row and stores it in the holder's mTextView field,
 * throwing if the view is missing or is not a TextView; unbind nulls the field and rejects a
 * second call with IllegalStateException.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class PublicityNoticeAdapter$PublicityNoticeViewHold_ViewBinding implements Unbinder {
  private PublicityNoticeAdapter.PublicityNoticeViewHold target;

  @UiThread
  public PublicityNoticeAdapter$PublicityNoticeViewHold_ViewBinding(PublicityNoticeAdapter.PublicityNoticeViewHold target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicityNoticeAdapter.PublicityNoticeViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so any repeated unbind hits the check above.
    this.target = null;

    target.mTextView = null;
  }
}
