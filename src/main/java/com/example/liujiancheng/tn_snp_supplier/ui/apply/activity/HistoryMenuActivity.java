/*
 * Shows the history of one purchase-order line in three swipeable tabs: order details, delivery
 * records and receipt records. initView reads the two extras given to start once and passes them
 * to each tab's fragment, so all three tabs show the same order line. Fragments and titles sit in
 * two parallel lists with matching indexes, and the pager adapter reads both, so each tab takes
 * its label from title.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.HistoryReceiveDetailedFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.HistorySendDetailedFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.OrderHistoryDetailedFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryMenuActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private List<String> title = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The keys must match the ones initView reads. An absent value reaches the fragments as null.
     */
    public static void start(Activity activity, String purVouchNo , String vouchItemNo) {
        activity.startActivity(new Intent(activity, HistoryMenuActivity.class)
                .putExtra("purVouchNo",purVouchNo)
                .putExtra("vouchItemNo",vouchItemNo));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history_menu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle(R.string.the_history_order_detailed);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        String purVouchNo = getIntent().getStringExtra("purVouchNo");
        String vouchItemNo = getIntent().getStringExtra("vouchItemNo");
        // Order matters: the nth fragment gets the nth title added below. Adding, removing or
        // reordering a tab means changing both lists together.
        fragments.add(OrderHistoryDetailedFragment.getInstance(purVouchNo,vouchItemNo));
        fragments.add(HistorySendDetailedFragment.getInstance(purVouchNo,vouchItemNo));
        fragments.add(HistoryReceiveDetailedFragment.getInstance(purVouchNo,vouchItemNo));
        title.add("订单详情");
        title.add("送货记录");
        title.add("收货记录");

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // The tabs are built from the adapter's page titles, one per fragment.
        mTabLayout.setupWithViewPager(mViewPager );
        mTabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.colorWhite));
    }

    /**
     * Hands out the prebuilt fragments by position. getCount follows the fragments list while
     * titles come from the outer title list, so the two lists must be the same length or
     * getPageTitle throws.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        MyPagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments) {
            super(supportFragmentManager);
            this.fragments = fragments;

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title.get(position);
        }
    }
}
