/*
 * Lists the stored user's delivery notes, with pull-to-refresh and a search box that filters by
 * voucher number. Tapping a row opens DeliveryNoteDetailedActivity for that voucher. The list
 * loads on the first layout, on every resume, on swipe and on search submit. Each successful load
 * builds a new adapter and swaps the error view for the list, and both outcomes stop the refresh
 * indicator.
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
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryNoteAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliveryNoteActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.searchView)
    MaterialSearchView mSearchView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    private DeliveryNoteAdapter mNoteAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DeliveryNoteActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_note;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_note);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A swipe reloads without any search filter.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData("", ""));
        // Posted so the refresh indicator is turned on after the layout is attached. Together with
        // onResume, the first display starts two loads.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            initData("", "");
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
                initData(query, "");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * On success it sets a fresh adapter, layout manager and row listener. heldEmptyView and
     * initEmptyView both stop the refresh indicator.
     */
    private void initData(String purVouchNo, String vouchItemNo) {
        RetrofitHelper.queryListInfo().deliveryGetNoteListInfo(PreferenceUtil.getString("user", ""), purVouchNo, vouchItemNo).compose(RxLifecycle.bind(destroyEvent)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(applyNoteListBean -> {
            mNoteAdapter = new DeliveryNoteAdapter(applyNoteListBean.getData());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            mNoteAdapter.setOnItemMenuClick(mOnItemMenuClick);
            mRecyclerView.setAdapter(mNoteAdapter);
            heldEmptyView();
        }, throwable -> {
            ToastUtils.shortToast("请求失败," + throwable.getMessage());
            initEmptyView();
        });
    }

    /**
     * Only delivOrderNo is used. The quantity and view arguments of the shared interface are ignored
     * here.
     */
    public OnItemMenuClick mOnItemMenuClick = (delivOrderNo, vouchItemNo, maxQty, position, deliveryQtyView, remainCountView) -> {
        DeliveryNoteDetailedActivity.start(activity, delivOrderNo);
    };

    /**
     * Links the search view to the menu's search item so that the item opens it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //初始化菜单
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);
        //对菜单项进行操作前，通过findItemv（）方法获取该菜单项实例
        MenuItem menuItem = menu.findItem(R.id.id_action_search);
        //通过菜单实例，调用SearchView接口，设置关联
        mSearchView.setMenuItem(menuItem);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads without a filter, so returning from the detail screen shows a fresh list and drops
     * any search.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData("", "");
    }

    /**
     * Stops the spinner, hides the list and shows the error image and text.
     */
    private void initEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
    }

    /**
     * Stops the spinner and shows the list in place of the empty view.
     */
    private void heldEmptyView() {
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
