/*
 * Lists the delivery items of the static mScanningBean in a three-column grid and lets the user
 * change each item's quantity, unit, move type and inventory location through dialogs, then
 * uploads the checked items. The adapter reports field taps through mOnItemClickListener and
 * checkbox changes through checkGroup. Each dialog writes its choice onto the tapped view and into
 * the item at that position of mScanningBean's delivery list, and checkGroup takes the checked
 * items from that same list into mItemBeanList. upLoadInfo validates the checked items, joins them
 * into one string and posts it. Network calls run on the io scheduler, answer on the main thread
 * and are bound to destroyEvent.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import butterknife.OnClick;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.LocationListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.UnitListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemScanningClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ScanningCodeDetaileAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DiaLogUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanningCodeDetaileActivity extends BaseActivity implements ScanningCodeDetaileAdapter.CheckInterface {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    /**
     * Shared input that must be assigned before start is called, because initView builds the
     * adapter from it and every dialog callback writes into its delivery items.
     */
    public static ScanningListBean.ScanningBean mScanningBean;
    /**
     * The span lookup reads it, so it must be assigned before the first layout pass.
     */
    private ScanningCodeDetaileAdapter mScanningCodeDetaileAdapter;
    @BindView(R.id.total_number)
    TextView total_number;
    @BindView(R.id.go_pay)
    TextView go_pay;
    /**
     * One field serves all three requests. Each ProgressDialog.show replaces it, and each callback
     * dismisses whatever dialog it holds when the response arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * Working value of the quantity dialog. It is reset from the item's quantity each time the
     * dialog opens and changed by the plus, minus and confirm buttons.
     */
    private Double count = 0.00;
    /**
     * Holds the checked items in the order they were checked; its size drives the counters in
     * checkGroup, and it is the only input of upLoadInfo. Unchecking uses List.remove(Object),
     * which drops the first equal entry.
     */
    private List<ScanningListBean.ScanningItemBean> mItemBeanList = new ArrayList<>();

    /**
     * Item clicks open the dialog of the tapped field: 1 quantity, 2 unit, 3 move type, 4 location
     * (number carries the quantity or the factory id).
     */
    private OnItemScanningClickListener mOnItemClickListener = new OnItemScanningClickListener() {
        @Override
        public void setOnItemScanningClickListener(int position, int type, int groupPosition, View view, String number) {
            // Any other type value does nothing.
            switch (type) {
                case 1:
                    changeNumberItem(position, view, number);
                    break;
                case 2:
                    getScanningUnit(position, view);
                    break;
                case 3:
                    getMoveType(position, view);
                    break;
                case 4:
                    getLocationInfo(view, number, position);
                    break;
            }
        }
    };

    /**
     * No extras are passed; the data travels through mScanningBean.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ScanningCodeDetaileActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("入库扫描详情");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());

        // Each row has three spans; the lookup below lets the adapter decide how many of them each
        // position fills.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mScanningCodeDetaileAdapter.getSpanSize(position);
            }
        });
        // The adapter is given mScanningBean as it stands at this moment.
        mScanningCodeDetaileAdapter = new ScanningCodeDetaileAdapter(mScanningBean);
        //设置adapter点击事情
        mScanningCodeDetaileAdapter.setOnItemClickListener(mOnItemClickListener);
        //设置checkbox点击事情
        mScanningCodeDetaileAdapter.setCheckInterface(this);
        //设置Recyclerview的类型
        mRecyclerView.setLayoutManager(mLayoutManager);
        //设置Recyclerview
        mRecyclerView.setAdapter(mScanningCodeDetaileAdapter);
    }

    @OnClick(R.id.go_pay)
    void upLoadInfo() {
        String info = "";
        // With nothing checked, nothing is sent.
        if (mItemBeanList.size() == 0) {
            ToastUtils.shortToast("请选择入库单再提交");
            return;
        }
        // Checks run item by item in the order unit, move type, location, quantity. The first gap
        // shows its toast and aborts the whole upload, so a request goes out only when every
        // checked item is complete.
        for (int i = 0; i < mItemBeanList.size(); i++) {
            if (DataUtil.isEmpty(mItemBeanList.get(i).getOrderUnit())) {
                ToastUtils.shortToast("请选择单位再提交");
                return;
            }
            if (DataUtil.isEmpty(mItemBeanList.get(i).getMoveType())) {
                ToastUtils.shortToast("请选择移动类型再提交");
                return;
            }
            if (DataUtil.isEmpty(mItemBeanList.get(i).getInventoryLoc())) {
                ToastUtils.shortToast("请选择库位再提交");
                return;
            }
            if (DataUtil.isEmpty(mItemBeanList.get(i).getDelivQty())) {
                ToastUtils.shortToast("请填写数量再提交");
                return;
            }
            // Fields are joined with "-", and each item ends with a comma. For example,
            // order "A1", item "10", type "101", location "L2", quantity "5.0", unit "PC" gives
            // "A1-10-101-L2-5.0-PC,".
            info += mItemBeanList.get(i).getDelivOrderNo() + "-" + mItemBeanList.get(i).getItemNo() + "-" + mItemBeanList.get(i).getMoveType()
                    + "-" + mItemBeanList.get(i).getInventoryLoc() + "-" + mItemBeanList.get(i).getDelivQty() + "-" + mItemBeanList.get(i).getOrderUnit() + ",";
        }
        // The dialog is not cancelable, so the screen stays blocked until the request succeeds,
        // fails or errors; each of those paths dismisses it.
        progressDialog = ProgressDialog.show(activity, "提示", "正在提交数据...", false, false);
        // The user name comes from the "user" preference, and the joined item string is sent as
        // one argument.
        RetrofitHelper.upLoadListInfo().applyScanningUpLoadInfo(PreferenceUtil.getString("user", ""), info)
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadBean -> {
                            // Status 0 means success and closes this screen; any other status
                            // keeps it open so the user can submit again.
                            if (uploadBean.getStatus() == 0) {
                                ToastUtils.shortToast("提数据成功,即将返回上一页");
                                activity.finish();
                            } else {
                                ToastUtils.shortToast("提交数据失败，请重试'");
                            }
                            progressDialog.dismiss();
                        },
                        throwable -> {
                            ToastUtils.shortToast("提交数据异常，请联系管理员");
                            progressDialog.dismiss();
                        });
    }

    //库位
    private void getLocationInfo(View view, String code,int position) {
        // code is the number passed with the tap, which the listener documents as the factory id.
        progressDialog = ProgressDialog.show(activity, "提示", "正在查询库位...", false, false);
        RetrofitHelper.queryListInfo().queryLocationInfo(code)
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationListBean -> {
                            if (locationListBean.getStatus() == 0) {
                                showLocationDialog(view, locationListBean.getData(),position);
                            } else {
                                ToastUtils.shortToast("请求数据失败,请重试");
                            }
                            progressDialog.dismiss();
                        },
                        throwable -> {
                            ToastUtils.shortToast("请求数据异常,请重试");
                            progressDialog.dismiss();
                        });
    }

    /**
     * Each option is shown as the factory id followed by the factory name and inventory name in
     * brackets. The map turns the chosen label into its inventory id, which becomes the inventory
     * location.
     */
    private void showLocationDialog(View view, List<LocationListBean.LocationBean> locationList,int p) {
        // Labels are the map keys, so if two locations yield the same label, the later inventory
        // id wins for both.
        HashMap<String, String> locationMap = new HashMap<>();
        final List<String> locationLabels = new ArrayList<String>();
        for (int i = 0; i < locationList.size(); i++) {
            locationLabels.add(locationList.get(i).getFactoryId() + "(" + locationList.get(i).getFactoryName() + locationList.get(i).getInventoryName() + "）");
            locationMap.put(locationLabels.get(i), locationList.get(i).getInventoryId());
        }
        String[] labels = locationLabels.toArray(new String[locationLabels.size()]);
        DiaLogUtil.ShowArrayDialog(R.string.plz_chose_unit, activity, labels, (dialog, which) -> {
            ((TextView) view).setText(locationMap.get(locationLabels.get(which)));
            // The inventory id, not the label, is what the view shows and what the upload later
            // sends as the location.
            mScanningBean.getDeliveryItem().get(p).setInventoryLoc(locationMap.get(locationLabels.get(which)));
            dialog.dismiss();
        }, null);
    }

    private void getMoveType(int p, View view) {
        // The choices are fixed; unlike unit and location, no request is made.
        final String[] moveTypes = {"101", "103", "105"};
        DiaLogUtil.ShowArrayDialog(R.string.plz_chose_unit, activity, moveTypes, (dialog, which) -> {
            ((TextView) view).setText(moveTypes[which]);
            mScanningBean.getDeliveryItem().get(p).setMoveType(moveTypes[which]);
            dialog.dismiss();
        }, null);
    }

    //单位
    private void getScanningUnit(int p, View view) {
        progressDialog = ProgressDialog.show(activity, "提示", "正在查询单位...", false, false);
        RetrofitHelper.queryListInfo().queryUnitInfo("")
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unitListBean -> {
                            if (unitListBean.getStatus() == 0) {
                                initUnitData(unitListBean.getData(), view,p);
                            } else {
                                ToastUtils.shortToast("请求数据失败，请重试");
                            }
                            progressDialog.dismiss();
                        },
                        throwable -> {
                            ToastUtils.shortToast("请求数据异常，请重试");
                            progressDialog.dismiss();
                        });
    }

    private void initUnitData(List<UnitListBean.UnitBean> unitList, View view,int p) {
        final List<String> unitInfo = new ArrayList<String>();
        for (int i = 0; i < unitList.size(); i++) {
            // Each label is the name followed by the value in brackets. For name "Piece" and value
            // "PC" the label is "Piece(PC)", and that whole label becomes the order unit sent on
            // upload.
            unitInfo.add(unitList.get(i).getName() + "(" + unitList.get(i).getVal() + ")");
        }
        String[] unit = unitInfo.toArray(new String[unitInfo.size()]);
        DiaLogUtil.ShowArrayDialog(R.string.plz_chose_unit, activity, unit, (dialog, which) -> {
            ((TextView) view).setText(unit[which]);
            // Stored on the item at position p of mScanningBean, the same list checkGroup picks
            // from.
            mScanningBean.getDeliveryItem().get(p).setOrderUnit(unit[which]);
            dialog.dismiss();
        }, null);
    }

    /*修改数量*/
    private void changeNumberItem(int pos, View view, String quantity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
        // The dialog is created before its content exists, so setView on the dialog itself
        // supplies the layout.
        AlertDialog dialog = builder.create();
        dialog.setView(contentView);
        EditText dialog_num = (EditText) contentView.findViewById(R.id.dialog_num);
        TextView titleText = (TextView) contentView.findViewById(R.id.chose_buy_num);
        // Throws NumberFormatException if quantity is not numeric.
        count = Double.parseDouble(quantity);
        dialog_num.setText(quantity);
        titleText.setText("修改订单数量");
        // Opens the soft keyboard once the dialog is visible.
        dialog.setOnShowListener(dialog1 -> {
            CommonUtil.showKeyboard(activity, view);
        });
        TextView dialog_increaseNum = (TextView) contentView.findViewById(R.id.dialog_increaseNum);
        TextView dialog_reduceNum = (TextView) contentView.findViewById(R.id.dialog_reduceNum);
        TextView N = (TextView) contentView.findViewById(R.id.dialog_Nbutton);
        TextView P = (TextView) contentView.findViewById(R.id.dialog_Pbutton);
        // Cancel only closes the dialog; the item and the tapped view keep their old quantity.
        N.setOnClickListener(v -> dialog.dismiss());
        // Confirm parses the edited text; empty or non-numeric input is refused. A value of 0
        // closes the dialog and leaves the item unchanged.
        P.setOnClickListener(v -> {
            double conut;
            try {
                conut = Double.parseDouble(dialog_num.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.shortToast("填写内容有误，请重新输入");
                return;
            }
            if (conut == 0) {
                dialog.dismiss();
            } else {
                Log.i("conut", "数量=" + conut);
                // String.valueOf on a double always shows a decimal part, so typing 5 is stored
                // and displayed as "5.0". That is also the form the upload sends.
                dialog_num.setText(String.valueOf(conut));
                count = conut;
                ((TextView) view).setText(String.valueOf(count));
                //修改时候同步更新
                mScanningBean.getDeliveryItem().get(pos).setDelivQty(String.valueOf(count));
                dialog.dismiss();
            }
        });
        // Plus works from count, not from the text box. For example, if the dialog opens with "5"
        // and the user types 8 and then presses plus, the box shows "6.0".
        dialog_increaseNum.setOnClickListener(v -> {
            count++;
            dialog_num.setText(String.valueOf(count));
        });
        // Steps down only while count is above 1, so from a whole number it stops at 1.0.
        dialog_reduceNum.setOnClickListener(v -> {
            if (count > 1) {
                count--;
                dialog_num.setText(String.valueOf(count));
            }
        });
        dialog.show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scanning_code_detaile;
    }

    @Override
    public void checkGroup(int position, boolean isChecked) {
        if (isChecked) {
            mItemBeanList.add(mScanningBean.getDeliveryItem().get(position));
        } else {
            mItemBeanList.remove(mScanningBean.getDeliveryItem().get(position));
        }
        total_number.setText(String.valueOf(mItemBeanList.size()));
        go_pay.setText("去入库" + mItemBeanList.size());
    }
}
