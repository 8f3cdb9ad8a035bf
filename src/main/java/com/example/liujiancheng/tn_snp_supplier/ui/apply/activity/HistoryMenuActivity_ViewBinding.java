/*
 * Connects HistoryMenuActivity's toolbar, tab layout and view pager to the views with the matching
 * ids, and clears them on unbind. A lookup fails at once if a view is missing or of another type.
 * unbind works once, because the target is dropped before the fields are nulled, so a second call
 * throws IllegalStateException.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;

public class HistoryMenuActivity_ViewBinding implements Unbinder {
    private HistoryMenuActivity target;

    @UiThread
    public HistoryMenuActivity_ViewBinding(HistoryMenuActivity target) {
        // With no explicit root, the activity's decor view is searched, which covers its whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryMenuActivity_ViewBinding(HistoryMenuActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryMenuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
