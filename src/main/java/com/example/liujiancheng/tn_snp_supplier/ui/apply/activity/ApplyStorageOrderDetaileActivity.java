/*
 * Detail screen for one inventory-location record. start stores the record in a static field and
 * launches the activity with no extras, and initView adds nothing beyond the base setup with the
 * detail layout.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;

/**
 * 入库单详情界面
 */
public class ApplyStorageOrderDetaileActivity extends BaseActivity {


    /**
     * Shared by every instance; each call to start replaces the value stored by any earlier call.
     */
    private static inventoryLocationListBean.inventoryLocationBean bean;

    public static void start(Activity activity, inventoryLocationListBean.inventoryLocationBean bean1) {
        bean = bean1;
        activity.startActivity(new Intent(activity, ApplyStorageOrderDetaileActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_storage_order_detaile;
    }
}
