/*
 * Shared base for fragments. initView binds views against the inflated root and caches the host
 * activity and its application context; the navigation helpers launch screens through the host.
 * Visibility changes from setUserVisibleHint update isVisible and route to onVisible or
 * onInvisible. onVisible calls lazyLoad, so subclasses defer data loading until the page is shown
 * by overriding lazyLoad.
 */
package com.example.liujiancheng.tn_snp_supplier.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.base.fragments.BaseAppFragment;

import java.util.List;

import rx.subjects.PublishSubject;

public abstract class BaseFragment extends BaseAppFragment {

    protected Activity activity;

    protected Context mAppContext;

    protected boolean isVisible;

    /**
     * Emits in onDestroyView; requests composed with RxLifecycle.bind(destroyViewEvent) end there.
     */
    protected final PublishSubject<Object> destroyViewEvent = PublishSubject.create();

    /**
     * 标志位 标志Fragment已经初始化完成
     */
    protected boolean isPrepared;

    @Override
    public void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        ButterKnife.bind(this, view);
        activity = this.getActivity();
        // Requires the fragment to be attached when initView runs, since getActivity returns null
        // otherwise.
        mAppContext = activity.getApplicationContext();

    }

    public Context getApplicationContext() {
        // Falls back to the host when initView has not yet cached the activity, and returns null
        // while the fragment is detached, so callers must check for null.
        if (activity == null) {
            Activity hostActivity = this.getActivity();
            if (hostActivity == null)
                return null;
            return hostActivity.getApplicationContext();
        }
        return activity.getApplicationContext();
    }

    /**
     * 启动跳转
     *
     * @param context      上下文
     * @param targetAction 要启动Activity
     */
    public void startIntent(Context context, Class targetAction) {
        Intent intent = new Intent(context, targetAction);
        // Launched through the host activity, so the new screen joins its task.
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
        intent.putExtra("message", model);
        startActivity(intent);
    }

    /**
     * 多参数跳转，默认为空实现
     *
     * @param context      上下文
     * @param targetAction 要启动Activity
     * @param model        传递多个参数
     */
    public void startIntentMore(Context context, Class targetAction, List<String> model) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyViewEvent.onNext(null);
    }

    /**
     * 根据可见状态回调 onVisible / onInvisible
     *
     * @param isVisibleToUser 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from super instead of using the argument, so the branch follows the
        // stored state. This callback can arrive before onCreateView, so lazyLoad overrides may
        // run before initView has set activity and mAppContext.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }


    protected void onVisible() {
        lazyLoad();
    }

    private void initLoadView() {


    }

    /**
     * Empty hook that runs every time the fragment becomes visible, not just the first time, so
     * loading that should happen once must track that itself.
     */
    protected void lazyLoad() {
    }

    protected void onInvisible() {
    }
}
