/*
 * Empty-state view built in code: a vertical, centered layout with an ImageView above a TextView,
 * both sized to their content. Only the (context, attrs) constructor exists, so the view is
 * created from layout XML or with an AttributeSet.
 */
package com.example.liujiancheng.tn_snp_supplier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty/error state of a list: an image over a line of text.
 */
public class CustomEmptyView extends LinearLayout {
    private ImageView mEmptyImage;
    private TextView mEmptyText;

    public CustomEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mEmptyImage = new ImageView(context);
        addView(mEmptyImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mEmptyText = new TextView(context);
        // Centers each line within the text's own width, which matters once the message wraps.
        mEmptyText.setGravity(Gravity.CENTER);
        addView(mEmptyText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEmptyImage(int imgRes) {
        mEmptyImage.setImageResource(imgRes);
    }

    public void setEmptyText(String text) {
        mEmptyText.setText(text);
    }
}
