/*
 * Builds a RecyclerView list of one banner row followed by six fixed entry rows. getItemViewType
 * picks the row kind by position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either loads the banner image with Glide or sets an entry's title and click
 * handler. getSpanSize gives the banner 3 spans and each entry 1 for a grid layout to use. Entry
 * taps go to the OnItemClick set through setOnItemClick, which must be set before any tap.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;

public class ApplySupplierAdapter extends RecyclerView.Adapter {

    private static final int TYPE_REPORT = 0;
    private static final int TYPE_ENTRANCE = 1;
    /**
     * Entry titles in display order; their count decides the number of entry rows and the indices
     * passed to the click listener.
     */
    private String[] title = {"基本资料", "资料评审", "实地认证", "年度评审", "黑名单", "更多功能"};
    private Context mContext;
    private OnItemClick mOnItemClick;

    public ApplySupplierAdapter(Context context) {
        mContext = context;
    }

    //每个条目占的跨度
    public int getSpanSize(int poi) {
        // Position 0 gets span 3 and every other position span 1; the default case is never
        // reached because getItemViewType only returns the two types.
        switch (getItemViewType(poi)) {
            case TYPE_REPORT:
                return 3;
            case TYPE_ENTRANCE:
                return 1;
            default:
                return 0;
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_REPORT:
                //轮播图的布局
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_report_layout, parent, false);
                holder = new ApplyReportViewHold(view);
                break;
            case TYPE_ENTRANCE:
                //供应商业务布局
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_supplier_layout, parent, false);
                holder = new ApplySupplierViewHold(view);
                break;
            default:
                // Unreachable here, since getItemViewType never yields another type.
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ApplyReportViewHold) {
            ApplyReportViewHold applyReportViewHold = (ApplyReportViewHold) holder;
            // The banner address comes from the preference key banner, with the built-in address
            // used when that key has no value.
            Glide.with(mContext).load(PreferenceUtil.getString("banner", "http://203.0.113.10/static/images/banner_07.jpg")).into(applyReportViewHold.mImageView);
        } else if (holder instanceof ApplySupplierViewHold) {
            // Position 0 is the banner, so adapter position p shows title[p - 1]; position 1 shows
            // 基本资料 at index 0 and position 6 shows 更多功能 at index 5.
            int finalPosition = position - 1;
            ApplySupplierViewHold applySupplierViewHold = (ApplySupplierViewHold) holder;
            applySupplierViewHold.mTextView.setText(title[finalPosition]);
            applySupplierViewHold.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the 0-based title index and its text; a tap before
                    // setOnItemClick has been called fails because mOnItemClick is still null.
                    mOnItemClick.setOnItemClick(finalPosition, title[finalPosition]);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Six titles plus the banner row gives seven rows.
        return title.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the banner; every later position is an entry.
        if (position == 0) {
            return TYPE_REPORT;
        }
        return TYPE_ENTRANCE;
    }

    /**
     * ButterKnife.bind in the constructor fills mImageView from the inflated report layout.
     */
    class ApplyReportViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView mImageView;

        ApplyReportViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the title text and the row container that receives the click listener.
     */
    class ApplySupplierViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.txt)
        TextView mTextView;
        @BindView(R.id.item)
        RelativeLayout mRelativeLayout;

        ApplySupplierViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
