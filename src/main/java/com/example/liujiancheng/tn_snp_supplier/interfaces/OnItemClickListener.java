/*
 * One-method callback that passes the position of a clicked list item.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

/**
 *  点击item监听接口
 */

public interface OnItemClickListener {
    void onItemClick(int position);

}
