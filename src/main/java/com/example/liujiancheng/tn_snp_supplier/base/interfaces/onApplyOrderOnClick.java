/*
 * Callback for a row click passing its position and an
 * inventoryLocationListBean.inventoryLocationBean.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;

public interface onApplyOrderOnClick {
    void setOnApplyOrderClick(int position, inventoryLocationListBean.inventoryLocationBean bean);
}
