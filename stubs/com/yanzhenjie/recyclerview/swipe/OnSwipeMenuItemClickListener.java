// Stand-in for com.yanzhenjie:recyclerview-swipe 1.0 (not served here; the served 1.1.4 has another API):
// told of a tap on a menu item: the row's adapter position, the item's index in its menu and the menu's side
// (1 = left menu, -1 = right menu).
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
