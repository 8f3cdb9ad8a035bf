/*
 * Shows the confirm-detail rows for one purchase voucher item and lets the user set a delivery
 * quantity and a delivery date before building a delivery order. initView sets up the toolbar,
 * starts the detail query, installs a three-column grid whose span sizes come from the adapter,
 * and builds one shared date picker. A tap on a row's quantity opens a dialog whose accepted value
 * is written into that row's bean and then triggers a server query that refreshes the row's
 * remaining-quantity view. A tap on a date view opens the picker. The create-order menu item joins
 * every bean into one string and posts it with the chosen date, but only after the shared fields
 * deliveryDate and deliveryNumber have both been set.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

import com.bigkoo.pickerview.TimePickerView;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.DeliveryConfirmDetailedAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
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

public class DeliveryConfirmDetailedActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    private DeliveryConfirmDetailedAdapter mConfirmDetailedAdapter;
    /**
     * Rows from the detail query. Adapter positions index into this list, and the setDelivQty
     * edits made in the quantity dialog are what onOptionsItemSelected later serializes.
     */
    private List<ApplyNoticeBean.ApplyBean> mApplyBeans;
    /**
     * deliveryDate is set only by the picker, and only for today or a later day. deliveryNumber is
     * set only by a confirmed quantity dialog. Each holds the last value chosen on any row, not a
     * value per row.
     */
    private String deliveryDate, deliveryNumber;
    /**
     * Value shown in the open quantity dialog. It is reset to 0 each time the dialog opens and is
     * shared by the plus and minus buttons.
     */
    private Double count;

    /**
     * The two extras set here are read back by initData as the query keys.
     */
    public static void start(Activity activity, String purVouchNo, String vouchItemNo) {
        activity.startActivity(new Intent(activity, DeliveryConfirmDetailedActivity.class).putExtra("purVouchNo", purVouchNo).putExtra("vouchItemNo", vouchItemNo));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_confirm_detailed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_confirm_detailed);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        initData();
        // Grid of three columns. The span lookup asks the adapter, which is created in initData's
        // success callback. The RecyclerView only asks for span sizes once it has an adapter, and
        // that adapter is set in the same callback.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mConfirmDetailedAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Runs before the query result can arrive, because the result is delivered on the main
        // thread only after initView returns. So pvTime already exists when any row can be
        // clicked.
        initCustomTimePickerView();
    }

    /**
     * One picker for all rows. Each show(clickView) passes the target TextView, which comes back
     * as v in the select callback.
     */
    private TimePickerView pvTime;

    private void initCustomTimePickerView() {
        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            // 选中事件回调
            ((TextView) v).setText(getTime(date));
            // The chosen date is first written into the view. Then today and the chosen day are
            // compared as eight-digit yyyyMMdd integers, which order the same way as the calendar.
            // Only a strictly earlier day is rejected: its text is cleared and deliveryDate keeps
            // its old value. Picking today is accepted.
            if (Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()).replaceAll("-", "")) > Integer.parseInt(getTime(date).replaceAll("-", ""))) {
                ToastUtils.shortToast("当前选择的时间不可小于今天，请重新选择");
                ((TextView) v).setText("");
            } else {
                deliveryDate = getTime(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDecorView(null)
                .build();
    }

    /**
     * Returns dash-separated text. The displayed date and deliveryDate both use this form, and the
     * check above strips the dashes before parsing.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Queries with the stored user and the two intent extras. On success it builds a new adapter,
     * wires both row listeners before setAdapter, then hands over the list. On failure it shows a
     * toast and the error view.
     */
    private void initData() {
        RetrofitHelper.queryListInfo().deliveryGetConfirmDetailListInfo(PreferenceUtil.getString("user", ""), getIntent().getStringExtra("purVouchNo"), getIntent().getStringExtra("vouchItemNo")).compose(RxLifecycle.bind(destroyEvent)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(applyNoteListBean -> {
            mApplyBeans = applyNoteListBean.getData();
            mConfirmDetailedAdapter = new DeliveryConfirmDetailedAdapter(activity);
            mConfirmDetailedAdapter.setOnItemMenuClick(mOnItemMenuClick);
            mConfirmDetailedAdapter.setOnItemViewClickListener(mOnItemViewClickListener);
            mRecyclerView.setAdapter(mConfirmDetailedAdapter);
            mConfirmDetailedAdapter.setInfo(mApplyBeans);
            heldEmptyView();
        }, throwable -> {
            ToastUtils.shortToast("请求失败," + throwable.getMessage());
            initEmptyView();
        });

    }

    /**
     * Asks the server for the row's available quantity, using the row's voucher numbers. The
     * remaining count is that value minus the quantity currently shown in deliveryView. For
     * example, 100 available with 30 entered shows 70.0.
     */
    public void initDeliveryCount(int clickPosition, View deliveryView, View remainCountView) {
        RetrofitHelper.upLoadListInfo().applyCalAvailableQuantityInfo(PreferenceUtil.getString("user", ""), "20", mApplyBeans.get(clickPosition).getPurVouchNo(), mApplyBeans.get(clickPosition).getVouchItemNo()).compose(RxLifecycle.bind(destroyEvent)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(quantityBean -> {
            ((TextView) remainCountView).setText(String.valueOf(Double.parseDouble(quantityBean.getData()) - Double.parseDouble(((TextView) deliveryView).getText().toString())));
        }, throwable -> {
            ToastUtils.shortToast("请求失败," + throwable.getMessage());
        });
    }

    @SuppressLint("SetTextI18n")
    public OnItemMenuClick mOnItemMenuClick = (purVouchNo, vouchItemNo, maxQty, clickPosition, deliveryView, remainCountView) -> {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        // Reset on every open, so the dialog always starts at 0.0 rather than at the previous
        // row's value.
        count = 0.0;
        final EditText editText = dialogView.findViewById(R.id.dialog_num);
        final TextView ChoseTv = dialogView.findViewById(R.id.chose_buy_num);
        editText.setText(count + "");
        ChoseTv.setText("修改送货数量,当前限定值：0~" + Double.parseDouble(maxQty));
        // The keyboard is requested only once the dialog is actually showing.
        dialog.setOnShowListener(dialogInterface -> {
            //让软键盘弹出
            CommonUtil.showKeyboard(activity, deliveryView);
        });
        final TextView add = dialogView.findViewById(R.id.dialog_increaseNum);
        final TextView reduce = dialogView.findViewById(R.id.dialog_reduceNum);
        final TextView btn_yes = dialogView.findViewById(R.id.dialog_Pbutton);
        final TextView btn_no = dialogView.findViewById(R.id.dialog_Nbutton);
        btn_no.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Parses the typed text. A value of 0 closes the dialog with nothing changed. A value up
        // to maxQty is written to the row view, the bean, count and deliveryNumber, and then the
        // remaining quantity is re-queried. A larger value keeps the dialog open with a toast. For
        // example, with maxQty "50", 20 is committed and 60 is refused.
        btn_yes.setOnClickListener(view -> {
            double number;
            try {
                number = Double.parseDouble(editText.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.shortToast("填写内容有误，请重新输入");
                return;
            }
            if (number == 0) {
                dialog.dismiss();
            } else if (number <= Double.parseDouble(maxQty)) {
                Log.i("conut", "数量=" + number);
                editText.setText(number + "");
                count = number;
                deliveryNumber = String.valueOf(count);
                ((TextView) deliveryView).setText(deliveryNumber);
                mApplyBeans.get(clickPosition).setDelivQty(deliveryNumber);
                dialog.dismiss();
                initDeliveryCount(clickPosition, deliveryView, remainCountView);
            } else {
                ToastUtils.shortToast("填写内容有误，请重新输入");
            }
        });
        // Works from count, not from the typed text, so a typed value is replaced by count + 1.
        add.setOnClickListener(view -> {
            count++;
            editText.setText(count + "");
        });
        // Never decrements a value of 1 or less, so from 1.0 the minus button does nothing.
        reduce.setOnClickListener(view -> {
            if (count > 1) {
                count--;
                editText.setText(count + "");
            }
        });
        dialog.show();
    };
    /**
     * Shows the shared picker for the clicked view, which then receives the chosen date.
     */
    public OnItemViewClickListener mOnItemViewClickListener = (clickPosition, clickView) -> pvTime.show(clickView);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //初始化菜单
        getMenuInflater().inflate(R.menu.menu_delivery_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击菜单项创建送货单
        if (item.getItemId() == R.id.id_create_order) {
            // Submitting needs a date and a quantity to have been set at least once on any row.
            if (DataUtil.isEmpty(deliveryDate) || DataUtil.isEmpty(deliveryNumber)) {
                ToastUtils.shortToast("请填入时间或者数量再进行提交");
                return false;
            } else {
                String upLoadStr = "";
                // Each bean adds "purVouchNo-vouchItemNo-delivQty,". Two rows give, for example,
                // "A-1-5.0,B-2-3.0,", keeping the trailing comma.
                for (int i = 0; i < mApplyBeans.size(); i++) {
                    upLoadStr = upLoadStr + mApplyBeans.get(i).getPurVouchNo() + "-" + mApplyBeans.get(i).getVouchItemNo() + "-" + mApplyBeans.get(i).getDelivQty() + ",";
                }
                // The progress dialog cannot be cancelled by the user. Every outcome below
                // dismisses it.
                final ProgressDialog progressDialog = ProgressDialog.show(activity, "提示:", "正在创建送货单...", false, false);
                RetrofitHelper.upLoadListInfo().applyBuildDeliveryListInfo(PreferenceUtil.getString("user", ""), upLoadStr, deliveryDate).compose(RxLifecycle.bind(destroyEvent)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dataBean -> {
                    // Status 0 means success: a toast with the returned data is shown and the
                    // screen closes. Any other status leaves the screen open.
                    if (dataBean.getStatus() == 0) {
                        //status为0，成功
                        ToastUtils.longToast("送货单" + dataBean.getData() + "已创建成功");
                        progressDialog.dismiss();
                        activity.finish();
                    } else {
                        ToastUtils.longToast("送货单创建失败" + dataBean.getData());
                        progressDialog.dismiss();
                    }
                }, throwable -> {
                    progressDialog.dismiss();
                    ToastUtils.shortToast("创建失败," + throwable.getMessage());
                });
            }
        }
        // Reached in every case except the failed field check, which returns false.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the list and shows the error image and text.
     */
    private void initEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }

    /**
     * Hides the empty view and shows the list.
     */
    private void heldEmptyView() {
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
