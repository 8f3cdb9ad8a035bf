/*
 * Main screen holding three tab fragments in a ViewPager that is linked to a TabLayout. The
 * fragment list and the title array are in the same order, so tab i shows fragment i. start()
 * opens the screen from another activity.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.ApplyFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.main.adapter.MainAdapter;
import com.example.liujiancheng.tn_snp_supplier.ui.news.fragment.NewsFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.zone.fragment.ZonesFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 主界面: 应用、消息、我的 三个标签页
 */
public class MainActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The order here must match the titles array below: apply, news, profile.
        List<Fragment> fragments = Arrays.asList(ApplyFragment.getInstance(), NewsFragment.getInstance(),
                ZonesFragment.getInstance());
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A limit of 3 covers the two pages on either side of any tab, so all three fragments stay
        // alive and keep their state when tabs are switched.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MainAdapter(getSupportFragmentManager(), fragments, new String[]{"应用", "消息", "我的"}));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
