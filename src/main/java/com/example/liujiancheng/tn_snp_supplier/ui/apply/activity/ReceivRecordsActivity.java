/*
 * Lists the current user's receive records, with pull-to-refresh and a search box that reloads the
 * list for a query. All loads go through initData(queryStr). The first posted load and every pull
 * pass an empty string, and a submitted search passes its text. On success a new adapter is built
 * from the response and heldEmptyView shows the list. On failure a toast appears and initEmptyView
 * shows the error view. The search view can be opened only after onCreateOptionsMenu ties it to
 * the action item, which needs the toolbar set as the action bar in initView.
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
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.HistoryReceiveAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceivRecordsActivity extends BaseActivity {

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

    /**
     * Replaced by a new adapter on each successful load.
     */
    private HistoryReceiveAdapter mReceiveAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ReceivRecordsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_receive_detailed);
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu, including
        // the search item, appears on it.
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull reloads with an empty string, so after a search a pull does not keep the search
        // text.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData(""));
        // Delayed until the refresh layout is attached; the spinner is turned on before the load
        // starts.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData("");
        });

        mSearchView.setHint("请输入单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        // Suggestions come from a string array resource, not from the loaded records.
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ReceivRecordsActivity.this.mSwipeRefreshLayout.setRefreshing(true);
                ReceivRecordsActivity.this.initData(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

    }
    private void initData(String queryStr) {
        // Reads the user value from preferences on every call. The request runs on an io thread
        // and results come back on the main thread to update the views.
        RetrofitHelper.queryListInfo().historyOrderGetDetailedListInfo(PreferenceUtil.getString("user", ""), queryStr, "")
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailedListBean -> {

                    // Each success replaces the adapter and sets up the list again, so the new
                    // rows fully replace earlier ones.
                    mReceiveAdapter = new HistoryReceiveAdapter(detailedListBean.getData());
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(mReceiveAdapter);
                    // Switches from the error view to the list and stops the spinner.
                    heldEmptyView();
                }, throwable -> {
                    // Any error shows its message and switches to the error view, which also ends
                    // the refresh.
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                    initEmptyView();
                });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);
        // Ties the search view to the search action so tapping the action opens it. findItem
        // depends on menu_general_layout containing id_action_search.
        MenuItem item = menu.findItem(R.id.id_action_search);
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the list and shows the error image and text, and ends the refresh so a failed load or
     * search does not keep spinning.
     */
    private void initEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    /**
     * Reverses initEmptyView, which is needed when a success follows an earlier failure.
     */
    private void heldEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Layout for this screen. It must contain all five ids looked up in
     * ReceivRecordsActivity_ViewBinding, or binding fails.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_receiv_records;
    }
}
