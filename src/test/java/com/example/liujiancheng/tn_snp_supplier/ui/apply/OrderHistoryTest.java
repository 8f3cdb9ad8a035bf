package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.HistoryMenuActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.OrderHistoryActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.HistoryReceiveDetailedFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.HistorySendDetailedFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.fragment.OrderHistoryDetailedFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderHistoryTest extends AppTestCase {

    @Test
    public void listsHistoryAndShowsTheThreeTabsOfTwoLinesInARow() {
        loginAs("gys01", "供应商");
        OrderHistoryActivity history = launch(OrderHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycleView);
        // The null check comes first because the adapter may not be set until the first load
        // returns. Eight rows is the unfiltered history for this user.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        DeliveryNoteTest.search(history.findViewById(R.id.searchView), "4500001004");
        // Searching 4500001004 must leave exactly its two lines, 10 and 20. They sit at adapter
        // positions 0 and 1, in the same order as the lines array below.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // After the search reload the list must still carry a single item decoration.
        assertEquals(1, list.getItemDecorationCount());

        // line, its delivery note's quantity, its receipt's material voucher
        String[][] lines = {{"10", "200.0", "5000001001"}, {"20", "60.0", "5000001002"}};
        for (int i = 0; i < lines.length; i++) {
            String[] line = lines[i];
            // Clicking row i is expected to open the history menu for that line, which launchNext
            // then picks up from the history screen.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            HistoryMenuActivity menu = launchNext(history, HistoryMenuActivity.class);
            // Both the order tab and the delivery tab load on their own, so the wait covers both.
            // A tab not created yet reads "", which just keeps the wait going.
            waitFor(() -> line[0].equals(shown(menu, OrderHistoryDetailedFragment.class, R.id.pend_hang_num))
                    && line[1].equals(shown(menu, HistorySendDetailedFragment.class, R.id.history_send_number)));
            assertEquals("4500001004", shown(menu, OrderHistoryDetailedFragment.class, R.id.pend_num_order));
            ((ViewPager) menu.findViewById(R.id.viewPager)).setCurrentItem(2, false);
            waitFor(() -> line[2].equals(shown(menu, HistoryReceiveDetailedFragment.class, R.id.pend_order_number)));
        }
    }

    /** The text of the view with that id in the tab of that class ("" while it has none). */
    private static String shown(FragmentActivity menu, Class<? extends Fragment> tab, int id) {
        // Every attached fragment is scanned instead of asking the pager, so the same helper
        // serves both the menu activity and the plain host of the second test. A fragment whose
        // view is not created yet is skipped.
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
            TextView view = tab.isInstance(f) && f.getView() != null ? f.getView().findViewById(id) : null;
            if (view != null) return view.getText().toString();
        }
        return "";
    }

    /** Each history tab queries the line it was made for, though another line's tabs were made after it. */
    @Test
    public void eachTabKeepsItsOwnLine() {
        loginAs("gys01", "供应商");
        Fragment[] line10 = {OrderHistoryDetailedFragment.getInstance("4500001004", "10"),
                HistorySendDetailedFragment.getInstance("4500001004", "10"), HistoryReceiveDetailedFragment.getInstance("4500001004", "10")};
        OrderHistoryDetailedFragment.getInstance("4500001004", "20");
        HistorySendDetailedFragment.getInstance("4500001004", "20");
        HistoryReceiveDetailedFragment.getInstance("4500001004", "20");
        // A bare FragmentActivity hosts the tabs without a pager. Each fragment is added straight
        // to the content view and committed synchronously with commitNow, so it is attached before
        // the wait starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (Fragment tab : line10) host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> "10".equals(shown(host, OrderHistoryDetailedFragment.class, R.id.pend_hang_num))
                && "200.0".equals(shown(host, HistorySendDetailedFragment.class, R.id.history_send_number))
                && "5000001001".equals(shown(host, HistoryReceiveDetailedFragment.class, R.id.pend_order_number)));
    }
}
