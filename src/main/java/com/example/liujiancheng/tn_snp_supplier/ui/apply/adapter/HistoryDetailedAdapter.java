/*
 * Shows the lines of a delivery history, one row per bean in the list given to the constructor.
 * onBindViewHolder reads eleven values from the bean at each position and passes them in a fixed
 * order to setData. setData puts each value into one text view, with no labels added. Rows have no
 * click handling, and nothing is reported back to the caller.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.NonNull;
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

/**
 * Rows carry no listeners; only getItemCount and the bound data reflect the list.
 */
public class HistoryDetailedAdapter extends RecyclerView.Adapter<HistoryDetailedAdapter.HistoryDetailedViewHold> {
    /**
     * The caller's list itself, not a copy. Its size gives the row count.
     */
    private List<ApplyNoticeBean.ApplyBean> mBeanList;

    public HistoryDetailedAdapter(List<ApplyNoticeBean.ApplyBean> beanList) {
        mBeanList = beanList;
    }

    @Override
    public HistoryDetailedViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout params apply and RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_detailed_layout, parent, false);
        return new HistoryDetailedViewHold(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryDetailedViewHold holder, int position) {
        // Argument order must match setData's parameters one for one, since all are Strings and a
        // swap would not fail to compile. The requester is always passed as an empty string, so
        // that view shows nothing.
        holder.setData(mBeanList.get(position).getDelivOrderNo(),  //送货单号
                mBeanList.get(position).getVouPostDate(),   //过账日期
                mBeanList.get(position).getOrderStatus(),  //状态
                "", //申请人
                mBeanList.get(position).getCompanyTxt(),           //订货方
                mBeanList.get(position).getShippingAddress(),     //地址
                mBeanList.get(position).getItemNo(),   //行号
                mBeanList.get(position).getMatName(),   //物料名称
                mBeanList.get(position).getOrderQuantity(),   //订货数量
                mBeanList.get(position).getDelivQty(),  //送货数量

                mBeanList.get(position).getBasicUnit()         //基本单位
        );


    }


    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Its eleven view fields are null until ButterKnife.bind in the constructor fills them.
     */
    static class HistoryDetailedViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.pend_num_order)
        TextView pendNumOrder;
        @BindView(R.id.pend_date_now)
        TextView pendDateNow;
        @BindView(R.id.pend_statue_now)
        TextView pendStatueNow;   //状态
        @BindView(R.id.pend_request_user)
        TextView pendRequestUser; //申请人
        @BindView(R.id.pend_company_text)
        TextView pendCompanyText; //订货方
        @BindView(R.id.pend_company_address)
        TextView pendCompanyAddress; //订货地址
        @BindView(R.id.history_hang_number)
        TextView historyHangNumber; //行号
        @BindView(R.id.history_product_detailed)
        TextView historyProductDetailed; //产品详细
        @BindView(R.id.history_order_number)
        TextView historyOrderNumber; //订购数量
        @BindView(R.id.history_send_number)
        TextView historySendNumber; //送货数量
        @BindView(R.id.history_curing_number)
        TextView historyCuringNumber; //基本单位

        /**
         * Each parameter goes straight into one view, in order; for example, the ninth, Onum,
         * fills the ordered-quantity view. No text is added, so an empty string leaves the view
         * blank.
         */
        void setData(String ordernum, String Pdate, String Pstatue, String Puser, String Ptext, String Paddress, String hangnum, String product,
                     String Onum, String Snum, String Cnum) {
            pendNumOrder.setText(ordernum);  //送货单号
            pendDateNow.setText(Pdate);        //过账日期
            pendStatueNow.setText(Pstatue);//状态
            pendRequestUser.setText(Puser);//申请人
            pendCompanyText.setText(Ptext);//订货方
            pendCompanyAddress.setText(Paddress);//地址
            historyHangNumber.setText(hangnum);//行号
            historyProductDetailed.setText(product);//产品明细
            historyOrderNumber.setText(Onum);//订购
            historySendNumber.setText(Snum);//送货
            historyCuringNumber.setText(Cnum);//基本单位

        }

        /**
         * Binding here means setData can be called as soon as the holder exists.
         */
        HistoryDetailedViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
