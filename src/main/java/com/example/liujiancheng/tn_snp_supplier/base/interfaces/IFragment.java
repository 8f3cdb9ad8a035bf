package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

import android.os.Bundle;
import android.view.View;

/**
 * Fragment lifecycle hooks that BaseAppFragment calls from onCreateView.
 */
public interface IFragment {

    /**
     * -----------------------------界面处理
     **/

    int getLayoutResId();

    /**
     * 初始化View
     */
    public abstract void initView( View view,Bundle savedInstanceState);


    /**
     * 设置界面监听
     *
     * @param view
     */
    public abstract void viewClick( View view);


    /**
     * 第一次可见
     */
    public abstract void onFirst();


    /**
     * 改变
     */
    public abstract void onChange();

    /**
     * 隐藏
     *
     * <p>
     * be called when the hidden status has changed
     */
    public abstract void onHidden();

    /**
     * 显示等待框
     *
     * <p>
     * show the waiting dialog
     */
    public abstract void showProgress();

    /**
     * 取消显示等待框
     *
     * <p>
     * dismiss the waiting dialog
     */
    public abstract void hideProgress();

}
