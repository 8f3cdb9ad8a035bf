/*
 * Shows a three-column grid of supplier-admission entries from ApplySupplierAdapter and opens
 * field certification when the entry with id 2 is tapped. initView sets up the toolbar and
 * registers the click callback before the adapter is attached. The adapter decides how many of the
 * three columns each position spans, and the callback passes the tapped entry's title on
 * unchanged.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.OnItemClick;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ApplySupplierAdapter;

/**
 * 供应商准入
 */
public class ApplySupplierActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;

    private ApplySupplierAdapter supplierAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ApplySupplierActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mToolbar.setTitle("供应商准入");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());

        supplierAdapter = new ApplySupplierAdapter(activity);
        supplierAdapter.setOnItemClick(mOnItemClick);
        // Three spans per row: a span size of 3 from the adapter fills a whole row, and 1 fills a
        // single column.
        GridLayoutManager gridManager = new GridLayoutManager(activity, 3);
        gridManager.setOrientation(GridLayoutManager.VERTICAL);
        // Width per position comes entirely from the adapter's getSpanSize, so its values must lie
        // between 1 and 3.
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return supplierAdapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(gridManager);
        mRecyclerView.setAdapter(supplierAdapter);
    }

    private OnItemClick mOnItemClick = new OnItemClick() {
        @Override
        public void setOnItemClick(int id, String title) {
            // Only id 2 opens a screen, passing the tapped title along; every other id is ignored.
            switch (id) {
                case 2:
                    ApplyFieldCertificationActivity.start(activity, title);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_supplier;
    }
}
