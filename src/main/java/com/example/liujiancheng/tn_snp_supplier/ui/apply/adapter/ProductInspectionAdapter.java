/*
 * Lists one item_home_inspection_layout row per InspectionBean, with the list supplied through
 * setinfo and possibly null, which shows zero rows. onBindViewHolder writes each widget's text
 * directly, without a holder method. A tap on a row sends its position and inspection batch to the
 * OnItemClick set by setOnItemClick, which must be set before any row is tapped.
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
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.bean.InspectionListBean;

import java.util.List;

public class ProductInspectionAdapter extends RecyclerView.Adapter<ProductInspectionAdapter.ProductInspectionViewHold> {

    private List<InspectionListBean.InspectionBean> data;

    public void setinfo(List<InspectionListBean.InspectionBean> list) {
        this.data = list;
    }

    private OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    private final int[] newsImage = new int[]{R.mipmap.msg_notice,
            R.mipmap.app_notification,
            R.mipmap.msg_conference,
            R.mipmap.menu_notify_undo,
            R.mipmap.msg_done,
            R.mipmap.msg_copy,
            R.mipmap.app_schedule};

    @NonNull
    @Override
    public ProductInspectionViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductInspectionViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_inspection_layout, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductInspectionViewHold holder, final int position) {

        // Header is purId, then the inspection batch in full-width brackets, then the created
        // value, so purId P1, batch B2 and created C give P1【B2】C.
        holder.pend_num_order.setText(data.get(position).getPurId() + "【" +
                data.get(position).getInspectionBatch() + "】" + data.get(position).getCreated());
        holder.pend_deliver_company.setText("物料描述 : " + data.get(position).getMatName());
        holder.pend_deliver_address.setText("供应商 : " + data.get(position).getNameFirst());
        // Every row shows the same fixed status label; no field of the entry is read for it.
        holder.pend_statue_now.setText("未检测");
        holder.pend_deliver_factoryId.setText("工厂 : "+data.get(position).getFactoryId());
        holder.child_buyNum.setText(data.get(position).getMatCount()+data.get(position).getUnit());

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, not the holder's current
                // position.
                mOnItemClick.setOnItemClick(position, data.get(position).getInspectionBatch());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setinfo is called.
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    class ProductInspectionViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.pend_num_order)
        TextView pend_num_order;
        @BindView(R.id.pend_deliver_company)
        TextView pend_deliver_company;
        @BindView(R.id.pend_deliver_address)
        TextView pend_deliver_address;
        @BindView(R.id.pend_statue_now)
        TextView pend_statue_now;
        @BindView(R.id.pend_deliver_factoryId)
        TextView pend_deliver_factoryId;
        @BindView(R.id.child_buyNum)
        TextView child_buyNum;

        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        public ProductInspectionViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
