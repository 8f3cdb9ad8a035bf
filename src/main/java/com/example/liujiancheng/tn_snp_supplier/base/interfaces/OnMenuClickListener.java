/*
 * Callback for a menu click with row position, menu index, status and view.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import android.view.View;

public interface OnMenuClickListener {
    void setOnMenuClcikListener(int position,int menuPosition,String status,View view);
}
