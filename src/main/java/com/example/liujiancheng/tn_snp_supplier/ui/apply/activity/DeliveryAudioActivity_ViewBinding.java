/*
 * Binds the activity's layout views to its annotated fields and routes clicks on the two bottom
 * buttons to goPayLayout and cancelToPlay. The constructor fills the fields and keeps both button
 * views; unbind nulls the fields and detaches the listeners, and can run only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class DeliveryAudioActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind treats null as already cleared.
   */
  private DeliveryAudioActivity target;

  /**
   * Holds the go_pay view so unbind can remove its click listener.
   */
  private View view2131689667;

  /**
   * Holds the cancel_to_play view for the same reason.
   */
  private View view2131689666;

  @UiThread
  public DeliveryAudioActivity_ViewBinding(DeliveryAudioActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAudioActivity_ViewBinding(final DeliveryAudioActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has another view type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrframe, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'mExpandableListView'", ExpandableListView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    target.emptyShopCart = Utils.findRequiredViewAsType(source, R.id.layout_empty_shopcart, "field 'emptyShopCart'", LinearLayout.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'goPayLayout'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
    view2131689667 = view;
    // The debouncing listener ignores further clicks until the next frame, so a double tap does
    // not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPayLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_to_play, "field 'cancelToPlay' and method 'cancelToPlay'");
    target.cancelToPlay = Utils.castView(view, R.id.cancel_to_play, "field 'cancelToPlay'", TextView.class);
    view2131689666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelToPlay();
      }
    });
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", MaterialSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAudioActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPtrFrameLayout = null;
    target.mExpandableListView = null;
    target.llCart = null;
    target.emptyShopCart = null;
    target.totalPrice = null;
    target.goPay = null;
    target.cancelToPlay = null;
    target.orderInfo = null;
    target.mSearchView = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131689667.setOnClickListener(null);
    view2131689667 = null;
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
  }
}
