package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.example.liujiancheng.tn_snp_supplier.R;

/**
 * Binds the scan view and toolbar; both flashlight buttons go to onClick, which tells them apart
 * by id.
 */
public class BallScanActivity_ViewBinding implements Unbinder {
  private BallScanActivity target;

  private View openFlashlightView;
  private View closeFlashlightView;

  @UiThread
  public BallScanActivity_ViewBinding(BallScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BallScanActivity_ViewBinding(final BallScanActivity target, View source) {
    this.target = target;

    View view;
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", QRCodeView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.open_flashlight, "method 'onClick'");
    openFlashlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_flashlight, "method 'onClick'");
    closeFlashlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BallScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
    target.mToolbar = null;

    openFlashlightView.setOnClickListener(null);
    openFlashlightView = null;
    closeFlashlightView.setOnClickListener(null);
    closeFlashlightView = null;
  }
}
