package com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of ApplyFragmentAdapter: keeps the inflating context; rows find their views with $.
 * Subclasses set their own click listeners.
 */
public abstract class AbsRecyclerViewAdapter extends RecyclerView.Adapter<AbsRecyclerViewAdapter.ClickableViewHolder> {
    private Context context;

    public AbsRecyclerViewAdapter(RecyclerView recyclerView) {
    }

    public void bindContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
    }

    public static class ClickableViewHolder extends RecyclerView.ViewHolder {
        public ClickableViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T $(int id) {
            return (T) itemView.findViewById(id);
        }
    }
}
