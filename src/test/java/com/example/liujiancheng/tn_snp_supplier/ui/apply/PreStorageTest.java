/*
 * Covers pre-storage as a warehouse user. The main grid opens the list of deliveries waiting to be
 * stored, a delivery's detail lists its lines, and a ticked line with a location and quantity is
 * submitted to become an inspection batch. The waiting helper asks the backend directly rather
 * than the UI. That lets the tests show that a refused or unanswered submission leaves both of
 * DN1001's lines waiting, while a confirmed one removes exactly one.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductPretreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductPretreatmentDetaileActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.MainActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pre-storage: the deliveries waiting to be stored, and pre-storing their lines into inspection batches. */
public class PreStorageTest extends AppTestCase {

    /**
     * Counts the lines the backend still lists as waiting for the given delivery note, queried as
     * ck01. toBlocking().first() turns the RxJava call into a synchronous one inside the test.
     */
    private static int waiting(String delivOrderNo) {
        return RetrofitHelper.queryListInfo().queryPreStorageList("ck01", delivOrderNo).toBlocking().first().getData().size();
    }

    /** Ticks the first line once the delivery's two lines show. */
    private static void tickFirstLine(ProductPretreatmentDetaileActivity d) {
        RecyclerView lines = d.findViewById(R.id.recycleView);
        // Both lines must be laid out before ticking. The button label then counts the ticked
        // lines, here (1).
        waitFor(() -> lines.getChildCount() == 2);
        click(lines.getChildAt(0).findViewById(R.id.single_checkBox));
        assertEquals("去入库(1)", ((TextView) d.findViewById(R.id.go_pay)).getText().toString());
    }

    private static void setQuantity(View line, String qty) {
        // Tapping the quantity opens an input dialog. Because the helper takes the latest dialog,
        // no other dialog may open between the tap and the lookup.
        click(line.findViewById(R.id.pretreatment_number));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_num)).setText(qty);
        dialog.findViewById(R.id.dialog_Pbutton).performClick();
    }

    @Test
    public void warehouseUserOpensTheListAndPreStoresAShortLine() {
        loginAs("ck01", "内部仓管员");
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycleView);
        // The pre-storage tile is the ninth, at child index 8, so more than nine tiles must be
        // laid out before it is tapped.
        waitFor(() -> grid.getChildCount() > 9);
        click(grid.getChildAt(8).findViewById(R.id.linearLayout));
        // The tile only starts an intent, and Robolectric does not run it. The list activity is
        // therefore built from that intent by hand so that it keeps the intent's extras.
        Intent open = shadowOf(main.getApplication()).getNextStartedActivity();
        ActivityController<ProductPretreatmentActivity> c = Robolectric.buildActivity(ProductPretreatmentActivity.class, open).setup();
        RecyclerView rows = c.get().findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 2);
        // The row text joins the delivery number, a bracketed kind and the date. Two rows must
        // show before the first is opened.
        assertEquals("DN1001【送货单】2025-03-10", ((TextView) rows.getChildAt(0).findViewById(R.id.pend_num_order)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.linearLayout));
        ProductPretreatmentDetaileActivity d = launchNext(c.get(), ProductPretreatmentDetaileActivity.class);
        tickFirstLine(d);
        View line = ((RecyclerView) d.findViewById(R.id.recycleView)).getChildAt(0);
        click(line.findViewById(R.id.pretreatment_location));
        // The location choices load before their dialog appears, hence the wait. Item 0 is
        // location 1001, which the line then shows.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("1001", ((TextView) line.findViewById(R.id.pretreatment_location)).getText().toString());
        setQuantity(line, "10");
        // 10 of 40 delivered is short of the 5% lack limit: nothing is sent until the question is answered
        click(d.findViewById(R.id.go_pay));
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The short-quantity question is still unanswered, so nothing has been sent yet and both
        // of DN1001's lines are still waiting.
        assertEquals(2, waiting("DN1001"));
        // Confirming sends the line. The detail screen then finishes, and the toast names the new
        // batch, IB2003.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(d::isFinishing);
        assertEquals("提交数据成功,IB2003", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list is expected to refresh it. One row fewer must then show,
        // matching one line fewer waiting on the backend.
        c.pause().resume();
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(1, waiting("DN1001"));
    }

    /** A ticked line without a location is refused, and so is a quantity over the delivery's allowance. */
    @Test
    public void lineWithoutLocationOrOverTheLimitIsRefused() {
        loginAs("ck01", "内部仓管员");
        // The detail is built straight from an intent carrying delivOrderNo, skipping the list
        // screens, because only the detail's own checks are tested here.
        ProductPretreatmentDetaileActivity d = Robolectric.buildActivity(ProductPretreatmentDetaileActivity.class,
                new Intent().putExtra("delivOrderNo", "DN1001")).setup().get();
        tickFirstLine(d);
        // Submitting a ticked line with no location chosen is refused with a toast before anything
        // is sent.
        click(d.findViewById(R.id.go_pay));
        assertEquals("请选择当前库位在提交", ShadowToast.getTextOfLatestToast());
        View line = ((RecyclerView) d.findViewById(R.id.recycleView)).getChildAt(0);
        // A quantity of 45 is refused, and the field keeps its previous 40.0.
        setQuantity(line, "45");
        assertEquals("填写内容有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("40.0", ((TextView) line.findViewById(R.id.pretreatment_number)).getText().toString());
        // Clears the earlier toast with the same text, so the next assertion proves that a new
        // toast was shown.
        ShadowToast.reset();
        setQuantity(line, "");
        assertEquals("填写内容有误，请重新输入", ShadowToast.getTextOfLatestToast());
        // Neither refusal finished the screen or reached the backend, so both lines still wait.
        assertTrue(!d.isFinishing());
        assertEquals(2, waiting("DN1001"));
    }
}
