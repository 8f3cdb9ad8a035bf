/*
 * Shows a list of notices fetched over the network in a swipeable list, with pull-to-refresh and
 * an error view when loading fails. initView sets up the toolbar and refresh layout, then posts
 * the first initData call, so every load, whether first or pulled, goes through initData. On
 * success initData stores the response rows in list, builds a new adapter and calls heldEmptyView.
 * On failure it shows a toast and calls initEmptyView. The list field is shared with
 * onItemClickListener, so a tap always uses the rows from the latest successful load.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.PublicityNoticeAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.trello.rxlifecycle.RxLifecycle;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicityNoticeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycleView)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;

    /**
     * Replaced by a new adapter on each successful load rather than updated in place.
     */
    private PublicityNoticeAdapter mNoticeAdapter;
    /**
     * Holds the rows from the latest successful load. It is null until the first success and is
     * left unchanged by a failed load.
     */
    private List<ApplyNoticeBean.ApplyBean>  list;

    /**
     * Opens this screen with no extras, because the list needs no input to load.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PublicityNoticeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_publicity_notice);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        mSwipeMenuRecyclerView.addItemDecoration(new ListViewDecoration());  // 添加分割线。
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull runs the same load as the first display, and the spinner is stopped later in
        // heldEmptyView or initEmptyView.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData());
        // Posting delays the first load and the spinner until the refresh layout is attached to
        // the window.
        mSwipeRefreshLayout.post(() -> {
            initData();
           mSwipeRefreshLayout.setRefreshing(true);
        });
    }
    private void initData() {
        // Runs the request on an io thread and delivers the result or error on the main thread,
        // where the views can be changed.
        RetrofitHelper.queryListInfo().applyGetNoticeListInfo("").compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeBean -> {
                    list = noticeBean.getData();
                    // Each success sets up the list again and replaces the adapter, so a refresh
                    // draws only the new rows and never merges them with old ones.
                    mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
                    mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);

                    mNoticeAdapter = new PublicityNoticeAdapter(list);
                    mNoticeAdapter.setOnItemClickListener(onItemClickListener);
                    mSwipeMenuRecyclerView.setAdapter(mNoticeAdapter);

                    // Hides the error view, shows the list and stops the refresh spinner.
                    heldEmptyView();
                }, throwable -> {
                    // Any error shows its message and switches to the error view, which also stops
                    // the spinner.
                    ToastUtils.shortToast("请求失败，" + throwable.getMessage());
                    initEmptyView();
                });
    }
    /**
     * Hides the list and shows the error image and text. It also ends the refresh, so a failed
     * pull does not keep spinning.
     */
    private void initEmptyView() {
        mSwipeMenuRecyclerView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }
    /**
     * Reverses initEmptyView, which is needed when a success follows an earlier failure.
     */
    private void heldEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        mSwipeMenuRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Uses the adapter position as an index into list and opens the detail screen with that row's
     * rid. This works only while list holds the same rows the adapter was built from.
     */
    public OnItemClickListener onItemClickListener = position -> {
        PublicityDetailedActivity.start(activity, list.get(position).getRid());
    };

    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // Reads the item_width dimension in pixels and gives it to the menu item as its width.
        int width = getResources().getDimensionPixelOffset(R.dimen.item_width);
        SwipeMenuItem addItem = new SwipeMenuItem(activity)
                .setBackgroundDrawable(R.drawable.selector_green)
                .setText("忽略消息")
                .setTextSize(20)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(addItem); // 添加一个按钮到右侧。
    };
    /**
     * 菜单点击监听：
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // Only menuPosition is checked, and 0 is the single button added by swipeMenuCreator.
            // adapterPosition, direction and closeable are not used.
            if(menuPosition == 0) {
                ToastUtils.shortToast("ddddddddddddd");
            }
        }
    };

    /**
     * Layout for this screen. It must contain the toolbar, recycleView, swipeRefreshLayout and
     * customEmptyView ids, or binding fails.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_publicity_notice;
    }
}
