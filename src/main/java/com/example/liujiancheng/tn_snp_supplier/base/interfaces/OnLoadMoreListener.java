/*
 * Callback to load more data; the flag says whether this is a reload.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore(boolean isReload);
}
