/*
 * Generic click callback passing holder, typed item, an adapter position and a detail position.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import com.example.liujiancheng.tn_snp_supplier.base.viewHold.ViewHolder;

public interface OnMultiItemClickListeners<T> {
    void onItemClick(ViewHolder viewHolder, T data, int AdapterPosition, int DetailPosition);
}
