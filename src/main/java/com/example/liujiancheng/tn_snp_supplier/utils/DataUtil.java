/*
 * Null-or-empty test for strings; whitespace counts as content, so " " is not empty.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

public class DataUtil {
    /**
     * True for null or "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
