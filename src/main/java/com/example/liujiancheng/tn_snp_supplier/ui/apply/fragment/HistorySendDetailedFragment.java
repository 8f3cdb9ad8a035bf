/*
 * Lists the delivery records of one purchase order line, identified by the two order numbers
 * passed to getInstance. initView reads those numbers back from the arguments and adds a divider.
 * It also wires pull-to-refresh, whose posted first run and each pull trigger initData. initData
 * fetches records for the stored user on an IO thread and then shows either the record list or the
 * placeholder. Rows show the list, no rows show a no-records text, and a bad status or thrown
 * error shows a failure text.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.HistoryDetailedAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistorySendDetailedFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    private HistoryDetailedAdapter mDetailedAdapter;
    static HistorySendDetailedFragment historySendDetailedFragment;
    /**
     * Filled from the arguments in initView and sent unchanged with each query.
     */
    String vouchItemNo, purVouchNo;

    /**
     * The order numbers go into the new fragment's arguments, so each instance keeps its own,
     * also after process recreation.
     */
    public static HistorySendDetailedFragment getInstance(String purVouchNo, String vouchItemNo) {
        Bundle args = new Bundle();
        args.putString("purVouchNo", purVouchNo);
        args.putString("vouchItemNo", vouchItemNo);
        if (historySendDetailedFragment == null) {
            synchronized (HistorySendDetailedFragment.class) {
                if (historySendDetailedFragment == null) {
                    HistorySendDetailedFragment fragment = new HistorySendDetailedFragment();
                    fragment.setArguments(args);
                    return fragment;
                }
            }
        }
        return historySendDetailedFragment;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // A fragment made without getInstance has null arguments, so this fragment must come from
        // that factory.
        purVouchNo = getArguments().getString("purVouchNo");
        vouchItemNo = getArguments().getString("vouchItemNo");
        // Runs once per created view, so repeated loads do not add more dividers.
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData());
        // The only initial load: the posted block turns the spinner on, then queries.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData();
        });
    }


    private void initData() {
        //默认加载历史送货记录
        RetrofitHelper.queryListInfo().queryDeliveryRecord2List(PreferenceUtil.getString("user",""), purVouchNo, vouchItemNo)
                .compose(RxLifecycle.bind(destroyViewEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Status 0 with rows shows the list, status 0 without rows shows text 1, and
                    // any other status shows text 2.
                    if (bean.getStatus() ==0 ) {
                        if (bean.getData().size()>0){
                            // Each successful load replaces the adapter and layout manager with
                            // new ones.
                            mDetailedAdapter = new HistoryDetailedAdapter(bean.getData());
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            mRecyclerView.setAdapter(mDetailedAdapter);
                            heldEmptyView();
                        }else if(bean.getStatus() ==0&&bean.getData().size()==0){
                            initEmptyView(1);
                        }

                    } else {
                        initEmptyView(2);
                    }
                }, throwable -> {
                    ToastUtils.shortToast("加载数据失败," + throwable.getMessage());
                    // A thrown error shows a toast with its message, then the same failure
                    // placeholder as a bad status.
                    initEmptyView(2);

                });
    }

    /**
     * Hides the placeholder, turns the spinner off and shows the list: the opposite of
     * initEmptyView.
     */
    private void heldEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Every call turns the spinner off, hides the list and shows the same error image. An argument
     * of 1 selects the no-records text, and any other value selects the load-failure text.
     */
    private void initEmptyView(int i) {
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        String text;
        if (i==1){ text="当前暂无此订单的送货记录哟~(≧▽≦)~啦啦啦";
        }else text="加载失败~(≧▽≦)~啦啦啦.";
        mCustomEmptyView.setEmptyText(text);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history_send_detailed_fragment;
    }
}
