// Stand-in for com.yanzhenjie:recyclerview-swipe 1.0 (not served here; the served 1.1.4 has another API):
// what a menu item click hands over to close the row's open menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
