// Stand-in for com.yanzhenjie:recyclerview-swipe 1.0 (not served here; the served 1.1.4 has another API):
// the items of one side's menu, in the order added.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    final List<SwipeMenuItem> mItems = new ArrayList<>();

    SwipeMenu() {
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }
}
