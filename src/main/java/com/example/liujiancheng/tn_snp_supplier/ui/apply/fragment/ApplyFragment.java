/*
 * Shows a three-column grid of eleven function tiles, each with a count, and opens a matching
 * screen when a tile is clicked. initView sets up pull-to-refresh and the grid. initData then
 * fetches the counts for the stored user on an IO thread and handles the reply on the main thread.
 * On success it builds an eleven-entry count list and either creates the adapter or swaps the
 * adapter's list. It then attaches mOnViewClickListener, whose switch on the clicked index picks
 * an activity; some cases depend on the stored permission value.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.InspectionResultActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyStorageOrderActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplySupplierActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryAudioActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryConfirmActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryNoteActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.OrderHistoryActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductInspectionActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductPretreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PublicityNoticeActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ReceivRecordsActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ApplyFragmentAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyFragment extends BaseFragment {

    public static final String CONTENT = "content";
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    ApplyFragmentAdapter fragmentAdapter;
    /**
     * Rebuilt on every successful load. Only positions 1 to 3 hold server counts; all other
     * positions are 0.
     */
    private List<Integer> mCountBeans;
    /**
     * Indexes outside 0 to 10 match no case and do nothing. Each case reads the permission
     * preference at click time, so a changed role takes effect without rebuilding this listener.
     */
    private OnViewClickListener mOnViewClickListener=((index) -> {
                switch (index) {
                    case 0:
                        //公示通知
                        PublicityNoticeActivity.start(activity);
                        break;
                    case 1:
                        //待处理(待收货)
                        PendTreatmentActivity.start(activity);
                        break;
                    case 2:
                        //待发货
                        if ("供应商".equals(PreferenceUtil.getString("permission", ""))) {
                            DeliveryConfirmActivity.start(activity);
                        } else {
                            DeliveryAudioActivity.start(activity);
                        }
                        break;
                    case 3:
                        //送货单
                        DeliveryNoteActivity.start(activity);
                        break;
                    case 4:
                        //历史订单
                        OrderHistoryActivity.start(activity);
                        break;
                    case 5:
                        //收货记录
                        ReceivRecordsActivity.start(activity);
                        break;
                    case 6:
                        //内部质量检测
                        ProductInspectionActivity.start(activity);
                        break;
                    case 7:
                        //内部质量检测结果
                        InspectionResultActivity.start(activity);
                        break;
                    case 8:
                        // Only the three listed role values open this screen. Any other
                        // permission, including the empty default, only shows a short toast.
                        if (PreferenceUtil.getString("permission", "").equals("内部仓管员")||
                                PreferenceUtil.getString("permission", "").equals("仓库管理SM")||
                                PreferenceUtil.getString("permission", "").equals("超级管理员")) {
                            ProductPretreatmentActivity.start(activity);
                        }else {
                            ToastUtils.shortToast("当前账户角色无法使用该模块功能");
                        }
                        break;
                    case 9:
                        //入库单
                        if (PreferenceUtil.getString("permission", "").equals("内部仓管员")||
                                PreferenceUtil.getString("permission", "").equals("仓库管理SM")||
                                PreferenceUtil.getString("permission", "").equals("超级管理员")) {
                            ApplyStorageOrderActivity.start(activity);
                        }else {
                            ToastUtils.shortToast("当前账户角色无法使用该模块功能");
                        }
                        break;
                    case 10:
                        //供应商
                        ApplySupplierActivity.start(activity);
                        break;
                }
            }
    );

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * has to stay.
     */
    public ApplyFragment() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static ApplyFragment getInstance() {
        return new ApplyFragment();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull gesture reloads the counts. Both result callbacks in initData turn the spinner
        // off again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData());
        // Posted so it runs after the current layout pass. It turns the spinner on and then starts
        // a load.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData();
        });
        //设置每行的列数
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        // This direct call and the posted block above each start a request when the view is
        // created. Whichever reply arrives later sets the counts shown.
        initData();
    }

    /**
     * 加载数据,受下拉刷新影响
     */
    private void initData() {

        // Queries with the user name stored in preferences, or an empty string if none is saved.
        // The chain ends when destroyViewEvent emits, runs the request on the IO scheduler and
        // delivers the reply on the main thread, where views can be touched.
        RetrofitHelper.queryListInfo().applyQueryOrderCountListInfo(PreferenceUtil.getString("user", ""))
                .compose(RxLifecycle.bind(destroyViewEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    //通知总数,供应商总数暂时留空
                    if (bean.getStatus()==0) {
                        // Status 0 is the success path. Any other status shows the server message
                        // in a toast instead.
                        ToastUtils.shortToast("加载数据成功");
                        // The list has eleven entries, one per index the click listener handles.
                        // Positions 1, 2 and 3 take the untreated, delivery-confirm and delivery
                        // counts; for example, counts 5, 2 and 7 give [0, 5, 2, 7, 0, 0, 0, 0, 0,
                        // 0, 0].
                        mCountBeans = new ArrayList<>();
                        mCountBeans.add(0);
                        mCountBeans.add(bean.getData().getUntreatedCount());
                        mCountBeans.add(bean.getData().getDelivConfirmCount());
                        mCountBeans.add(bean.getData().getDeliveryCount());
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        mCountBeans.add(0);
                        // The first successful load creates the adapter. Later loads keep the
                        // adapter already on the RecyclerView, replace its list field and notify
                        // it, so the grid redraws in place.
                        if (mRecyclerView.getAdapter()==null){
                            fragmentAdapter = new ApplyFragmentAdapter(activity, mRecyclerView, mCountBeans);
                        }else {
                            fragmentAdapter.mList=mCountBeans;
                            fragmentAdapter.notifyDataSetChanged();
                        }
                        // The listener and adapter are set again on every success, so repeat loads
                        // reattach the same adapter instance.
                        fragmentAdapter.setOnViewClickListener(mOnViewClickListener);
                        mRecyclerView.setAdapter(fragmentAdapter);
                    }else {
                        ToastUtils.shortToast("请求失败,"+bean.getMessage());
                    }
                    // Turns the spinner off for both the success status and a failure status.
                    mSwipeRefreshLayout.setRefreshing(false);
                }, throwable -> {
                    // Handles thrown errors such as a failed request. The error message goes into
                    // the toast, and the spinner is turned off here as well.
                    ToastUtils.shortToast("加载数据失败`," + throwable.getMessage());
                    mSwipeRefreshLayout.setRefreshing(false);
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_applys_fragment;
    }
}
