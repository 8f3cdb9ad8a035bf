/*
 * Describes a scan response whose data is one delivery note, ScanningBean. The note has header
 * strings for order, supplier, factory, dates, status and address, a checkbox flag, and a list of
 * ScanningItemBean lines. Each line carries item number, material, ordered and delivered
 * quantities, prices, units, dates, storage location, a move type and its own checkbox flag, all
 * as strings except the flag. Both nested types are non-static inner classes, so each instance
 * belongs to an enclosing ScanningListBean. Quantities and prices stay as text, so any totals or
 * comparisons need parsing by the caller.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class ScanningListBean {
    private String message;
    /**
     * The integer status of the whole response, distinct from the String status field inside
     * ScanningBean.
     */
    private int status;
    private ScanningBean data;

    public ScanningListBean() {
    }

    public ScanningListBean(String message, int status, ScanningBean data) {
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

    public ScanningBean getData() {
        return data;
    }

    public void setData(ScanningBean data) {
        this.data = data;
    }

    /**
     * Header of one delivery note; outside code constructs it through an outer instance, for
     * example outer.new ScanningBean().
     */
    public class ScanningBean{
        String delivOrderNo;    // 交货单No
        String purId;           // 采购订单编号
        String created;         // 创建时间
        String supplierAcct;    // 客户编码
        String supplierName;    //供应商
        String factoryId;       //工厂
        String inputDate;       // 录入日期
        String status;          // 状态
        String purGroupName;    // 采购组名称
        String lastUpdated;     // 最后更新时间
        String delivAddr;       //交货地点
        /**
         * The only field named with an underscore, and its accessors keep the same spelling:
         * getRow_id and setRow_id.
         */
        String row_id;
        List<ScanningItemBean>deliveryItem;//采购订单明细
        /**
         * Selection flag for the whole note, independent of the isCheck flag on each item; nothing
         * here keeps the two in step.
         */
        boolean isCheck;
        public ScanningBean() {
        }

        /**
         * isCheck is the first parameter even though it is the last field. The twelve String
         * parameters after it follow field order, and the item list comes last.
         */
        public ScanningBean(boolean isCheck,String delivOrderNo, String purId, String created, String supplierAcct,
                            String supplierName, String factoryId, String inputDate, String status,
                            String purGroupName, String lastUpdated, String delivAddr, String row_id,
                            List<ScanningItemBean> deliveryItem) {
            this.delivOrderNo = delivOrderNo;
            this.purId = purId;
            this.created = created;
            this.supplierAcct = supplierAcct;
            this.supplierName = supplierName;
            this.factoryId = factoryId;
            this.inputDate = inputDate;
            this.status = status;
            this.purGroupName = purGroupName;
            this.lastUpdated = lastUpdated;
            this.delivAddr = delivAddr;
            this.row_id = row_id;
            // The item list is stored by reference, so later changes to the caller's list also
            // appear here.
            this.deliveryItem = deliveryItem;
            this.isCheck = isCheck;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getInputDate() {
            return inputDate;
        }

        public void setInputDate(String inputDate) {
            this.inputDate = inputDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPurGroupName() {
            return purGroupName;
        }

        public void setPurGroupName(String purGroupName) {
            this.purGroupName = purGroupName;
        }

        public String getLastUpdated() {
            return lastUpdated;
        }

        public void setLastUpdated(String lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public String getDelivAddr() {
            return delivAddr;
        }

        public void setDelivAddr(String delivAddr) {
            this.delivAddr = delivAddr;
        }

        public String getRow_id() {
            return row_id;
        }

        public void setRow_id(String row_id) {
            this.row_id = row_id;
        }

        public String getDelivOrderNo() {
            return delivOrderNo;
        }

        public void setDelivOrderNo(String delivOrderNo) {
            this.delivOrderNo = delivOrderNo;
        }

        public String getPurId() {
            return purId;
        }

        public void setPurId(String purId) {
            this.purId = purId;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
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

        public List<ScanningItemBean> getDeliveryItem() {
            return deliveryItem;
        }

        public void setDeliveryItem(List<ScanningItemBean> deliveryItem) {
            this.deliveryItem = deliveryItem;
        }
    }
    /**
     * One line of a delivery note; like ScanningBean, it is a non-static inner class that needs an
     * enclosing ScanningListBean.
     */
    public class ScanningItemBean{

        String itemNo;          // 订单项
        String matName;         // 物料名称
        /**
         * purQty and delivQty are both text, so any difference, such as 10 ordered minus 4
         * delivered leaving 6, needs both values parsed first.
         */
        String purQty;          // 数量
        String delivQty;        // 已交货数量
        String factoryId;       //工厂
        String supplierName;    //供应商
        /**
         * A second factory field with its own getter and setter, filled from the factoryId2
         * argument separately from factoryId.
         */
        String factoryId2;      //工厂
        String priceUnit;       // 价格单位
        String matId;
        String created;         // 创建时间
        String orderUnitTxt;    //单位
        String reqDelivDate;    //交货日期
        String taxPrice;        //单价
        String purItemId;       //原id
        /**
         * Kept apart from taxPrice and priceUnit; nothing here derives any one of these three from
         * the others.
         */
        String vouNetPrice;     //总价
        String inventoryLoc;//库存地点
        String orderUnit;   //单位

        /**
         * Per-line selection flag; it is false after the no-argument constructor.
         */
        boolean isCheck;
        String moveType;//移动模式

        public ScanningItemBean() {
        }
        public String getMoveType() {
            return moveType;
        }

        public void setMoveType(String moveType) {
            this.moveType = moveType;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
        /**
         * Takes twenty parameters in a different order from the fields. delivOrderNo, moveType,
         * isCheck, orderUnit and inventoryLoc come first, then itemNo through vouNetPrice in field
         * order, so positional callers must follow this signature.
         */
        public ScanningItemBean(String delivOrderNo, String moveType, boolean isCheck,
                                String orderUnit, String inventoryLoc, String itemNo,
                                String matName, String purQty, String delivQty, String factoryId,
                                String supplierName, String factoryId2, String priceUnit,
                                String matId, String created, String orderUnitTxt,
                                String reqDelivDate, String taxPrice, String purItemId,
                                String vouNetPrice) {

            this.itemNo = itemNo;
            this.matName = matName;
            this.purQty = purQty;
            this.delivQty = delivQty;
            this.factoryId = factoryId;
            this.supplierName = supplierName;
            this.factoryId2 = factoryId2;
            this.priceUnit = priceUnit;
            this.matId = matId;
            this.created = created;
            this.orderUnitTxt = orderUnitTxt;
            this.reqDelivDate = reqDelivDate;
            this.taxPrice = taxPrice;
            this.purItemId = purItemId;
            this.vouNetPrice = vouNetPrice;
            this.inventoryLoc = inventoryLoc;
            this.orderUnit = orderUnit;
            this.isCheck = isCheck;
            this.moveType = moveType;
            // Assigns the field declared just below the constructor; in Java, an instance field
            // may be declared after the methods that use it.
            this.delivOrderNo = delivOrderNo;
        }

        /**
         * Although declared after the constructor, this is an ordinary instance field like the
         * others, and it is null until set.
         */
        String delivOrderNo;//交货单No

        public String getDelivOrderNo() {
            return delivOrderNo;
        }

        public void setDelivOrderNo(String delivOrderNo) {
            this.delivOrderNo = delivOrderNo;
        }

        public String getOrderUnit() {
            return orderUnit;
        }

        public void setOrderUnit(String orderUnit) {
            this.orderUnit = orderUnit;
        }

        public String getInventoryLoc() {
            return inventoryLoc;
        }

        public void setInventoryLoc(String inventoryLoc) {
            this.inventoryLoc = inventoryLoc;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getFactoryId2() {
            return factoryId2;
        }

        public void setFactoryId2(String factoryId2) {
            this.factoryId2 = factoryId2;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getMatId() {
            return matId;
        }

        public void setMatId(String matId) {
            this.matId = matId;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getOrderUnitTxt() {
            return orderUnitTxt;
        }

        public void setOrderUnitTxt(String orderUnitTxt) {
            this.orderUnitTxt = orderUnitTxt;
        }

        public String getReqDelivDate() {
            return reqDelivDate;
        }

        public void setReqDelivDate(String reqDelivDate) {
            this.reqDelivDate = reqDelivDate;
        }

        public String getTaxPrice() {
            return taxPrice;
        }

        public void setTaxPrice(String taxPrice) {
            this.taxPrice = taxPrice;
        }

        public String getPurItemId() {
            return purItemId;
        }

        public void setPurItemId(String purItemId) {
            this.purItemId = purItemId;
        }

        public String getVouNetPrice() {
            return vouNetPrice;
        }

        public void setVouNetPrice(String vouNetPrice) {
            this.vouNetPrice = vouNetPrice;
        }
        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getMatName() {
            return matName;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public String getPurQty() {
            return purQty;
        }

        public void setPurQty(String purQty) {
            this.purQty = purQty;
        }

        public String getDelivQty() {
            return delivQty;
        }

        public void setDelivQty(String delivQty) {
            this.delivQty = delivQty;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }
    }

}
