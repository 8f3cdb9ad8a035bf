/*
 * Callback that passes a group position with a purchase voucher number and item number.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

/** 订单item点击接口
 */
public interface OnOrderListener {
    void setOnOrderListener(int group_position, String purVouchNo, String vouchItemNo);
}
