/*
 * Callback for a scan action, with group, child and item positions, the view and a barcode string.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

import android.view.View;

/**
 * 危废交接里弹框用的接口
 */

public interface OnItemScanningClickListener {
    void setOnItemScanningClickListener(int groupPosition, int childPosition, int position, View v, String bacodeNum);

}
