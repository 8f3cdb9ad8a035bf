/*
 * Home tab fragment that lists strings in a RecyclerView through an inner adapter, with one text
 * per row. The strings live in mList: setData fills it with twenty numbered entries, the refresh
 * listener inserts one at the front and loadMoreData appends ten, each change followed by
 * notifyDataSetChanged. initView marks the fragment prepared and calls lazyLoad, which goes on
 * only when the fragment is both prepared and visible.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment {

    public static final String CONTENT = "content";

    public static HomePageFragment getInstance() {
        return new HomePageFragment();
    }

    private HomeAdapter mAdapter;
    private List<String> mList;

    /**
     * Public so a SwipeRefreshLayout can be given it; each pull inserts at index 0, so the newest
     * entry appears at the top.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            mList.add(0, "嘿，我是“下拉刷新”生出来的");
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        isPrepared = true;

        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }

        // Clearing the flag makes later lazyLoad calls return at once until initView sets it
        // again, so the rest runs at most once per view.
        isPrepared = false;

    }



    private void setData() {
        mList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            mList.add("第" + i + "个");
        }

    }


    private void loadMoreData() {
        for (int i = 0; i < 10; i++) {
            mList.add("嘿，我是“上拉加载”生出来的" + i);
            mAdapter.notifyDataSetChanged();
        }

    }
//---------------------------------------内部类----------------------------------------------------

    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHold> {

        @Override
        public HomeViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_entrance_note, parent, false));
        }

        @Override
        public void onBindViewHolder(HomeViewHold holder, int position) {
            // position ranges from 0 to getItemCount()-1, so it always indexes inside mList.
            holder.mTextView.setText(mList.get(position));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class HomeViewHold extends RecyclerView.ViewHolder {

            @BindView(R.id.text_title)
            TextView mTextView;

            HomeViewHold(View itemView) {
                super(itemView);
                // Binding once per holder here leaves onBindViewHolder with only the text to set.
                ButterKnife.bind(this, itemView);
            }

        }
    }


    //------------------------------通用方法---------------------------------------------

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_page_fragment;
    }


}
