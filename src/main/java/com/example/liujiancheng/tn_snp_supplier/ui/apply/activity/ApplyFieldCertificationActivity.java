/*
 * Shows on-site certification records for the stored "user" preference, optionally filtered by a
 * name submitted in the search box. initView wires up the toolbar, pull-to-refresh, adapter and
 * search listener. Every load (first post, pull, search submit, onResume) goes through initData,
 * which runs the request on the io scheduler and handles the result on the main thread. A status
 * of 0 fills the adapter and shows the list through heldEmptyView; any other status or an error
 * shows a toast and the empty view through initEmptyView. Row taps open the detail page with that
 * row's values.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ApplyFieldAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyFieldCertificationActivity extends BaseActivity implements ApplyFieldAdapter.OnApplyClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    private ApplyFieldAdapter mApplyFieldAdapter;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.search_et_input)
    SearchView mSearchView;

    /**
     * The "msg" extra becomes the toolbar title that initView reads back.
     */
    public static void start(Activity activity, String data) {
        // 开启该页面的跳转方法
        activity.startActivity(new Intent(activity, ApplyFieldCertificationActivity.class).putExtra("msg", data));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_field_certification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(getIntent().getStringExtra("msg"));
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);//设置下拉刷新的颜色
        // Pull-to-refresh always reloads with an empty name, so it drops any search filter.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData(""));
        // Runs once the view is laid out, so the spinner can appear. Together with the load in
        // onResume, opening the page sends two requests.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData("");
        });
        mApplyFieldAdapter = new ApplyFieldAdapter();
        mApplyFieldAdapter.setOnApplyClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mApplyFieldAdapter);
        // 初始化searchview
        mSearchView.setQueryHint("请输入相关查询内容");

        // 搜索栏监听
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                initData(s);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing never triggers a query; only a submit does.
                return false;
            }
        });

    }

    @Override
    public void setOnClickListener(int position, String creditCode, String companyName, String address, String busiRange, String remark, String sceneState) {
        ApplyFieldCertificationDeatileActivity.start(activity, creditCode, companyName, address, busiRange, remark, sceneState);
    }

    // 查询现场认证数据
    private void initData(String name) {
        // Sends the stored "user" value (empty string if none) and the name; an empty name asks
        // for the unfiltered list.
        RetrofitHelper.queryListInfo().SupplierSceneAttestPhone(PreferenceUtil.getString("user", ""), name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fieldListBean -> {
                    // Only status 0 counts as success; anything else shows the server message.
                    if (fieldListBean.getStatus() == 0) {
                        mApplyFieldAdapter.setInfo(fieldListBean.getData());
                        mApplyFieldAdapter.notifyDataSetChanged();
                        heldEmptyView();
                    } else {
                        ToastUtils.shortToast("认证数据请求失败," + fieldListBean.getMessage());
                        initEmptyView();
                    }
                }, throwable -> {
                    ToastUtils.shortToast("请求异常," + throwable.getMessage());
                    initEmptyView();
                });
    }

    /**
     * Stops the spinner and swaps the empty view for the list.
     */
    private void heldEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setVisibility(View.GONE);
    }

    // 初始化空页面
    private void initEmptyView() {
        // Both failure paths end here. The adapter's earlier rows are not cleared; the list is
        // only hidden.
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mApplyFieldAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the unfiltered list whenever the page returns to the foreground, for example
        // after the detail page closes, so earlier search results are replaced.
        initData("");
    }
}
