/*
 * Drives incoming inspection as a warehouse user. It covers the list of open batches, the batch
 * detail with its overall result, usage decision, failed count and photo, the per-item entry
 * screen, and the list of submitted results with its search. Tests that need a batch in a given
 * state set it first through blocking RetrofitHelper calls. Some build the detail directly with
 * the inspectionBatch extra, as the lists do. The row helper matches batch numbers inside the 【】
 * of a row header, and pick answers the latest dialog, so it must follow the tap that opens one.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.InspectionMenuActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductInspectionActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductInspectionDetaileActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;

/**
 * Incoming inspection: open batches, item results, the batch's overall result and photo, submitted results.
 * A phone-sized screen: on Robolectric's default 470dp the batch header (481dp) leaves the item list no height.
 */
public class InspectionTest extends AppTestCase {

    @Before
    public void warehouseUser() {
        // Runs before each test, so every screen opens as this user.
        loginAs("ck01", "内部仓管员");
    }

    /** The list row whose header holds the batch number, or null. */
    private static View row(RecyclerView list, String batch) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // The brackets are part of the match, so IB2002 does not match a header holding
            // IB20021. Every child is assumed to have this header view.
            if (((TextView) r.findViewById(R.id.pend_num_order)).getText().toString().contains("【" + batch + "】")) return r;
        }
        return null;
    }

    /** The batch's detail screen, as the lists open it, once its two items are loaded and the first shows. */
    private static ActivityController<ProductInspectionDetaileActivity> detail(String batch) {
        ActivityController<ProductInspectionDetaileActivity> c = Robolectric.buildActivity(ProductInspectionDetaileActivity.class,
                new Intent().putExtra("inspectionBatch", batch)).setup();
        RecyclerView items = c.get().findViewById(R.id.recycleView);
        // The item count shows the data has arrived, and the child count shows a row has been laid
        // out, so callers can use getChildAt(0).
        waitFor(() -> items.getAdapter().getItemCount() == 2 && items.getChildCount() > 0);
        return c;
    }

    /** Picks an item of the latest single-choice dialog (the detail's dialogs are support AlertDialogs). */
    private static void pick(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void openBatchesListOpensTheBatch() {
        ProductInspectionActivity list = launch(ProductInspectionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycleView);
        waitFor(() -> row(rows, "IB2002") != null);
        // IB2001 already has a result, so it shows in the results list instead of this one.
        assertNull(row(rows, "IB2001"));
        assertEquals("未检测", ((TextView) row(rows, "IB2002").findViewById(R.id.pend_statue_now)).getText().toString());
        click(row(rows, "IB2002").findViewById(R.id.linearLayout));
        ProductInspectionDetaileActivity d = launchNext(list, ProductInspectionDetaileActivity.class);
        waitFor(() -> "IB2002".equals(text(d, R.id.delivery_order_no)));
        assertEquals("硫酸 98%", text(d, R.id.delivery_order_detaile));
    }

    @Test
    public void recordingAnItemResult() {
        ActivityController<ProductInspectionDetaileActivity> c = detail("IB2002");
        RecyclerView items = c.get().findViewById(R.id.recycleView);
        click(c.get().findViewById(R.id.delivery_order_result));
        // The overall result is picked first, item 0 being 合格 as asserted at the end, so the later
        // reload can be checked to keep it.
        pick(0);
        click(items.getChildAt(0).findViewById(R.id.item_product_inPut));
        InspectionMenuActivity menu = launchNext(c.get(), InspectionMenuActivity.class);
        // An empty submit is checked in two steps: the result text first, then the single-item
        // judgment.
        click(menu.findViewById(R.id.inspection_again_upload));
        assertEquals("请填写检验结果再提交", waitForToast());
        ((EditText) menu.findViewById(R.id.inspection_home_result)).setText("有划伤");
        click(menu.findViewById(R.id.inspection_again_upload));
        assertEquals("请选择单项判定再提交", waitForToast());
        click(menu.findViewById(R.id.inspection_home_determine));
        // Item 1 of the judgment list is the failing one, shown as 不合格 after the result text once
        // the list reloads.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        click(menu.findViewById(R.id.inspection_again_upload));
        waitFor(menu::isFinishing);
        // Pausing and resuming makes the detail reload its items from the server.
        c.pause().resume();
        waitFor(() -> "有划伤/不合格".equals(((TextView) items.getChildAt(0).findViewById(R.id.item_product_inPut)).getText().toString()));
        // the reload keeps the overall result chosen before
        assertEquals("合格", text(c.get(), R.id.delivery_order_result));
    }

    /** Overall result against the items' judgments: "合格" with a failed item, "不合格" without a failed count. */
    @Test
    public void overallPassWithAFailedItemIsRefused() {
        // Records a failing judgment for item 0020 of IB2002 on the server before the screen
        // loads, so the loaded items include a failure.
        RetrofitHelper.upLoadListInfo().inspectionBatchDecision("ck01", "IB2002", "0020", "101.2mm", "不合格").toBlocking().first();
        ProductInspectionDetaileActivity d = detail("IB2002").get();
        click(d.findViewById(R.id.delivery_order_result));
        pick(0);
        assertEquals("合格", text(d, R.id.delivery_order_result));
        click(d.findViewById(R.id.inspection_uoload));
        // Pass overall against a failed item is a conflict; fail overall without a failed count is
        // refused next.
        assertEquals("当前质检结果和单项结果发生冲突1，请检查在提交", waitForToast());
        click(d.findViewById(R.id.delivery_order_result));
        pick(1);
        click(d.findViewById(R.id.inspection_uoload));
        assertEquals("当前质检结果需要填写不合格数量，请检查在提交", waitForToast());
    }

    @Test
    public void submittingMovesTheBatchToTheResults() {
        // Creates a fresh batch from a delivery note line and takes its number from the reply's
        // data, so the test does not rely on a fixed number.
        String batch = RetrofitHelper.upLoadListInfo().createInspection("ck01", "DN1001-1-40.0-1001-PC-101,").toBlocking().first().getData();
        ActivityController<ProductInspectionActivity> c = Robolectric.buildActivity(ProductInspectionActivity.class).setup();
        RecyclerView rows = c.get().findViewById(R.id.recycleView);
        waitFor(() -> row(rows, batch) != null);
        click(row(rows, batch).findViewById(R.id.linearLayout));
        ProductInspectionDetaileActivity d = launchNext(c.get(), ProductInspectionDetaileActivity.class);
        waitFor(() -> batch.equals(text(d, R.id.delivery_order_no)));
        click(d.findViewById(R.id.delivery_order_result));
        pick(0);
        click(d.findViewById(R.id.delivery_order_usingDecision));
        pick(0);
        click(d.findViewById(R.id.delivery_order_numbers));
        android.app.Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.dialog_num)).setText("");
        // After this refusal the same dialog object is used again.
        count.findViewById(R.id.dialog_Pbutton).performClick();
        assertEquals("填写内容有误，请重新输入", waitForToast());
        // Starting from the blank field, two increments give 2, so the plus button counts a blank
        // as zero.
        count.findViewById(R.id.dialog_increaseNum).performClick();
        count.findViewById(R.id.dialog_increaseNum).performClick();
        count.findViewById(R.id.dialog_Pbutton).performClick();
        assertEquals("2", text(d, R.id.delivery_order_numbers));
        click(d.findViewById(R.id.inspection_uoload));
        waitFor(d::isFinishing);
        assertEquals("提交数据成功", waitForToast());
        // On resume the open list keeps IB2002 and drops the new batch, which then shows in the
        // results list.
        c.pause().resume();
        waitFor(() -> row(rows, "IB2002") != null && row(rows, batch) == null);
        InspectionResultActivity results = launch(InspectionResultActivity.class);
        waitFor(() -> row(results.findViewById(R.id.recycleView), batch) != null);
    }

    /** A batch that failed to load offers no options and submits nothing. */
    @Test
    public void failedLoadOffersNothingToSubmit() {
        // Stopping the server before the screen is built makes its load fail.
        server.stop();
        ProductInspectionDetaileActivity d = Robolectric.buildActivity(ProductInspectionDetaileActivity.class,
                new Intent().putExtra("inspectionBatch", "IB2002")).setup().get();
        waitFor(() -> d.findViewById(R.id.customEmptyView).getVisibility() == View.VISIBLE);
        // With nothing loaded, these taps are expected to leave the screen open: the final check
        // is only that it is not finishing.
        click(d.findViewById(R.id.delivery_order_result));
        click(d.findViewById(R.id.delivery_order_usingDecision));
        click(d.findViewById(R.id.inspection_uoload));
        assertFalse(d.isFinishing());
    }

    /** The album is a device: the test answers the pick as the gallery does, with a media content URI. */
    @Test
    public void photoUploadReachesTheServer() throws Exception {
        ProductInspectionDetaileActivity d = detail("IB2002").get();
        click(d.findViewById(R.id.delivery_order_upload));
        // The upload button opens a popup window, and the album button lives in that popup's
        // content view rather than in the activity.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album));
        ShadowActivity.IntentForResult pickIntent = shadowOf(d).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Inserting a MediaStore row yields a media content URI to write into, the kind the
        // gallery returns.
        Uri picked = d.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        try (OutputStream out = d.getContentResolver().openOutputStream(picked)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Delivers the pick result to the detail, which uploads the image and reports success in a
        // toast.
        shadowOf(d).receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("提交数据成功", waitForToast());
    }

    @Test
    public void resultsSearchAndOpen() {
        InspectionResultActivity results = launch(InspectionResultActivity.class);
        RecyclerView rows = results.findViewById(R.id.recycleView);
        waitFor(() -> row(rows, "IB2001") != null);
        // IB2002 is still open, so it is absent from the results.
        assertNull(row(rows, "IB2002"));
        // "IB9" matches no batch, so IB2001 disappears; "2001" brings it back, showing that part
        // of a batch number matches.
        search(results, "IB9");
        waitFor(() -> row(rows, "IB2001") == null);
        search(results, "2001");
        waitFor(() -> row(rows, "IB2001") != null);
        click(row(rows, "IB2001").findViewById(R.id.linearLayout));
        ProductInspectionDetaileActivity d = launchNext(results, ProductInspectionDetaileActivity.class);
        // The detail opened from the results shows the stored overall result and usage decision.
        waitFor(() -> "合格".equals(text(d, R.id.delivery_order_result)));
        assertEquals("接收", text(d, R.id.delivery_order_usingDecision));
    }

    /** Opens the search bar from its toolbar item and submits the text from the keyboard. */
    private static void search(Activity a, String query) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.id_demand_search, 0);
        // The search bar opens from the toolbar menu item, so its text field is found by walking
        // the view tree rather than by a fixed path.
        EditText input = findEditText(a.findViewById(R.id.searchView));
        input.setText(query);
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    private static EditText findEditText(View v) {
        // Searches depth-first and returns the first EditText in child order, or null when there
        // is none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }
}
