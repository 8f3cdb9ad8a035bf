/*
 * Settings screen with a back arrow, an about entry and logout. Logout deletes the stored user and
 * permission, calls ActivityManager.finish(), and then starts LoginActivity from this activity.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.example.liujiancheng.tn_snp_supplier.ui.zone.activity.AboutUsActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.ActivityManager;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;

/**
 * 设置: 关于我们, 退出登录
 */
public class SettingActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("设置");
        toolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        // The back arrow only closes this screen.
        toolbar.setNavigationOnClickListener(view -> finish());
        findViewById(R.id.setting_about).setOnClickListener(v -> AboutUsActivity.start(activity));
        findViewById(R.id.setting_logout).setOnClickListener(v -> {
            // The login is removed from preferences before the login screen starts, so that screen
            // begins with no saved user.
            PreferenceUtil.remove(TnSapConst.USER);
            PreferenceUtil.remove(TnSapConst.PERMISSION);
            ActivityManager.finish();
            startActivity(new Intent(this, LoginActivity.class));
        });
    }
}
