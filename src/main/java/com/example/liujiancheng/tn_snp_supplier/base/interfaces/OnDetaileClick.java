/*
 * Callback reporting a detail click with parent position, status, ids, data and view.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import android.view.View;

public interface OnDetaileClick {
    void setOnClick(int parePosition,String status,String matId,String data,String rid,View view);
}
