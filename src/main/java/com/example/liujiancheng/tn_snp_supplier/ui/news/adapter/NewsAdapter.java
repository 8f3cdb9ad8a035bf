/*
 * Shows a fixed list of seven message categories in a recycler view, each row filled from four
 * parallel arrays indexed by position. The row count comes from the image array, so all four
 * arrays must stay the same length. Every row's container forwards clicks to one listener set from
 * outside, passing the position and title.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.news.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemTextViewClickListener;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHold> {
    private OnItemTextViewClickListener mOnItemTextViewClickListener;


    /**
     * Entry i of each parallel array describes row i, and the title also becomes the text handed
     * to the click listener.
     */
    private final String[] newsTitle = {"公告", "通知", "消息", "待处理", "已处理", "抄送给我", "过程"};
    private final String[] newsTitleMessage = {"暂时没有公告", "暂时没有通知 ", "有10条消息", "5条待处理", "5条已处理", "", ""};
    /**
     * Badge counts; a zero hides the badge, so rows 0, 1, 5 and 6 show none.
     */
    private final int[] newsTitleCount = {0, 0, 10, 5, 5, 0, 0};
    private final int[] newsImage = {R.mipmap.msg_notice, R.mipmap.app_notification, R.mipmap.msg_conference,
            R.mipmap.menu_notify_undo, R.mipmap.msg_done, R.mipmap.msg_copy, R.mipmap.app_schedule};

    public void setOnItemTextViewClickListener(OnItemTextViewClickListener onItemTextViewClickListener) {
        this.mOnItemTextViewClickListener = onItemTextViewClickListener;
    }

    @Override
    public NewsViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler view attaches the row itself.
        return new NewsViewHold(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.item_news_layout, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(NewsViewHold holder, int position) {
        holder.setDate(newsImage[position], newsTitle[position], newsTitleMessage[position], "2017/12/26");
        // Concatenation turns the count into text, for example 10 becomes "10", which the next
        // line compares with "0" to choose visibility.
        holder.messageCount.setText("" + newsTitleCount[position]);
        holder.messageCount.setVisibility("0".equals(holder.messageCount.getText()) ? View.GONE : View.VISIBLE);
        // The listener must be set before any row is clicked; index is always 0, and position is
        // the value captured when this row was last bound.
        holder.linearLayout.setOnClickListener(v -> mOnItemTextViewClickListener.setOnItemTextViewClickListener(
                position, 0, newsTitle[position], holder.tvNoticeTitle));
    }

    @Override
    public int getItemCount() {
        return newsImage.length;
    }

    static class NewsViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.img_notice)
        ImageView mImageView;
        @BindView(R.id.tv_noticeTitle)
        TextView tvNoticeTitle;
        @BindView(R.id.tv_noticeContains)
        TextView tvNoticeContains;
        @BindView(R.id.tv_noticeTime)
        TextView tvNoticeTime;
        @BindView(R.id.message_count)
        TextView messageCount;
        @BindView(R.id.linearLayout_all)
        LinearLayout linearLayout;

        void setDate(int imageRes, String noticeTitle, String noticeContains, String noticeTime) {
            mImageView.setImageResource(imageRes);
            tvNoticeTitle.setText(noticeTitle);
            tvNoticeContains.setText(noticeContains);
            tvNoticeTime.setText(noticeTime);
        }

        NewsViewHold(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so setDate works only after construction
            // has finished.
            ButterKnife.bind(this, itemView);
        }
    }
}
