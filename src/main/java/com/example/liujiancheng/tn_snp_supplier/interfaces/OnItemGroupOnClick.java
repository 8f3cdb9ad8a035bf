/*
 * Callback that passes a group position and one row's material, order, delivery, quantity and
 * location values as strings.
 */
package com.example.liujiancheng.tn_snp_supplier.interfaces;

/**
 *  入库确认界面传回来的值
 */
public interface OnItemGroupOnClick {
    void setOnItemDataObtainClick(int groupPosition, String matId, String purId, String purItemId, String delivOrder, String remainQty, String deliveryDate, String qty, String location);
}
