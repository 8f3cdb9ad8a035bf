// Stand-in for com.yanzhenjie:recyclerview-swipe 1.0 (not served here; the served 1.1.4 has another API):
// fills the left and right menus of each new row.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
