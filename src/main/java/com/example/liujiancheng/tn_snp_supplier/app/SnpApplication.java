/*
 * Application subclass that stores itself in a static field for global access, then starts JPush
 * and Bugly in onCreate. Android calls attachBaseContext before onCreate. MultiDex and Tinker are
 * installed there first, so classes in secondary dex files can be loaded by the time the SDKs
 * initialize.
 */
package com.example.liujiancheng.tn_snp_supplier.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class SnpApplication extends Application {
    public static SnpApplication mApplication;
    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first instance is kept. getInstance returns null until onCreate has run.
        if(mApplication==null){
            mApplication=this;
        }
        /*极光推送*/
        JPushInterface.init(this);
        /*关闭调试模式*/
        JPushInterface.setDebugMode(false);
        /*bugly 配置信息*/
        initBugly();
    }

    private void initBugly() {
        // 修改更新弹窗的UI
        Beta.upgradeDialogLayoutId = R.layout.app_update_layout;
        // 设置Bugly key
        Bugly.init(this, TnSapConst.appId_bugly, true);
        //配置自动初始化
        Beta.autoInit = true;
        //配置自动检查更新
        Beta.autoCheckUpgrade = true;
        //设置初始化延时
        Beta.initDelay = 1000;
    }
    //分包
    @Override protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install has to run here, before any class from a secondary dex is touched.
        MultiDex.install(context);
        Beta.installTinker();
    }

    public static SnpApplication getInstance() {
        return mApplication;
    }
}
