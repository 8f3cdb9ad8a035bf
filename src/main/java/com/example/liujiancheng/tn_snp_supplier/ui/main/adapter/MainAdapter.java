/*
 * Supplies a view pager with pages taken from a caller-supplied list of fragments, titling each
 * page from a parallel string array. The page count follows the list alone, so the title array
 * must be at least as long.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MainAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;
    private String[] mTitles;

    public MainAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList, String[] titles) {
        super(fragmentManager);
        mFragmentList = fragmentList;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the instance already held in the list rather than building a new fragment.
        return mFragmentList.get(position);
    }
}
