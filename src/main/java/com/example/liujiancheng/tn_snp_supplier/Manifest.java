/*
 * Exposes the app's custom JPush message permission name as a compile-time string constant.
 */
package com.example.liujiancheng.tn_snp_supplier;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.example.liujiancheng.tn_snp_supplier.permission.JPUSH_MESSAGE";
    }
}
