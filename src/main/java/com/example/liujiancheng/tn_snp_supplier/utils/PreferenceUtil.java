package com.example.liujiancheng.tn_snp_supplier.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.liujiancheng.tn_snp_supplier.app.SnpApplication;

/**
 * Settings kept in the app's SharedPreferences: the logged-in "user" and "permission", and the
 * "server" base URL read by RetrofitHelper, and the "banner" image URL read by ApplySupplierAdapter.
 */
public class PreferenceUtil {
    private static SharedPreferences getPreferences() {
        return SnpApplication.getInstance().getSharedPreferences("snp_supplier", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return getPreferences().getString(key, def);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }
}
