/*
 * Shows the inspection entries of one product as RecyclerView rows, one row per element of the
 * product's inspection list. setInfo supplies the product, and onBindViewHolder fills each row's
 * four text fields from the entry at the row position. A tap on the result-entry field reports the
 * row position to the registered OnItemClickListener.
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
import com.example.liujiancheng.tn_snp_supplier.bean.ProductListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;

public class ProductInspectionDetaileAdpater extends RecyclerView.Adapter<ProductInspectionDetaileAdpater.ProductInspectionDetaileViewHold> {

    private ProductListBean.ProductBean productBean;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Only stores the reference and triggers no refresh, so rows change only after a notify call
     * on this adapter.
     */
    public void setInfo(ProductListBean.ProductBean productBean) {
        this.productBean = productBean;
    }

    public class ProductInspectionDetaileViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.item_product_itemNo)
        TextView item_product_itemNo;
        @BindView(R.id.item_product_name)
        TextView item_product_name;
        @BindView(R.id.item_product_result)
        TextView item_product_result;
        @BindView(R.id.item_product_inPut)
        TextView item_product_inPut;

        public ProductInspectionDetaileViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ProductInspectionDetaileViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductInspectionDetaileViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductInspectionDetaileViewHold holder, int position) {
        // Binding is reached only after setInfo has given a non-null product, because getItemCount
        // returns 0 before that.
        holder.item_product_itemNo.setText(productBean.getInspections().get(position).getAttributeId());
        holder.item_product_name.setText(productBean.getInspections().get(position).getAttrText());
        holder.item_product_result.setText(productBean.getInspections().get(position).getSpecifications());
        // An empty judgment shows the placeholder label; otherwise decision and judgment are
        // joined by a slash, so decision "OK" and judgment "Pass" show "OK/Pass". getJudgment must
        // not return null here.
        holder.item_product_inPut.setText(productBean.getInspections().get(position).getJudgment().equals("") ? "结果录入" : productBean.getInspections().get(position).getDecision() + "/" + productBean.getInspections().get(position).getJudgment());
        holder.item_product_inPut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before any row can be tapped.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null product gives an empty list, so the adapter can be attached before data arrives.
        return productBean != null ? productBean.getInspections().size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
