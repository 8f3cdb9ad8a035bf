/*
 * Shared base for the app's screens. After the parent's onCreate has set the layout, initView
 * makes the window translucent, binds annotated views, caches the application context and
 * registers this instance with ActivityManager, which onDestroy undoes. It also offers navigation
 * helpers that pass string extras, a network check, and an RxJava CompositeSubscription that
 * collects subscriptions until unRegister cancels them.
 */
package com.example.liujiancheng.tn_snp_supplier.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.base.activitys.BaseAppActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.ActivityManager;

import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends BaseAppActivity {

    /**
     * Cached in initView.
     */
    protected Context mAppContext;

    public Activity activity;

    /**
     * Created lazily by addSubscription, so it stays null if nothing was ever added.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Emits in onDestroy; requests composed with RxLifecycle.bind(destroyEvent) end there.
     */
    protected final PublishSubject<Object> destroyEvent = PublishSubject.create();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Binding works here because BaseAppActivity.onCreate calls initView only after
        // setContentView, so the bound views already exist.
        ButterKnife.bind(this);
        mAppContext = this.getApplicationContext();
        activity = this;
        ActivityManager.getInstance().addActivity(activity);
    }

    /**
     * 启动跳转
     *
     * @param context      上下文
     * @param targetAction 要启动Activity
     */
    public void startIntent(Context context, Class targetAction) {
        Intent intent = new Intent(context, targetAction);
        // Launched from this activity, so the new screen joins its task.
        startActivity(intent);
    }

    /**
     * 启动跳转
     *
     * @param context      上下文
     * @param targetAction 要启动Activity
     * @param model        传递参数
     */
    public void startIntents(Context context, Class targetAction, String model) {
        Intent intent = new Intent(context, targetAction);
        // Receivers read the string under the key message; a null model is stored as a null extra.
        intent.putExtra("message", model);
        startActivity(intent);
    }

    /**
     * 多参数跳转，默认为空实现
     *
     * @param context      上下文
     * @param targetAction 要启动Activity
     * @param model        传递参数
     */
    public void startIntentMore(Context context, Class targetAction, List<String> model) {

    }

    /**
     * Activity销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyEvent.onNext(null);
        // Removal is keyed by the activity's class rather than this instance, through a static
        // call.
        ActivityManager.remove(activity.getClass());
    }

    /**
     * 启动界面并等待其返回结果
     *
     * @param type     checkType 参数
     * @param key      rowId 参数
     * @param target      要启动的Activity
     * @param requestCode 请求码
     */
    public void IntentResult(String type, String key, Class target, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("rowId", key);
        intent.putExtra("checkType", type);
        intent.setClass(mAppContext, target);
        // The reply arrives in onActivityResult with requestCode, and the target reads rowId and
        // checkType from its extras.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 检查网络是否已经连接
     *
     * @return true 已经连接  false 未连接
     */
    public boolean CheckNetWork() {
        boolean isOpenNetWork;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when there is no active network; the active NetworkInfo is fetched twice, once for
        // the null check and once for isAvailable.
        isOpenNetWork = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable();
        return isOpenNetWork;
    }


    /**
     * 解除所有订阅
     */
    @Override
    public void unRegister() {
        if (mCompositeSubscription != null) {
            // The field stays assigned after this, so a later addSubscription adds to an already
            // unsubscribed composite, which RxJava unsubscribes immediately on add.
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 添加订阅
     */
    protected void addSubscription(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }
}
