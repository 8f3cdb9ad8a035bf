package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ProductInspectionAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  来料质检
 */

public class ProductInspectionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    //定义adapter
    private ProductInspectionAdapter mProductInspectionAdapter;

    //开启activity静态方法
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ProductInspectionActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_inspection_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("来料质检");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this::initData);
        mProductInspectionAdapter = new ProductInspectionAdapter();
        mProductInspectionAdapter.setOnItemClick(mOnItemClick);
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        mRecyclerView.setAdapter(mProductInspectionAdapter);
    }

    private void initData() {
        RetrofitHelper.queryListInfo()
            .queryAllInspection(PreferenceUtil.getString("user", ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(inspectionListBean -> {
                if (inspectionListBean.getStatus() == 0) {
                    mProductInspectionAdapter.setinfo(inspectionListBean.getData());
                    mProductInspectionAdapter.notifyDataSetChanged();
                    heldEmptyView();
                } else {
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

    /**
     *  adapter点击事件
     */
    public OnItemClick mOnItemClick = (position, inspectionBatch) -> ProductInspectionDetaileActivity.start(activity, inspectionBatch);

    //返回时刷新,已提交的批次不再显示
    @Override
    protected void onResume() {
        super.onResume();
        mSwipeRefreshLayout.setRefreshing(true);
        initData();
    }
}
