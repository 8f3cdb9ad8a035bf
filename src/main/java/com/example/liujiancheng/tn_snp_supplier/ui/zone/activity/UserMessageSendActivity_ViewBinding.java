/*
 * Connects the feedback activity's toolbar and text field to views in its window and routes clicks
 * on the send control to settingAboutLayout. unbind reverses all of this and may be called only
 * once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class UserMessageSendActivity_ViewBinding implements Unbinder {
  private UserMessageSendActivity target;

  private View settingAboutsView;

  @UiThread
  public UserMessageSendActivity_ViewBinding(UserMessageSendActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMessageSendActivity_ViewBinding(final UserMessageSendActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarl = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarl'", Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.ediText_setting_abouts, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setting_abouts, "method 'settingAboutLayout'");
    // Kept so unbind can detach the click listener later.
    settingAboutsView = view;
    // The debouncing listener ignores clicks that come too soon after an accepted one, so a double
    // tap calls settingAboutLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAboutLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarl = null;
    target.mEditText = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    settingAboutsView.setOnClickListener(null);
    settingAboutsView = null;
  }
}
