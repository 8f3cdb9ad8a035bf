/*
 * Looks up a group row's checkbox, order-number text and time text in the row view and stores them
 * in the holder; unbind clears the three fields once and throws on any later call.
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

public class DeliveryAudioAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private DeliveryAudioAdapter.GroupViewHolder target;

  @UiThread
  public DeliveryAudioAdapter$GroupViewHolder_ViewBinding(DeliveryAudioAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type in item_shopcat_group fails here, naming the field
    // concerned.
    target.storeCheckBox = Utils.findRequiredViewAsType(source, R.id.store_checkBox, "field 'storeCheckBox'", CheckBox.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAudioAdapter.GroupViewHolder target = this.target;
    // target is read and nulled before the fields are cleared, so a repeated call is caught before
    // anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeCheckBox = null;
    target.storeName = null;
    target.storeTime = null;
  }
}
