/*
 * Builds and shows AlertDialogs at once. One is a single-choice list with a cancel button. The
 * other is a "提示" message with confirm and cancel. A null listener makes its button just close the
 * dialog.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DiaLogUtil {
    /**
     * Single-choice list; onPick gets the chosen index (callers dismiss in it), negative serves
     * the cancel button (null just closes).
     */
    public static void ShowArrayDialog(int titleRes, Context context, String[] items,
                                       DialogInterface.OnClickListener onPick, DialogInterface.OnClickListener negative) {
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setSingleChoiceItems(items, -1, onPick)
                .setNegativeButton("取消", negative)
                .show();
    }

    public static void showNormalStringDialog(Context context, String msg,
                                              DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        // Either button closes the dialog after its listener runs, as AlertDialog buttons do by
        // default.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", positive)
                .setNegativeButton("取消", negative)
                .show();
    }
}
