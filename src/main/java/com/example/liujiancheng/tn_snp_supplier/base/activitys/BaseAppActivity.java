/*
 * Fixes the creation order every screen follows: initFirst and initPre run before the layout from
 * getLayoutResId is set, then initView runs with the saved state. The IActivity and IServer hooks
 * default to empty bodies, so subclasses override only what they need.
 */
package com.example.liujiancheng.tn_snp_supplier.base.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.example.liujiancheng.tn_snp_supplier.base.interfaces.IActivity;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.IServer;

public abstract class BaseAppActivity extends AppCompatActivity implements IActivity, IServer, View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFirst();//初始化之前写个 函数回调 可以override
        initPre();
        // Anything that touches views must wait for initView, since the content view does not
        // exist before this line.
        setContentView(getLayoutResId());
        initView(savedInstanceState);
    }

    @Override
    public void initFirst() {

    }

    @Override
    public void initPre() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void unRegister() {
    }

    @Override
    public void register() {
    }

    @Override
    public void viewClick() {
    }

    @Override
    public void onClick(View v) {
        // Every click this listener receives goes to viewClick without the clicked View, so a
        // subclass that must tell views apart has to override onClick instead.
        viewClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
