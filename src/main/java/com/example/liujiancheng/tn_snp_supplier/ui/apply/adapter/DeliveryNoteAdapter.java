/*
 * Lists delivery notes, one per bean in the caller's list, and reports row taps. onBindViewHolder
 * builds five strings from the bean at each position and hands them to the holder's setData, which
 * puts them in the row's text views. A tap on the row sends the delivery order number and position
 * to OnItemMenuClick, which must be set before the first tap.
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

public class DeliveryNoteAdapter extends RecyclerView.Adapter<DeliveryNoteAdapter.DeliveryNoteViewHold> {



    /**
     * Read at tap time, so it may be set after the rows are bound, but it is null until then.
     */
    private OnItemMenuClick mOnItemMenuClick;

    public void setOnItemMenuClick(OnItemMenuClick onItemMenuClick) {
        mOnItemMenuClick = onItemMenuClick;
    }

    /**
     * The caller's list is held directly, not copied; rows and the item count follow it.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;

    public DeliveryNoteAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    public DeliveryNoteViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_note_layout, parent, false);
        return new DeliveryNoteViewHold(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryNoteViewHold holder, int position) {
        // The title is the delivery order number, a fixed delivery-note label and the input date.
        // For example, "D001" and "2020" give "D001【送货单】2020". The fifth string, the purchase
        // order id after its label, goes into the view named for a request date.
        holder.setData(mBeanList.get(position).getDelivOrderNo() + "【送货单】" + mBeanList.get(position).getInputDate(),  //送货单号
                mBeanList.get(position).getSupplierAcct() + mBeanList.get(position).getSupplierName(),//供应商
                mBeanList.get(position).getDelivAddr(), //送货地址
                mBeanList.get(position).getStatus(), //状态

                "订单号:" + mBeanList.get(position).getPurId());  //采购订单号
        // Only the delivery order number is meaningful here; the two strings are empty and the
        // last two arguments are null.
        holder.mLinearLayout.setOnClickListener(v -> {
            mOnItemMenuClick.setOnItemMenuClick(mBeanList.get(position).getDelivOrderNo(), "", "", position, null, null);
        });
    }


    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * View fields are filled by ButterKnife.bind in the constructor.
     */
    static class DeliveryNoteViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.pend_num_order)
        TextView pendNumOrder;
        @BindView(R.id.pend_deliver_address)
        TextView pendDeliverAddress;
        @BindView(R.id.pend_deliver_company)
        TextView pend_deliver_company;

        @BindView(R.id.pend_statue_now)
        TextView pendStatueNow; //状态
        @BindView(R.id.pend_request_date)
        TextView pendRequestDate;
        @BindView(R.id.linearLayout)
        LinearLayout mLinearLayout;

        /**
         * The supplier and address get a bracketed label with a colon. Order, status and the last
         * string are shown as given.
         */
        @SuppressLint("SetTextI18n")
        void setData(String order, String company, String address, String statue, String time) {
            pendNumOrder.setText(order);
            pend_deliver_company.setText("【供应商】:" + company);
            pendDeliverAddress.setText("【送货地址】:" + address);
            pendStatueNow.setText(statue);
            pendRequestDate.setText(time);
        }

        DeliveryNoteViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
