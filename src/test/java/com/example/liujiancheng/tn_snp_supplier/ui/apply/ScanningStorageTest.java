/*
 * Walks a warehouse user from the pre-storage list into the scan screen. The QR text is fed in
 * through the scanner activity's success callback instead of a camera, and that activity's result
 * is passed back by hand. The scanned delivery shows as a group; ticking it and going on opens a
 * detail screen. There one line gets a location and is stored. The backend's stock query for the
 * delivery must then hold exactly one booked record with the expected fields.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.BallScanActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductPretreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ScanningCodeActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ScanningCodeDetaileActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Scanning a delivery's QR code and storing its lines. */
public class ScanningStorageTest extends AppTestCase {

    /**
     * The list and the scan screen both open their next step from the same toolbar menu item, so
     * one helper fires it on either.
     */
    private static void scanMenu(Activity a) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.id_demand_scan, 0);
    }

    /** The camera is a device: the decoded text is handed to the scanner's delegate as the scanner would. */
    @Test
    public void scannedDeliveryIsShownAndItsLineBooked() {
        loginAs("ck01", "内部仓管员");
        ProductPretreatmentActivity list = launch(ProductPretreatmentActivity.class);
        scanMenu(list);
        ScanningCodeActivity scan = launchNext(list, ScanningCodeActivity.class);
        scanMenu(scan);
        // The scan screen starts the scanner for a result. That intent is reused to build the
        // scanner, so the scanner sees the same extras.
        ShadowActivity.IntentForResult forScan = shadowOf(scan).getNextStartedActivityForResult();
        BallScanActivity scanner = Robolectric.buildActivity(BallScanActivity.class, forScan.intent).setup().get();
        scanner.onScanQRCodeSuccess("DN1001");
        // Robolectric does not deliver results between these activities on its own. The scanner's
        // result code and intent are therefore handed to the scan screen here.
        shadowOf(scan).receiveResult(forScan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        ExpandableListView groups = scan.findViewById(R.id.expandableListView);
        // More than one child means the group header and at least one line are laid out.
        waitFor(() -> groups.getChildCount() > 1);
        assertEquals("送货单:DN1001", ((TextView) groups.getChildAt(0).findViewById(R.id.store_name)).getText().toString());
        click(groups.getChildAt(0).findViewById(R.id.store_checkBox));
        // After the group is ticked, the button counts 2 ticked lines.
        assertEquals("去入库(2)", ((TextView) scan.findViewById(R.id.go_pay)).getText().toString());
        click(scan.findViewById(R.id.go_pay));

        ScanningCodeDetaileActivity detail = launchNext(scan, ScanningCodeDetaileActivity.class);
        RecyclerView rows = detail.findViewById(R.id.recycleView);
        // The row at child index 2 is the line to be stored. Position 3 is used below only to
        // rebind this row's holder.
        View line = rows.getChildAt(2);
        click(line.findViewById(R.id.single_checkBox));
        // recycled for the other item, the row shows that item's tick
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(line);
        // Binding the same holder to position 3 imitates recycling: the checkbox must show item
        // 3's state, not the tick just set on item 2. Binding back to 2 restores the row before it
        // is submitted.
        rows.getAdapter().bindViewHolder(holder, 3);
        assertFalse(((CheckBox) line.findViewById(R.id.single_checkBox)).isChecked());
        rows.getAdapter().bindViewHolder(holder, 2);
        // A ticked line with no location is refused with a toast.
        click(detail.findViewById(R.id.go_pay));
        assertEquals("请选择库位再提交", ShadowToast.getTextOfLatestToast());
        click(line.findViewById(R.id.item_scanning_location));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("1002", ((TextView) line.findViewById(R.id.item_scanning_location)).getText().toString());
        click(detail.findViewById(R.id.go_pay));
        waitFor(detail::isFinishing);

        // Read straight from the backend. The five fields are joined with dashes so that a single
        // assertion shows all of them when it fails: item 1, location 1002, quantity 40.0, unit PC
        // and movement type 101.
        List<inventoryLocationListBean.inventoryLocationBean> stock = RetrofitHelper.queryListInfo()
                .queryInventoryLocation("ck01", "DN1001").toBlocking().first().getData();
        assertEquals(1, stock.size());
        assertEquals("1-1002-40.0-PC-101", stock.get(0).getItemNo() + "-" + stock.get(0).getLocation() + "-"
                + stock.get(0).getQty() + "-" + stock.get(0).getUnit() + "-" + stock.get(0).getMoveType());
    }
}
