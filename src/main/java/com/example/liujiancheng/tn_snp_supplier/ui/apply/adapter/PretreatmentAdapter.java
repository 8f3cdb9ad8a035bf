/*
 * Shows one item_pretreatment_layout row per ApplyBean, with the list supplied later through
 * setInfo rather than the constructor. onBindViewHolder builds the row strings from the entry at
 * that position and hands them to the holder's setData, which adds labels. A null list means zero
 * rows, and a tap on a row reports the entry's delivery order number and position to the listener
 * from setOnItemMenuClick, which must be set before any tap.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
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

public class PretreatmentAdapter extends RecyclerView.Adapter<PretreatmentAdapter.PretreatmentViewHold> {

    private OnItemMenuClick mOnItemMenuClick;

    public void setOnItemMenuClick(OnItemMenuClick mOnItemMenuClick) {
        this.mOnItemMenuClick = mOnItemMenuClick;
    }

    /**
     * Only stores the reference; nothing in the adapter refreshes rows when this is called.
     */
    public void setInfo(List<ApplyNoticeBean.ApplyBean> data) {
        this.data = data;
    }

    private List<ApplyNoticeBean.ApplyBean> data;

    @Override
    public PretreatmentViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PretreatmentViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pretreatment_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PretreatmentViewHold holder, int position) {

        // Arguments follow setData's order: delivery order number with a bracketed label and the
        // input date, supplier account joined to name, delivery address, status, then purId behind
        // a fixed label. That purId string fills the mRequestDate slot and so shows in
        // pendRequestDate, ahead of material name and id.
        holder.setData(data.get(position).getDelivOrderNo()+"【送货单】"+data.get(position).getInputDate(),
                data.get(position).getSupplierAcct() + data.get(position).getSupplierName(),
                data.get(position).getDelivAddr(),
                data.get(position).getStatus(),
                "订单号:"+data.get(position).getPurId(),
                data.get(position).getMatName(),
                data.get(position).getMatId()
        );
        // Only the delivery order number and position are passed; the remaining slots get empty
        // strings and nulls.
        holder.mLinearLayout.setOnClickListener(view ->
                mOnItemMenuClick.setOnItemMenuClick(data.get(position).getDelivOrderNo(), "", "", position, null, null));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setInfo is called.
        return data != null ? data.size() : 0;
    }

    public class PretreatmentViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.pend_num_order)
        TextView pendNumOrder;
        @BindView(R.id.pend_deliver_company)
        TextView pend_deliver_company;
        @BindView(R.id.pend_deliver_address)
        TextView pendDeliverAddress;
        @BindView(R.id.pend_statue_now)
        TextView pendStatueNow;
        @BindView(R.id.pend_request_date)
        TextView pendRequestDate;
        @BindView(R.id.pend_deliver_detaile)
        TextView pendRequestDetaile;
        @BindView(R.id.pend_deliver_code)
        TextView pendRequestCode;

        @BindView(R.id.linearLayout)
        LinearLayout mLinearLayout;

        /**
         * Supplier, address, mMatDesc and mMatCode get fixed labels that end in a colon, while
         * order text, status and mRequestDate are shown unchanged.
         */
        @SuppressLint("SetTextI18n")
        void setData(String mOrderNo, String mSupplier, String mDeliverAddress,
                     String mStatus, String mRequestDate, String mMatDesc, String mMatCode) {
            pendNumOrder.setText(mOrderNo);
            pend_deliver_company.setText("【供应商】:" + mSupplier);
            pendDeliverAddress.setText("【送货地址】:" + mDeliverAddress);
            pendStatueNow.setText(mStatus);
            pendRequestDate.setText(mRequestDate);
            pendRequestDetaile.setText("【物料描述】:" + mMatDesc);
            pendRequestCode.setText("【物料编码】:" + mMatCode);
        }

        PretreatmentViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
