/*
 * Callback for an item click carrying its position and a tab type.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

public interface OnItemClick {
    void setOnItemClick(int position, String tabType);
}
