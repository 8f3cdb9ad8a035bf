/*
 * Hosts the news list screen. Once the base class has set up the view, it titles the toolbar,
 * creates a news adapter, wires its row clicks to a listener that toasts the clicked row's title,
 * and lays rows out vertically in a single column.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.news.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemTextViewClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.news.adapter.NewsAdapter;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    private NewsAdapter mNewsAdapter;

    public final static String CONTENT = "content";

    /**
     * Returns a new fragment on each call, with no arguments bundle attached.
     */
    public static NewsFragment getInstance() {
        return new NewsFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mToolbar.setTitle(R.string.the_news_detailed);
        // The listener field is assigned at construction, earlier than initView, so the adapter
        // receives a non-null listener before the recycler view can deliver any click.
        mNewsAdapter = new NewsAdapter();
        mNewsAdapter.setOnItemTextViewClickListener(mOnItemTextViewClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mNewsAdapter);
    }

    private OnItemTextViewClickListener mOnItemTextViewClickListener = (position, index, text, view) ->
            ToastUtils.shortToast(text);
}
