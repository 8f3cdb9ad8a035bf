/*
 * Activity contract: a layout resource id plus hooks for early setup, view setup from saved state,
 * first data load and listener wiring.
 */
package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import android.os.Bundle;

public interface IActivity {

    /**
     * ------------------------------界面处理
     **/
    int getLayoutResId();
    /**
     * 前置初始化
     */
    public abstract void initPre();
    /**
     * 初始化View
     */
    public abstract void initView( Bundle savedInstanceState);

    /**
     * 初始化界面数据
     */
    public abstract void initFirst();

    /**
     * 设置界面监听
     *
     */
    public abstract void viewClick( );

}
