/*
 * Shows received-goods records in a RecyclerView, one row per ApplyNoticeBean.ApplyBean.
 * onCreateViewHolder inflates a row, and the holder binds its eleven TextViews. onBindViewHolder
 * then copies fields of the bean at that position into them, mapping the unit code "ST" to "PC".
 * The adapter keeps the caller's list reference without copying it, so the row count and contents
 * follow that list.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;

import java.util.List;

public class HistoryReceiveAdapter
        extends RecyclerView.Adapter<HistoryReceiveAdapter.HistoryReceiveViewHold> {

    /**
     * This is the same List object passed to the constructor, and size() is read from it directly,
     * so it must not be null.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;

    public HistoryReceiveAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    public HistoryReceiveViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while still
        // applying the parent's layout params.
        return new HistoryReceiveViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_receive_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryReceiveViewHold hold, int position) {
        hold.pendNumOrder.setText(mBeanList.get(position).getPurId());
        hold.pendDateNow.setText(mBeanList.get(position).getVouPostDate());
        hold.pendOrderNumber.setText(mBeanList.get(position).getMatVouNo());
        hold.pendSendNumber.setText(mBeanList.get(position).getDelivOrderNo());
        hold.pendCompanyText.setText(mBeanList.get(position).getCompanyTxt());
        hold.pendCompanyAddress.setText(mBeanList.get(position).getShippingAddress());
        hold.historyHangNumber.setText(mBeanList.get(position).getItemNo());
        hold.historyProductDetailed.setText(mBeanList.get(position).getMatName());
        hold.historyMoveType.setText(mBeanList.get(position).getMoveType());
        hold.historyCuringNumber.setText(mBeanList.get(position).getOrderUnitRecqty());
        // Only the exact string "ST" is replaced: "ST" shows "PC", and "KG" shows "KG". Calling
        // equals on the constant keeps a null unit from throwing and passes the null through
        // unchanged.
        hold.historyProductUnit.setText("ST".equals(mBeanList.get(position).getBasicUnit()) ? "PC":mBeanList.get(position).getBasicUnit());
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    static class HistoryReceiveViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.pend_num_order)
        TextView pendNumOrder;
        @BindView(R.id.pend_date_now)
        TextView pendDateNow;
        @BindView(R.id.pend_order_number)
        TextView pendOrderNumber;
        @BindView(R.id.pend_send_number)
        TextView pendSendNumber;
        @BindView(R.id.pend_company_text)
        TextView pendCompanyText;
        @BindView(R.id.pend_company_address)
        TextView pendCompanyAddress;
        @BindView(R.id.history_hang_number)
        TextView historyHangNumber;
        @BindView(R.id.history_product_detailed)
        TextView historyProductDetailed;
        @BindView(R.id.history_move_type)
        TextView historyMoveType;
        @BindView(R.id.history_curing_number)
        TextView historyCuringNumber;
        @BindView(R.id.history_product_unit)
        TextView historyProductUnit;

        HistoryReceiveViewHold(View view) {
            super(view);
            // Fills the annotated fields from this row's view; this must happen before
            // onBindViewHolder touches them.
            ButterKnife.bind(this, view);
        }
    }
}
