/*
 * Looks up a child row's checkbox, image and five text views by id in the row view and stores them
 * in the holder, so getChildView can fill them without searching the view tree again. unbind nulls
 * every field and marks the binding cleared, so it can run only once.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class DeliveryAudioAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private DeliveryAudioAdapter.ChildViewHolder target;

  @UiThread
  public DeliveryAudioAdapter$ChildViewHolder_ViewBinding(DeliveryAudioAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated type, or binding fails with the quoted field name
    // in the error.
    target.singleCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'singleCheckBox'", CheckBox.class);
    target.childImage = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'childImage'", ImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", TextView.class);
    target.childAddress = Utils.findRequiredViewAsType(source, R.id.child_address, "field 'childAddress'", TextView.class);
    target.childStatue = Utils.findRequiredViewAsType(source, R.id.child_statue, "field 'childStatue'", TextView.class);
    target.childCompany = Utils.findRequiredViewAsType(source, R.id.child_company, "field 'childCompany'", TextView.class);
    target.childGongyingshang = Utils.findRequiredViewAsType(source, R.id.child_gongyingshang, "field 'childGongyingshang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAudioAdapter.ChildViewHolder target = this.target;
    // Throws on a second unbind because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the two lists must stay in step when
    // a view is added or removed.
    target.singleCheckBox = null;
    target.childImage = null;
    target.childName = null;
    target.childAddress = null;
    target.childStatue = null;
    target.childCompany = null;
    target.childGongyingshang = null;
  }
}
