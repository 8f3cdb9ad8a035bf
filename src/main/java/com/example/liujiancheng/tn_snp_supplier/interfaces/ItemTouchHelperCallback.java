/*
 * Callback contract for reporting that a list item moved from oldPos to targetPos, or was deleted
 * at pos.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

/**
 *  TouchHelper回调接口
 */

public interface ItemTouchHelperCallback {

    void onMove(int oldPos,int targetPos);
    void onItemDelete(int pos);

}
