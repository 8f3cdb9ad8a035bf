/*
 * Shows a list of inventory-location records for the stored user, with search by query text,
 * pull-to-refresh and swipe-to-delete after confirmation. initView wires the toolbar, refresh
 * layout, search view and swipe-menu list, then starts the first load. initData fetches on the IO
 * scheduler and delivers on the main thread, storing the list in mInventoryLocationBean and
 * handing it to the adapter. The only swipe item leads through confirmDelete (confirmation
 * dialog) to deleteInventory (remove request), which reloads with initData("") on success. The
 * delete path indexes mInventoryLocationBean by adapter position, so that list must match what the
 * adapter shows.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ApplyStorageOrderAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle.RxLifecycle;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 入库查询列表
 */
public class ApplyStorageOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.searchView)
    MaterialSearchView mSearchView;
    @BindView(R.id.recycleView)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;


    private ApplyStorageOrderAdapter mOrderAdapter;
    /**
     * Holds the last successfully loaded list. It is replaced on each successful initData, is read
     * by confirmDelete and deleteInventory by row position, and stays null until the first
     * successful load.
     */
    private List<inventoryLocationListBean.inventoryLocationBean> mInventoryLocationBean;

    /**
     * Starts this screen with no extras; all of its data comes from the network query.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ApplyStorageOrderActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mToolbar.setTitle("入库查询");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh always reloads with an empty query, so a search filter in use is dropped
        // on refresh.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData(""));
        // Posting waits until the layout is attached so the spinner can be shown, then starts the
        // first unfiltered load.
        mSwipeRefreshLayout.post(() -> {
                    mSwipeRefreshLayout.setRefreshing(true);
                    initData("");
                }
        );

        mSearchView.setHint("请输入交货单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        // Submitting a query shows the spinner and reloads with the query text. Returning false
        // leaves the search view's default submit handling in place. Text changes trigger nothing
        // until the query is submitted.
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSwipeRefreshLayout.setRefreshing(true);
                initData(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // The adapter starts empty and gets data only when initData succeeds.
        mOrderAdapter = new ApplyStorageOrderAdapter();
        mOrderAdapter.setOnApplyOrderOnClick((position, bean) -> ApplyStorageOrderDetaileActivity.start(activity, bean));
        mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        mSwipeMenuRecyclerView.setAdapter(mOrderAdapter);
    }

    /**
     * Adds one right-side swipe item per row, menu_width wide and as tall as the row. Because it
     * is the only item, it has menu position 0.
     */
    private SwipeMenuCreator swipeMenuCreator = ((leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelOffset(R.dimen.menu_width);
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                .setBackgroundDrawable(R.drawable.shape_msg_btn_white)
                .setImage(R.mipmap.delete)
                .setText("删除")
                .setTextColor(Color.RED).setTextSize(16)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    });

    /**
     * Menu position 0, the single swipe item, opens the delete confirmation for that row and then
     * closes the swipe menu. Any other position is ignored.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            switch (menuPosition) {
                case 0:
                    confirmDelete(adapterPosition);
                    closeable.smoothCloseMenu();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 确定是否删除本条信息
     *
     * @param position
     */
    private void confirmDelete(int position) {
        // The confirmation shows the row's delivery order number. Only the positive button goes on
        // to deleteInventory; the negative button just dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setMessage("当前入库单号 " + mInventoryLocationBean.get(position).getDelivOrderNo() + ",确定删除吗 ???");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", (dialog1, which) -> deleteInventory(position));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "不想删除了", (dialog1, which) -> {
        });
        dialog.show();

    }

    /**
     * 尝试删除
     *
     * @param position
     */
    private void deleteInventory(int position) {
        final ProgressDialog progressDialog = ProgressDialog.show(activity, "提示:", "正在删除...", false, false);
        // The key sent for removal is the delivery order number and the item number joined by a
        // hyphen, e.g. order "D100" with item "20" gives "D100-20".
        String inventory = mInventoryLocationBean.get(position).getDelivOrderNo() + "-" + mInventoryLocationBean.get(position).getItemNo();
        // The request runs on the IO scheduler and its result arrives on the main thread. Status 0
        // counts as success and triggers a full unfiltered reload. Any other status shows the
        // server's data field in a toast, and a thrown error shows its message.
        RetrofitHelper.upLoadListInfo().
                removeInventory(inventory)
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    progressDialog.dismiss();
                    if (bean.getStatus() == 0) {
                        ToastUtils.shortToast("删除数据成功");
                        initData("");
                    } else {
                        ToastUtils.shortToast("删除数据失败哦，" + bean.getData());
                    }
                }, throwable -> {
                    progressDialog.dismiss();
                    ToastUtils.shortToast("删除数据异常哦，" + throwable.getMessage());
                });
    }

    /**
     * 请求数据
     */
    private void initData(String query) {
        // Queries with the "user" preference (an empty string if unset) and the given query text.
        // The empty query is what refresh and the post-delete reload use.
        RetrofitHelper.queryListInfo().
                queryInventoryLocation(PreferenceUtil.getString("user", ""), query)
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On status 0 the list is stored, given to the adapter and the empty view is
                    // hidden. On any other status, or on an error, the error empty view is shown
                    // and the previous list stays in place.
                    if (bean.getStatus() == 0) {
                        mInventoryLocationBean = bean.getData();
                        mOrderAdapter.setInfo(mInventoryLocationBean);
                        mOrderAdapter.notifyDataSetChanged();
                        heldEmptyView();
                    } else {
                        ToastUtils.shortToast("请求数据失败，" + bean.getMessage());
                        initEmptyView();
                    }
                }, throwable -> {
                    initEmptyView();
                    ToastUtils.shortToast("请求数据异常," + throwable.getMessage());
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);

        // Links the search view to the toolbar's search action so that tapping it opens the search
        // field. This only works after the menu has been inflated.
        MenuItem item = menu.findItem(R.id.id_action_search);
        mSearchView.setMenuItem(item);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示加载失败的空视图
     */

    private void initEmptyView() {
        // Stops the spinner in both failure paths so that the refresh gesture works again.
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mOrderAdapter.notifyDataSetChanged();
    }


    /**
     * 隐藏空视图
     */
    private void heldEmptyView() {
        // Hides the empty view after any successful load, even when the returned list is empty.
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
        mOrderAdapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutResId() {
        // The layout must contain the toolbar, searchView, recycleView, swipeRefreshLayout and
        // customEmptyView ids, which are looked up as required views.
        return R.layout.activity_apply_storage_order;
    }
}
