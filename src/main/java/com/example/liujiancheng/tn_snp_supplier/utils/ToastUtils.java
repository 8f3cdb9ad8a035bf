/*
 * Short and long toasts made on the application context, so callers need no activity at hand.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.widget.Toast;

import com.example.liujiancheng.tn_snp_supplier.app.SnpApplication;

/**
 * Toasts shown on the application context.
 */
public class ToastUtils {
    public static void shortToast(String msg) {
        Toast.makeText(SnpApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(String msg) {
        Toast.makeText(SnpApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
