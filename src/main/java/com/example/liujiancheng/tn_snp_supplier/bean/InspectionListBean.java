/*
 * Wraps a response that carries a message, an integer status and a list of inspection records.
 * Each record is an inner InspectionBean holding batch, creation time, order number, material,
 * partner, factory, quantity and unit, all as strings. Callers get the list through getData and
 * read each record through its getters. No field is checked or converted, so quantities and times
 * stay as the text they were given.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class InspectionListBean {
    String message;
    int status;
    /**
     * Stays null when the default constructor is used and nothing sets it, so callers must check
     * it before iterating.
     */
    List<InspectionBean>data;

    public InspectionListBean() {
    }

    public InspectionListBean(String message, int status, List<InspectionBean> data) {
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

    public List<InspectionBean> getData() {
        return data;
    }

    public void setData(List<InspectionBean> data) {
        this.data = data;
    }



    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * InspectionListBean. Outside code must create it through an outer instance, for example
     * outer.new InspectionBean().
     */
    public class InspectionBean{
        String inspectionBatch;  //检验批
        String created;      //创建时间
        String purId;        //采购订单编号
        String matName;      //物料名称
        String nameFirst;    //客商名称
        String factoryId;    //工厂
        /**
         * The count is kept as a String, so any arithmetic needs the caller to parse it first.
         */
        String matCount;     //检查数量
        String unit;         //单位

        public InspectionBean() {
        }

        /**
         * The parameters follow the field declaration order, not the order of the getters below,
         * and all eight are Strings, so a swapped argument still compiles.
         */
        public InspectionBean(String inspectionBatch, String created, String purId,
                              String matName, String nameFirst, String factoryId,
                              String matCount, String unit) {
            this.inspectionBatch = inspectionBatch;
            this.created = created;
            this.purId = purId;
            this.matName = matName;
            this.nameFirst = nameFirst;
            this.factoryId = factoryId;
            this.matCount = matCount;
            this.unit = unit;
        }


        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getMatCount() {
            return matCount;
        }

        public void setMatCount(String matCount) {
            this.matCount = matCount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPurId() {
            return purId;
        }

        public void setPurId(String purId) {
            this.purId = purId;
        }

        public String getMatName() {
            return matName;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public String getNameFirst() {
            return nameFirst;
        }

        public void setNameFirst(String nameFirst) {
            this.nameFirst = nameFirst;
        }

        public String getInspectionBatch() {
            return inspectionBatch;
        }

        public void setInspectionBatch(String inspectionBatch) {
            this.inspectionBatch = inspectionBatch;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }
    }

}
