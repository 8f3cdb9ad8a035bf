/*
 * Feeds an expandable list of orders: each BatteryBean group finds its ApplyBean children by
 * looking up its group name in the map. Group and child rows are recycled through holders kept in
 * the view tags. A checkbox tap writes the new state into the bean, then reports the position and
 * state to the CheckInterface, so the beans keep the selection and the listener decides what else
 * to change. setCheckInterface must be called before any tap.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.bean.BatteryBean;

import java.util.List;
import java.util.Map;

public class DeliveryAudioAdapter extends BaseExpandableListAdapter {
    private List<BatteryBean> groups;
    /**
     * Keyed by group name; every name in groups must have a list here, or the child count and
     * child lookups throw.
     */
    private Map<String, List<ApplyNoticeBean.ApplyBean>> mListMap;
    private Context mContext;
    private boolean flag = true;
    private CheckInterface checkInterface;

    public DeliveryAudioAdapter(List<BatteryBean> groups, Map<String, List<ApplyNoticeBean.ApplyBean>> mListMap, Context context) {
        this.groups = groups;
        this.mListMap = mListMap;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Counts children by looking up this group's name in the map, so a group with no matching
        // key fails here.
        String key = groups.get(i).getGroupName();
        return mListMap.get(key).size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        String key = groups.get(i).getGroupName();
        return mListMap.get(key).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        // A new row is inflated only when there is none to reuse; a reused row takes its holder
        // back from the tag set here.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shopcat_group, null);
            groupHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        final BatteryBean group = (BatteryBean) getGroup(groupPosition);
        groupHolder.storeName.setText("订单号:" + group.getGroupName());
        groupHolder.storeTime.setText(group.getGroupTime());
        //设置组中的check事件，传入组所在的位置和选中状态
        groupHolder.storeCheckBox.setOnClickListener(v -> {
            CheckBox cb = (CheckBox) v;
            group.setChoosed(cb.isChecked());
            checkInterface.checkGroup(groupPosition, cb.isChecked());
        });
        // Programmatic setChecked does not fire an OnClickListener, so restoring the saved state
        // here does not call checkGroup.
        groupHolder.storeCheckBox.setChecked(group.isChoosed());
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shopcat_product, null);
            childHolder = new ChildViewHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        final ApplyNoticeBean.ApplyBean childBean = (ApplyNoticeBean.ApplyBean) getChild(groupPosition, childPosition);
        // For a null child nothing is set, so a reused row keeps the text and listener from its
        // previous child.
        if (null != childBean) {
            flag = false;
            // Composes order number, item number, label and creation value, e.g. order A1 item 10
            // with creation value D shows A1-10【采购订单】D.
            childHolder.childName.setText(childBean.getPurVouchNo() + "-" + childBean.getVouchItemNo() + "【采购订单】" + childBean.getSapCreated());
            childHolder.childImage.setImageResource(R.mipmap.dos);
            childHolder.childCompany.setText("【公司单位】" + childBean.getCompanyTxt());
            childHolder.childGongyingshang.setText("【供应商】" + childBean.getSupplierAcct() + childBean.getSupplierName());
            childHolder.childAddress.setText(childBean.getShippingAddress() + "要求到货时间:" + childBean.getReqDelivDate());
            childHolder.childStatue.setText(childBean.getOrderStatus());
            childHolder.singleCheckBox.setChecked(childBean.isChoosed());
            childHolder.singleCheckBox.setOnClickListener(v -> {
                CheckBox cb = (CheckBox) v;
                childBean.setChoosed(cb.isChecked());
                childHolder.singleCheckBox.setChecked(cb.isChecked());
                // Reports the group, the child index within that group, and the new checked state.
                checkInterface.checkChild(groupPosition, childPosition, cb.isChecked());
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Child rows report no item selection; selection happens only through the checkboxes.
        return false;
    }

    static class GroupViewHolder {
        @BindView(R.id.store_checkBox)
        CheckBox storeCheckBox;
        @BindView(R.id.store_name)
        TextView storeName;
        @BindView(R.id.store_time)
        TextView storeTime;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.single_checkBox)
        CheckBox singleCheckBox;
        @BindView(R.id.child_image)
        ImageView childImage;
        @BindView(R.id.child_name)
        TextView childName;
        @BindView(R.id.child_address)
        TextView childAddress;
        @BindView(R.id.child_statue)
        TextView childStatue;
        @BindView(R.id.child_company)//【公司单位】
                TextView childCompany;
        @BindView(R.id.child_gongyingshang)//【供应商】
                TextView childGongyingshang;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //单选提供接口返回数据给用户
    public interface CheckInterface {
        /**
         * Receives the group position and its new checked state.
         */
        void checkGroup(int i, boolean b);

        /**
         * Receives the group position, the child position within that group, and the new checked
         * state.
         */
        void checkChild(int i, int i1, boolean b);
    }

    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }
}
