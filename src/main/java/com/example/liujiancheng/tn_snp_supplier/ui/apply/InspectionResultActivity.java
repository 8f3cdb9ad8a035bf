/*
 * Screen that lists inspection results for the stored user, with pull-to-refresh and search by
 * number. initView sets up the toolbar, refresh spinner, adapter and search box, then starts a
 * first load. initData makes the server call on an IO thread and handles the result on the main
 * thread. Status 0 fills the adapter and shows the list; any other status or an error shows a
 * toast and the error empty view. Tapping a row opens the detail screen for that row's inspection
 * batch.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductInspectionDetaileActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.InspectionResultAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  检验结果查询
 */

public class InspectionResultActivity extends BaseActivity {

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
    //定义adapter
    private InspectionResultAdapter mInspectionResultAdapter;

    //开启activity静态方法
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InspectionResultActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_inspection_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("检验结果查询");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData(""));
        //启动加载
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            this.initData("");
        });
        mInspectionResultAdapter = new InspectionResultAdapter();
        // mOnItemClick is a field initializer, so it is already set before initView runs and is
        // not null here.
        mInspectionResultAdapter.setOnItemClick(mOnItemClick);
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        mRecyclerView.setAdapter(mInspectionResultAdapter);
        //搜索view的使用
        mSearchView.setHint("请输入单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);

        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));

        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //按单号查询
                mSwipeRefreshLayout.setRefreshing(true);
                initData(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Loads results for the user saved under the "user" preference (default empty) and filters
     * them by the number s.
     */
    private void initData(String s) {
        RetrofitHelper.queryListInfo()
            .queryAllInspection2(PreferenceUtil.getString("user", ""), s)
            .compose(RxLifecycle.bind(destroyEvent))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(inspectionListBean -> {
                // Only status 0 counts as success; the adapter gets the new data before the list
                // is made visible.
                if (inspectionListBean.getStatus() == 0) {
                    mInspectionResultAdapter.setInfo(inspectionListBean.getData());
                    mInspectionResultAdapter.notifyDataSetChanged();
                    heldEmptyView();
                } else {
                    // On a failed status, the adapter's earlier data is kept but the list is
                    // hidden behind the error view.
                    ToastUtils.shortToast("数据请求失败," + inspectionListBean.getMessage());
                    initEmptyView();
                }
            }, throwable -> {
                ToastUtils.shortToast("数据请求异常," + throwable.getMessage());
                initEmptyView();
            });
    }

    /**
     * 加载出现异常时刷新异常页面
     */
    private void initEmptyView() {
        //刷新适配器
        mInspectionResultAdapter.notifyDataSetChanged();
        //停止加载
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    /**
     * 停止加载保存列表页面
     */
    private void heldEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ball_send_product, menu);
        MenuItem item = menu.findItem(R.id.id_demand_search);
        // Ties the search view to the menu's search item so that tapping the item opens it.
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The scan item only shows a toast; no scanning is started.
        if (item.getItemId() == R.id.id_demand_scan) {
            ToastUtils.shortToast("当前二维码扫描查询暂无开启");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     *  adapter点击事件
     */
    public OnItemClick mOnItemClick = new OnItemClick() {
        @Override
        public void setOnItemClick(int position, String inspectionBatch) {
            ProductInspectionDetaileActivity.start(activity,inspectionBatch);
        }

    };

}
