/*
 * Checks the storage-record screens. A warehouse user sees two records, opens the second one's
 * detail, then deletes that record through a confirmation dialog. The deleted row stays listed,
 * now marked as deleted, while the first row stays unmarked. A supplier who taps the records tile
 * gets a refusal toast and no new screen.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyStorageOrderActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyStorageOrderDetaileActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Storage records: list, detail and removal; warehouse roles only. */
public class StorageOrderTest extends AppTestCase {

    /**
     * Reads the text of one view in a row. An id missing from the row ends in a
     * NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsListDetailAndDelete() {
        loginAs("ck01", "内部仓管员");
        ApplyStorageOrderActivity list = launch(ApplyStorageOrderActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("送货单号/行号 : DN1002/2", text(rows.getChildAt(1), R.id.pend_deliver_itemNo));
        click(rows.getChildAt(1).findViewById(R.id.linearLayout));
        ApplyStorageOrderDetaileActivity detail = launchNext(list, ApplyStorageOrderDetaileActivity.class);
        assertTrue(((TextView) detail.findViewById(R.id.storage_order_detaile_content)).getText().toString().contains("入库单号 : RK1002"));

        ArrayList<View> delete = new ArrayList<>();
        // The delete control is found by its content description, 删除, not by an id.
        rows.getChildAt(1).findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(delete.get(0));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The deleted row stays in the list with 已删除 in its date field, and the other row's field
        // must stay empty.
        waitFor(() -> "已删除".equals(text(rows.getChildAt(1), R.id.pend_request_date)));
        assertEquals("", text(rows.getChildAt(0), R.id.pend_request_date));
    }

    @Test
    public void supplierIsRefusedTheRecords() {
        loginAs("gys01", "供应商");
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycleView);
        // The records tile is child 9, so at least ten tiles must be laid out.
        waitFor(() -> grid.getChildCount() > 9);
        click(grid.getChildAt(9).findViewById(R.id.linearLayout));
        assertEquals("当前账户角色无法使用该模块功能", ShadowToast.getTextOfLatestToast());
        // The refusal must stop before any activity is started.
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }
}
