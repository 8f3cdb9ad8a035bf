/*
 * Loads the receipt-records list as a supplier. It checks that a material-name search narrows the
 * list to one receipt, with its voucher number and unit.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ReceivRecordsActivity;

import org.junit.Test;

public class ReceivRecordsTest extends AppTestCase {

    @Test
    public void listsAndSearchesReceipts() {
        loginAs("gys01", "供应商");
        ReceivRecordsActivity activity = launch(ReceivRecordsActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // The adapter may still be null until the first load. Two receipts are listed before the
        // filter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        DeliveryNoteTest.search(activity.findViewById(R.id.searchView), "电池盖板");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The search by material name leaves one row, and the list still has a single item
        // decoration after that reload.
        assertEquals(1, list.getItemDecorationCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("5000001002", ((TextView) row.findViewById(R.id.pend_order_number)).getText().toString());
        assertEquals("PC", ((TextView) row.findViewById(R.id.history_product_unit)).getText().toString());
    }
}
