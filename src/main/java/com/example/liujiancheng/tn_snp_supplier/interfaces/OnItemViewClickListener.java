/*
 * Callback that passes a list position together with the view that responded.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

import android.view.View;

/**
 *  相应View响应和position以及接口
 */

public interface OnItemViewClickListener {
    void onItemViewClickListener(int pos,View v);

}
