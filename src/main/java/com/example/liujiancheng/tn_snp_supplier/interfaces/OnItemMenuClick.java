/*
 * Callback for a slide-menu action, carrying row values, the adapter position and both views.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

import android.view.View;

/**
 * 侧滑监听接口
 */

public interface OnItemMenuClick {
    void setOnItemMenuClick(String matId, String recvLocation, String stockAmount, int adapterPosition, View v, View menuView);
}
