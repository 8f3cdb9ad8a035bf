/*
 * Lists inspection results in a RecyclerView and reports taps on a row. The list arrives through
 * setInfo and the tap handler through setOnItemClick; neither comes through a constructor, so the
 * adapter shows zero rows before setInfo is called. Each bound row gets formatted order, material,
 * supplier and factory text, a fixed status label, and a click listener that passes the row
 * position and its inspection batch to the handler.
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
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.bean.InspectionListBean;

import java.util.List;

public class InspectionResultAdapter extends RecyclerView.Adapter<InspectionResultAdapter.InspectionResultViewHold> {

    private OnItemClick mOnItemClick;
    private List<InspectionListBean.InspectionBean> data;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * Stores the list reference only; the caller still has to notify the adapter for the rows to
     * redraw.
     */
    public void setInfo(List<InspectionListBean.InspectionBean> data) {
        this.data = data;
    }

    @Override
    public InspectionResultViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InspectionResultViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_inspection_layout, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(InspectionResultViewHold hold, final int position) {
        // The header is purId, then the batch inside 【】 brackets, then created. For example, purId
        // P1, batch B7 and created C give "P1【B7】C".
        hold.pend_num_order.setText(data.get(position).getPurId() + "【" + data.get(position).getInspectionBatch() + "】" + data.get(position).getCreated());
        hold.pend_deliver_company.setText("物料描述 : " + data.get(position).getMatName());
        hold.pend_deliver_address.setText("供应商 : " + data.get(position).getNameFirst());
        hold.pend_deliver_factoryId.setText("工厂 : " + data.get(position).getFactoryId());
        // The status is the same constant for every row and does not come from the bean.
        hold.pend_statue_now.setText("已检测");
        hold.child_buyNum.setText(data.get(position).getMatCount() + data.get(position).getUnit());

        // A new listener replaces the previous one each time the holder is rebound, so a recycled
        // row reports the position it was last bound to.
        hold.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setOnItemClick(position,data.get(position).getInspectionBatch());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-checked so the list can be drawn before setInfo supplies data.
        return data != null ? data.size() : 0;
    }

    class InspectionResultViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.pend_num_order)
        TextView pend_num_order;
        @BindView(R.id.pend_deliver_company)
        TextView pend_deliver_company;
        @BindView(R.id.pend_deliver_address)
        TextView pend_deliver_address;
        @BindView(R.id.pend_statue_now)
        TextView pend_statue_now;
        @BindView(R.id.child_buyNum)
        TextView child_buyNum;
        @BindView(R.id.pend_deliver_factoryId)
        TextView pend_deliver_factoryId;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        InspectionResultViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
