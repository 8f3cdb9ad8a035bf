/*
 * Shows one delivery order's rows for approval, lets the user edit up to three planned delivery
 * quantities per row, and saves or approves them through RetrofitHelper. initView sets up the
 * toolbar and grid, then initData loads the rows and builds a DeliveryAudioDetailedAdapter wired
 * to three listeners. Quantity taps open showMessageDialog, which writes the new value into both
 * the row's TextView and mBeanList. A row save checks quantity and date bounds, then uploads and
 * reloads. An item click sends every loaded row for approval and closes the screen on success.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemGroupOnClick;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemTextViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryAudioDetailedAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.trello.rxlifecycle.RxLifecycle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 交货审批详情
 */
public class DeliveryAudioDetailedActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    private DeliveryAudioDetailedAdapter mAudioDetailedAdapter;
    /**
     * Replaced on every successful load; the quantity dialog edits these beans in place, and a
     * reload discards those edits.
     */
    List<ApplyNoticeBean.ApplyBean> mBeanList;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    /**
     * Working value of the open quantity dialog, shared by its plus, minus and confirm buttons;
     * each new dialog resets it.
     */
    private Double count;
    /**
     * Today as a yyyyMMdd string, set at the end of initView and compared as an integer by the
     * save handler's date check.
     */
    private String date;

    /**
     * Both extras are read back in initData to build the list request.
     */
    public static void start(Activity activity, String purVouchNo, String vouchItemNo) {
        activity.startActivity(new Intent(activity, DeliveryAudioDetailedActivity.class)
                .putExtra("purVouchNo", purVouchNo)
                .putExtra("vouchItemNo", vouchItemNo));
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_audio_detailed);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
        // The load runs before the layout manager is attached, but its result arrives on the main
        // thread after initView returns; the span lookup calls the adapter, which exists only once
        // that load has succeeded.
        initData();
        // Three columns per grid line; the adapter decides per position how many of them an item
        // spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAudioDetailedAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        date = dateFormat.format(new Date());
    }

    private void initData() {
        RetrofitHelper.queryListInfo().deliveryGetAudioListInfo(PreferenceUtil.getString("user", ""),
                getIntent().getStringExtra("purVouchNo"),
                getIntent().getStringExtra("vouchItemNo"))
                .compose(RxLifecycle.bind(destroyEvent)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyDetailedBean -> {
                    // A new adapter is built on each load instead of updating the old one, so the
                    // listeners are attached again every time.
                    mBeanList = applyDetailedBean.getData();
                    mAudioDetailedAdapter = new DeliveryAudioDetailedAdapter(mBeanList, activity);
                    mAudioDetailedAdapter.setOnItemClickListener(mOnItemClickListener);
                    mAudioDetailedAdapter.setOnItemTextViewClickListener(mOnItemTextViewClickListener);
                    mAudioDetailedAdapter.setGroupDataObtainOnClick(mGroupDataObtainOnClick);
                    mRecyclerView.setAdapter(mAudioDetailedAdapter);
                    heldEmptyView();
                }, throwable -> {
                    ToastUtils.shortToast("加载数据失败," + throwable.getMessage());
                    // Shows the error view; the adapter may still be null here if no load has ever
                    // succeeded.
                    initEmptyView();
                });
    }

    /**
     * Row save handler. An empty count is read as 0, and an empty date is read as today, so an
     * unused plan passes the date check.
     */
    public OnItemGroupOnClick mGroupDataObtainOnClick = (position, purVouchNo, vouchItemNo, firstDeliveryCount,
                                                         firstDeliveryDate, secondDeliveryCount, secondDeliveryDate,
                                                         thirdDeliveryCount, thirdDeliveryDate) -> {
        // Non-empty text that is not a number makes parseDouble throw here; nothing catches it.
        double firstCount = Double.parseDouble(firstDeliveryCount.equals("") ? "0" : firstDeliveryCount);
        double secondCount = Double.parseDouble(secondDeliveryCount.equals("") ? "0" : secondDeliveryCount);
        double thirdCount = Double.parseDouble(thirdDeliveryCount.equals("") ? "0" : thirdDeliveryCount);
        double total = firstCount + secondCount + thirdCount;


        // The total must lie between the order quantity and that quantity raised by the excess
        // percentage. Example: order 100 with limit 10 gives a bound of 100 × (10/100 + 1) = 110,
        // so a total of 95 or 115 is rejected and 105 passes.
        if (total < Double.parseDouble(mBeanList.get(position).getOrderQuantity()) ||
                total > Double.parseDouble(mBeanList.get(position).getOrderQuantity()) *
                        ((Double.parseDouble(mBeanList.get(position).getExcessiveLimit())) / 100 + 1)) {
            ToastUtils.shortToast("当前配送计划数量不符合配送规定，请重新配送");
            // Rejection reloads the list, replacing any values edited in the dialogs with the
            // server's data.
            initData();
            return;
        } else {

            // Dashes are stripped so a "yyyy-MM-dd" date compares as an eight-digit number; a date
            // equal to today passes, and only a date before it fails.
            if (Integer.parseInt(date) > Integer.parseInt(firstDeliveryDate.equals("") ? date : firstDeliveryDate.replaceAll("-", ""))
                    || Integer.parseInt(date) > Integer.parseInt(secondDeliveryDate.equals("") ? date : secondDeliveryDate.replaceAll("-", ""))
                    || Integer.parseInt(date) > Integer.parseInt(thirdDeliveryDate.equals("") ? date : thirdDeliveryDate.replaceAll("-", ""))) {
                ToastUtils.shortToast("当前配送时间不能低于今日，请重新配送");
                initData();
                return;
            } else {
                // Not cancelable, so the user cannot interact until a callback dismisses it.
                ProgressDialog progressDialog = ProgressDialog.show(activity, "提示", "正在提交...",
                        false, false);

                // The original strings are sent, empty ones included, not the parsed counts.
                RetrofitHelper.upLoadListInfo().applyUploadListInfo(PreferenceUtil.getString("user", ""),
                        purVouchNo, vouchItemNo, firstDeliveryDate, firstDeliveryCount,
                        secondDeliveryDate, secondDeliveryCount, thirdDeliveryDate, thirdDeliveryCount)
                        .compose(RxLifecycle.bind(destroyEvent)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(uploadListInfoBean -> {

                            // Status 0 means success. Both outcomes reload the list, but a network
                            // error only dismisses the dialog and keeps the current rows.
                            if (uploadListInfoBean.getStatus() == 0) {
                                ToastUtils.shortToast("修改保存成功");
                                initData();
                            } else {
                                ToastUtils.shortToast("修改保存失败," + uploadListInfoBean.getData());
                                initData();
                            }

                            progressDialog.dismiss();

                        }, throwable -> {
                            progressDialog.dismiss();
                            ToastUtils.shortToast("修改保存失败," + throwable.getMessage());
                        });
            }
        }
    };


    /**
     * The adapter passes an index i; only 0, 2 and 4 open the editor, and showMessageDialog maps
     * them to the first, second and third delivery count. Any other index is ignored.
     */
    public OnItemTextViewClickListener mOnItemTextViewClickListener = (position, i, data, view) -> {
        switch (i) {
            case 0:
                showMessageDialog(position, i, data, view);
                break;
            case 2:
                showMessageDialog(position, i, data, view);
                break;
            case 4:
                showMessageDialog(position, i, data, view);
                break;
        }
    };

    /**
     * Comma-separated approval keys, rebuilt from scratch on each item click.
     */
    String ids = "";
    /**
     * 条目点击监听
     */
    public OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

            // The clicked position is not used; every loaded row is sent. Two rows give
            // "A-1,B-2,", with a comma after each entry, the last one included.
            ids = "";
            for (int i = 0; i < mBeanList.size(); i++) {

                ids += mBeanList.get(i).getPurVouchNo() + "-" + mBeanList.get(i).getVouchItemNo() + ",";
            }

            ProgressDialog progressDialog = ProgressDialog.show(activity, "提示:", "正在审核...",
                    false, false);

            // Unlike the other requests here, this one is not composed with
            // RxLifecycle.bind(destroyEvent).
            RetrofitHelper.upLoadListInfo().applyAudioDeliveryListInfo(ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadListInfoBean -> {

                        if (uploadListInfoBean.getStatus() == 0) {
                            ToastUtils.shortToast("审核成功");
                            // Success closes this screen; on failure the screen stays open and the
                            // same rows can be approved again.
                            activity.finish();
                            progressDialog.dismiss();
                        } else {
                            ToastUtils.shortToast("审核失败," + uploadListInfoBean.getData());
                            progressDialog.dismiss();
                        }
                    }, throwable -> {
                        ToastUtils.shortToast("审核失败," + throwable.getMessage());
                        progressDialog.dismiss();
                    });
        }
    };


    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_audio_detailed;
    }

    @SuppressLint("SetTextI18n")
    public void showMessageDialog(int p, int i, String data, TextView textView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_change_num, null);
        //获得dialog
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        // An empty cell starts the editor at 0.
        count = Double.parseDouble(data.equals("") ? "0" : data);

        EditText countText = (EditText) dialogView.findViewById(R.id.dialog_num);
        TextView textViewMsg = (TextView) dialogView.findViewById(R.id.chose_buy_num);
        countText.setText(count + "");

        textViewMsg.setText("修改数量");
        //显示软键盘

        dialog.setOnShowListener(dialogInterface -> CommonUtil.showKeyboard(activity, textView));
        //点击加号
        TextView dialogIncreaseNum = (TextView) dialogView.findViewById(R.id.dialog_increaseNum);
        //点击减号
        TextView dialogReduceNum = (TextView) dialogView.findViewById(R.id.dialog_reduceNum);
        // Confirm button, taking the edited text instead of the plus and minus buttons' count.
        TextView Y = (TextView) dialogView.findViewById(R.id.dialog_Pbutton);
        TextView N = (TextView) dialogView.findViewById(R.id.dialog_Nbutton);
        N.setOnClickListener(v -> {
            dialog.dismiss();
        });
        Y.setOnClickListener(v -> {
            double newCount;
            try {
                newCount = Double.parseDouble(countText.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.shortToast("填写内容有误，请重新输入");
                return;
            }
            // Entering 0 closes the dialog without changing the row.
            if (newCount == 0) {
                dialog.dismiss();
            } else {
                // Only the order quantity bounds this edit, with no excess allowance and no lower
                // limit; the save handler later checks the three counts together.
                if (newCount <= Double.parseDouble(mBeanList.get(p).getOrderQuantity())) {
                    Log.i("conut", "数量=" + newCount);
                    //设置数量
                    countText.setText(String.valueOf(newCount));
                    count = newCount;
                    // Both the visible cell and the bean are updated, so a later save through the
                    // adapter reads the new value.
                    textView.setText(String.valueOf(newCount));
                    switch (i) {
                        case 0:
                            mBeanList.get(p).setFirstDeliveryCount(String.valueOf(newCount));
                            break;
                        case 2:
                            mBeanList.get(p).setSecondDeliveryCount(String.valueOf(newCount));
                            break;
                        case 4:
                            mBeanList.get(p).setThirdDeliveryCount(String.valueOf(newCount));
                            break;
                    }

                    dialog.dismiss();
                } else {
                    ToastUtils.shortToast("填写内容有误，请重新输入");
                }
            }
        });
        dialogIncreaseNum.setOnClickListener(v -> {
            // No upper limit here; confirm checks it.
            count++;
            countText.setText(String.valueOf(count));
        });
        dialogReduceNum.setOnClickListener(v -> {
            // Decrements only while count is above 1. For example, 3 steps down to 2 and then 1,
            // after which the button does nothing, while 1.5 still drops once to 0.5.
            if (count > 1) {
                count--;
                countText.setText(String.valueOf(count));
            }
        });
        dialog.show();
    }

    private void initEmptyView() {
        if (mAudioDetailedAdapter != null) {
            mAudioDetailedAdapter.notifyDataSetChanged();
        }
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }

    /**
     * Called only after the adapter has been created, so no null check is needed.
     */
    private void heldEmptyView() {
        mAudioDetailedAdapter.notifyDataSetChanged();
        mCustomEmptyView.setVisibility(View.GONE);
    }
}
