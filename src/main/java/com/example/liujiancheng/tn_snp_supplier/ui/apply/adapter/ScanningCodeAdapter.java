/*
 * Drives an ExpandableListView of delivery orders, where each group is one order and its children
 * are that order's line items. Children are not stored per group: each lookup takes the group's
 * delivery order number and reads the matching list from the shared map, so groups and mListMap
 * must stay consistent. Group and child rows recycle their views through a holder kept in the view
 * tag and fill their text from the beans. Checkbox taps are copied into the beans before the
 * CheckInterface is told, and taps on four child fields go to the OnItemScanningClickListener with
 * a field code.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemScanningClickListener;

import java.util.List;
import java.util.Map;

public class ScanningCodeAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Group beans in display order; a group's position is its index in this list.
     */
    private List<ScanningListBean.ScanningBean> groups;
    /**
     * Line items keyed by delivery order number. Every group's number must be a key here, or child
     * counts and child lookups throw a NullPointerException.
     */
    private Map<String, List<ScanningListBean.ScanningItemBean>> mListMap;
    private CheckInterface checkInterface;
    private OnItemScanningClickListener mOnItemScanningClickListener;

    public void setOnItemClickListener(OnItemScanningClickListener mOnItemClickListener) {
        mOnItemScanningClickListener = mOnItemClickListener;
    }

    /**
     * Both collections are kept by reference, so the caller's later changes show after
     * notifyDataSetChanged.
     */
    public ScanningCodeAdapter(List<ScanningListBean.ScanningBean> groups, Map<String,List<ScanningListBean.ScanningItemBean>> listMap, Activity context) {
        this.groups = groups;
        this.mListMap = listMap;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String delivOrderNo = groups.get(groupPosition).getDelivOrderNo();
        // Example: group 0 with order number "D1", mapped to a list of 3 items, reports 3
        // children.
        return mListMap.get(delivOrderNo).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String delivOrderNo = groups.get(groupPosition).getDelivOrderNo();
        return mListMap.get(delivOrderNo).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups; this is allowed because
        // hasStableIds reports them as unstable.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means a fresh row, so the layout is inflated and a new holder is
        // stored in its tag. Otherwise the tag holder is reused, which is why every field below is
        // set again.
        if (convertView == null) {
            convertView = View.inflate(mContext,R.layout.item_shopcat_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        }else{
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        final ScanningListBean.ScanningBean group = (ScanningListBean.ScanningBean) getGroup(groupPosition);
        groupViewHolder.storeName.setText("送货单:"+group.getDelivOrderNo());
        groupViewHolder.storeTime.setText(group.getCreated());
        groupViewHolder.text_product_detaile.setText(group.getSupplierName()+" "+group.getSupplierAcct());

        // A click listener fires only on user taps, so the setChecked below restores state without
        // calling back. The tapped state is stored in the group bean first, so recycled rows can
        // show it, then passed on. checkInterface must already be set, since there is no null
        // check.
        groupViewHolder.storeCheckBox.setOnClickListener(v -> {
            CheckBox cb = (CheckBox) v;
            group.setCheck(cb.isChecked());
            checkInterface.checkGroup(groupPosition,cb.isChecked());
        });

        // Reapplies the bean's state, because a recycled view may still show another group's tick.
        groupViewHolder.storeCheckBox.setChecked(group.isCheck());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if(convertView == null){
            // Child rows use the same inflate-or-reuse pattern as group rows.
            convertView = View.inflate(mContext,R.layout.item_scanning_entrance_layout,null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        }else{
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        final ScanningListBean.ScanningItemBean child = (ScanningListBean.ScanningItemBean) getChild(groupPosition, childPosition);
        // Text, listeners and checkbox state are set only for a non-null child.
        if (null!=child){
            childViewHolder.item_scanning_lineNum.setText(child.getItemNo());
            childViewHolder.item_scanning_describe.setText(child.getMatName());
            childViewHolder.item_scanning_orderNum.setText(child.getPurQty());
            childViewHolder.item_scanning_sendNum.setText(child.getDelivQty());
            childViewHolder.item_scanning_factory.setText(child.getFactoryId());

            // The number field starts out showing the delivered quantity, the same value as the
            // send field.
            childViewHolder.item_scanning_number.setText(child.getDelivQty());
            childViewHolder.item_scanning_unit.setText(child.getOrderUnit());
            childViewHolder.item_scanning_type.setText(child.getMoveType());
            childViewHolder.item_scanning_location.setText(child.getInventoryLoc());

            // Field codes 1 to 4 tell the listener which field was tapped: 1 is number, passed
            // with the ordered quantity; 2 is unit and 3 is type, both passed with an empty
            // string; 4 is location, passed with getFactoryId2. The tapped TextView itself is
            // passed along too, and the listener must be set before any tap.
            childViewHolder.item_scanning_number.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(1,groupPosition, childPosition,
                    childViewHolder.item_scanning_number,child.getPurQty()));

            childViewHolder.item_scanning_unit.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(2,groupPosition, childPosition,
                    childViewHolder.item_scanning_unit,""));

            childViewHolder.item_scanning_type.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(3,groupPosition, childPosition,
                    childViewHolder.item_scanning_type,""));

            childViewHolder.item_scanning_location.setOnClickListener(v -> mOnItemScanningClickListener.setOnItemScanningClickListener(4,groupPosition, childPosition,
                    childViewHolder.item_scanning_location,child.getFactoryId2()));

            // Stores the new state in the child bean before notifying checkInterface, which must
            // already be set.
            childViewHolder.single_checkBox.setOnClickListener(v -> {
                CheckBox cb = (CheckBox) v;
                child.setCheck(cb.isChecked());

                //子条目状态需要同步到子条目状态
                childViewHolder.single_checkBox.setChecked(cb.isChecked());
                checkInterface.checkChild(groupPosition,childPosition,cb.isChecked());
            });

            // Restores the child's stored state on a recycled row.
            childViewHolder.single_checkBox.setChecked(child.isCheck());
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; input comes only through the checkbox and
        // field listeners.
        return false;
    }


    static class GroupViewHolder {
        @BindView(R.id.store_checkBox)
        CheckBox storeCheckBox;
        @BindView(R.id.store_name)
        TextView storeName;
        @BindView(R.id.store_time)
        TextView storeTime;
        @BindView(R.id.text_product_detaile)
        TextView text_product_detaile;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.single_checkBox)
        CheckBox single_checkBox;
        @BindView(R.id.item_scanning_lineNum)
        TextView item_scanning_lineNum;
        @BindView(R.id.item_scanning_describe)
        TextView item_scanning_describe;
        @BindView(R.id.item_scanning_orderNum)
        TextView item_scanning_orderNum;
        @BindView(R.id.item_scanning_sendNum)
        TextView item_scanning_sendNum;
        @BindView(R.id.item_scanning_factory)
        TextView item_scanning_factory;

        @BindView(R.id.item_scanning_number)
        TextView item_scanning_number;
        @BindView(R.id.item_scanning_unit)
        TextView item_scanning_unit;
        @BindView(R.id.item_scanning_type)
        TextView item_scanning_type;
        @BindView(R.id.item_scanning_location)
        TextView item_scanning_location;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives group and child checkbox changes; neither click handler checks it for null.
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }
}
