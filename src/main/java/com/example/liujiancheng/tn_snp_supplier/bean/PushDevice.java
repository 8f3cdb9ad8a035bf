/*
 * Holds three string fields of a voucher record and implements Comparable, so instances can be
 * sorted with Collections.sort or kept in sorted collections.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import android.support.annotation.NonNull;

public class PushDevice implements Comparable<PushDevice> {

    private String resId,purVouchNo,vouchTypeTxt;

    public PushDevice() {
    }

    public PushDevice(String resId, String purVouchNo, String vouchTypeTxt) {
        this.resId = resId;
        this.purVouchNo = purVouchNo;
        this.vouchTypeTxt = vouchTypeTxt;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getPurVouchNo() {
        return purVouchNo;
    }

    public void setPurVouchNo(String purVouchNo) {
        this.purVouchNo = purVouchNo;
    }

    public String getVouchTypeTxt() {
        return vouchTypeTxt;
    }

    public void setVouchTypeTxt(String vouchTypeTxt) {
        this.vouchTypeTxt = vouchTypeTxt;
    }

    /**
     * Ordering uses only identity hashCode, since equals and hashCode are not overridden:
     * equal-hash objects compare as 0, the others by their hash.
     */
    @Override
    public int compareTo(@NonNull PushDevice o) {

        // Distinct objects can still share an identity hash. In that case they compare as equal,
        // and a TreeSet would keep only one of them.
        if (this.hashCode() == o.hashCode()){
            return 0;
        }else {
            // Compares with < instead of subtracting the hashes, so the sign cannot overflow. For
            // example, -2,000,000,000 minus 2,000,000,000 would wrap around to a positive int.
            return this.hashCode() < o.hashCode() ? -1 : 1;
        }
    }
}
