package com.example.liujiancheng.tn_snp_supplier.bean;

/**
 * Answer of the action calls: data is a String (a created number, a remaining quantity or the
 * reason for a refusal).
 */
public class ApplyDetailedBean {
    private String message;
    private int status;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
