package com.example.liujiancheng.tn_snp_supplier.utils;

import android.annotation.SuppressLint;
import android.support.v4.content.FileProvider;

/**
 * Bugly 使用的 FileProvider
 */

@SuppressLint("Registered")
public class BuglyFileProvider extends FileProvider {
}
