/*
 * Finds the eight views of ApplyMediaPlayActivity's layout by id and stores them in the activity's
 * fields, with no listeners attached. unbind sets every field back to null. A second call to
 * unbind throws IllegalStateException, because the first call clears target.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ApplyMediaPlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the bindings as cleared.
   */
  private ApplyMediaPlayActivity target;

  @UiThread
  public ApplyMediaPlayActivity_ViewBinding(ApplyMediaPlayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMediaPlayActivity_ViewBinding(ApplyMediaPlayActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has the wrong type; the
    // quoted text names the field in that message.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.mSurfaceview, "field 'mSurfaceView'", SurfaceView.class);
    target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.mBtnPlay, "field 'mBtnPlay'", Button.class);
    target.mTvRecordTip = Utils.findRequiredViewAsType(source, R.id.mTvRecordTip, "field 'mTvRecordTip'", TextView.class);
    target.mBtnRecord = Utils.findRequiredViewAsType(source, R.id.mBtnRecord, "field 'mBtnRecord'", Button.class);
    target.mBtnCancle = Utils.findRequiredViewAsType(source, R.id.mBtnCancle, "field 'mBtnCancle'", Button.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.mBtnSubmit, "field 'mBtnSubmit'", Button.class);
    target.mLlRecordOp = Utils.findRequiredViewAsType(source, R.id.mLlRecordOp, "field 'mLlRecordOp'", LinearLayout.class);
    target.mLlRecordBtn = Utils.findRequiredViewAsType(source, R.id.mLlRecordBtn, "field 'mLlRecordBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMediaPlayActivity target = this.target;
    // A second unbind on the same instance ends here, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity stops holding views from a layout that may be discarded.
    target.mSurfaceView = null;
    target.mBtnPlay = null;
    target.mTvRecordTip = null;
    target.mBtnRecord = null;
    target.mBtnCancle = null;
    target.mBtnSubmit = null;
    target.mLlRecordOp = null;
    target.mLlRecordBtn = null;
  }
}
