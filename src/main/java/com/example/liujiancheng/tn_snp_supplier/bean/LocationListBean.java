package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

/**
 * Storage locations of a factory.
 */
public class LocationListBean {
    private String message;
    private int status;
    private List<LocationBean> data;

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

    public List<LocationBean> getData() {
        return data;
    }

    public void setData(List<LocationBean> data) {
        this.data = data;
    }

    public class LocationBean {
        private String factoryId;
        private String factoryName;
        private String inventoryId;
        private String inventoryName;

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getInventoryId() {
            return inventoryId;
        }

        public void setInventoryId(String inventoryId) {
            this.inventoryId = inventoryId;
        }

        public String getInventoryName() {
            return inventoryName;
        }

        public void setInventoryName(String inventoryName) {
            this.inventoryName = inventoryName;
        }
    }
}
