/*
 * Finds the views of ApplyFieldCertificationDeatileActivity's layout by id and stores them in the
 * activity's fields. It also makes eight of those views forward their clicks to the activity's
 * setOnApplyOnClick. All binding happens in the constructor. unbind sets every field back to null
 * and removes the eight click listeners. unbind works only once per instance: it clears target
 * first, so a second call throws IllegalStateException.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

/**
 * Viewbinding实现类
 */
public class ApplyFieldCertificationDeatileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and its null value is
   * what marks the bindings as cleared.
   */
  private ApplyFieldCertificationDeatileActivity target;

  /**
   * Kept apart from the activity's own fields so that unbind can still reach each clickable view
   * and remove its listener after those fields have been set to null.
   */
  private View applyFeildWorkSplaceView;
  private View applyFeildWorkShopView;
  private View applyFeildHouseProductView;
  private View applyFeildPhoneOneView;
  private View applyFeildPhoneTwoView;
  private View applyFeildPhoneThreeView;
  private View applyFeildPhoneFourView;
  private View applyFeildPhoneFiveView;

  @UiThread
  public ApplyFieldCertificationDeatileActivity_ViewBinding(ApplyFieldCertificationDeatileActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // can be found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyFieldCertificationDeatileActivity_ViewBinding(final ApplyFieldCertificationDeatileActivity target, View source) {
    // source is the root searched for every id. A missing id or a view of the wrong type makes the
    // Utils lookup throw, and the quoted description names the field in that message.
    this.target = target;

    // Scratch reference reused for each clickable view, so the same object can be cast into the
    // activity's field and also kept in one of the view fields above.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.apply_feild_credit_code = Utils.findRequiredViewAsType(source, R.id.apply_feild_credit_code, "field 'apply_feild_credit_code'", TextView.class);
    target.apply_feild_company_name = Utils.findRequiredViewAsType(source, R.id.apply_feild_company_name, "field 'apply_feild_company_name'", TextView.class);
    target.apply_feild_address_place = Utils.findRequiredViewAsType(source, R.id.apply_feild_address_place, "field 'apply_feild_address_place'", TextView.class);
    target.apply_feild_certification_time = Utils.findRequiredViewAsType(source, R.id.apply_feild_certification_time, "field 'apply_feild_certification_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_feild_work_splace, "field 'apply_feild_work_splace' and method 'setOnApplyOnClick'");
    target.apply_feild_work_splace = Utils.castView(view, R.id.apply_feild_work_splace, "field 'apply_feild_work_splace'", TextView.class);
    applyFeildWorkSplaceView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still pending, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight clickable views call this same handler, so setOnApplyOnClick must tell them
        // apart by clickedView's id.
        target.setOnApplyOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_feild_work_shop, "field 'apply_feild_work_shop' and method 'setOnApplyOnClick'");
    target.apply_feild_work_shop = Utils.castView(view, R.id.apply_feild_work_shop, "field 'apply_feild_work_shop'", TextView.class);
    applyFeildWorkShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnApplyOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_feild_house_product, "field 'apply_feild_house_product' and method 'setOnApplyOnClick'");
    target.apply_feild_house_product = Utils.castView(view, R.id.apply_feild_house_product, "field 'apply_feild_house_product'", TextView.class);
    applyFeildHouseProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnApplyOnClick(clickedView);
      }
    });
    // These three views are bound for display only and get no click listener.
    target.feild_work_splace = Utils.findRequiredViewAsType(source, R.id.feild_work_splace, "field 'feild_work_splace'", TextView.class);
    target.feild_work_shop = Utils.findRequiredViewAsType(source, R.id.feild_work_shop, "field 'feild_work_shop'", TextView.class);
    target.feild_house_product = Utils.findRequiredViewAsType(source, R.id.feild_house_product, "field 'feild_house_product'", TextView.class);
    // The five phone views are wired the same way as the three views above, each to
    // setOnApplyOnClick.
    view = Utils.findRequiredView(source, R.id.apply_feild_phone_one, "field 'apply_feild_phone_one' and method 'setOnApplyOnClick'");
    target.apply_feild_phone_one = Utils.castView(view, R.id.apply_feild_phone_one, "field 'apply_feild_phone_one'", TextView.class);
    applyFeildPhoneOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnApplyOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_feild_phone_two, "field 'apply_feild_phone_two' and method 'setOnApplyOnClick'");
    target.apply_feild_phone_two = Utils.castView(view, R.id.apply_feild_phone_two, "field 'apply_feild_phone_two'", TextView.class);
    applyFeildPhoneTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnApplyOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_feild_phone_three, "field 'apply_feild_phone_three' and method 'setOnApplyOnClick'");
    target.apply_feild_phone_three = Utils.castView(view, R.id.apply_feild_phone_three, "field 'apply_feild_phone_three'", TextView.class);
    applyFeildPhoneThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnApplyOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_feild_phone_four, "field 'apply_feild_phone_four' and method 'setOnApplyOnClick'");
    target.apply_feild_phone_four = Utils.castView(view, R.id.apply_feild_phone_four, "field 'apply_feild_phone_four'", TextView.class);
    applyFeildPhoneFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnApplyOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_feild_phone_five, "field 'apply_feild_phone_five' and method 'setOnApplyOnClick'");
    target.apply_feild_phone_five = Utils.castView(view, R.id.apply_feild_phone_five, "field 'apply_feild_phone_five'", TextView.class);
    applyFeildPhoneFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnApplyOnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFieldCertificationDeatileActivity target = this.target;
    // A second unbind on the same instance ends here, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity stops holding views from a layout that may be
    // discarded.
    target.mToolbar = null;
    target.apply_feild_credit_code = null;
    target.apply_feild_company_name = null;
    target.apply_feild_address_place = null;
    target.apply_feild_certification_time = null;
    target.apply_feild_work_splace = null;
    target.apply_feild_work_shop = null;
    target.apply_feild_house_product = null;
    target.feild_work_splace = null;
    target.feild_work_shop = null;
    target.feild_house_product = null;
    target.apply_feild_phone_one = null;
    target.apply_feild_phone_two = null;
    target.apply_feild_phone_three = null;
    target.apply_feild_phone_four = null;
    target.apply_feild_phone_five = null;

    // Listeners are removed through the kept view references, since the activity's fields are
    // already null. Each listener holds target, so detaching it drops the view's link back to the
    // activity.
    applyFeildWorkSplaceView.setOnClickListener(null);
    applyFeildWorkSplaceView = null;
    applyFeildWorkShopView.setOnClickListener(null);
    applyFeildWorkShopView = null;
    applyFeildHouseProductView.setOnClickListener(null);
    applyFeildHouseProductView = null;
    applyFeildPhoneOneView.setOnClickListener(null);
    applyFeildPhoneOneView = null;
    applyFeildPhoneTwoView.setOnClickListener(null);
    applyFeildPhoneTwoView = null;
    applyFeildPhoneThreeView.setOnClickListener(null);
    applyFeildPhoneThreeView = null;
    applyFeildPhoneFourView.setOnClickListener(null);
    applyFeildPhoneFourView = null;
    applyFeildPhoneFiveView.setOnClickListener(null);
    applyFeildPhoneFiveView = null;
  }
}
