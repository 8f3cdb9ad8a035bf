/*
 * Shows enterprise records in a RecyclerView, one row per bean, with credit code, company name,
 * attesting person and attest time, and reports row taps to a listener. A caller hands the list in
 * with setInfo and registers an OnApplyClickListener. onCreateViewHolder inflates a row whose
 * holder gets its views through ButterKnife. onBindViewHolder fills four texts, wires the row's
 * table layout to the listener and toggles a certification badge.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.fieldListBean;

import java.util.List;

public class ApplyFieldAdapter extends RecyclerView.Adapter<ApplyFieldAdapter.ApplyFieldViewHold> {


    public interface OnApplyClickListener {
        /**
         * The click handler in onBindViewHolder fills these: num is the row position, address gets
         * getEntAddress, sCDiscription gets getBusiRange and remark gets getRemark1.
         */
        void setOnClickListener(int num, String s_credit_code, String company_name, String address, String sCDiscription, String remark, String sceneState);
    }

    /**
     * Null until setInfo is called, and getItemCount treats that as zero rows.
     */
    private List<fieldListBean.fieldBean> data;

    private OnApplyClickListener mOnApplyClickListener;

    public void setOnApplyClickListener(OnApplyClickListener onApplyClickListener) {
        this.mOnApplyClickListener = onApplyClickListener;
    }


    @NonNull
    @Override
    public ApplyFieldViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplyFieldViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_feild_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ApplyFieldViewHold holder, int position) {

        holder.item_feild_credit_code.setText(data.get(position).getSociCreditCode());

        holder.item_feild_company_name.setText(data.get(position).getEntName());

        holder.item_feild_user_name.setText(data.get(position).getAttestMan());

        holder.item_feild_certification_time.setText(data.get(position).getAttestTime());

        holder.mTableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reads data when clicked, using the position captured at bind time,
                // so it reads whatever list setInfo last set.
                mOnApplyClickListener.setOnClickListener(position, data.get(position).getSociCreditCode(), data.get(position).getEntName(),
                        data.get(position).getEntAddress(), data.get(position).getBusiRange(), data.get(position).getRemark1(), data.get(position).getSceneState());
            }
        });

        // Both branches are set because holders are reused: a row with sceneState "1" shows the
        // badge, and a later row with "0" on the same holder must hide it again.
        holder.is_or_certification.setVisibility(data.get(position).getSceneState().equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setInfo(List<fieldListBean.fieldBean> orderListBean) {
        // Only replaces the reference; the caller must notify the adapter before the rows refresh.
        this.data = orderListBean;
    }

    class ApplyFieldViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.item_feild_credit_code)
        TextView item_feild_credit_code;


        @BindView(R.id.item_feild_company_name)
        TextView item_feild_company_name;

        @BindView(R.id.item_feild_user_name)
        TextView item_feild_user_name;


        @BindView(R.id.item_feild_certification_time)
        TextView item_feild_certification_time;


        @BindView(R.id.tabLayout)
        TableLayout mTableLayout;

        @BindView(R.id.is_or_certification)
        ImageView is_or_certification;

        ApplyFieldViewHold(@NonNull View itemView) {
            super(itemView);
            // ButterKnife finds ApplyFieldAdapter$ApplyFieldViewHold_ViewBinding from this class's
            // name and fills the @BindView fields through it.
            ButterKnife.bind(this, itemView);
        }
    }
}
