/*
 * Shows purchase-order lines as tappable rows, each with a checkbox, and reports taps to two
 * listeners. For each position, onBindViewHolder reads one bean from the list given to the
 * constructor. It colours the order text red when the bean's delivery flag is "X", builds the
 * display strings, and passes them to the holder's setData. A tap on the row sends the order
 * number, line number, status and position to OnItemMenuClick. A tap on the checkbox stores the
 * new ticked state on the bean and reports it through CheckInterface. Both listeners are read from
 * their fields at tap time, so they must be set before any tap but may be set after binding.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;

import java.util.List;

/**
 * Holders are created from one row layout only; viewType is ignored, so every row looks the same.
 */
public class DeliveryConfirmAdapter extends RecyclerView.Adapter<DeliveryConfirmAdapter.DeliveryConfirmViewHold> {
    /**
     * Row-tap listener; it is null until setOnItemClickListener is called.
     */
    private OnItemMenuClick mItemMenuClick;

    public void setOnItemClickListener(OnItemMenuClick itemMenuClick) {
        mItemMenuClick = itemMenuClick;
    }

    /**
     * The caller's list itself is held, not a copy, so any change to it shows on the next bind,
     * and getItemCount follows its size.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;

    public DeliveryConfirmAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    public DeliveryConfirmViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_confirm_layout, parent, false);
        return new DeliveryConfirmViewHold(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryConfirmViewHold holder, int position) {
        // The colour is set on every bind, in both directions, so a recycled holder never keeps
        // the red from an earlier row.
        holder.pendNumOrder.setTextColor(mBeanList.get(position).getDelivFlag().equals("X") ? Color.RED : Color.BLACK);  //送货标记为 X 时标红
        // The first string is the order number, the line number in brackets, a fixed
        // purchase-order label, then the created value. For example, "4500001234", "10" and "X1"
        // give "4500001234【10】【采购订单】X1". The supplier account and name, and the quantity and unit,
        // are each joined with no separator.
        holder.setData(mBeanList.get(position).getPurVouchNo() + "【" + mBeanList.get(position).getVouchItemNo() + "】" + "【采购订单】" + mBeanList.get(position).getSapCreated(),
                mBeanList.get(position).getSupplierAcct() + mBeanList.get(position).getSupplierName(),
                mBeanList.get(position).getOrderStatus(),   //状态
                mBeanList.get(position).getReqDelivDate(), //到货日期
                mBeanList.get(position).getShippingAddress(), //地址
                mBeanList.get(position).getMatText(),  //物料描述

                mBeanList.get(position).getOrderQuantity() + mBeanList.get(position).getOrderUnit());  //数量 单位

        // The lambda captures the position known at bind time. The last two arguments are always
        // null from this adapter.
        holder.mLinearLayout.setOnClickListener(v -> {
            mItemMenuClick.setOnItemMenuClick(mBeanList.get(position).getPurVouchNo(), mBeanList.get(position).getVouchItemNo(), mBeanList.get(position).getOrderStatus(), position, null, null);
        });
        // The row's ticked state is kept on its bean, so a recycled holder shows its own line's.
        // The listener must be set through setCheckInterface before any tap, or the call throws.
        holder.mCheckBox.setChecked(mBeanList.get(position).isChoosed());
        // When the click listener runs, the CheckBox has already toggled itself, so isChecked
        // returns the new state. That state is saved on the bean before the interface is told.
        holder.mCheckBox.setOnClickListener(view -> {
            holder.mCheckBox.setChecked(((CheckBox) view).isChecked());
            mBeanList.get(position).setChoosed(((CheckBox) view).isChecked());
            mCheckInterface.checkGroup(position, ((CheckBox) view).isChecked());// 暴露接口
        });


    }


    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    static class DeliveryConfirmViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.pend_num_order)
        TextView pendNumOrder;

        @BindView(R.id.pend_statue_now)
        TextView pendStatueNow;
        @BindView(R.id.pend_request_date)
        TextView pendRequestDate;
        @BindView(R.id.pend_deliver_company)
        TextView pend_deliver_company;
        @BindView(R.id.pend_deliver_matText)
        TextView pendDeliverMatText;

        @BindView(R.id.pend_deliver_num)
        TextView pendDeliverNum;
        @BindView(R.id.pend_deliver_address)
        TextView pendDeliverAddress;

        @BindView(R.id.linearLayout)
        LinearLayout mLinearLayout;
        @BindView(R.id.single_checkBox)
        CheckBox mCheckBox;

        /**
         * Adds a bracketed label in front of the supplier, arrival date, address and material
         * text. The order, status and quantity strings are shown exactly as passed.
         */
        @SuppressLint("SetTextI18n")
        void setData(String order, String company, String status, String reqDate, String addr, String Matertxt, String sendnum) {
            pendNumOrder.setText(order);
            pend_deliver_company.setText("【供应商】" + company);
            pendStatueNow.setText(status);
            pendRequestDate.setText("【到货日期】" + reqDate);
            pendDeliverAddress.setText("【送货地址】" + addr);
            pendDeliverMatText.setText("【物料描述】" + Matertxt);//物料描述
            pendDeliverNum.setText(sendnum); //数值 和单位
        }

        public DeliveryConfirmViewHold(@NonNull View itemView) {
            super(itemView);
            // Must run before setData, since every view field is null until the binding fills it.
            ButterKnife.bind(this, itemView);
        }
    }


    // 勾选框点击时回调该接口
    private CheckInterface mCheckInterface;

    /**
     * Called after the bean already holds the new state, with the row position and whether it is
     * now checked.
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param position 组元素的位置
         * @param isChecked 组元素选中与否
         */
        void checkGroup(int position, boolean isChecked);
    }

    public CheckInterface getCheckInterface() {
        return mCheckInterface;
    }

    /**
     * Replacing the listener takes effect on the next tap, because the click lambda reads this
     * field each time.
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.mCheckInterface = checkInterface;
    }

}
