/*
 * Shows inventory records as rows in a swipe-menu RecyclerView. Each row sums up one bean's
 * numbers, material, factory, supplier, quantity and storage location. setInfo supplies the list
 * and onCreateContentView inflates the row content. onCompatCreateViewHolder wraps that content in
 * a holder bound by ButterKnife. onBindViewHolder fills the texts and passes row taps, with the
 * bean, to an onApplyOrderOnClick listener.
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
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.onApplyOrderOnClick;
import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ApplyStorageOrderAdapter extends SwipeMenuAdapter<ApplyStorageOrderAdapter.ApplyStorageOrderViewHold> {

    /**
     * Null until setInfo is called; getItemCount then returns 0.
     */
    private List<inventoryLocationListBean.inventoryLocationBean> data;
    private onApplyOrderOnClick mOnApplyOrderOnClick;

    public void setOnApplyOrderOnClick(onApplyOrderOnClick onApplyOrderOnClick) {
        mOnApplyOrderOnClick = onApplyOrderOnClick;
    }

    /**
     * Replaces the reference only; the caller must notify the adapter before the rows refresh.
     */
    public void setInfo(List<inventoryLocationListBean.inventoryLocationBean> orderListBean) {
        this.data = orderListBean;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // This is the row content; SwipeMenuAdapter wraps it with the swipe menu and hands it to
        // onCompatCreateViewHolder as realContentView.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_order_layout, parent, false);
    }

    @Override
    public ApplyStorageOrderViewHold onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ApplyStorageOrderViewHold(realContentView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ApplyStorageOrderViewHold holder, int position) {

        // Example: inventoryNo INV1, matVouNo MV2 and inventoryDate D give "INV1【物料凭证:MV2】D".
        holder.pend_num_order.setText(data.get(position).getInventoryNo() + "【物料凭证:" + data.get(position).getMatVouNo() + "】" + data.get(position).getInventoryDate());

        holder.pend_deliver_code.setText("物料描述 : " + data.get(position).getMatName());

        holder.pend_deliver_address.setText("工厂 : " + data.get(position).getFactoryTxt());

        holder.pend_deliver_isGood.setText("供应商 : " + data.get(position).getSupplierName());

        holder.pend_statue_now.setText(data.get(position).getSynStatus());

        // Quantity and unit joined by a slash: qty 5 and unit PC show "5/PC".
        holder.child_buyNum.setText(data.get(position).getQty() + "/" + data.get(position).getUnit());

        holder.pend_deliver_itemNo.setText("送货单号/行号 : " + data.get(position).getDelivOrderNo() + "/" + data.get(position).getItemNo());

        holder.pend_deliver_cgNo.setText("采购订单号 : " + data.get(position).getPurId());

        holder.pend_deliver_kcAddress.setText("库存地点 : " + data.get(position).getLocation());

        // Shows the deleted label only when DataUtil.isEmpty says removeFlag is not empty; the
        // empty string resets recycled rows.
        holder.pend_request_date.setText(DataUtil.isEmpty(data.get(position).getRemoveFlag()) ? "" : "已删除");

        // The listener receives the position and the whole bean, unlike ApplyFieldAdapter, which
        // passes separate strings.
        holder.mLinearLayout.setOnClickListener(v -> mOnApplyOrderOnClick.setOnApplyOrderClick(position, data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ApplyStorageOrderViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.pend_num_order)
        TextView pend_num_order;

        @BindView(R.id.pend_deliver_code)
        TextView pend_deliver_code;

        @BindView(R.id.pend_deliver_address)
        TextView pend_deliver_address;

        @BindView(R.id.pend_deliver_isGood)
        TextView pend_deliver_isGood;

        @BindView(R.id.pend_statue_now)
        TextView pend_statue_now;

        @BindView(R.id.child_buyNum)
        TextView child_buyNum;

        @BindView(R.id.pend_deliver_itemNo)
        TextView pend_deliver_itemNo;


        @BindView(R.id.pend_deliver_cgNo)
        TextView pend_deliver_cgNo;

        @BindView(R.id.pend_deliver_kcAddress)
        TextView pend_deliver_kcAddress;

        @BindView(R.id.pend_request_date)
        TextView pend_request_date;

        @BindView(R.id.linearLayout)
        LinearLayout mLinearLayout;


        ApplyStorageOrderViewHold(@NonNull View itemView) {
            super(itemView);
            // ButterKnife finds the matching _ViewBinding class from this class's name and fills
            // the @BindView fields through it.
            ButterKnife.bind(this, itemView);
        }
    }
}
