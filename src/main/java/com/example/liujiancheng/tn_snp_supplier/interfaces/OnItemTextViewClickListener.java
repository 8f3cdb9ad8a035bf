/*
 * Callback that passes group and page positions, an order number and the TextView that was
 * clicked.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

import android.widget.TextView;

/** 订单item点击接口
 */
public interface OnItemTextViewClickListener {
    void setOnItemTextViewClickListener(int group_position, int page_position, String orderNo, TextView textView);
}
