/*
 * Shows the details of one order. getInstance stores two order numbers in the fragment's
 * arguments, initView reads them back and starts a single request, and the reply fills the
 * labelled text fields. The request uses the supplier id from preferences, runs on the io
 * scheduler and delivers on the main thread. It is bound to destroyViewEvent, so the subscription
 * ends when the view is destroyed. On success the field layout is shown and the empty view hidden;
 * on failure the reverse happens and a toast reports the error.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述: 申请单详细界面
 */
public class OrderHistoryDetailedFragment extends BaseFragment {


    /**
     * Shown only in the error state; initEmptyView and heldEmptyView each set it and mLinearLayout
     * to opposite visibilities.
     */
    @BindView(R.id.customEmptyView)
    CustomEmptyView mCustomEmptyView;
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
    @BindView(R.id.pend_hang_num)
    TextView pendHangNum;
    @BindView(R.id.pend_order_type)
    TextView pendOrderType;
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
    /**
     * Holds all the pend* text fields; it is hidden on failure and shown on success.
     */
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;

    /**
     * Read from this fragment's arguments, which getInstance sets.
     */
    private String purVouchNo;
    /**
     * Item number within the order, passed as the last query argument alongside purVouchNo.
     */
    private String vouchItemNo;
    /**
     * Holds the most recently created instance; every getInstance call overwrites it.
     */
    @SuppressLint("StaticFieldLeak")
    protected static OrderHistoryDetailedFragment mHistoryDetailedFragment;

    /**
     * Returns a new fragment for each launch, with the new order numbers.
     */
    public static OrderHistoryDetailedFragment getInstance(String purVouchNo, String vouchItemNo) {
        // The values go into arguments rather than constructor parameters because Android keeps
        // arguments when it recreates a fragment, and initView reads them from there.
        Bundle args = new Bundle();
        args.putString("purVouchNo", purVouchNo);
        args.putString("vouchItemNo", vouchItemNo);
        mHistoryDetailedFragment = new OrderHistoryDetailedFragment();
        mHistoryDetailedFragment.setArguments(args);
        return mHistoryDetailedFragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // getArguments is non-null only when the fragment was built with arguments, as getInstance
        // does; a missing key yields null, which is passed to the request unchanged.
        purVouchNo = getArguments().getString("purVouchNo");
        vouchItemNo = getArguments().getString("vouchItemNo");
        // Must come after both reads above, because the request uses purVouchNo and vouchItemNo.
        initData();

    }



    /**
     * @function 网络请求
     */
    private void initData() {
        // If nothing is stored under "user", the default is passed and the request still goes out.
        String supplierId = PreferenceUtil.getString("user", "");
        // The two "" arguments fill the third and fourth query parameters. Observing on the main
        // thread lets the callbacks touch views, and binding to destroyViewEvent stops callbacks
        // once the view is gone.
        RetrofitHelper.queryListInfo().historyGetOrderDetailedListInfo(supplierId, purVouchNo, "", "", vouchItemNo)
                .compose(RxLifecycle.bind(destroyViewEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applyNoticeBean -> {
                    // Only the first element of getData() is shown and any further entries are
                    // ignored; an empty list makes get(0) throw IndexOutOfBoundsException.
                    ApplyNoticeBean.ApplyBean applyBean = applyNoticeBean.getData().get(0);
                    //有数据，申请单号，申请状态，申请日期，申请人姓名，账号
                    heldEmptyView(applyBean);
                }, throwable -> {
                    // String concatenation turns a null message into the text "null".
                    ToastUtils.shortToast("加载数据失败," + throwable.getMessage());
                    initEmptyView();
                });
    }

    /**
     * @function 请求失败初始化空和控件显示隐藏效果
     */
    private void initEmptyView() {
        // Hides the detail layout first, so no blank fields stay visible beside the error image.
        mLinearLayout.setVisibility(View.GONE);
        mCustomEmptyView.setVisibility(View.VISIBLE);
        mCustomEmptyView.setEmptyText("加载失败~(≧▽≦)~啦啦啦.");
        mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
    }

    /**
     * @function 请求成功初始化空和控件显示隐藏效果
     */
    private void heldEmptyView(ApplyNoticeBean.ApplyBean applyBean) {
        // Each field below takes one getter of the first ApplyBean; pendStatueNow and
        // pendOrderType both show getVouchTypeTxt.
        mCustomEmptyView.setVisibility(View.GONE);
        mLinearLayout.setVisibility(View.VISIBLE);
        pendNumOrder.setText(applyBean.getPurVouchNo());
        pendDateNow.setText(applyBean.getSapCreated());
        pendStatueNow.setText(applyBean.getVouchTypeTxt());
        pendRequestUser.setText(applyBean.getSapCreatedBy());
        pendCompanyAddress.setText(applyBean.getCompanyTxt());
        pendHangNum.setText(applyBean.getVouchItemNo());
        pendOrderType.setText(applyBean.getVouchTypeTxt());
        pendProductDescribe.setText(applyBean.getMatText());
        pendFactoryName.setText(applyBean.getFactoryId());
        pendUnitPrice.setText(applyBean.getTaxPrice());
        pendOrderNumber.setText(applyBean.getOrderQuantity());
        pendDispatchUnit.setText(applyBean.getOrderUnit());
        pendArrivalDate.setText(applyBean.getReqDelivDate());
        pendOtherRemark.setText(applyBean.getItemText());
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain every id bound by @BindView above, since each binding is
        // required.
        return R.layout.activity_order_history_detailed;
    }
}
