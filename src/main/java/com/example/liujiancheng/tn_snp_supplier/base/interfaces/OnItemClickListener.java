/*
 * Generic row-click callback passing the view holder, typed item and position.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import com.example.liujiancheng.tn_snp_supplier.base.viewHold.ViewHolder;

public interface OnItemClickListener<T> {
    void onItemClick(ViewHolder viewHolder, T data, int position);
}
