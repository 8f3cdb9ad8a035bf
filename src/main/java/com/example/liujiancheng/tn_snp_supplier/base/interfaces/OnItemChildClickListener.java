/*
 * Generic callback for a child-view click in a row: holder, typed item, position.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import com.example.liujiancheng.tn_snp_supplier.base.viewHold.ViewHolder;

public interface OnItemChildClickListener<T> {
    void onItemChildClick(ViewHolder viewHolder, T data, int position);
}
