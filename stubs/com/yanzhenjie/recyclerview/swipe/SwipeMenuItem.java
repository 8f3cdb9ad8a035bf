// Stand-in for com.yanzhenjie:recyclerview-swipe 1.0 (not served here; the served 1.1.4 has another API):
// one menu button: background, image over text, text colour and size (sp), width, height and layout weight.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public class SwipeMenuItem {

    final Context mContext;
    int mBackground;
    int mImage;
    String mText;
    int mTextColor = Color.BLACK;
    int mTextSize;
    int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    int mWeight;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackgroundDrawable(int resId) {
        mBackground = resId;
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        mImage = resId;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        mTextSize = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    public SwipeMenuItem setWeight(int weight) {
        mWeight = weight;
        return this;
    }
}
