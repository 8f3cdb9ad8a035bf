/*
 * Divider decoration: every item gets 1 px of space below it, and onDraw paints a light grey line
 * into that space. The line spans the list's width inside its padding.
 */
package com.example.liujiancheng.tn_snp_supplier.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1px grey divider under each row.
 */
public class ListViewDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();

    public ListViewDecoration() {
        mPaint.setColor(Color.LTGRAY);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves the 1 px gap at each item's bottom that onDraw fills.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only children currently attached are drawn, each line from the child's bottom down
            // by 1 px.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + 1, mPaint);
        }
    }
}
