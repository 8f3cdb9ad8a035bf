package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;

/**
 * 发布详情
 */

public class PublicityDetailedActivity extends BaseActivity {

    /**
     * The number is passed under the "rid" extra. initView does not read it yet, so the screen
     * shows only its layout.
     */
    public static void start(Activity activity, String no) {
        activity.startActivity(new Intent(activity, PublicityDetailedActivity.class)
                .putExtra("rid", no));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publicity_detailed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }
}
