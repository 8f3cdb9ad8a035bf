/*
 * Shows one held purchase-order item and lets a supplier plan up to three deliveries against it.
 * start passes the order and item numbers as extras, and initView sets up the toolbar, fires the
 * detail request and builds one shared date picker. The request's result fills the read-only
 * fields through heldEmptyView and stores the order quantity, over-delivery percentage and item
 * number. pendTreatPlanClick needs those three values before it will check the three quantity/date
 * pairs and upload the plan. A failed load swaps the content for the error view instead.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.RxLifecycle;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 挂起详情页面.
 */

public class PendTreatDetailedActivity extends BaseActivity {

    public static final int INTENT_REPAIR_ORDER_ONE = 1;
    public static final int INTENT_REPAIR_ORDER_TWO = 2;
    public static final int INTENT_REPAIR_ORDER_THREE = 3;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.deliver_send_tableLayout)
    TableLayout deliverSendTableLayout;
    @BindView(R.id.create_plan_pendTreat)
    Button mButton;


    @BindView(R.id.pend_num_order)
    TextView pendNumOrder;
    @BindView(R.id.pend_date_now)
    TextView pendDateNow;
    @BindView(R.id.pend_statue_now)
    TextView pendStatueNow;
    @BindView(R.id.pend_request_user)
    TextView pendRequestUser;
    @BindView(R.id.pend_company_address)
    TextView pendCompanyAddress;
    @BindView(R.id.pend_deliver_address)
    TextView pendDeliverAddress;
    @BindView(R.id.pend_deliver_headMark)
    TextView pendDeliverHeadMark;
    @BindView(R.id.pend_order_type)
    TextView pendOrderType;
    @BindView(R.id.pend_order_id)
    TextView pendOrderId;
    @BindView(R.id.pend_product_describe)
    TextView pendProductDescribe;
    @BindView(R.id.pend_factory_name)
    TextView pendFactoryName;
    @BindView(R.id.pend_unit_price)
    TextView pendUnitPrice;
    @BindView(R.id.pend_order_number)
    TextView pendOrderNumber;
    @BindView(R.id.pend_dispatch_unit)
    TextView pendDispatchUnit;
    @BindView(R.id.pend_arrival_date)
    TextView pendArrivalDate;
    @BindView(R.id.pend_other_remark)
    TextView pendOtherRemark;
    @BindView(R.id.pend_one_delivery_num)
    EditText pendOneDeliveryNum;
    @BindView(R.id.pend_one_delivery_date)
    TextView pendOneDeliveryDate;
    @BindView(R.id.pend_two_delivery_num)
    EditText pendTwoDeliveryNum;
    @BindView(R.id.pend_two_delivery_date)
    TextView pendTwoDeliveryDate;
    @BindView(R.id.pend_three_delivery_num)
    EditText pendThreeDeliveryNum;
    @BindView(R.id.pend_three_delivery_date)
    TextView pendThreeDeliveryDate;

    private TimePickerView pvTime;
    private String excessiveLimit;
    private String totleAmount;
    private String vouchItemNo;

    /**
     * intent跳转
     * Jump use this method.
     */
    public static void start(Activity from, String mPurVouchNo, String itemId) {
        // initData reads these two extras back and uses them as the keys for the detail request.
        from.startActivity(new Intent(from, PendTreatDetailedActivity.class)
                .putExtra("purVouchNo", mPurVouchNo)
                .putExtra("vouchItemNo", itemId));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_pend_detailed);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        // The back arrow only finishes this screen, and nothing typed into the plan is kept.
        mToolbar.setNavigationOnClickListener(v -> finish());

        // The request runs asynchronously, so the fields and limits stay empty until heldEmptyView
        // runs on the main thread. The picker and button below are ready before then.
        initData();

        // 时间选择器
        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            //选中事件回调
            ((TextView) v).setText(getTime(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDecorView(null)//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();

        // Plan-button taps go through pendTreatPlanClick, which ignores them without a message
        // until the detail has loaded.
        RxView.clicks(mButton).subscribe(aVoid -> pendTreatPlanClick());
    }

    /**
     * 加载挂起详情数据
     */
    @SuppressWarnings("ConstantConditions")
    private void initData() {
        // Queries with the stored user name, the two extras, and two empty strings in the middle
        // parameters. Only the first entry of the returned data list is shown. Binding to
        // destroyEvent ends the request when that event emits, so the result does not reach the
        // views afterwards.
        RetrofitHelper.queryListInfo()
                .applyGetPendTreatmentListInfo(PreferenceUtil.getString("user", ""),
                        getIntent().getStringExtra("purVouchNo"), "",
                        "", getIntent().getStringExtra("vouchItemNo"))
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> heldEmptyView(bean.getData().get(0)), throwable -> {
                    // Any failure hides the content, shows the error view and toasts the exception
                    // message.
                    initEmptyView();
                    ToastUtils.shortToast("请求失败," + throwable.getMessage());
                });
    }

    /**
     * 时间格式
     */
    private String getTime(Date date) {
        // Produces a four-digit year and two-digit month and day joined by dashes. That text is
        // what the date fields show and what gets uploaded as each delivery date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 挂起配送计划点击
     */
    @SuppressWarnings("ConstantConditions")
    public void pendTreatPlanClick() {
        // The limits come with the detail; until it has loaded there is nothing to check against.
        if (totleAmount == null || excessiveLimit == null) {
            return;
        }
        /**
         * 进行判断是否进行了提交 数量和日期不能为空
         */
        if (DataUtil.isEmpty(pendOneDeliveryNum.getText().toString()) &&
                DataUtil.isEmpty(pendOneDeliveryDate.getText().toString()) &&
                DataUtil.isEmpty(pendTwoDeliveryNum.getText().toString()) &&
                DataUtil.isEmpty(pendTwoDeliveryDate.getText().toString()) &&
                DataUtil.isEmpty(pendThreeDeliveryNum.getText().toString()) &&
                DataUtil.isEmpty(pendThreeDeliveryDate.getText().toString())) {
            // Reached only when all six fields are blank. The chain below then requires each slot
            // to have both its quantity and its date, or neither, checking slots one, two and
            // three in order. For example, quantity 50 in slot two with no date stops at the
            // fourth check.
            ToastUtils.shortToast("请输入数量和日期再进行配送计划的提交");
            return;
        }else if(!DataUtil.isEmpty(pendOneDeliveryNum.getText().toString()) && DataUtil.isEmpty(pendOneDeliveryDate.getText().toString())){
            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
            return;
        }else if(DataUtil.isEmpty(pendOneDeliveryNum.getText().toString()) && !DataUtil.isEmpty(pendOneDeliveryDate.getText().toString())){
            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
            return;
        }else if(!DataUtil.isEmpty(pendTwoDeliveryNum.getText().toString()) && DataUtil.isEmpty(pendTwoDeliveryDate.getText().toString())){
            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
            return;
        }else if(DataUtil.isEmpty(pendTwoDeliveryNum.getText().toString()) && !DataUtil.isEmpty(pendTwoDeliveryDate.getText().toString())){
            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
            return;
        }else if(!DataUtil.isEmpty(pendThreeDeliveryNum.getText().toString()) && DataUtil.isEmpty(pendThreeDeliveryDate.getText().toString())){
            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
            return;
        }else if(DataUtil.isEmpty(pendThreeDeliveryNum.getText().toString()) && !DataUtil.isEmpty(pendThreeDeliveryDate.getText().toString())){
            ToastUtils.shortToast("请输入对应的数量或者日期再进行配送计划的提交");
            return;
        }

        /**
         * 配送总数量须在订单总数量与超交上限之间才可以进行配送计划的提交
         * totleAmount 总数量
         * excessiveLimit  超交率
         */

        //空输入按0计算
        double pendOneDeliveryNumNoEmptyCheck, pendTwoDeliveryNumNoEmptyCheck, pendThreeDeliveryNumNoEmptyCheck;
        try {
            pendOneDeliveryNumNoEmptyCheck =Double.parseDouble(pendOneDeliveryNum.getText().toString().equals("") ? "0" : pendOneDeliveryNum.getText().toString());
            // Each blank quantity counts as 0, so a slot left empty on both fields adds nothing to
            // the total. Text that Double.parseDouble cannot read is refused.
            pendTwoDeliveryNumNoEmptyCheck =Double.parseDouble(pendTwoDeliveryNum.getText().toString().equals("") ? "0" : pendTwoDeliveryNum.getText().toString());
            pendThreeDeliveryNumNoEmptyCheck =Double.parseDouble(pendThreeDeliveryNum.getText().toString().equals("") ? "0" : pendThreeDeliveryNum.getText().toString());
        } catch (NumberFormatException e) {
            // A quantity such as 12a lands here, and the submit is cancelled before any network
            // call.
            ToastUtils.shortToast("当前配送计划数量不符合配送规定，请重新配送");
            return;
        }
        // The slot totals are summed as doubles, so a fractional quantity like 2.5 is accepted.
        double total = pendOneDeliveryNumNoEmptyCheck + pendTwoDeliveryNumNoEmptyCheck + pendThreeDeliveryNumNoEmptyCheck;

        // The accepted range runs from the order quantity up to that quantity plus excessiveLimit
        // percent, both ends included. For example, totleAmount 100 and excessiveLimit 10 give 100
        // to 110. A total of 105 is submitted, while 95 or 111 shows the toast.
        if (total < Double.parseDouble(totleAmount) || (total > Double.parseDouble(totleAmount) * (1 + Double.parseDouble(excessiveLimit) / 100))) {
            ToastUtils.shortToast("当前配送计划数量不符合配送规定，请重新配送");

        } else {

            // The dialog cannot be cancelled, so the user waits on this screen until the upload
            // returns. Both result paths dismiss it.
            ProgressDialog progressDialog = ProgressDialog.show(activity,
                    "提示:", "正在提交...", false, false);

            // Sends the field texts as typed, so a blank slot goes up as empty strings rather than
            // 0. The order number comes from the displayed text, and the item number comes from
            // the loaded detail, not from the intent.
            RetrofitHelper.upLoadListInfo()
                    .applyUploadListInfo(PreferenceUtil.getString("user", ""),
                            pendNumOrder.getText().toString(),
                            vouchItemNo,
                            pendOneDeliveryDate.getText().toString(),
                            pendOneDeliveryNum.getText().toString(),
                            pendTwoDeliveryDate.getText().toString(),
                            pendTwoDeliveryNum.getText().toString(),
                            pendThreeDeliveryDate.getText().toString(),
                            pendThreeDeliveryNum.getText().toString())
                    .compose(RxLifecycle.bind(destroyEvent))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // Dismissed before the status check, so neither outcome leaves the dialog
                        // showing.
                        progressDialog.dismiss();
                        // Only status 0 is a created plan; a refusal keeps the form open.
                        if (bean.getStatus() != 0) {
                            ToastUtils.shortToast("配送计划创建失败," + bean.getMessage());
                            return;
                        }
                        ToastUtils.shortToast("配送计划创建成功");

                        /**
                         * 关闭当前窗口
                         */
                        activity.finish();
                    }, throwable -> {
                        // A transport error also keeps the form open, so the user can retry with
                        // the same entries.
                        progressDialog.dismiss();
                        ToastUtils.shortToast("配送计划创建失败," + throwable.getMessage());
                    });
        }
    }

    /**
     * All three date fields share pvTime. Passing the field to show is what makes the picker's
     * callback write the chosen date into that field.
     */
    @OnClick(R.id.pend_one_delivery_date)
    void pendOneDeliveryDate() {
        //时间选择器
        pvTime.show(pendOneDeliveryDate);
    }

    /**
     * Same shared picker; the chosen date lands in the second slot's field.
     */
    @OnClick(R.id.pend_two_delivery_date)
    void pendTwoDeliveryDate() {
        //时间选择器
        pvTime.show(pendTwoDeliveryDate);
    }

    /**
     * Same shared picker; the chosen date lands in the third slot's field.
     */
    @OnClick(R.id.pend_three_delivery_date)
    void pendThreeDeliveryDate() {
        //时间选择器
        pvTime.show(pendThreeDeliveryDate);
    }

    /**
     * 显示空View
     */
    private void initEmptyView() {
        // Hides the whole content so no partial detail or plan form remains. Nothing in this class
        // makes mLinearLayout visible again.
        mLinearLayout.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }

    /**
     * 隐藏空View
     */
    @SuppressLint("SetTextI18n")
    private void heldEmptyView(ApplyNoticeBean.ApplyBean detail) {
        //超交率 & 总数量 & vouchItemNo
        excessiveLimit = detail.getExcessiveLimit();
        // Setting these three fields is what lets pendTreatPlanClick proceed. totleAmount is the
        // same order quantity string that is shown in pendOrderNumber.
        totleAmount = detail.getOrderQuantity();
        vouchItemNo = detail.getVouchItemNo();

        // Only the empty view is hidden here, and the content layout keeps the visibility the
        // layout file gave it.
        mCustomEmptyView.setVisibility(View.GONE);

        pendNumOrder.setText(detail.getPurVouchNo());
        pendOrderId.setText(detail.getVouchItemNo());
        pendDateNow.setText(detail.getSapCreated());
        pendStatueNow.setText(detail.getVouchTypeTxt());
        // An empty creator name shows a placeholder text instead of a blank field.
        pendRequestUser.setText(detail.getSapCreatedBy().equals("") ? "当前用户为空" : detail.getSapCreatedBy());
        pendCompanyAddress.setText(detail.getCompanyTxt());
        pendDeliverAddress.setText(detail.getShippingAddress());
        pendDeliverHeadMark.setText(detail.getHeadText());
        pendOrderType.setText(detail.getVouchTypeTxt());
        pendProductDescribe.setText(detail.getMatText());
        pendFactoryName.setText(detail.getFactoryTxt());
        // For example, tax price 12.5, price unit 1 and order unit KG display as 12.5元/1KG. When
        // the price is the literal 保密, it is shown alone with no units.
        pendUnitPrice.setText("保密".equals(detail.getTaxPrice()) ? detail.getTaxPrice() : detail.getTaxPrice()+"元/" + detail.getPriceUnit()+ detail.getOrderUnit());
        pendOrderNumber.setText(detail.getOrderQuantity());
        pendDispatchUnit.setText(detail.getOrderUnit());
        pendArrivalDate.setText(detail.getReqDelivDate());
        pendOtherRemark.setText(detail.getItemText());

        //如果是采购员的账号登陆将配送视图进行隐藏
        deliverSendTableLayout.setVisibility("采购员".equals(PreferenceUtil.getString("permission", "")) ? View.GONE : View.VISIBLE);
        // The permission preference is read again here. For that role, both the delivery table and
        // the submit button disappear, so no plan can be entered.
        mButton.setVisibility("采购员".equals(PreferenceUtil.getString("permission", "")) ? View.GONE : View.VISIBLE);
    }


    @Override
    public int getLayoutResId() {
        // This layout must hold every id that PendTreatDetailedActivity_ViewBinding looks up.
        return R.layout.activity_pend_treat_detailed;
    }
}
