/*
 * Shows one delivery record in a RecyclerView as a report header row, a title row, and then one
 * editable row per delivery item. getItemCount and getItemViewType lay out the rows by position,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills each holder from the
 * single stored record, subtracting 2 from the position to index the item list. Taps on an item's
 * editable fields go to the click listener, and tick box changes are stored in mChecked and then
 * reported to the CheckInterface. Both listeners are called without a null check, so both must be
 * set before the user taps an item row.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.util.SparseBooleanArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemScanningClickListener;

public class ScanningCodeDetaileAdapter extends RecyclerView.Adapter {

    /**
     * Holds a single record, not a list; every row reads from it.
     */
    private ScanningListBean.ScanningBean mScanningBean;
    /**
     * These are the row types: position 0 is the report header, position 1 is the title, and every
     * later position is an item row.
     */
    private static final int TYPE_REPORT = 0;
    private static final int TYPE_ENTRANCE = 1;
    private static final int TYPE_DETAILE = 2;
    private OnItemScanningClickListener mOnItemScanningClickListener;
    private CheckInterface mCheckInterface;
    /**
     * Tick state is keyed by item index (adapter position minus 2), and a key never put reads as
     * false, so every row starts unticked.
     */
    private final SparseBooleanArray mChecked = new SparseBooleanArray();

    /**
     * The record is kept as given, and item rows read its delivery item list on each bind, so
     * changes to that list appear only after the adapter is notified.
     */
    public ScanningCodeDetaileAdapter(ScanningListBean.ScanningBean mScanningBean) {
        this.mScanningBean = mScanningBean;
    }

    public void setOnItemClickListener(OnItemScanningClickListener mOnItemScanningClickListener) {
        this.mOnItemScanningClickListener = mOnItemScanningClickListener;
    }

    /**
     * Each of the three row types returns 3 spans, and 0 is reached only for a type that
     * getItemViewType never produces.
     */
    public int getSpanSize(int position) {
        switch (getItemViewType(position)) {
            case TYPE_REPORT:
                return 3;
            case TYPE_ENTRANCE:
                return 3;
            case TYPE_DETAILE:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each view type inflates its own layout without attaching it to parent, because
        // RecyclerView attaches the row itself; the holder's constructor then binds the layout's
        // views.
        switch (viewType) {
            case TYPE_REPORT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scanning_report_layout, parent, false);
                return new ReportViewHold(view);
            case TYPE_ENTRANCE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scanning_entrance_layout, parent, false);
                return new EntaanceViewHold(view);
            case TYPE_DETAILE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scanning_detaile_layout, parent, false);
                return new DetaileViewHold(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // This stays 0 for the report and title rows, which do not use it.
        int finalPosition = 0;
        if (holder instanceof ReportViewHold) {
            ((ReportViewHold) holder).item_scanning_statues.setText(mScanningBean.getStatus());
            ((ReportViewHold) holder).item_scanning_delivOrderNo.setText(mScanningBean.getDelivOrderNo());
            ((ReportViewHold) holder).item_scanning_purId.setText(mScanningBean.getPurId());
            ((ReportViewHold) holder).item_scanning_create.setText(mScanningBean.getCreated());
            ((ReportViewHold) holder).item_scanning_supplierName.setText(mScanningBean.getSupplierName());
        } else if (holder instanceof EntaanceViewHold) {
            // the first two rows are the report header and the detail title
            finalPosition = position - 2;
            ((EntaanceViewHold) holder).item_scanning_lineNum.setText(mScanningBean.getDeliveryItem().get(finalPosition).getItemNo());
            ((EntaanceViewHold) holder).item_scanning_describe.setText(mScanningBean.getDeliveryItem().get(finalPosition).getMatName());
            ((EntaanceViewHold) holder).item_scanning_orderNum.setText(mScanningBean.getDeliveryItem().get(finalPosition).getPurQty());
            ((EntaanceViewHold) holder).item_scanning_sendNum.setText(mScanningBean.getDeliveryItem().get(finalPosition).getDelivQty());
            ((EntaanceViewHold) holder).item_scanning_unit.setText(mScanningBean.getDeliveryItem().get(finalPosition).getOrderUnit());
            ((EntaanceViewHold) holder).item_scanning_factory.setText(mScanningBean.getDeliveryItem().get(finalPosition).getFactoryId());
            // The lambdas below need an effectively final copy of the item index.
            final int finalPosition1 = finalPosition;
            // Taps on the editable fields go to the listener as (item index, field type, 0, view,
            // value): 1 quantity, 2 unit, 3 move type, 4 location (with the factory id).
            EntaanceViewHold h = (EntaanceViewHold) holder;
            // Listeners are set again on every bind, so a recycled row reports the item it now
            // shows rather than the one it was created for.
            h.item_scanning_number.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(finalPosition1, 1, 0, v,
                    mScanningBean.getDeliveryItem().get(finalPosition1).getDelivQty()));
            h.item_scanning_unit.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(finalPosition1, 2, 0, v, ""));
            h.item_scanning_type.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(finalPosition1, 3, 0, v, ""));
            h.item_scanning_location.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(finalPosition1, 4, 0, v,
                    mScanningBean.getDeliveryItem().get(finalPosition1).getFactoryId()));
            // The ticked state is kept per item index, so a recycled row shows its own item's.
            ((EntaanceViewHold) holder).mCheckBox.setChecked(mChecked.get(finalPosition));
            ((EntaanceViewHold) holder).mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((EntaanceViewHold) holder).mCheckBox.setChecked(((CheckBox) view).isChecked());
                    mChecked.put(finalPosition1, ((CheckBox) view).isChecked());
                    mCheckInterface.checkGroup(finalPosition1, ((CheckBox) view).isChecked());
                }
            });
        } else if (holder instanceof DetaileViewHold) {
            ((DetaileViewHold) holder).mTextView.setText("行数列表详情");
        }
    }

    @Override
    public int getItemCount() {
        // There are two fixed rows plus one per delivery item; for example, 3 items give 5 rows,
        // with positions 0 and 1 fixed and items 0 to 2 at positions 2 to 4. The record and its
        // item list must not be null.
        return mScanningBean.getDeliveryItem().size() + 2;
    }

    public CheckInterface getCheckInterface() {
        return mCheckInterface;
    }

    public void setCheckInterface(CheckInterface mCheckInterface) {
        this.mCheckInterface = mCheckInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty item list only positions 0 and 1 exist, so no item row is ever created.
        if (position == 0) {
            return TYPE_REPORT;
        } else if (position == 1) {
            return TYPE_DETAILE;
        } else {
            return TYPE_ENTRANCE;
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView, so they can be used as soon as
     * the constructor returns.
     */
    public class ReportViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.item_scanning_statues)
        TextView  item_scanning_statues;
        @BindView(R.id.item_scanning_delivOrderNo)
        TextView  item_scanning_delivOrderNo;
        @BindView(R.id.item_scanning_purId)
        TextView  item_scanning_purId;
        @BindView(R.id.item_scanning_create)
        TextView  item_scanning_create;
        @BindView(R.id.item_scanning_supplierName)
        TextView item_scanning_supplierName;

        public ReportViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is the title row holder; onBindViewHolder sets its one text view to a fixed string.
     */
    public class DetaileViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.text_lineString)
        TextView mTextView;

        public DetaileViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * This is the item row holder: the type, number, unit and location views take taps, and the
     * box holds the tick state.
     */
    public class EntaanceViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.item_scanning_lineNum)
        TextView  item_scanning_lineNum;        //行号
        @BindView(R.id.item_scanning_describe)
        TextView  item_scanning_describe;        //描述
        @BindView(R.id.item_scanning_orderNum)
        TextView  item_scanning_orderNum;        //订单数量
        @BindView(R.id.item_scanning_sendNum)
        TextView  item_scanning_sendNum;        //送货数量
        @BindView(R.id.item_scanning_type)
        TextView  item_scanning_type;        //分区
        @BindView(R.id.item_scanning_number)
        TextView  item_scanning_number;        //排
        @BindView(R.id.item_scanning_unit)
        TextView  item_scanning_unit;        //单位
        @BindView(R.id.item_scanning_factory)
        TextView  item_scanning_factory;        //工厂
        @BindView(R.id.item_scanning_location)
        TextView  item_scanning_location;  //货位
        @BindView(R.id.single_checkBox)
        CheckBox  mCheckBox;  //单选按钮

        public EntaanceViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives tick changes with the item index, not the adapter position.
     */
    public interface CheckInterface {
        void checkGroup(int groupPosition, boolean isCheck);
    }
}
