/*
 * Wraps a response with a message, an integer status and a list of fieldBean records. Each record
 * describes one supplier's on-site certification: credit code, name, certifier, certification
 * time, address, business range, a remark and an on-site state, all as strings. The list and its
 * records are read through getters, and no value is parsed or checked here.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class fieldListBean {

    private String message;
    private int status;
    /**
     * Stays null until set when the default constructor is used, so callers must check it before
     * looping.
     */
    private List<fieldBean> data;

    public fieldListBean() {
    }

    public fieldListBean(String message, int status, List<fieldBean> data) {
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

    public List<fieldBean> getData() {
        return data;
    }

    public void setData(List<fieldBean> data) {
        this.data = data;
    }

    /**
     * A non-static inner class with a lower-case name; outside code creates it as outer.new
     * fieldBean().
     */
    public class fieldBean{
        private String sociCreditCode; //社会统一信用代码
        private String entName; //供应商名称
        private String attestMan; //认证人
        /**
         * The time is kept as text, so any date handling is up to the caller.
         */
        private String attestTime; //认证时间
        private String entAddress; //地址
        private String busiRange;   //业务范围
        private String remark1;
        private String sceneState; //现场状态

        public fieldBean() {
        }

        /**
         * The parameters arrive in nearly reverse field order: sceneState, remark1, busiRange and
         * entAddress first, then sociCreditCode, entName, attestMan and attestTime. All eight are
         * Strings, so a swapped argument compiles without error.
         */
        public fieldBean(String sceneState, String remark1, String busiRange,
                         String entAddress, String sociCreditCode, String entName,
                         String attestMan, String attestTime) {
            this.sociCreditCode = sociCreditCode;
            this.entName = entName;
            this.attestMan = attestMan;
            this.attestTime = attestTime;
            this.entAddress = entAddress;
            this.busiRange = busiRange;
            this.remark1 = remark1;
            this.sceneState = sceneState;
        }

        public String getSceneState() {
            return sceneState;
        }

        public void setSceneState(String sceneState) {
            this.sceneState = sceneState;
        }

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public String getBusiRange() {
            return busiRange;
        }

        public void setBusiRange(String busiRange) {
            this.busiRange = busiRange;
        }

        public String getEntAddress() {
            return entAddress;
        }

        public void setEntAddress(String entAddress) {
            this.entAddress = entAddress;
        }

        public String getSociCreditCode() {
            return sociCreditCode;
        }

        public void setSociCreditCode(String sociCreditCode) {
            this.sociCreditCode = sociCreditCode;
        }

        public String getEntName() {
            return entName;
        }

        public void setEntName(String entName) {
            this.entName = entName;
        }

        public String getAttestMan() {
            return attestMan;
        }

        public void setAttestMan(String attestMan) {
            this.attestMan = attestMan;
        }

        public String getAttestTime() {
            return attestTime;
        }

        public void setAttestTime(String attestTime) {
            this.attestTime = attestTime;
        }


    }

}
