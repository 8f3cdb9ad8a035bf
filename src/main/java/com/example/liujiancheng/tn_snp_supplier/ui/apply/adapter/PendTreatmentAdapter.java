/*
 * Fills a RecyclerView with one pend_treatment_layouy row per ApplyBean in a list handed to the
 * constructor and held by reference. onCreateViewHolder inflates a row and the holder binds its
 * widgets, then onBindViewHolder builds display strings from the entry at that position and passes
 * them to setData, which adds label prefixes. Row taps go to the OnItemMenuClick set with
 * setOnItemClickListener, which must be set before any row is tapped, and the list must not be
 * null.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;

import java.util.List;

public class PendTreatmentAdapter extends RecyclerView.Adapter<PendTreatmentAdapter.PendTreatmentViewHold> {

    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    private OnItemMenuClick mItemMenuClick;

    public void setOnItemClickListener(OnItemMenuClick mItemMenuClick) {
        this.mItemMenuClick = mItemMenuClick;
    }

    public PendTreatmentAdapter(List<ApplyNoticeBean.ApplyBean> mBeanList) {
        this.mBeanList = mBeanList;
    }

    @NonNull
    @Override
    public PendTreatmentViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while parent still
        // supplies layout params for the row root.
        return new PendTreatmentViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.pend_treatment_layouy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PendTreatmentViewHold holder, int position) {

        // First argument joins the voucher number, the item number in full-width brackets, a fixed
        // bracketed label and the getSapCreated value, so voucher 4500 and item 10 start the text
        // as 4500【10】. Supplier account and name, and quantity and unit, are joined with no
        // separator: account 1001 and name Foo give 1001Foo.
        holder.setData(mBeanList.get(position).getPurVouchNo() +
                        "【" + mBeanList.get(position).getVouchItemNo() + "】【采购订单】"+ mBeanList.get(position).getSapCreated(),
                mBeanList.get(position).getSupplierAcct() + mBeanList.get(position).getSupplierName(),
                mBeanList.get(position).getOrderStatus(),
                mBeanList.get(position).getReqDelivDate(),
                mBeanList.get(position).getCompanyTxt(),
                mBeanList.get(position).getShippingAddress(),
                mBeanList.get(position).getMatText(),
                mBeanList.get(position).getOrderQuantity() +
                        mBeanList.get(position).getOrderUnit()
        );

        // The lambda captures this bound position and passes the entry's voucher and item numbers,
        // an empty string and two nulls; each rebind replaces the row's previous listener.
        holder.mLinearLayout.setOnClickListener(view ->
                mItemMenuClick.setOnItemMenuClick(mBeanList.get(position).getPurVouchNo(),mBeanList.get(position).getVouchItemNo() , "", position, null, null));
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, which is why the constructor list must not be null.
        return mBeanList.size();
    }

    static class PendTreatmentViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.pend_num_order)
        TextView pendNumOrder;
        @BindView(R.id.pend_statue_now)
        TextView pendStatueNow;
        @BindView(R.id.pend_request_date)
        TextView pendRequestDate;
        @BindView(R.id.pend_company_address)
        TextView pendCompanyAddress;
        @BindView(R.id.pend_company_company)
        TextView pend_company_company;
        @BindView(R.id.pend_deliver_address)
        TextView pendDeliverAddress;
        @BindView(R.id.pend_deliver_matText)
        TextView pendDeliverMatText;
        @BindView(R.id.pend_deliver_num)
        TextView pendDeliverNum;


        @BindView(R.id.linearLayout)
        LinearLayout mLinearLayout;

        /**
         * Supplier, requested date, company text and shipping address get fixed bracketed labels,
         * while order text, status, material text and quantity are shown as passed. The supplier
         * goes to pend_company_company and the company text to pendCompanyAddress.
         */
        @SuppressLint("SetTextI18n")
        void setData(String mPurchaseNo, String mSupplier, String mOrderStatue, String mReqDelivDate,
                     String mCompanyTxt, String mShippingAddress, String mMatText, String mOrderQuantity) {

            pendNumOrder.setText(mPurchaseNo);
            pendStatueNow.setText(mOrderStatue);
            pend_company_company.setText("【供应商】" + mSupplier);
            pendRequestDate.setText("【要求到货日期】" + mReqDelivDate);
            pendCompanyAddress.setText("【公司地址】"+mCompanyTxt);
            pendDeliverAddress.setText("【送货地址】" + mShippingAddress);
            pendDeliverMatText.setText(mMatText);
            pendDeliverNum.setText(mOrderQuantity);
        }

        public PendTreatmentViewHold(View itemView) {
            super(itemView);
            // Binding once per holder fills every @BindView field before onBindViewHolder can call
            // setData.
            ButterKnife.bind(this, itemView);
        }
    }
}
