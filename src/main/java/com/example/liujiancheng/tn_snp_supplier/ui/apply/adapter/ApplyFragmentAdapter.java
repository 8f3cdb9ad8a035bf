/*
 * Drives a fixed home grid of eleven entries, each with an icon, a title and a count badge. The
 * icon and title come from parallel arrays at the same index, and the stored permission value
 * picks which title set is used. The badge count comes from the mList passed to the constructor.
 * Tapping an entry reports only its position to an OnViewClickListener.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;

import java.util.List;

public class ApplyFragmentAdapter extends AbsRecyclerViewAdapter {

    private OnViewClickListener mOnViewClickListener;

    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

    /**
     * One badge count per entry, read by index; it needs at least as many items as image_title has
     * (11), or get(position) throws.
     */
    public List<Integer> mList;
    private Context mContext;


    public ApplyFragmentAdapter(Context context, RecyclerView recyclerView, List<Integer> mList) {
        super(recyclerView);
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * Icons indexed by position alongside message_title and message_titles; all three arrays hold
     * 11 entries in the same order.
     */
    private final int[] image_title = new int[]{
            R.mipmap.stockinover,
            R.mipmap.edit,
            R.mipmap.now,
            R.mipmap.dos,
            R.mipmap.his,
            R.mipmap.delivery,
            R.mipmap.edit,
            R.mipmap.dos,
            R.mipmap.dos,
            R.mipmap.delivery,
            R.mipmap.supplier_access,
    };

    private final String[] message_title = new String[]{"公告专栏",
            "待处理订单", "交期确认",
            "送货单列表",
            "历史订单",
            "收货记录",
            "来料质检",
            "检验结果查询",
            "扫描入库",
            "入库单查询", "供应商准入"};

    /**
     * Matches message_title except at index 2, the delivery-date entry, whose wording differs for
     * non-supplier roles.
     */
    private final String[] message_titles = new String[]{"公告专栏",
            "待处理订单", "交期审核",
            "送货单列表",
            "历史订单",
            "收货记录",
            "来料质检",
            "检验结果查询",
            "扫描入库",
            "入库单查询", "供应商准入"};

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_home_region, parent, false));
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(ClickableViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.mItemIcon.setImageResource(image_title[position]);
        // Supplier accounts get the supplier-side titles, other roles the reviewer-side ones
        holder.mItemText.setText("供应商".equals(PreferenceUtil.getString("permission", "")) ? message_title[position] : message_titles[position]);
        // Only the position reaches the listener, so its handler must follow the same order as the
        // arrays above.
        holder.linearLayout.setOnClickListener(view -> mOnViewClickListener.onViewClickListener(position));
        // Example: a count of 3 becomes "3" and the badge stays visible; a count of 0 becomes "0"
        // and the next line hides it.
        holder.point.setText("" + mList.get(position));
        holder.point.setVisibility("0".equals(holder.point.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The entry count comes from the icon array, not from mList.
        return image_title.length;
    }

    private class ItemViewHolder extends ClickableViewHolder {

        ImageView mItemIcon;
        TextView mItemText;
        TextView point;
        LinearLayout linearLayout;

        LinearLayout linearPoint;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mItemIcon = $(R.id.item_icon);
            mItemText = $(R.id.item_title);
            point = $(R.id.point);
            linearLayout = $(R.id.linearLayout);
            linearPoint = $(R.id.linearPoint);
        }
    }
}
