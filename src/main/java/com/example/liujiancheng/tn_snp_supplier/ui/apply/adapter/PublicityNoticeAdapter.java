/*
 * Lists notice entries in a swipe-menu RecyclerView, one row per list element, each showing a
 * single composed line of text. The swipe library asks for the row content through
 * onCreateContentView, then passes the view it wraps to onCompatCreateViewHolder. Each holder
 * forwards taps to the OnItemClickListener with its current adapter position.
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
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class PublicityNoticeAdapter extends SwipeMenuAdapter<PublicityNoticeAdapter.PublicityNoticeViewHold> {

    private List<ApplyNoticeBean.ApplyBean> mBeanList;
    private OnItemClickListener onItemClickListener;

    public PublicityNoticeAdapter(List<ApplyNoticeBean.ApplyBean> list) {
        // Keeps the caller's list itself, so later changes to that list show once the adapter is
        // notified.
        mBeanList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publicity_notice, parent, false);
    }

    @Override
    public PublicityNoticeViewHold onCompatCreateViewHolder(View realContentView, int viewType) {
        PublicityNoticeViewHold holder = new PublicityNoticeViewHold(realContentView);
        // The listener is copied into each holder at creation, so setOnItemClickListener must be
        // called before rows are created; holders that already exist keep the old value.
        holder.onItemClickListener = onItemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(PublicityNoticeViewHold holder, final int position) {
        // Composes "row id.info:created title": row id 3, info "A", created "T" and title "B" give
        // "3.A:T B".
        holder.setData(mBeanList.get(position).getRow_id() + "." + mBeanList.get(position).getNotice_ggfl_info() + ":" + mBeanList.get(position).getCreated() + " " + mBeanList.get(position).getNotice_title());
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    static class PublicityNoticeViewHold extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener onItemClickListener;
        @BindView(R.id.tv_title)
        TextView mTextView;

        void setData(String s) {
            mTextView.setText(s);
        }

        public PublicityNoticeViewHold(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it follows inserts or removals made after
                // binding.
                onItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
