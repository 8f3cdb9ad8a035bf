/*
 * Shows each delivery line of a list of ApplyNoticeBean.ApplyBean as one row: order and item
 * number, material, delivered quantity with its unit, plus tappable quantity, move type and
 * location fields and a checkbox. The adapter changes no data itself except the check flag. Each
 * tap is passed to one of three listeners that the screen registers through the setters. The
 * quantity tap also carries the largest quantity allowed. The listeners are called without a null
 * check, so all three must be set before the user can tap a row.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnDetaileClick;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnMenuClickListener;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;

import java.util.List;

/**
 * 预入库详情: 每个送货行一行,数量/移动类型/库位可点,勾选后去入库
 */
public class PretreatmentDetaileAdapter extends RecyclerView.Adapter<PretreatmentDetaileAdapter.DetaileViewHold> {

    /**
     * Held by reference, not copied, so the check flags written in onBindViewHolder's click
     * handler land in the caller's own beans; a null list shows no rows.
     */
    private List<ApplyNoticeBean.ApplyBean> data;
    private OnDetaileClick mOnDetaileClick;
    private OnMenuClickListener mOnMenuClickListener;
    private CheckInterface mCheckInterface;

    public PretreatmentDetaileAdapter(List<ApplyNoticeBean.ApplyBean> data) {
        this.data = data;
    }

    public void setOnItemMenuClick(OnDetaileClick onDetaileClick) {
        mOnDetaileClick = onDetaileClick;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        mOnMenuClickListener = onMenuClickListener;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        mCheckInterface = checkInterface;
    }

    /**
     * 每行占满三列
     */
    public int getSpanSize(int position) {
        return 3;
    }

    @Override
    public DetaileViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetaileViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pretreatment_detaile_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(DetaileViewHold holder, int position) {
        // The lambdas below capture this bind-time position and bean, so they report the right
        // index only while the row is rebound after every change to the list.
        ApplyNoticeBean.ApplyBean bean = data.get(position);
        holder.title.setText(bean.getDelivOrderNo() + "/" + bean.getItemNo());
        holder.describe.setText(bean.getMatId() + " " + bean.getMatName());
        holder.delivQty.setText("送货数量:" + bean.getDelivQty() + bean.getOrderUnit());
        holder.number.setText(bean.getOrderQuantity());
        holder.type.setText(bean.getMoveType());
        holder.location.setText(bean.getLocation());
        // Set before the click listener is attached; setChecked does not fire an OnClickListener
        // anyway, so binding never triggers checkChild.
        holder.checkBox.setChecked(bean.isCheck());
        //数量上限: 送货数量加超交比例
        String maxReq = String.valueOf(Double.parseDouble(bean.getDelivQty()) * (1 + Double.parseDouble(bean.getExcessiveLimit()) / 100));
        holder.number.setOnClickListener(v -> mOnDetaileClick.setOnClick(position, bean.getDelivOrderNo(), bean.getItemNo(), maxReq, bean.getOrderQuantity(), v));
        // One menu listener serves two fields: code 1 marks the move-type field and code 2 the
        // location field, each with the line's factory id.
        holder.type.setOnClickListener(v -> mOnMenuClickListener.setOnMenuClcikListener(1, position, bean.getFactoryId(), v));
        holder.location.setOnClickListener(v -> mOnMenuClickListener.setOnMenuClcikListener(2, position, bean.getFactoryId(), v));
        holder.checkBox.setOnClickListener(v -> {
            // By the time the click listener runs the checkbox has already toggled, so isChecked()
            // is the new state; storing it in the bean keeps a recycled row showing the right
            // tick.
            bean.setCheck(holder.checkBox.isChecked());
            mCheckInterface.checkChild(position, holder.checkBox.isChecked());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up the row's views once per holder, so binding only sets text and listeners.
     */
    class DetaileViewHold extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView title, describe, delivQty, number, type, location;

        DetaileViewHold(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.single_checkBox);
            title = (TextView) view.findViewById(R.id.pretreatment_title);
            describe = (TextView) view.findViewById(R.id.pretreatment_describe);
            delivQty = (TextView) view.findViewById(R.id.pretreatment_delivQty);
            number = (TextView) view.findViewById(R.id.pretreatment_number);
            type = (TextView) view.findViewById(R.id.pretreatment_type);
            location = (TextView) view.findViewById(R.id.pretreatment_location);
        }
    }

    /**
     * 勾选接口,position 为数据下标
     */
    public interface CheckInterface {
        void checkChild(int position, boolean isCheck);
    }
}
