/*
 * Binds the item holder's single TextView to its row's text_title view and clears it on unbind. As
 * with the fragment binding, a missing or wrongly typed view makes construction throw, and a
 * second unbind throws IllegalStateException.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class HomePageFragment$HomeAdapter$HomeViewHold_ViewBinding implements Unbinder {
  private HomePageFragment.HomeAdapter.HomeViewHold target;

  @UiThread
  public HomePageFragment$HomeAdapter$HomeViewHold_ViewBinding(HomePageFragment.HomeAdapter.HomeViewHold target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment.HomeAdapter.HomeViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
