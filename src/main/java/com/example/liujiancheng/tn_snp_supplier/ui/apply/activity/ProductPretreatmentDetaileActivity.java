/*
 * Shows the rows of one delivery order for pre-storage, lets the user tick rows and edit each
 * row's quantity, move type and storage location, then submits the ticked rows. initData loads
 * rows for the stored "user" preference and the "delivOrderNo" extra into mApplyBeanList and a new
 * PretreatmentDetaileAdapter. The adapter reports taps back through mOnItemMenuClick,
 * mOnMenuClickListener and checkChild, and those dialogs write straight into the row objects.
 * checkChild keeps checkBeanList in step with the ticks. setPayClick validates checkBeanList,
 * encodes it into one string and hands it to initDeliveryCount, which finishes the activity when
 * the server reports success.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnDetaileClick;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnMenuClickListener;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.bean.LocationListBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.PretreatmentDetaileAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DiaLogUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the adapter's CheckInterface so each tick or untick in the list arrives at checkChild
 * with the row's position.
 */
public class ProductPretreatmentDetaileActivity extends BaseActivity implements PretreatmentDetaileAdapter.CheckInterface {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.go_pay)
    TextView go_pay;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.add_linear)
    LinearLayout add_linear;

    /**
     * The order number travels under the "delivOrderNo" extra, which initData reads for its query.
     */
    public static void start(Activity activity, String delivOrderNo) {
        activity.startActivity(new Intent(activity, ProductPretreatmentDetaileActivity.class)
                .putExtra("delivOrderNo", delivOrderNo));
    }

    private Dialog dialog;
    /**
     * The only choice offered by showMoveTypeDialog; showLocationDialog writes this same value
     * when a location is picked.
     */
    private String[] title = {"101"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_pretreatment_detaile;
    }

    /**
     * Ticked rows in tick order. They are the same objects held in mApplyBeanList, so quantity,
     * location and move-type edits made later through the dialogs are already present when
     * setPayClick reads them.
     */
    private List<ApplyNoticeBean.ApplyBean> checkBeanList;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_delivery_note_detailed);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener((v) -> {
            finish();
        });

        // Created before initData runs, because its success handler clears this list and
        // checkChild adds to it.
        checkBeanList = new ArrayList<>();
        initData();
        final GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The lookup only runs once an adapter is attached, which happens in initData right after
        // mDetaileAdapter is assigned.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return mDetaileAdapter.getSpanSize(i);
            }
        });
        mRecyclerView.setLayoutManager(manager);

        // With throttleFirst, the first click runs setPayClick and any further clicks in the next
        // 10 seconds are dropped, so a double tap cannot start two submissions.
        RxView.clicks(go_pay).throttleFirst(10, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        setPayClick();
                    }
                });

    }

    private PretreatmentDetaileAdapter mDetaileAdapter;
    /**
     * Rows returned by the server, indexed by adapter position; every dialog callback writes into
     * the row at the position it was opened for.
     */
    List<ApplyNoticeBean.ApplyBean> mApplyBeanList;

    /**
     * 请求网络数据
     */
    private void initData() {
        // The user key falls back to an empty string when no "user" preference is stored.
        RetrofitHelper.queryListInfo()
                .queryPreStorageList(PreferenceUtil.getString("user", ""), getIntent().getStringExtra("delivOrderNo"))
                .compose(RxLifecycle.bind(destroyEvent))// 加入声明周期
                .subscribeOn(Schedulers.io())// 请求数据在IO线程
                .observeOn(AndroidSchedulers.mainThread())//最后在主线程显示
                .subscribe(bean -> {
                    // Status 0 means success. A fresh adapter replaces any earlier one, and the
                    // selection is reset because earlier ticks belong to the old rows.
                    if (bean.getStatus() == 0) {
                        mApplyBeanList = bean.getData();
                        mDetaileAdapter = new PretreatmentDetaileAdapter(mApplyBeanList);
                        mDetaileAdapter.setOnItemMenuClick(mOnItemMenuClick);
                        mDetaileAdapter.setOnMenuClickListener(mOnMenuClickListener);
                        mDetaileAdapter.setCheckInterface(this);
                        mRecyclerView.setAdapter(mDetaileAdapter);
                        mDetaileAdapter.notifyDataSetChanged();

                        checkBeanList.clear();
                        go_pay.setText("去入库(0)");
                        total_price.setText("0");
                        heldEmptyView();
                    } else {
                        ToastUtils.shortToast("请求数据失败," + bean.getMessage());

                        // A failed status and a thrown error both end in the error view that hides
                        // the list.
                        initEmptyView();
                    }
                    }, e -> {
                    ToastUtils.shortToast("请求数据异常," + e.getMessage());
                    initEmptyView();
                });
    }

    /**
     * Type 1 opens the move-type choice and type 2 loads locations for the row's factory; any
     * other type is ignored.
     */
    private OnMenuClickListener mOnMenuClickListener = new OnMenuClickListener() {
        @Override
        public void setOnMenuClcikListener(int type, int position, String factoryId, View view) {
            switch (type) {
                case 1:
                    showMoveTypeDialog(view, position);
                    break;
                case 2:
                    queryAddressDialog(factoryId, view, position);
                    break;

            }
        }
    };
    private ProgressDialog progressDialog;

    /**
     * 查询库位列表
     *
     * @param factoryId
     * @param view
     * @param position
     */
    private void queryAddressDialog(String factoryId, View view, int position) {
        // The progress dialog cannot be cancelled by the user, so both the success and the error
        // handler must dismiss it.
        progressDialog = ProgressDialog.show(activity, "提示", "正在查询库位...", false, false);
        RetrofitHelper.queryListInfo()
                .queryLocationInfo(factoryId)
                .compose(RxLifecycle.bind(destroyEvent))// 加入声明周期
                .subscribeOn(Schedulers.io())// 请求数据在IO线程
                .observeOn(AndroidSchedulers.mainThread())//最后在主线程显示
                .subscribe(bean -> {
                    if (bean.getStatus() == 0) {
                        showLocationDialog(view, bean.getData(), position);
                    } else {
                        ToastUtils.shortToast("请求数据失败,请重试");
                    }
                    progressDialog.dismiss();
                }, e -> {
                    ToastUtils.shortToast("请求数据异常,请重试");
                    progressDialog.dismiss();
                });
    }

    /**
     * 选择库位 库位DialogAdapter
     *
     * @param view
     * @param position
     * @param locationBeans
     */
    private void showLocationDialog(View view, List<LocationListBean.LocationBean> locationBeans, int position) {
        // Each label has the form id(factoryName + inventoryName), and map gives back the id. For
        // example, id A1 in factory F with name N becomes "A1(FN)", which maps to "A1", and only
        // that id is written to the cell and the row.
        HashMap<String, String> map = new HashMap<>();
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < locationBeans.size(); i++) {
            list.add(locationBeans.get(i).getInventoryId()
                    + "(" + locationBeans.get(i).getFactoryName()
                    + locationBeans.get(i).getInventoryName()
                    + ")");
            map.put(list.get(i), locationBeans.get(i).getInventoryId());
        }
        String[] strings = list.toArray(new String[list.size()]);
        DiaLogUtil.ShowArrayDialog(R.string.plz_chose_unit, activity, strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((TextView) view).setText(map.get(list.get(which)));
                // Picking a location also sets the row's move type, so a row can be submitted
                // without opening the move-type dialog.
                mApplyBeanList.get(position).setLocation(map.get(list.get(which)));
                mApplyBeanList.get(position).setMoveType("101");
                dialog.dismiss();// 销毁对话框
            }
        }, null);
    }

    /**
     * Opens with the first entry preselected; a choice updates both the tapped cell and the row,
     * then closes the dialog.
     */
    private void showMoveTypeDialog(View view, int position) {
        dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(title, 0, (dialog, which) -> {
                    ((TextView) view).setText(title[which]);
                    mApplyBeanList.get(position).setMoveType(title[which]);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private OnDetaileClick mOnItemMenuClick = new OnDetaileClick() {
        @SuppressLint("SetTextI18n")
        @Override
        public void setOnClick(int position, String orderNo, String itemNo, String maxReq, String quantity, View view) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
            final AlertDialog numDialog = builder.create();
            numDialog.setView(dialogView);
            // The shared field count seeds the editor, and the plus and minus buttons below change
            // it; an empty quantity starts at 0.
            count = Double.parseDouble(quantity.equals("") ? "0" : quantity);

            EditText dialog_editText = (EditText) dialogView.findViewById(R.id.dialog_num);
            TextView chose_buy_num = (TextView) dialogView.findViewById(R.id.chose_buy_num);
            dialog_editText.setText(String.valueOf(count));
            chose_buy_num.setText("修改预入库数量");
            numDialog.setOnShowListener(dialog -> CommonUtil.showKeyboard(activity, view));
            TextView dialog_increaseNum = (TextView) dialogView.findViewById(R.id.dialog_increaseNum);//加
            TextView dialog_reduceNum = (TextView) dialogView.findViewById(R.id.dialog_reduceNum);//减
            TextView dialog_Pbutton = (TextView) dialogView.findViewById(R.id.dialog_Pbutton);//确定
            TextView dialog_Nbutton = (TextView) dialogView.findViewById(R.id.dialog_Nbutton);//取消
            dialog_Nbutton.setOnClickListener(v1 -> numDialog.dismiss());

            dialog_Pbutton.setOnClickListener(v1 -> {
                String input = dialog_editText.getText().toString().trim();
                // This local shadows the field, so typed text changes the field only when it is
                // accepted below.
                Double count;
                try {
                    count = Double.parseDouble(input);
                } catch (NumberFormatException e) {
                    ToastUtils.shortToast("填写内容有误，请重新输入");
                    return;
                }
                // A value of 0 closes the dialog without changing the row.
                if (count == 0) {
                    numDialog.dismiss();
                    return;
                } else {
                    // Any nonzero value up to maxReq is accepted. With maxReq "10", an input of 12
                    // shows a toast and leaves the dialog open for another try.
                    if (count <= Double.parseDouble(maxReq)) {
                        Log.i("conut", "数量=" + count);
                        dialog_editText.setText(String.valueOf(count));
                        ProductPretreatmentDetaileActivity.this.count = count;
                        ((TextView) view).setText(String.valueOf(count));
                        // The row stores the text of the double, so an input of 5 is saved as
                        // "5.0".
                        mApplyBeanList.get(position).setOrderQuantity(String.valueOf(count));
                        numDialog.dismiss();
                    } else {
                        ToastUtils.shortToast("填写内容有误，请重新输入");
                    }
                }
            });

            // Plus has no upper bound; the maxReq limit is only applied when the user confirms.
            dialog_increaseNum.setOnClickListener(v1 -> {
                count = count + 1;
                dialog_editText.setText(String.valueOf(count));
            });

            // Minus only acts while count is above 1, so starting from 3.0 it stops at 1.0.
            dialog_reduceNum.setOnClickListener(v12 -> {
                if (count > 1) {
                    count = count - 1;
                    dialog_editText.setText(String.valueOf(count));
                }
            });
            numDialog.show();
        }
    };
    /**
     * Shared between the plus, minus and confirm handlers of whichever quantity dialog is open.
     */
    Double count;


    /**
     * 设置结算点击事件
     */
    @OnClick(R.id.go_pay)
    void setPayClick() {
        String reqNo = "";
        // Each ticked row adds "delivOrderNo-itemNo-orderQuantity-location-orderUnit-moveType,",
        // trailing comma included. For example, two rows give
        // "D1-10-5.0-L1-U-101,D1-20-3.0-L2-U-101,".
        for (int i = 0; i < checkBeanList.size(); i++) {
            reqNo += checkBeanList.get(i).getDelivOrderNo()
                    + "-"
                    + checkBeanList.get(i).getItemNo()
                    + "-"
                    + checkBeanList.get(i).getOrderQuantity()
                    + "-"
                    + checkBeanList.get(i).getLocation()
                    + "-"
                    + checkBeanList.get(i).getOrderUnit()
                    + "-"
                    + checkBeanList.get(i).getMoveType()
                    + ",";
        }
        String lack = "";
        // With nothing ticked, the user sees a toast and nothing is sent.
        if (checkBeanList.size() == 0) {
            ToastUtils.shortToast("请选择当前数据在提交");
        } else {
            // The checks stop at the first row with an empty location, a null quantity or a
            // quantity above its upper tolerance; none of these cases submits anything.
            for (int i = 0; i < checkBeanList.size(); i++) {
                if (checkBeanList.get(i).getLocation().equals("")) {
                    ToastUtils.shortToast("请选择当前库位在提交");
                    return;
                }
                if (checkBeanList.get(i).getOrderQuantity() == null) {
                    ToastUtils.shortToast("请填写数量在提交");
                    return;
                }
                // An empty quantity or delivered amount counts as 0.
                Double restore = Double.parseDouble(checkBeanList.get(i).getOrderQuantity().equals("") ? "0.0" : checkBeanList.get(i).getOrderQuantity());
                Double yd = Double.parseDouble(checkBeanList.get(i).getDelivQty().equals("") ? "0.0" : checkBeanList.get(i).getDelivQty());
                // Both limits are percentages of the delivered amount. With a delivered amount of
                // 100 and an excess limit of 10, the cap is 110, so 111 is rejected.
                Double xians = Double.parseDouble(checkBeanList.get(i).getExcessiveLimit()) / 100;
                if (restore > (yd * (1 + xians))) {
                    ToastUtils.shortToast("预入库数量已达到上限，请重新填写");
                    return;
                }
                Double xianp = Double.parseDouble(checkBeanList.get(i).getLackLimit()) / 100;
                // With a lack limit of 20, a quantity below 80 is collected for the question below.
                if (restore < (yd * (1 - xianp))) {
                    // Each short row adds one text line with its order number and item number to
                    // the confirmation message.
                    lack += "送货单号:"
                            + checkBeanList.get(i).getDelivOrderNo()
                            + "行号:" + checkBeanList.get(i).getItemNo() + "\n";
                }

            }
            // Runs only after every selected row has passed the checks above; a short quantity
            // is submitted only from the question's positive button.
            if (lack.equals("")) {
                initDeliveryCount(reqNo);
            } else {
                // reqNo is reassigned in the loop above, so the lambda needs this final copy.
                String ids = reqNo;
                DiaLogUtil.showNormalStringDialog(activity, lack + "入库数量不足，请确定是否入库？？？", (dialog, which) -> {
                    dialog.dismiss();
                    initDeliveryCount(ids);
                }, null);
            }
        }
    }

    /**
     * 提交预入库数据
     *
     * @param reqNO
     */
    private void initDeliveryCount(String reqNO) {
        // Sends the user key with the encoded rows. Success closes the screen; a failure keeps it
        // open so the user can resubmit. The progress dialog is dismissed in every branch.
        progressDialog = ProgressDialog.show(activity, "提示", "正在提交数据...", false, false);
        RetrofitHelper.upLoadListInfo()
                .createInspection(PreferenceUtil.getString("user", ""), reqNO)
                .compose(RxLifecycle.bind(destroyEvent))// 加入声明周期
                .subscribeOn(Schedulers.io())// 请求数据在IO线程
                .observeOn(AndroidSchedulers.mainThread())//最后在主线程显示
                .subscribe(bean -> {
                    if (bean.getStatus() == 0) {
                        ToastUtils.longToast("提交数据成功," + bean.getData());
                        progressDialog.dismiss();
                        activity.finish();
                    } else {
                        ToastUtils.shortToast("提交数据失败，请重试," + bean.getData());
                        progressDialog.dismiss();
                    }
                }, e -> {
                    ToastUtils.shortToast("提交数据异常，请联系管理员," + e.getMessage());
                    progressDialog.dismiss();
                });
    }

    /**
     * Hides both the list and the bottom bar that holds the count and the submit button.
     */
    private void initEmptyView() {
        add_linear.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }

    /**
     * Restores the list and the bottom bar after a successful load.
     */
    private void heldEmptyView() {
        add_linear.setVisibility(View.VISIBLE);
        mCustomEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkChild(int position, boolean isCheck) {
        if (isCheck) {
            mApplyBeanList.get(position).setCheck(isCheck);
            checkBeanList.add(mApplyBeanList.get(position));
        } else {
            checkBeanList.remove(mApplyBeanList.get(position));
        }
        calulate();
    }


    /**
     * 重新计算总额
     */
    @SuppressLint("SetTextI18n")
    private void calulate() {
        String num = String.valueOf(checkBeanList.size());
        total_price.setText(num);
        mDetaileAdapter.notifyDataSetChanged();
        go_pay.setText("去入库"+"(" + String.valueOf(checkBeanList.size()) + ")");
    }
}
