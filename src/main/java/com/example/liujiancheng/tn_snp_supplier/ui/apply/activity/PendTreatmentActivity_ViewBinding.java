/*
 * Connects PendTreatmentActivity's five annotated view fields to views in its layout, and unbind
 * sets them back to null.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

@SuppressWarnings("all")
public class PendTreatmentActivity_ViewBinding implements Unbinder {
    private PendTreatmentActivity target;

    @UiThread
    public PendTreatmentActivity_ViewBinding(PendTreatmentActivity target) {
        // Uses the window's decor view as the root, so binding must happen after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendTreatmentActivity_ViewBinding(PendTreatmentActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", MaterialSearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PendTreatmentActivity target = this.target;
        // A binding can be cleared only once; calling unbind again throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mCustomEmptyView = null;
        target.mSearchView = null;
    }
}
