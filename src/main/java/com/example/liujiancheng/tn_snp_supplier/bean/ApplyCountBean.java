/*
 * Holds a message, an int status and one CountBean of three int counters, every field written
 * through its setter from the constructor. Neither class has a no-argument constructor, and
 * CountBean is a non-static inner class, so a CountBean can only be built from an existing
 * ApplyCountBean instance, as outer.new CountBean(...).
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

public class ApplyCountBean {
    private String message;
    private int status;
    private CountBean data;

    public ApplyCountBean(String message, int status, CountBean countBean) {
        setMessage(message);
        setStatus(status);
        setData(countBean);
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

    public CountBean getData() {
        return data;
    }

    public void setData(CountBean data) {
        this.data = data;
    }

    public class CountBean {
        private int untreatedCount ;
        private int deliveryCount  ;
        private int delivConfirmCount ;

        /**
         * Arguments map by position to untreatedCount, deliveryCount and delivConfirmCount; e.g.
         * (4, 2, 1) makes getDeliveryCount() return 2. Counts are not range-checked, so negatives
         * are kept.
         */
        public CountBean(int untreatedCount , int deliveryCount  , int delivConfirmCount) {
            setUntreatedCount(untreatedCount);
            setDeliveryCount(deliveryCount);
            setDelivConfirmCount(delivConfirmCount);
        }

        public int getUntreatedCount() {
            return untreatedCount;
        }

        public void setUntreatedCount(int untreatedCount) {
            this.untreatedCount = untreatedCount;
        }

        public int getDeliveryCount() {
            return deliveryCount;
        }

        public void setDeliveryCount(int deliveryCount) {
            this.deliveryCount = deliveryCount;
        }

        public int getDelivConfirmCount() {
            return delivConfirmCount;
        }

        public void setDelivConfirmCount(int delivConfirmCount) {
            this.delivConfirmCount = delivConfirmCount;
        }
    }

}
