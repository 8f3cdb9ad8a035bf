// Stand-in for com.yanzhenjie:recyclerview-swipe 1.0 (not served here; the served 1.1.4 has another API):
// the adapter wraps each row's content view in a horizontally scrolling row [left menu][content][right menu].
// The content is as wide as the list, so the menus show only when the row is swiped; a released swipe settles
// open or closed. Each menu button is a TextView whose content description is its text; a tap on it reports the
// row's adapter position, the button's index in its menu and the side (1 = left, -1 = right).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int LEFT_DIRECTION = 1;
    private static final int RIGHT_DIRECTION = -1;

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /** realContentView is the wrapped row, which holds the content view. */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) parent;
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        if (list.mSwipeMenuCreator != null) {
            list.mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
        }
        SwipeRow row = new SwipeRow(parent.getContext(), onCreateContentView(parent, viewType));
        addButtons(row, row.mLeft, leftMenu, list, LEFT_DIRECTION);
        addButtons(row, row.mRight, rightMenu, list, RIGHT_DIRECTION);
        return onCompatCreateViewHolder(row, viewType);
    }

    @Override
    public void onViewRecycled(VH holder) {
        SwipeRow row = (SwipeRow) holder.itemView;
        row.mOpen = false;
        row.scrollTo(row.mLeft.getWidth(), 0);
    }

    private static void addButtons(SwipeRow row, LinearLayout side, SwipeMenu menu, SwipeMenuRecyclerView list, int direction) {
        for (int i = 0; i < menu.mItems.size(); i++) {
            SwipeMenuItem item = menu.mItems.get(i);
            TextView button = new TextView(item.mContext);
            if (item.mBackground != 0) {
                button.setBackgroundResource(item.mBackground);
            }
            if (item.mImage != 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, item.mImage, 0, 0);
            }
            button.setText(item.mText);
            button.setContentDescription(item.mText);
            button.setTextColor(item.mTextColor);
            if (item.mTextSize > 0) {
                button.setTextSize(item.mTextSize);
            }
            button.setGravity(Gravity.CENTER);
            int padding = (int) (16 * item.mContext.getResources().getDisplayMetrics().density);
            button.setPadding(padding, 0, padding, 0);
            int menuPosition = i;
            button.setOnClickListener(v -> {
                if (list.mSwipeMenuItemClickListener != null) {
                    list.mSwipeMenuItemClickListener.onItemClick(row, list.getChildAdapterPosition(row), menuPosition, direction);
                }
            });
            side.addView(button, new LinearLayout.LayoutParams(item.mWidth, item.mHeight, item.mWeight));
        }
    }

    private static class SwipeRow extends HorizontalScrollView implements Closeable {
        final LinearLayout mLeft;
        final LinearLayout mRight;
        final View mContent;
        boolean mOpen;

        SwipeRow(Context context, View content) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mLeft = new LinearLayout(context);
            mRight = new LinearLayout(context);
            mContent = content;
            LinearLayout strip = new LinearLayout(context);
            strip.addView(mLeft, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            strip.addView(content);
            strip.addView(mRight, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(strip);
            // the scroll view takes the taps it sees for scrolling: a tap on the content is the row's click
            content.setOnClickListener(v -> performClick());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            lp.width = MeasureSpec.getSize(widthMeasureSpec) - lp.leftMargin - lp.rightMargin;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (!mOpen) {
                scrollTo(mLeft.getWidth(), 0);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            boolean handled = super.onTouchEvent(ev);
            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                int x = getScrollX();
                int left = mLeft.getWidth();
                int target = x < left / 2 ? 0 : x > left + mRight.getWidth() / 2 ? left + mRight.getWidth() : left;
                mOpen = target != left;
                smoothScrollTo(target, 0);
            }
            return handled;
        }

        @Override
        public void smoothCloseMenu() {
            mOpen = false;
            smoothScrollTo(mLeft.getWidth(), 0);
        }
    }
}
