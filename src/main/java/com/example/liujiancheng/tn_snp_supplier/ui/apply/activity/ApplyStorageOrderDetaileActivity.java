/*
 * Detail screen for one inventory-location record. start stores the record in a static field and
 * launches the activity with no extras, and initView shows that record's fields.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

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

    public static void start(Activity activity, inventoryLocationListBean.inventoryLocationBean bean) {
        ApplyStorageOrderDetaileActivity.bean = bean;
        activity.startActivity(new Intent(activity, ApplyStorageOrderDetaileActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("入库单详情");
        toolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.storage_order_detaile_content)).setText("入库单号 : " + bean.getInventoryNo()
                + "\n物料凭证 : " + bean.getMatVouNo()
                + "\n入库日期 : " + bean.getInventoryDate()
                + "\n物料 : " + bean.getMatId() + " " + bean.getMatName()
                + "\n工厂 : " + bean.getFactoryId() + " " + bean.getFactoryTxt()
                + "\n库存地点 : " + bean.getLocation() + " " + bean.getLocationTxt()
                + "\n数量 : " + bean.getQty() + "/" + bean.getUnit()
                + "\n移动类型 : " + bean.getMoveType()
                + "\n采购订单号/行号 : " + bean.getPurId() + "/" + bean.getPurItemId()
                + "\n送货单号/行号 : " + bean.getDelivOrderNo() + "/" + bean.getItemNo()
                + "\n供应商 : " + bean.getSupplierAcct() + " " + bean.getSupplierName()
                + "\n同步状态 : " + bean.getSynStatus() + " " + bean.getSynMsg()
                + "\n删除标记 : " + bean.getRemoveFlag());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_storage_order_detaile;
    }
}
