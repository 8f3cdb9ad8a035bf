/*
 * Connects ZonesFragment to its layout. The constructor finds four display views by id and stores
 * them in the fragment's fields. It also finds six clickable views, keeps each one, and attaches a
 * listener that forwards the click to the fragment's setOnClick. The object holds the fragment and
 * the clickable views until unbind runs. unbind clears the fragment's view fields, detaches every
 * listener and drops the references, so the layout no longer leads back to the fragment. unbind
 * may succeed only once. Both the constructor and unbind are marked for the UI thread.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class ZonesFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment being bound and becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private ZonesFragment target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View zonesSettingView;
  private View userMyOrderView;
  private View userMyHistoryView;
  private View userMyDataView;
  private View userMyPwdView;
  private View userMySmartView;

  @UiThread
  public ZonesFragment_ViewBinding(final ZonesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or is of the wrong view
    // type. The string names the field in that error.
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'blurImageView'", ImageView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarImageView'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_val = Utils.findRequiredViewAsType(source, R.id.user_val, "field 'user_val'", TextView.class);
    // A single local variable is reused for each clickable view in turn, and each one is also
    // saved in its own field.
    view = Utils.findRequiredView(source, R.id.zones_setting, "method 'setOnClick'");
    zonesSettingView = view;
    // DebouncingOnClickListener guards against rapid repeat clicks, so a quick double tap does not
    // run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged so that setOnClick can switch on its id.
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_order, "method 'setOnClick'");
    userMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_history, "method 'setOnClick'");
    userMyHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_data, "method 'setOnClick'");
    userMyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_pwd, "method 'setOnClick'");
    userMyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_smart, "method 'setOnClick'");
    userMySmartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be nulled at once, which makes any
    // later unbind call fail the check below.
    ZonesFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurImageView = null;
    target.avatarImageView = null;
    target.user_name = null;
    target.user_val = null;

    // Each listener is removed before its view reference is dropped, because the listener captured
    // the fragment and would otherwise keep it reachable through the view.
    zonesSettingView.setOnClickListener(null);
    zonesSettingView = null;
    userMyOrderView.setOnClickListener(null);
    userMyOrderView = null;
    userMyHistoryView.setOnClickListener(null);
    userMyHistoryView = null;
    userMyDataView.setOnClickListener(null);
    userMyDataView = null;
    userMyPwdView.setOnClickListener(null);
    userMyPwdView = null;
    userMySmartView.setOnClickListener(null);
    userMySmartView = null;
  }
}
