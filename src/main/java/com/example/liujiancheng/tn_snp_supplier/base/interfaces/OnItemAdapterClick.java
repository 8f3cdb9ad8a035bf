/*
 * Callback for a row click, giving its position and that row's ScanningListBean.ScanningBean.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;

public interface OnItemAdapterClick {
    void setOnItemAdapterClcik(int position, ScanningListBean.ScanningBean bean);
}
