package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemGroupOnClick;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemTextViewClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The lines of one order whose delivery plans wait for audit: one full-width card per line with
 * its three count/date pairs and a save action, then one approve row for all shown lines. A count
 * tap goes to the text-view listener (page 0/2/4), a date tap opens a date picker that writes the
 * bean, save hands the line's values to the group listener and approve calls the item listener.
 */
public class DeliveryAudioDetailedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int[] COUNT_IDS = {R.id.audit_count_1, R.id.audit_count_2, R.id.audit_count_3};
    private static final int[] DATE_IDS = {R.id.audit_date_1, R.id.audit_date_2, R.id.audit_date_3};
    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemTextViewClickListener mOnItemTextViewClickListener;
    private OnItemGroupOnClick mGroupDataObtainOnClick;

    public DeliveryAudioDetailedAdapter(List<ApplyNoticeBean.ApplyBean> beanList, Context context) {
        mBeanList = beanList;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemTextViewClickListener(OnItemTextViewClickListener onItemTextViewClickListener) {
        mOnItemTextViewClickListener = onItemTextViewClickListener;
    }

    public void setGroupDataObtainOnClick(OnItemGroupOnClick groupDataObtainOnClick) {
        mGroupDataObtainOnClick = groupDataObtainOnClick;
    }

    public int getSpanSize(int position) {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mBeanList.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_delivery_audit_detailed_layout, parent, false)) {
            };
        }
        TextView approve = new TextView(mContext);
        approve.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        approve.setText("审核通过");
        approve.setGravity(Gravity.CENTER);
        approve.setPadding(0, 36, 0, 36);
        approve.setTextColor(Color.WHITE);
        approve.setBackgroundResource(R.color.colorPrimary);
        return new RecyclerView.ViewHolder(approve) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View v = holder.itemView;
        if (position == mBeanList.size()) {
            v.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
            return;
        }
        ApplyNoticeBean.ApplyBean bean = mBeanList.get(position);
        ((TextView) v.findViewById(R.id.audit_title)).setText(bean.getPurVouchNo() + "-" + bean.getVouchItemNo() + "【采购订单】" + bean.getSapCreated());
        ((TextView) v.findViewById(R.id.audit_status)).setText(bean.getOrderStatus());
        ((TextView) v.findViewById(R.id.audit_info)).setText("【公司单位】" + bean.getCompanyTxt()
                + "\n【供应商】" + bean.getSupplierAcct() + bean.getSupplierName()
                + "\n【送货地址】" + bean.getShippingAddress()
                + "\n【要求到货日期】" + bean.getReqDelivDate()
                + "\n【订单数量】" + bean.getOrderQuantity() + "（超交" + bean.getExcessiveLimit() + "%）");
        String[] counts = {bean.getFirstDeliveryCount(), bean.getSecondDeliveryCount(), bean.getThirdDeliveryCount()};
        String[] dates = {bean.getFirstDeliveryDate(), bean.getSecondDeliveryDate(), bean.getThirdDeliveryDate()};
        for (int i = 0; i < 3; i++) {
            final int page = i;
            TextView count = v.findViewById(COUNT_IDS[i]);
            TextView date = v.findViewById(DATE_IDS[i]);
            count.setText(text(counts[i]));
            date.setText(text(dates[i]));
            count.setOnClickListener(view -> mOnItemTextViewClickListener.setOnItemTextViewClickListener(position, page * 2, count.getText().toString(), count));
            date.setOnClickListener(view -> new TimePickerView.Builder(mContext, (day, dateView) -> {
                String picked = new SimpleDateFormat("yyyy-MM-dd").format(day);
                date.setText(picked);
                if (page == 0) {
                    bean.setFirstDeliveryDate(picked);
                } else if (page == 1) {
                    bean.setSecondDeliveryDate(picked);
                } else {
                    bean.setThirdDeliveryDate(picked);
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build().show(date));
        }
        v.findViewById(R.id.audit_save).setOnClickListener(view -> mGroupDataObtainOnClick.setOnItemDataObtainClick(position,
                bean.getPurVouchNo(), bean.getVouchItemNo(),
                text(bean.getFirstDeliveryCount()), text(bean.getFirstDeliveryDate()),
                text(bean.getSecondDeliveryCount()), text(bean.getSecondDeliveryDate()),
                text(bean.getThirdDeliveryCount()), text(bean.getThirdDeliveryDate())));
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size() + 1;
    }
}
