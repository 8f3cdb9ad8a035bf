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
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines chosen for a new delivery note, one full-width card each. A tap on the quantity reports
 * (PO, item, available quantity, data index, quantity view, remaining view); a tap on the date
 * reports (data index, date view).
 */
public class DeliveryConfirmDetailedAdapter extends RecyclerView.Adapter<DeliveryConfirmDetailedAdapter.ConfirmDetailedViewHold> {
    private Context mContext;
    private List<ApplyNoticeBean.ApplyBean> mBeanList = new ArrayList<>();
    private OnItemMenuClick mOnItemMenuClick;
    private OnItemViewClickListener mOnItemViewClickListener;

    public DeliveryConfirmDetailedAdapter(Context context) {
        mContext = context;
    }

    public void setInfo(List<ApplyNoticeBean.ApplyBean> beanList) {
        mBeanList = beanList;
        notifyDataSetChanged();
    }

    public void setOnItemMenuClick(OnItemMenuClick onItemMenuClick) {
        mOnItemMenuClick = onItemMenuClick;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        mOnItemViewClickListener = onItemViewClickListener;
    }

    public int getSpanSize(int position) {
        return 3;
    }

    @Override
    public ConfirmDetailedViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmDetailedViewHold(LayoutInflater.from(mContext).inflate(R.layout.item_delivery_confirm_detailed_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfirmDetailedViewHold hold, int position) {
        ApplyNoticeBean.ApplyBean bean = mBeanList.get(position);
        hold.title.setText(bean.getPurVouchNo() + "【" + bean.getVouchItemNo() + "】" + bean.getMatText());
        hold.info.setText("【到货日期】" + bean.getReqDelivDate() + "\n【订单数量】" + bean.getOrderQuantity() + bean.getOrderUnit()
                + "\n【送货地址】" + bean.getShippingAddress());
        hold.qty.setText(bean.getDelivQty());
        hold.remain.setText(bean.getAvailableQuantity());
        hold.qty.setOnClickListener(v -> mOnItemMenuClick.setOnItemMenuClick(bean.getPurVouchNo(), bean.getVouchItemNo(),
                bean.getAvailableQuantity(), position, hold.qty, hold.remain));
        hold.date.setOnClickListener(v -> mOnItemViewClickListener.onItemViewClickListener(position, hold.date));
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    static class ConfirmDetailedViewHold extends RecyclerView.ViewHolder {
        TextView title, info, qty, remain, date;

        ConfirmDetailedViewHold(View view) {
            super(view);
            title = view.findViewById(R.id.confirm_detailed_title);
            info = view.findViewById(R.id.confirm_detailed_info);
            qty = view.findViewById(R.id.confirm_detailed_qty);
            remain = view.findViewById(R.id.confirm_detailed_remain);
            date = view.findViewById(R.id.confirm_detailed_date);
        }
    }
}
