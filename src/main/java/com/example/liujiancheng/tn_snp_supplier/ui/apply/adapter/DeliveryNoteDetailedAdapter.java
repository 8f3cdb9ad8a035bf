package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemMenuClick;

import java.util.List;

/**
 * The lines of one delivery note, one full-width row each; a tap on a row reports
 * (reqDelivDate, delivQty, availableQty, data index, row, quantity view).
 */
public class DeliveryNoteDetailedAdapter extends RecyclerView.Adapter<DeliveryNoteDetailedAdapter.NoteDetailedViewHold> {
    private Context mContext;
    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    private OnItemMenuClick mOnItemMenuClick;

    public DeliveryNoteDetailedAdapter(Context context, List<ApplyNoticeBean.ApplyBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    public void setOnItemMenuClick(OnItemMenuClick onItemMenuClick) {
        mOnItemMenuClick = onItemMenuClick;
    }

    public int getSpanSize(int position) {
        return 3;
    }

    @Override
    public NoteDetailedViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteDetailedViewHold(LayoutInflater.from(mContext).inflate(R.layout.item_delivery_note_detailed_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteDetailedViewHold hold, int position) {
        ApplyNoticeBean.ApplyBean bean = mBeanList.get(position);
        hold.title.setText(bean.getItemNo() + "  " + bean.getMatName());
        hold.status.setText(bean.getStatus());
        hold.order.setText("订单号:" + bean.getPurId() + "-" + bean.getPurItemId());
        hold.date.setText("要求到货:" + bean.getReqDelivDate());
        hold.qty.setText("送货数量:" + bean.getDelivQty() + " " + bean.getOrderUnit());
        hold.itemView.setOnClickListener(v -> mOnItemMenuClick.setOnItemMenuClick(bean.getReqDelivDate(),
                bean.getDelivQty(), bean.getAvailableQty(), position, hold.itemView, hold.qty));
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    static class NoteDetailedViewHold extends RecyclerView.ViewHolder {
        TextView title, status, order, date, qty;

        NoteDetailedViewHold(View view) {
            super(view);
            title = view.findViewById(R.id.note_detailed_title);
            status = view.findViewById(R.id.note_detailed_status);
            order = view.findViewById(R.id.note_detailed_order);
            date = view.findViewById(R.id.note_detailed_date);
            qty = view.findViewById(R.id.note_detailed_qty);
        }
    }
}
