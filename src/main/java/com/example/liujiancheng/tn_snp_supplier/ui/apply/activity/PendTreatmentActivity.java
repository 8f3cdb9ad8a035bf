/*
 * Lists the current user's purchase-order lines that still wait for a delivery plan, with a search
 * by order number and a date filter; a row tap opens PendTreatDetailedActivity for that line, and
 * the list reloads whenever the screen comes back to the foreground.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.PendTreatmentAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle.RxLifecycle;

import java.text.SimpleDateFormat;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PendTreatmentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.searchView)
    MaterialSearchView mSearchView;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PendTreatmentActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("待处理订单");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData("", ""));
        mSearchView.setHint("请输入订单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                initData(query, "");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /***
     * 查询待处理订单列表
     * @param vouchNo 订单号
     * @param date    日期
     */
    private void initData(String vouchNo, String date) {
        RetrofitHelper.queryListInfo().applyGetPendTreatmentListInfo(PreferenceUtil.getString("user", ""), vouchNo, date, "", "")
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (bean.getStatus() != 0) {
                        ToastUtils.shortToast(bean.getMessage());
                    } else if (bean.getData().size() == 0) {
                        ToastUtils.shortToast("当前暂无查询到此类订单信息");
                    }
                    boolean empty = bean.getStatus() != 0 || bean.getData().size() == 0;
                    PendTreatmentAdapter adapter = new PendTreatmentAdapter(bean.getData());
                    adapter.setOnItemClickListener((vouchNo1, vouchItemNo, s, position, v, menuView)
                            -> PendTreatDetailedActivity.start(activity, vouchNo1, vouchItemNo));
                    mRecyclerView.setAdapter(empty ? null : adapter);
                    showEmptyView(empty, "没有查询到订单信息，请重试");
                }, throwable -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mRecyclerView.setAdapter(null);
                    showEmptyView(true, "加载失败~(≧▽≦)~啦啦啦.");
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                });
    }

    private void showEmptyView(boolean show, String text) {
        mCustomEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText(text);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pend_detailed, menu);
        mSearchView.setMenuItem(menu.findItem(R.id.id_action_search));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.id_action_date) {
            new TimePickerView.Builder(activity, (date, v)
                    -> initData("", new SimpleDateFormat("yyyy-MM-dd").format(date)))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(21)
                    .setDecorView(null)
                    .build()
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSwipeRefreshLayout.setRefreshing(true);
        initData("", "");
    }
}
