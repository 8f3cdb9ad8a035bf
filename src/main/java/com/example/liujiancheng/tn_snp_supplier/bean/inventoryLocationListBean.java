/*
 * Plain data holder for one inventory-location response: a message, an int status (0 if never set)
 * and a list of inventoryLocationBean records. No logic is done here; each getter and setter reads
 * or stores the field directly. Every record field is a String, so callers parse any quantity or
 * date themselves.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class inventoryLocationListBean {
    String message;
    int status;
    /**
     * Holds the list reference that was passed in, not a copy; it stays null until it is set.
     */
    List<inventoryLocationBean> data;

    public inventoryLocationListBean() {
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show up through
     * getData.
     */
    public inventoryLocationListBean(String message, int status, List<inventoryLocationBean> data) {
        this.message = message;
        this.status = status;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this bean's data.
     */
    public List<inventoryLocationBean> getData() {
        return data;
    }

    public void setData(List<inventoryLocationBean> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so in Java code a record can only be created through an outer
     * instance, as in outer.new inventoryLocationBean().
     */
    public class inventoryLocationBean {
         private String matVouNo;
         private String inventoryNo;
         /**
          * Kept as text, not a date type; any formatting or parsing is up to the caller.
          */
         private String inventoryDate;
         private String matId;
         private String matName;
         private String factoryId;
         private String factoryTxt;
         private String location;
         private String locationTxt;
         /**
          * Quantity is a String, so adding or comparing values needs explicit parsing, and parsing
          * can fail on empty or non-numeric text.
          */
         private String qty;
         private String unit;
         private String moveType;
         private String purId;
         private String purItemId;
         private String delivOrderNo;
         private String itemNo;
         private String supplierAcct;
         private String supplierName;
         /**
          * Paired with synMsg; both are stored as given, with no allowed values checked here.
          */
         private String synStatus;
         private String synMsg;
         private String removeFlag;

        public inventoryLocationBean() {
        }

        /**
         * Arguments are assigned in the same order as the fields. All 21 are Strings, so passing
         * two in the wrong order compiles and silently swaps their values.
         */
        public inventoryLocationBean(String matVouNo, String inventoryNo, String inventoryDate, String matId, String matName, String factoryId, String factoryTxt, String location, String locationTxt, String qty, String unit, String moveType, String purId, String purItemId, String delivOrderNo, String itemNo, String supplierAcct, String supplierName, String synStatus, String synMsg, String removeFlag) {
            this.matVouNo = matVouNo;
            this.inventoryNo = inventoryNo;
            this.inventoryDate = inventoryDate;
            this.matId = matId;
            this.matName = matName;
            this.factoryId = factoryId;
            this.factoryTxt = factoryTxt;
            this.location = location;
            this.locationTxt = locationTxt;
            this.qty = qty;
            this.unit = unit;
            this.moveType = moveType;
            this.purId = purId;
            this.purItemId = purItemId;
            this.delivOrderNo = delivOrderNo;
            this.itemNo = itemNo;
            this.supplierAcct = supplierAcct;
            this.supplierName = supplierName;
            this.synStatus = synStatus;
            this.synMsg = synMsg;
            this.removeFlag = removeFlag;
        }

        public String getMatVouNo() {
            return matVouNo;
        }

        public void setMatVouNo(String matVouNo) {
            this.matVouNo = matVouNo;
        }

        public String getInventoryNo() {
            return inventoryNo;
        }

        public void setInventoryNo(String inventoryNo) {
            this.inventoryNo = inventoryNo;
        }

        public String getInventoryDate() {
            return inventoryDate;
        }

        public void setInventoryDate(String inventoryDate) {
            this.inventoryDate = inventoryDate;
        }

        public String getMatId() {
            return matId;
        }

        public void setMatId(String matId) {
            this.matId = matId;
        }

        public String getMatName() {
            return matName;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryTxt() {
            return factoryTxt;
        }

        public void setFactoryTxt(String factoryTxt) {
            this.factoryTxt = factoryTxt;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLocationTxt() {
            return locationTxt;
        }

        public void setLocationTxt(String locationTxt) {
            this.locationTxt = locationTxt;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMoveType() {
            return moveType;
        }

        public void setMoveType(String moveType) {
            this.moveType = moveType;
        }

        public String getPurId() {
            return purId;
        }

        public void setPurId(String purId) {
            this.purId = purId;
        }

        public String getPurItemId() {
            return purItemId;
        }

        public void setPurItemId(String purItemId) {
            this.purItemId = purItemId;
        }

        public String getDelivOrderNo() {
            return delivOrderNo;
        }

        public void setDelivOrderNo(String delivOrderNo) {
            this.delivOrderNo = delivOrderNo;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getSupplierAcct() {
            return supplierAcct;
        }

        public void setSupplierAcct(String supplierAcct) {
            this.supplierAcct = supplierAcct;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getSynStatus() {
            return synStatus;
        }

        public void setSynStatus(String synStatus) {
            this.synStatus = synStatus;
        }

        public String getSynMsg() {
            return synMsg;
        }

        public void setSynMsg(String synMsg) {
            this.synMsg = synMsg;
        }

        public String getRemoveFlag() {
            return removeFlag;
        }

        public void setRemoveFlag(String removeFlag) {
            this.removeFlag = removeFlag;
        }
    }
}
