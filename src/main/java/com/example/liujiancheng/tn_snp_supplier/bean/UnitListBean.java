package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

/**
 * Units offered for a line: name and value.
 */
public class UnitListBean {
    private String message;
    private int status;
    private List<UnitBean> data;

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

    public List<UnitBean> getData() {
        return data;
    }

    public void setData(List<UnitBean> data) {
        this.data = data;
    }

    public class UnitBean {
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
