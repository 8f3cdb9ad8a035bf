/*
 * Shows delivery-plan lines awaiting review in a pull-to-refresh expandable list, grouped by
 * purchase voucher number. initData fetches the lines for the stored "user" preference. On a
 * non-empty result, initInspection builds groups (one per distinct voucher) and mListMap (voucher
 * to its lines), then hands both to a new adapter. The adapter reports checkbox clicks back
 * through checkGroup and checkChild, which change the lines' choosed flags; calulate then recounts
 * mTotalCount and relabels the title and buttons. The two bottom buttons confirm through a dialog,
 * then either open the detail screen for one voucher or post a cancel request and refetch; both
 * read the same groups, map and flags.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.bean.BatteryBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryAudioAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.trello.rxlifecycle.RxLifecycle;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * -待审核送货计划
 */

public class DeliveryAudioActivity extends BaseActivity implements DeliveryAudioAdapter.CheckInterface {

    /**
     * Tag used for logging in the cancel flow.
     */
    public final String TAG = DeliveryAudioActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mPtrframe)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.expandableListView)
    ExpandableListView mExpandableListView;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.layout_empty_shopcart)
    LinearLayout emptyShopCart;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.go_pay)
    TextView goPay;
    @BindView(R.id.cancel_to_play)
    TextView cancelToPlay;
    @BindView(R.id.order_info)
    LinearLayout orderInfo;
    @BindView(R.id.searchView)
    MaterialSearchView mSearchView;

    /**
     * One entry per distinct voucher number, in order of first appearance; its index is the
     * adapter's group position used by checkGroup and checkChild.
     */
    private List<BatteryBean> groups;
    /**
     * Voucher number to the lines carrying it; the adapter is built from this same map, so
     * setChoosed here changes what the adapter draws.
     */
    private Map<String, List<ApplyNoticeBean.ApplyBean>> mListMap;
    private AlertDialog dialog;
    private DeliveryAudioAdapter mAudioAdapter;
    //数量
    private int mTotalCount = 0;

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {

        Intent intent = new Intent(activity, DeliveryAudioActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Starts at zero; calulate rewrites the title once lines are selected.
        mToolbar.setTitle("待审核(0)");
        //将Toolbar显示到界面
        setSupportActionBar(mToolbar);
        //设置导航图标要在setSupportActionBar(toolbar)之后才有效,否则不显示
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
        //初始化数据
        initData("", "");

        PtrClassicDefaultHeader mPtrClassicHeader = new PtrClassicDefaultHeader(activity);
        mPtrClassicHeader.setPadding(PtrLocalDisplay.dp2px(20), PtrLocalDisplay.dp2px(20), 0, 0);
        mPtrFrameLayout.setHeaderView(mPtrClassicHeader);
        // The header is both the header view and a UI handler, so it follows the pull progress and
        // the refresh state.
        mPtrFrameLayout.addPtrUIHandler(mPtrClassicHeader);
        mPtrFrameLayout.isRefreshing();
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refetches with both filters empty; post runs the fetch on a later pass of
                // the UI loop.
                mPtrFrameLayout.post(() -> initData("", ""));
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may begin only when the list content can be pulled down, i.e. it is
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * -初始化数据
     */
    final void initData(String purNo, String itemNo) {

        // Startup and pull-to-refresh pass empty purNo and itemNo; search passes the query as
        // purNo. The request runs on the io scheduler and its result is handled on the main
        // thread. A non-zero status shows the empty view, as a failure does.
        RetrofitHelper.queryListInfo()
                .deliveryGetAudioListInfo(PreferenceUtil.getString("user", ""), purNo, itemNo)
                //rxlifecycle绑定
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Example: three lines under vouchers A, B, A become two groups, A holding two
                    // lines and B one, before the list is shown.
                    if (response.getStatus() == 0 && response.getData().size() > 0) {
                        initInspection(response.getData());
                        heldEmptyView();
                    } else if (response.getStatus() == 0 && response.getData().size() == 0) {
                        ToastUtils.shortToast(",当前暂无订单的入库，快去采购啦");
                        initEmptyView();
                    } else {
                        initEmptyView();
                    }


                }, throwable -> {
                    // Failure shows the message and switches to the empty view, which also ends
                    // the refresh indicator.
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                    initEmptyView();
                });

    }

    /**
     * 初始化数据对象
     *
     * @param applyBeans 数据
     */
    private void initInspection(List<ApplyNoticeBean.ApplyBean> applyBeans) {
        //得到分组中所有的项Menu,按照订单号分组
        groups = getGroupMenu(applyBeans);
        //每个组中包含的项List
        mListMap = getMapList(groups, applyBeans);
        //创建adapter适配器,并传值
        mAudioAdapter = new DeliveryAudioAdapter(groups, mListMap, activity);
        // Lets adapter checkbox clicks reach checkGroup and checkChild here.
        mAudioAdapter.setCheckInterface(this);
        //取消默认指示器
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setDivider(getResources().getDrawable(R.color.colorPrimary));
        // A new adapter is built on each successful fetch from the freshly fetched lines, so
        // earlier selections do not carry over.
        mExpandableListView.setAdapter(mAudioAdapter);
        //分组的展开
        for (int i = 0; i < mAudioAdapter.getGroupCount(); i++) {
            // Every group is expanded so all lines are visible without tapping.
            mExpandableListView.expandGroup(i);
        }
        //解决refresh与listView滑动冲突问题
        mExpandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Stays -1 when no child view is found, which disables pulling. Example: first
                // item at index 0 with top 0 enables pull; a top of -10 disables it.
                int childTop = -1;
                int listViewPositon = view.getFirstVisiblePosition();
                View firstView = view.getChildAt(firstVisibleItem);
                Log.i("TAG", "childCount=" + view.getChildCount());
                if (firstView != null) {
                    childTop = firstView.getTop();
                }
                Log.i("TAG", "firstVisiableItem=" + firstVisibleItem + ",fistVisiablePosition=" + listViewPositon + ",firstView=" + firstView + ",top=" + childTop);

                if (firstVisibleItem == 0 && childTop == 0) {
                    mPtrFrameLayout.setEnabled(true);
                } else {
                    mPtrFrameLayout.setEnabled(false);
                }
            }

        });
        // The search view is configured again on every successful fetch.
        mSearchView.setHint("请输入订单号进行查询...");

        // 语音搜索
        mSearchView.setVoiceSearch(false);
        // 修改输入框光标颜色
        mSearchView.setCursorDrawable(R.drawable.custom_cursor);
        //下拉建议设置
        mSearchView.setEllipsize(true);
        mSearchView.setSuggestions(getResources().getStringArray(R.array.query_suggestions));
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query becomes the purNo filter for a refetch, with itemNo empty.
                initData(query, "");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone triggers no fetch.
                return false;
            }
        });
    }

    /**
     * 'map根据父的id和订单集合获取子item
     *
     * @param childItems
     * @return
     */
    private Map<String, List<ApplyNoticeBean.ApplyBean>> getMapList(List<BatteryBean> groupMenu, List<ApplyNoticeBean.ApplyBean> childItems) {
        // For each group, collects the lines whose purVouchNo equals the group name, in response
        // order. Example: lines A1, B1, A2 with groups A, B give A to [A1, A2] and B to [B1]. Keys
        // are unique only because getGroupMenu has already removed duplicates.
        Map<String, List<ApplyNoticeBean.ApplyBean>> map = new HashMap<>();
        for (int i = 0; i < groupMenu.size(); i++) {
            List<ApplyNoticeBean.ApplyBean> inspections = new ArrayList<>();
            for (int j = 0; j < childItems.size(); j++) {

                if (groupMenu.get(i).getGroupName().equals(childItems.get(j).getPurVouchNo())) {

                    inspections.add(childItems.get(j));
                }
            }
            //将订单中获取的订单的数据放入到map中
            map.put(groupMenu.get(i).getGroupName(), inspections);
        }
        return map;
    }

    /**
     * 得到父item根据订单
     *
     * @param inspections
     * @return
     */
    private List<BatteryBean> getGroupMenu(List<ApplyNoticeBean.ApplyBean> inspections) {
        // First builds one BatteryBean per line from its row id, voucher number and sapCreated,
        // with three false flags. It then removes later beans with the same group name, keeping
        // the first. Example: A(row 1), B(row 2), A(row 3) leaves A(row 1), B(row 2).
        List<BatteryBean> groupMenu = new ArrayList<>();
        for (int i = 0; i < inspections.size(); i++) {

            groupMenu.add(new BatteryBean(inspections.get(i).getRow_id()
                    , inspections.get(i).getPurVouchNo()
                    , inspections.get(i).getSapCreated()
                    , false
                    , false
                    , false
            ));
        }
        //去重
        for (int i = 0; i < groupMenu.size(); i++) {
            // Walking j downward means a removal never shifts an index that has not been visited
            // yet.
            for (int j = groupMenu.size() - 1; j > i; j--) {
                if (groupMenu.get(j).getGroupName().equals(groupMenu.get(i).getGroupName())) {
                    groupMenu.remove(j);
                }
            }
        }


        return groupMenu;
    }

    @OnClick(R.id.go_pay)
    void goPayLayout() {
        // mTotalCount stays 0 until calulate has counted at least one chosen line.
        if (mTotalCount == 0) {
            ToastUtils.shortToast("请选择要提交的订单");
            return;
        }
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setMessage("总计:" + mTotalCount + "种订单，");
        // Confirming goes on to build the detail request from the current selections.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "提交", (dialog, which) -> {
            startIntentActivity();
        });

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> { //DO NOTHING

        });
        dialog.show();

    }

    @OnClick(R.id.cancel_to_play)
    void cancelToPlay() {
        // Same guard as the submit button, with a cancel-specific message.
        if (mTotalCount == 0) {
            ToastUtils.shortToast("请选择要取消审核的订单");
            return;
        }
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setMessage("总计:" + mTotalCount + "种订单，");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "提交", (dialog, which) -> {
            // Confirming sends the cancel request for the chosen lines.
            startIntentCancelPlay();
        });

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> { //DO NOTHING

        });
        dialog.show();

    }

    /**
     * 取消审核提交数据
     */
    private void startIntentCancelPlay() {
        //订单号-行号,以逗号分隔
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < groups.size(); i++) {
            BatteryBean group = groups.get(i);
            List<ApplyNoticeBean.ApplyBean> inspections = mListMap.get(group.getGroupName());
            for (int j = 0; j < inspections.size(); j++) {
                ApplyNoticeBean.ApplyBean apply = inspections.get(j);
                if (apply.isChoosed()) {
                    builder.append(apply.getPurVouchNo()).append("-").append(apply.getVouchItemNo()).append(",");

                }
            }
        }

        Log.i(TAG, builder.toString());

        //请求数据
        RetrofitHelper.upLoadListInfo()
                .applyCancelDeliveryPlansListInfo(builder.toString())
                //rxlifecycle绑定
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success refetches the whole list, which rebuilds groups and the adapter and
                    // clears the selection.
                    if (response.getStatus() == 0) {
                        ToastUtils.shortToast("取消审核成功");
                        mPtrFrameLayout.isRefreshing();

                        initData("", "");
                    } else {
                        // On a non-zero status, the response data is shown as the reason.
                        ToastUtils.shortToast("取消审核失败," + response.getData());
                    }
                }, throwable -> {
                    Log.e(TAG, "取消审核失败", throwable);
                    ToastUtils.shortToast("取消审核失败," + throwable.getMessage());
                });
    }

    /**
     * 跳转下一个activity
     */
    private void startIntentActivity() {

        //选中的订单号
        List<String> listId = new ArrayList<>();
        // Chosen item numbers joined with "-", trailing one included; example "10-20-".
        String vouchItemNo = "";
        for (int i = 0; i < groups.size(); i++) {
            BatteryBean group = groups.get(i);
            List<ApplyNoticeBean.ApplyBean> inspections = mListMap.get(group.getGroupName());
            for (int j = 0; j < inspections.size(); j++) {
                ApplyNoticeBean.ApplyBean apply = inspections.get(j);
                if (apply.isChoosed()) {
                    // Gets one entry per chosen line, so one voucher can appear several times.
                    listId.add(apply.getPurVouchNo());
                    vouchItemNo += apply.getVouchItemNo() + "-";
                }
            }
        }

        // Pairs listId[i] and listId[j] are compared for j from i up to size-i-1, and any mismatch
        // sets this to false. Example: [A, B] with i=0 finds B at j=1 and stops.
        boolean isSame = true;
        for (int i = 0; i < listId.size(); i++) {
            for (int j = i; j < (listId.size() - i); j++) {
                if (isSame) {

                    if (!listId.get(i).equals(listId.get(j))) {
                        isSame = false;
                        break;
                    }
                }
            }
        }


        // Mixed voucher numbers show a toast and stay on this screen.
        if (!isSame) {
            ToastUtils.shortToast("当前暂不支持不同的订单号一起创建送货单，请重新选择");
            return;
        }

        // Passes the first chosen voucher number and the joined item-number string to the detail
        // screen.
        DeliveryAudioDetailedActivity.
                start(activity, listId.get(0), vouchItemNo);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_general_layout, menu);
        // The search menu item is handed to the search view, which then opens when that item is
        // tapped.
        MenuItem item = menu.findItem(R.id.id_action_search);
        // 绑定菜单项
        mSearchView.setMenuItem(item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * 没有订单时的空数据视图，初始化
     */
    private void initEmptyView() {
        // Ends the refresh indicator, zeroes the total text and hides the list and bottom bar
        // behind the empty layout.
        mPtrFrameLayout.refreshComplete();
        //更改标题
        mToolbar.setTitle("待审核(0)");
        totalPrice.setText("0");
        orderInfo.setVisibility(View.GONE);
        llCart.setVisibility(View.GONE);
        emptyShopCart.setVisibility(View.VISIBLE);

    }

    /**
     * 存在订单时的视图
     */
    private void heldEmptyView() {
        // Ends the refresh indicator and shows the list and bar; calulate syncs the labels with
        // the current flags.
        mPtrFrameLayout.refreshComplete();
        orderInfo.setVisibility(View.VISIBLE);
        llCart.setVisibility(View.VISIBLE);
        //展示
        calulate();
        emptyShopCart.setVisibility(View.GONE);
    }


    /**
     * 分组checkBox选择事件
     *
     * @param groupPosition
     * @param isChecked
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Sets every line in the tapped group to the box state, then redraws and recounts.
        BatteryBean group = groups.get(groupPosition);
        List<ApplyNoticeBean.ApplyBean> inspections = mListMap.get(group.getGroupName());
        for (int i = 0; i < inspections.size(); i++) {
            inspections.get(i).setChoosed(isChecked);
        }
        mAudioAdapter.notifyDataSetChanged();
        calulate();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // This does not set the clicked line's own flag; it only reads the flags as they stand. If
        // every line in the group equals isChecked, the group flag follows; otherwise it is
        // cleared. Example: checking the third of three lines while the other two are checked
        // marks the group checked.
        BatteryBean group = groups.get(groupPosition);
        boolean allChildSameState = true;
        List<ApplyNoticeBean.ApplyBean> inspections = mListMap.get(group.getGroupName());
        for (int i = 0; i < inspections.size(); i++) {
            ApplyNoticeBean.ApplyBean inspection = inspections.get(i);
            if (inspection.isChoosed() != isChecked) { //只要子item的状态不为全选或全不选
                allChildSameState = false;//则将该标志设置为false
                break;
            }
        }
        if (allChildSameState) { //如果子列表状态一致(全部全选或全不选)，则修改该组的状态与子状态相同
            //state可能值为true，false
            group.setChoosed(isChecked);
        } else { //否则一律为不选状态
            group.setChoosed(false);
        }
        //刷新
        mAudioAdapter.notifyDataSetChanged();
        calulate();

    }

    /**
     * 计算选中的总数
     */
    @SuppressLint("SetTextI18n")
    private void calulate() {

        //数量
        mTotalCount = 0;
        //循环分组
        for (int i = 0; i < groups.size(); i++) {
            // Counts chosen lines across all groups. Example: two lines under A and one under B
            // give 3, shown as the total, in both button labels and in the title.
            BatteryBean group = groups.get(i);
            //获取分组下的订单
            List<ApplyNoticeBean.ApplyBean> inspections = mListMap.get(group.getGroupName());
            for (int j = 0; j < inspections.size(); j++) {
                //订单下的子item状态
                if (inspections.get(j).isChoosed()) {
                    mTotalCount++;

                }
            }


        }
        //显示数值
        totalPrice.setText("" + mTotalCount);
        // Redraws so the adapter reflects flags changed by the callers.
        mAudioAdapter.notifyDataSetChanged();

        goPay.setText("审核(" + mTotalCount + ")");
        cancelToPlay.setText("取消审核(" + mTotalCount + ")");
        mToolbar.setTitle("待审核(" + mTotalCount + ")");

    }

    @Override
    public int getLayoutResId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_delivery_audio;
    }
}
