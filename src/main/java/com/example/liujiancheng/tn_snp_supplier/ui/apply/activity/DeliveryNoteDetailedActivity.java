/*
 * Shows the lines of one delivery note, named by the "delivOrderNo" extra, in a three-column grid,
 * and lets a supplier change quantities or cancel the note. initView sets up the toolbar, starts
 * the detail request and installs a grid layout whose span sizes come from the adapter. The result
 * of the request becomes mBeanList. The quantity dialog, the update upload and the cancel action
 * all read or write mBeanList. A confirmed quantity is stored on its row and sent by
 * initDeliveryCount, and after a successful upload the list is fetched again. Failures only raise
 * toasts or show the error placeholder.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryNoteDetailedAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 送货单
 */
public class DeliveryNoteDetailedActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;

    /**
     * Created anew on every successful fetch, so it stays null until the first response arrives.
     */
    private DeliveryNoteDetailedAdapter mNoteDetailedAdapter;
    /**
     * Rows of the current note from the last fetch. Positions passed to the item callback index
     * into it, and row 0 supplies the note number and status used for cancelling.
     */
    List<ApplyNoticeBean.ApplyBean> mBeanList;
    /**
     * Working quantity of the open dialog. It is set from the row's delivery quantity, changed by
     * the plus/minus buttons and replaced by a confirmed value. Each new dialog overwrites it.
     */
    double count;
    /**
     * Last confirmed quantity as text, for example 6.0 becomes "6.0". This is the value stored on
     * the row and uploaded.
     */
    String deliveryNumber;

    /**
     * The delivOrderNo is stored under "delivOrderNo", which initData reads back as the
     * note number to query.
     */
    public static void start(Activity activity, String delivOrderNo) {
        activity.startActivity(new Intent(activity, DeliveryNoteDetailedActivity.class)
                .putExtra("delivOrderNo", delivOrderNo));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_note_detailed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_note_detailed);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        // The result arrives later on the main thread, so the layout manager below is already in
        // place when the callback attaches the adapter.
        initData();
        // Three columns per row, and the adapter decides how many columns each item takes. The
        // adapter exists by the time any item is laid out, because it is only attached after the
        // fetch.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mNoteDetailedAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(manager);
    }

    /**
     * 获取送货单详情
     */
    private void initData() {
        // Runs the query on an io thread and handles the result on the main thread. Each call
        // replaces both mBeanList and the adapter instead of updating them, so a refresh after an
        // edit rebuilds the whole grid.
        RetrofitHelper.queryListInfo()
                .deliveryGetOrderDetailListInfo(PreferenceUtil.getString("user", ""), getIntent().getStringExtra("delivOrderNo"))
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyDetailedBean -> {
                    mBeanList = applyDetailedBean.getData();
                    mNoteDetailedAdapter = new DeliveryNoteDetailedAdapter(activity, mBeanList);
                    mNoteDetailedAdapter.setOnItemMenuClick(mOnItemMenuClick);
                    mRecyclerView.setAdapter(mNoteDetailedAdapter);
                    //RecycleView 处理空布局
                    heldEmptyView();
                }, throwable -> {
                    // A failed request hides the list, shows the error placeholder and toasts the
                    // exception message.
                    initEmptyView();
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                });

    }

    /**
     * Item callback given to every new adapter. deliQty is the row's delivery quantity and CutQty
     * the extra amount allowed on top of it. Together they set the upper limit that the dialog
     * shows and enforces.
     */
    public OnItemMenuClick mOnItemMenuClick = new OnItemMenuClick() {
        @SuppressLint("SetTextI18n")
        @Override
        public void setOnItemMenuClick(String ReqDelivDate, String deliQty, String CutQty,
                                       int position, View itemview, View viewByPosition) {
            // Users whose stored permission is purchaser ("采购员") get no dialog. Any other
            // permission may edit.
            if ("采购员".equals(PreferenceUtil.getString("permission", "")))
                return;
            /**
             * 订单的送货数量发生改变时，同意改变相关送货日期的的数量
             */
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
            final AlertDialog dialog = builder.create();
            dialog.setView(layout);
            // An empty quantity counts as zero, so parseDouble does not throw for it. Non-numeric
            // text in deliQty or CutQty still throws.
            if (deliQty.equals("")) {
                deliQty = "0";
            }
            count = Double.parseDouble(deliQty);
            // The limit is fixed when the dialog opens; the plus button does not raise it.
            final double limit = count + Double.parseDouble(CutQty);
            final EditText num = layout.findViewById(R.id.dialog_num);
            final TextView choseBuyMum = layout.findViewById(R.id.chose_buy_num);
            // count is a double, so a quantity of 5 is shown as "5.0".
            num.setText(count + "");
            // Example: deliQty "5" and CutQty "3" give count 5.0 and the label range 0~8.0.
            choseBuyMum.setText("修改购买数量,当前限定值：0~" + (count + Double.parseDouble(CutQty)));
            // The keyboard is only requested once the dialog is actually on screen.
            dialog.setOnShowListener(dial -> CommonUtil.showKeyboard(activity, itemview));

            TextView increaseNum = layout.findViewById(R.id.dialog_increaseNum);
            TextView reduceNum = layout.findViewById(R.id.dialog_reduceNum);
            TextView positiveButton = layout.findViewById(R.id.dialog_Pbutton);
            TextView NButton = layout.findViewById(R.id.dialog_Nbutton);
            NButton.setOnClickListener(view1 -> dialog.dismiss());
            // Confirm parses the typed text rather than count, so both typing and the plus/minus
            // buttons end here.
            positiveButton.setOnClickListener(view2 -> {
                double newQty;
                try {
                    newQty = Double.parseDouble(num.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.shortToast("填写内容有误，请重新输入");
                    return;
                }
                // Zero closes the dialog without changing the row or uploading anything.
                if (newQty == 0) {
                    dialog.dismiss();
                } else if (newQty <= limit) {
                    Log.i("conut", "数量=" + newQty);
                    num.setText(String.valueOf(newQty));
                    count = newQty;
                    deliveryNumber = String.valueOf(newQty);
                    // The row is updated locally before the upload, so initDeliveryCount sends the
                    // new value. The server's view is only seen after the refetch.
                    mBeanList.get(position).setDelivQty(deliveryNumber);
                    dialog.dismiss();
                    initDeliveryCount(position, deliveryNumber, mBeanList.get(position).getDelivOrderNo());
                } else {
                    ToastUtils.shortToast("填写内容有误，请重新输入");
                }
            });
            increaseNum.setOnClickListener(view12 -> {
                // There is no upper bound here; the limit is only checked on confirm.
                count++;
                num.setText(String.valueOf(count));
            });
            reduceNum.setOnClickListener(v -> {
                // Only decrements while count is above 1, so from 3 it stops at 1. Zero has to be
                // typed.
                if (count > 1) {
                    count--;
                    num.setText(String.valueOf(count));
                }
            });
            dialog.show();
        }
    };

    /**
     * 订单的送货数量发生变化，修改网络数据
     */
    final void initDeliveryCount(int position, String QTY, String orderNumber) {
        if ("D".equals(mBeanList.get(position).getStatus())) {
            ToastUtils.shortToast("当前订单已取消，不能修改数据，请检查");
            return;
        }
        String upData = "";
        for (int i = 0; i < mBeanList.size(); i++) {
            upData += mBeanList.get(i).getItemNo() + "_" + mBeanList.get(i).getReqDelivDate() +
                    "_" + mBeanList.get(i).getDelivQty() + "_" + mBeanList.get(i).getPurId() + "_" + mBeanList.get(i).getPurItemId() + ",";
        }
        RetrofitHelper.upLoadListInfo().applyUpDateDeliveryListInfo(upData, orderNumber)
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upLoadBean -> {
                    // Status 0 means success and triggers a fresh fetch. Any other status toasts
                    // the response's data as the reason.
                    if (upLoadBean.getStatus() == 0) {
                        ToastUtils.shortToast("修改成功");
                        initData();
                    } else {
                        ToastUtils.shortToast("修改失败," + upLoadBean.getData());
                    }
                }, throwable -> ToastUtils.shortToast("修改失败," + throwable.getMessage()));

    }


    /**
     * 显示标题栏右侧的菜单
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The cancel menu is inflated only for the supplier permission ("供应商"). Purchasers and any
        // other or missing permission get no menu.
        if ("采购员".equals(PreferenceUtil.getString("permission", ""))) {

        } else {
            if ("供应商".equals(PreferenceUtil.getString("permission", "")))
                getMenuInflater().inflate(R.menu.delivery_note_detailed, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    //标题栏右侧的菜单点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selection is still passed on to the base class after the cancel is handled.
        if (item.getItemId() == R.id.id_action_cancel) {
            upLoadCancelDate();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses row 0's status and note number for the whole note, so nothing happens until rows are
     * loaded. A status of "已取消" (cancelled) or "D" blocks the request, and on success the screen
     * closes.
     */
    private void upLoadCancelDate() {
        if (mBeanList == null || mBeanList.isEmpty()) {
            return;
        }
        if ("已取消".equals(mBeanList.get(0).getStatus()) || "D".equals(mBeanList.get(0).getStatus())) {
            ToastUtils.shortToast("当前送货单状态不允许取消");
            return;
        }
        RetrofitHelper.upLoadListInfo().applyUpLoadCancelListInfo(mBeanList.get(0).getDelivOrderNo())
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upLoadBean -> {
                    if (upLoadBean.getStatus() == 0) {
                        ToastUtils.shortToast("取消成功");
                        activity.finish();
                    } else {
                        ToastUtils.shortToast("取消失败，请检查送货单" + upLoadBean.getData());

                    }
                }, throwable -> ToastUtils.shortToast("取消失败" + throwable.getMessage()));
    }

    /**
     * 隐藏空布局，显示列表
     */
    private void heldEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Only called after a failed fetch. The success path always calls heldEmptyView, so an empty
     * result still shows the list.
     */
    private void initEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }
}
