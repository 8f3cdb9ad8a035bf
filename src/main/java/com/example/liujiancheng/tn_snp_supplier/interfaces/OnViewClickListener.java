/*
 * Callback that passes only the id of the view that was clicked.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

/**
 *  view视图点击(RecyclerView)
 */

public interface OnViewClickListener {
    void onViewClickListener(int viewId);

}
