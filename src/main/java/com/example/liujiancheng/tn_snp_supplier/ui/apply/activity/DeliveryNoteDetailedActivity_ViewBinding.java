/*
 * Connects DeliveryNoteDetailedActivity's toolbar, empty view and RecyclerView fields to the views
 * with the matching ids, and later clears them. The one-argument constructor searches the
 * activity's whole decor view, while the two-argument one searches any root it is given. unbind
 * works once: it drops the target first, so a second call throws IllegalStateException.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

public class DeliveryNoteDetailedActivity_ViewBinding implements Unbinder {
    private DeliveryNoteDetailedActivity target;

    @UiThread
    public DeliveryNoteDetailedActivity_ViewBinding(DeliveryNoteDetailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryNoteDetailedActivity_ViewBinding(DeliveryNoteDetailedActivity target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type fails here, not later in initView.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'mCustomEmptyView'", CustomEmptyView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryNoteDetailedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mCustomEmptyView = null;
        target.mRecyclerView = null;
    }
}
