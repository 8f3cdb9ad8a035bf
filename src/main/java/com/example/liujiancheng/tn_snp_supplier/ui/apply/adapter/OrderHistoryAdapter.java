/*
 * Shows historical purchase orders in a RecyclerView and forwards row taps to an OnOrderListener.
 * onBindViewHolder builds display strings from the ApplyNoticeBean.ApplyBean at the position and
 * hands them to the holder's setData. setData adds bracketed labels before writing the strings to
 * the TextViews. The ItemTouchHelperCallback methods only log the positions they receive and leave
 * the list unchanged.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.ItemTouchHelperCallback;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnOrderListener;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHold>
        implements ItemTouchHelperCallback {

    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    /**
     * Called when a row is tapped. It is set through setOnOrderListener rather than the
     * constructor, so it must be set before any row is tapped.
     */
    private OnOrderListener mOnOrderListener;

    public void setOnOrderListener(OnOrderListener onOrderListener) {
        mOnOrderListener = onOrderListener;
    }

    public OrderHistoryAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    public OrderHistoryViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderHistoryViewHold(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_oreder_history, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderHistoryViewHold hold, int position) {
        // Arguments are positional and must follow setData's order: order text, supplier, company,
        // delivery address, status, date. The supplier text is the account and the name joined
        // with no separator.
        hold.setData(mBeanList.get(position).getPurVouchNo() + "【历史订单】" + mBeanList.get(position).getSapCreated(),
                mBeanList.get(position).getSupplierAcct() + mBeanList.get(position).getSupplierName(),
                mBeanList.get(position).getCompanyTxt(),
                mBeanList.get(position).getShippingAddress(),
                mBeanList.get(position).getOrderStatus(),
                mBeanList.get(position).getReqDelivDate());
        // Reports the position from bind time, together with the row's purchase voucher number and
        // item number, which are read from the list when the tap happens.
        hold.linearLayout.setOnClickListener(v ->
                mOnOrderListener.setOnOrderListener(position, mBeanList.get(position).getPurVouchNo()
                        ,mBeanList.get(position).getVouchItemNo()));
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly, so that list decides the row count.
        return mBeanList.size();
    }

    /**
     * Logs the position only; nothing is removed from mBeanList, so a delete callback does not
     * change what the adapter holds.
     */
    @Override
    public void onItemDelete(int position) {
        Log.e("TAG",""+position);
    }

    /**
     * Logs both positions; the order of the list is not changed.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        Log.e("TAG",""+fromPosition);
        Log.e("TAG",""+toPosition);
    }

    static class OrderHistoryViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.history_num_order)
        TextView historyNumOrder;
        @BindView(R.id.history_deliver_address)
        TextView historyDeliverAddress;
        @BindView(R.id.history_deliver_gongyingshang)
        TextView history_deliver_gongyingshang;
        @BindView(R.id.history_deliver_company)
        TextView history_deliver_company;
        @BindView(R.id.history_statue_now)
        TextView historyStatueNow;
        @BindView(R.id.history_request_date)
        TextView historyRequestDate;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        @SuppressLint("SetTextI18n")
        void setData(String orderText,
                     String supplierText,
                     String CompanyText,
                     String DeliverText,
                     String statueText,
                     String dateText) {
            // DeliverText fills the delivery-address view and CompanyText fills the company view,
            // each after its bracketed label. orderText and statueText are shown as given.
            historyNumOrder.setText(orderText);
            historyDeliverAddress.setText("【送货地址】"+DeliverText);
            historyStatueNow.setText(statueText);
            historyRequestDate.setText("【到货时间】" + dateText);
            history_deliver_gongyingshang.setText("【供应商】" + supplierText);
            history_deliver_company.setText("【公司地址】" + CompanyText);
        }

        OrderHistoryViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
