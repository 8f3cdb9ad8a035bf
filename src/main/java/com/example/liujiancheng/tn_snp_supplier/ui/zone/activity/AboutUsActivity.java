/*
 * Shows a static about page; start launches it from any activity, and the layout comes from
 * getLayoutResId with no view setup beyond the base class.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;

/**
 * Function: 关于我们界面
 */
public class AboutUsActivity extends BaseActivity {


    public static void start(Activity activity) {
        // Uses an explicit intent carrying no extras.
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }
}
