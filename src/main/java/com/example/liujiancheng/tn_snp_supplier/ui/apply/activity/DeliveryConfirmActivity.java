/*
 * Shows the current user's delivery-confirmation order lines in a pull-to-refresh list and lets
 * the user pick lines to build a delivery note. Every load goes through initData: a full refresh,
 * a search by order number and a date filter all reload the list. The loaded lines replace
 * mBeanList, and the lines the user ticks collect in list through the adapter's checkGroup
 * callback. createMaterialLayout checks that selection before it opens the detail screen, and a
 * single row tap makes the same status checks and opens the detail screen for that row alone.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryConfirmAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.example.liujiancheng.tn_snp_supplier.widget.ListViewDecoration;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle.RxLifecycle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the adapter's check callback so that row checkbox changes come back to checkGroup,
 * which keeps the selection in step with the list.
 */
public class DeliveryConfirmActivity extends BaseActivity implements DeliveryConfirmAdapter.CheckInterface {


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
    @BindView(R.id.create_material)
    TextView createMaterial;
    @BindView(R.id.total_count)
    TextView totalCount;

    private DeliveryConfirmAdapter mConfirmAdapter;
    /**
     * Lines the user has ticked, in tick order; heldEmptyView clears it on every successful
     * non-empty load.
     */
    private List<ApplyNoticeBean.ApplyBean> list = new ArrayList<>();
    /**
     * Latest server result; adapter positions index into it, so it must stay the list the adapter
     * shows.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    private String mTotalString = "";
    private int mTotalCount = 0;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DeliveryConfirmActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_confirm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_confirm);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh and the first load send three empty filters, so the whole list comes
        // back.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initData("", "", ""));
        // Posted so the first load and spinner start only after the layout is attached and
        // measured.
        mSwipeRefreshLayout.post(() -> {
            initData("", "", "");
            mSwipeRefreshLayout.setRefreshing(true);
        });
        mSearchView.setHint("请输入订单号进行查询...");
        mSearchView.setVoiceSearch(false);
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        mSearchView.setEllipsize(true);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted search text is sent as the order-number filter, and the date and
                // status filters are left empty.
                initData(query, "", "");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /***
     * 查询送货确认列表
     * @param vouchNo
     * @param date
     * @param status
     */
    @SuppressLint("NewApi")
    private void initData(String vouchNo, String date, String status) {
        // The user id comes from preferences under "user", and the request runs on the io
        // scheduler while results are handled on the main thread.
        RetrofitHelper.queryListInfo().deliveryGetConfirmListInfo(PreferenceUtil.getString("user", ""), vouchNo, date, status, "")
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyNoticeBean -> {
                    List<ApplyNoticeBean.ApplyBean> data = applyNoticeBean.getData();
                    // A status of 0 with rows builds a fresh adapter, which drops the old adapter
                    // and any ticked state; mBeanList follows only then, so it stays the shown list.
                    if (applyNoticeBean.getStatus() == 0 && data.size() > 0) {
                        mBeanList = data;
                        mConfirmAdapter = new DeliveryConfirmAdapter(applyNoticeBean.getData());
                        mConfirmAdapter.setOnItemClickListener(mOnItemMenuClick);
                        mConfirmAdapter.setCheckInterface(this);
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        mRecyclerView.setAdapter(mConfirmAdapter);
                        heldEmptyView();
                    } else if (applyNoticeBean.getStatus() == 0 && data.size() == 0) {
                        ToastUtils.shortToast("当前暂无查询到此类订单信息");
                        initEmptyView(applyNoticeBean.getStatus());
                    } else {
                        initEmptyView(applyNoticeBean.getStatus());
                    }
                }, throwable -> {
                    // A network or parse failure passes 1, so the error empty view is shown.
                    initEmptyView(1);
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                });
    }


    /***
     *
     * 创建送货单按钮
     */
    @OnClick(R.id.create_material)
    void createMaterialLayout() {
        // The selection must hold at least one line, all lines must share one purchase order
        // number, and none may be in a blocked status or carry delivery flag "X".
        if (list.size() == 0) {
            ToastUtils.shortToast("请选择要提交的送货单");
            return;
        }
        boolean isSame = true;
        for (int i = 0; i < list.size(); i++) {
            for (int j = i; j < list.size() - i; j++) {
                if (isSame) {
                    if (!list.get(i).getPurVouchNo().equals(list.get(j).getPurVouchNo())) {
                        isSame = false;
                        break;
                    }
                }
            }
        }
        if (!isSame) {
            ToastUtils.shortToast("当前暂不支持不同的订单号一起创建送货单，请重新选择");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if ("未查看".equals(list.get(i).getOrderStatus()) || "已查看".equals(list.get(i).getOrderStatus()) || "已回复交期".equals(list.get(i).getOrderStatus())) {
                ToastUtils.shortToast("当前订单状态不允许创建送货单，请确认后在操作");
                return;
            } else if (list.get(i).getDelivFlag().equals("X")) {
                ToastUtils.shortToast("该订单已结案，请联系与你对接的示例采购员！！！");
                return;
            }
        }
        // The confirm dialog shows how many lines are selected, and only the positive button moves
        // on.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setMessage("总计:" + list.size() + "种送货单");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "提交", (dialog1, which) -> {
            // Joins the item numbers with a trailing "-" after each, so items 10 and 20 give
            // "10-20-". trim only strips whitespace, so the final dash stays.
            String vouchItemNo = "";
            for (int i = 0; i < list.size(); i++) {
                vouchItemNo += list.get(i).getVouchItemNo() + "-";
            }
            // The order number is read from the first selected line, which works because the
            // earlier check requires all selected lines to share it.
            DeliveryConfirmDetailedActivity.start(activity, list.get(0).getPurVouchNo(), vouchItemNo.trim());
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", ((dialog1, which) -> {
        }));
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void checkGroup(int position, boolean isChecked) {
        if (isChecked) {
            // The position indexes mBeanList, so the row's bean is added. Removal relies on the
            // bean's equals to find the same line.
            list.add(mBeanList.get(position));
        } else {
            list.remove(mBeanList.get(position));
        }
        // Both labels show the selection size, so ticking three rows shows "创建送货单(3)" and "3".
        createMaterial.setText("创建送货单(" + list.size() + ")");
        totalCount.setText("" + list.size());
    }

    /***
     * 初始化空布局
     */
    private void initEmptyView(int status) {
        if (mConfirmAdapter != null) {
            mConfirmAdapter.notifyDataSetChanged();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
        mCustomEmptyView.setEmptyText(status == 0 ? "没有查询到订单信息，请重试" : "加载失败~(≧▽≦)~啦啦啦.");
    }

    /***
     * 清除空布局
     */
    private void heldEmptyView() {
        // The selection is cleared because the old positions no longer match the newly loaded
        // rows.
        list.clear();
        mConfirmAdapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
        mCustomEmptyView.setVisibility(View.GONE);
    }

    /**
     * item点击回调
     */
    private OnItemMenuClick mOnItemMenuClick = (vouchNo, vouchItemNo, orderStatus, position, view, id) -> {
        if ("未查看".equals(orderStatus) || "已查看".equals(orderStatus) || "已回复交期".equals(orderStatus)) {
            ToastUtils.shortToast("当前订单状态不允许创建送货单，请确认后在操作");
        } else {
            if (mBeanList.get(position).getDelivFlag().equals("X")) {
                ToastUtils.shortToast("该订单已结案，请联系与你对接的示例采购员！！！");
            } else {
                DeliveryConfirmDetailedActivity.start(activity, vouchNo, vouchItemNo);
            }

        }
    };

    /**
     * 菜单
     *
     * @param menu
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pend_detailed, menu);
        MenuItem item = menu.findItem(R.id.id_action_search);
        // Connects the search item in the menu to the search view so that tapping the item opens
        // it.
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 菜单选择监听事件
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.id_action_date) {
            // The picker shows year, month and day columns only, and the chosen day is sent as the
            // date filter with the order number and status left empty.
            new TimePickerView.Builder(activity, (date, v)
                    -> initData("", getTime(date), ""))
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

    /**
     * 格式化时间
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        // Produces a four-digit year with zero-padded month and day, joined by dashes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with no filters each time the screen comes to the foreground, so a search or
        // date filter is dropped on return. On first start this runs together with the load posted
        // in initView.
        mSwipeRefreshLayout.setRefreshing(true);
        initData("", "", "");
    }

}
