/*
 * Shows the user's order history in a list, reloaded by pull-to-refresh or by a search on order
 * number, and opens HistoryMenuActivity when an order is picked. initView sets up the toolbar as
 * the action bar, the refresh layout and the search view, then posts the first load. initData
 * fetches the list and either rebuilds the adapter and shows the list, or shows the error view.
 * onCreateOptionsMenu attaches the search view to the toolbar's search item, which relies on
 * setSupportActionBar having run in initView.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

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
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnOrderListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.OrderHistoryAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderHistoryActivity extends BaseActivity {
    public final String TAG = OrderHistoryActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;

    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;

    @BindView(R.id.searchView)
    MaterialSearchView mSearchView;

    private OrderHistoryAdapter mHistoryAdapter;

    /**
     * Handed to every new adapter; the position is ignored and only purVouchNo and vouchItemNo are
     * passed on.
     */
    private OnOrderListener mOnOrderListener = (position, purVouchNo, vouchItemNo) -> HistoryMenuActivity.start(activity, purVouchNo, vouchItemNo);

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OrderHistoryActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_history_order);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull-to-refresh reloads with every filter empty, so it drops any earlier search query.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData("", "", ""));
        // Posted so that it runs once the view is attached, which makes the spinner show during
        // the first load.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData("", "", "");
        });
        mSearchView.setHint("请输入单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSwipeRefreshLayout.setRefreshing(true);
                // A search filters by order number only and leaves both dates empty; returning
                // false keeps the search view's default submit behaviour.
                initData(query, "", "");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Callers pass empty strings for unused filters, and the fifth argument is always an empty
     * string.
     */
    private void initData(String orderNo, String startDate, String endDate) {
        RetrofitHelper.queryListInfo().historyGetOrderDetailedListInfo(
                PreferenceUtil.getString("user", ""),
                orderNo,
                startDate,
                endDate,
                "")
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyDetailedBeans -> {
                    // Each successful load builds a new adapter and layout manager from getData,
                    // replacing whatever list was shown before.
                    mHistoryAdapter = new OrderHistoryAdapter(applyDetailedBeans.getData());
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mHistoryAdapter.setOnOrderListener(mOnOrderListener);
                    mRecyclerView.setAdapter(mHistoryAdapter);
                    heldEmptyView();
                }, throwable -> {
                    // On failure, the spinner stops, the list is hidden and an error image and
                    // text are shown instead.
                    initEmptyView();
                    ToastUtils.shortToast("加载失败," + throwable.getMessage());
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);
        MenuItem item = menu.findItem(R.id.id_action_search);
        // Makes the toolbar's search action open mSearchView.
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_history;
    }

    /**
     * Stops the spinner and swaps the list for the error view; it is called only from the load
     * failure path.
     */
    public void initEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    /**
     * Reverses initEmptyView after a successful load: stops the spinner, shows the list and hides
     * the empty view.
     */
    public void heldEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setVisibility(View.GONE);
    }

}
