/*
 * Connects a news row holder's six view fields to views found by id inside the row, and later
 * clears them. The constructor looks up each id under the given source view and casts it to the
 * field's type. unbind nulls the same fields and may run only once per binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class NewsAdapter$NewsViewHold_ViewBinding implements Unbinder {
  private NewsAdapter.NewsViewHold target;

  @UiThread
  public NewsAdapter$NewsViewHold_ViewBinding(NewsAdapter.NewsViewHold target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the row layout must contain all six ids.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_notice, "field 'mImageView'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_noticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContains = Utils.findRequiredViewAsType(source, R.id.tv_noticeContains, "field 'tvNoticeContains'", TextView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_noticeTime, "field 'tvNoticeTime'", TextView.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messageCount'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_all, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsViewHold target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.tvNoticeTitle = null;
    target.tvNoticeContains = null;
    target.tvNoticeTime = null;
    target.messageCount = null;
    target.linearLayout = null;
  }
}
