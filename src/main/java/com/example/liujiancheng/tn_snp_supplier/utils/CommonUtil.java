package com.example.liujiancheng.tn_snp_supplier.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtil {
    /**
     * Forces the soft keyboard open; callers pass the tapped row rather than the EditText, so the
     * keyboard is toggled instead of being shown for the view.
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
