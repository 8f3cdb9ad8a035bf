/*
 * Walks delivery plan lines through the app's screens against the test server. A supplier plans an
 * untreated line, a buyer audits or cancels plans grouped by order, and a supplier turns approved
 * lines into a delivery note. Tests that need a line in a later state push it there first through
 * RetrofitHelper calls made with toBlocking, so the server holds that state before the screen
 * reads it. The dialog helpers each act on the latest dialog, so they must run right after the tap
 * that opens it.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryAudioActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryAudioDetailedActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryConfirmActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryConfirmDetailedActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatDetailedActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Delivery plans: a line goes untreated -> planned (audit) -> approved -> on a delivery note, through the screens. */
@Config(qualifiers = "w480dp-h1600dp")
public class DeliveryPlanTest extends AppTestCase {

    private static String text(View v) {
        // Casts without checking, so it suits only views that are TextViews.
        return ((TextView) v).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The shown row whose text view {@code id} starts with {@code prefix}, or null. */
    private static View row(ViewGroup list, int id, String prefix) {
        // Scans only attached children, so a row scrolled out of view returns null; callers scroll
        // first where that matters.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text(t).startsWith(prefix)) return list.getChildAt(i);
        }
        return null;
    }

    /** Picks the day in the date picker that tapping {@code v} opens. */
    private static void pickDate(View v, int year, int month, int day) {
        click(v);
        // Assumes the tap on v has just opened a DatePickerDialog; any other latest dialog fails
        // this cast.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as in Calendar, so Calendar.MAY with day 10 shows as
        // 2030-05-10.
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Types a count into the open dialog_change_num dialog and confirms it. */
    private static void enterCount(String count) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_num)).setText(count);
        click(dialog.findViewById(R.id.dialog_Pbutton));
    }

    private static void confirmDialog() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void untreatedLineGetsAPlan() {
        loginAs("gys01", "供应商");
        // Built through a controller so the test can later pause and resume this same screen to
        // make it reload.
        ActivityController<PendTreatmentActivity> c = Robolectric.buildActivity(PendTreatmentActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.recycleView);
        waitFor(() -> list.getChildCount() == 2);
        click(row(list, R.id.pend_num_order, "4500001001【10】").findViewById(R.id.linearLayout));
        PendTreatDetailedActivity d = launchNext(c.get(), PendTreatDetailedActivity.class);
        waitFor(() -> "10".equals(text(d.findViewById(R.id.pend_order_id))));
        View submit = d.findViewById(R.id.create_plan_pendTreat);
        // The submits check one fault at a time: nothing entered, then a quantity without a date,
        // then "." which is not a number, then 60 alone, which is refused. Only 60 plus 50 on a
        // second date is accepted.
        click(submit);
        assertEquals("请输入数量和日期再进行配送计划的提交", toast());
        ((EditText) d.findViewById(R.id.pend_one_delivery_num)).setText("60");
        click(submit);
        assertEquals("请输入对应的数量或者日期再进行配送计划的提交", toast());
        pickDate(d.findViewById(R.id.pend_one_delivery_date), 2030, Calendar.MAY, 10);
        assertEquals("2030-05-10", text(d.findViewById(R.id.pend_one_delivery_date)));
        ((EditText) d.findViewById(R.id.pend_one_delivery_num)).setText(".");
        click(submit);
        assertEquals("当前配送计划数量不符合配送规定，请重新配送", toast());
        ((EditText) d.findViewById(R.id.pend_one_delivery_num)).setText("60");
        click(submit);
        assertEquals("当前配送计划数量不符合配送规定，请重新配送", toast());
        ((EditText) d.findViewById(R.id.pend_two_delivery_num)).setText("50");
        pickDate(d.findViewById(R.id.pend_two_delivery_date), 2030, Calendar.MAY, 20);
        click(submit);
        waitFor(d::isFinishing);
        assertEquals("配送计划创建成功", toast());
        c.pause().resume();
        waitFor(() -> list.getChildCount() == 1 && row(list, R.id.pend_num_order, "4500001001【20】") != null);
    }

    /** A plan the server refuses (the line was approved meanwhile) is reported, and the form stays open. */
    @Test
    public void refusedPlanKeepsTheForm() {
        loginAs("gys01", "供应商");
        PendTreatDetailedActivity d = Robolectric.buildActivity(PendTreatDetailedActivity.class,
                new Intent().putExtra("purVouchNo", "4500001001").putExtra("vouchItemNo", "10")).setup().get();
        // The form loads before the server state changes, so the screen holds a line that the
        // server no longer lets anyone plan.
        waitFor(() -> "10".equals(text(d.findViewById(R.id.pend_order_id))));
        // Creates a plan for the same line and approves it behind the screen's back.
        RetrofitHelper.upLoadListInfo().applyUploadListInfo("gys01", "4500001001", "10", "2030-05-10", "100", "", "", "", "")
                .toBlocking().first();
        RetrofitHelper.upLoadListInfo().applyAudioDeliveryListInfo("4500001001-10,").toBlocking().first();
        ((EditText) d.findViewById(R.id.pend_one_delivery_num)).setText("100");
        pickDate(d.findViewById(R.id.pend_one_delivery_date), 2030, Calendar.MAY, 10);
        click(d.findViewById(R.id.create_plan_pendTreat));
        waitForToast("配送计划创建失败,当前订单状态不能修改配送计划");
        // On refusal the screen stays open with its entries.
        assertFalse(d.isFinishing());
    }

    /** Two orders at once are refused; one line's plan with two dates is saved, and approving moves it off the list. */
    @Test
    public void auditGroupsByOrderAndApprovalMovesTheLineOn() {
        // Made as the supplier before logging in as the buyer, so order 4500001001 appears as a
        // second group beside 4500001002.
        RetrofitHelper.upLoadListInfo().applyUploadListInfo("gys01", "4500001001", "10", "2030-05-10", "100", "", "", "", "")
                .toBlocking().first();
        loginAs("cgy01", "采购员");
        DeliveryAudioActivity a = launch(DeliveryAudioActivity.class);
        ExpandableListView list = a.findViewById(R.id.expandableListView);
        waitFor(() -> row(list, R.id.child_name, "4500001002-20") != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        click(row(list, R.id.child_name, "4500001001-10").findViewById(R.id.single_checkBox));
        click(row(list, R.id.child_name, "4500001002-10").findViewById(R.id.single_checkBox));
        // The toolbar title counts the ticked lines across all groups.
        assertEquals("待审核(2)", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        click(a.findViewById(R.id.go_pay));
        confirmDialog();
        assertEquals("当前暂不支持不同的订单号一起创建送货单，请重新选择", toast());
        // When the orders are mixed, no screen is started.
        assertNull(shadowOf(a.getApplication()).getNextStartedActivity());

        // Unticking the other order's line leaves one ticked line, and the button label counts it.
        click(row(list, R.id.child_name, "4500001001-10").findViewById(R.id.single_checkBox));
        assertEquals("审核(1)", text(a.findViewById(R.id.go_pay)));
        click(a.findViewById(R.id.go_pay));
        confirmDialog();
        DeliveryAudioDetailedActivity d = launchNext(a, DeliveryAudioDetailedActivity.class);
        RecyclerView cards = d.findViewById(R.id.recycleView);
        waitFor(() -> cards.getChildCount() == 2);
        View card = cards.getChildAt(0);
        assertEquals("300.0", text(card.findViewById(R.id.audit_count_1)));
        // Tapping the count opens the count dialog. A blank entry is refused, while 350 is
        // accepted and shown as 350.0.
        click(card.findViewById(R.id.audit_count_1));
        enterCount("");
        assertEquals("填写内容有误，请重新输入", toast());
        enterCount("350");
        assertEquals("350.0", text(card.findViewById(R.id.audit_count_1)));
        click(card.findViewById(R.id.audit_save));
        waitForToast("修改保存成功");
        // Tapping the list's second child sends the approval and closes the screen.
        click(cards.getChildAt(1));
        waitFor(d::isFinishing);
        assertEquals("审核成功", toast());

        ExpandableListView again = launch(DeliveryAudioActivity.class).findViewById(R.id.expandableListView);
        waitFor(() -> row(again, R.id.child_name, "4500001002-20") != null);
        assertNull(row(again, R.id.child_name, "4500001002-10"));
    }

    @Test
    public void cancellingAnAuditReturnsTheLinesToUntreated() {
        loginAs("cgy01", "采购员");
        DeliveryAudioActivity a = launch(DeliveryAudioActivity.class);
        ExpandableListView list = a.findViewById(R.id.expandableListView);
        waitFor(() -> row(list, R.id.store_name, "订单号:4500001002") != null);
        // The group's checkbox ticks both of its lines, hence the count of 2.
        click(row(list, R.id.store_name, "订单号:4500001002").findViewById(R.id.store_checkBox));
        assertEquals("取消审核(2)", text(a.findViewById(R.id.cancel_to_play)));
        click(a.findViewById(R.id.cancel_to_play));
        confirmDialog();
        // With its only group cancelled, the list shows the empty layout.
        waitFor(() -> a.findViewById(R.id.layout_empty_shopcart).getVisibility() == View.VISIBLE);

        PendTreatmentActivity p = launch(PendTreatmentActivity.class);
        RecyclerView untreated = p.findViewById(R.id.recycleView);
        waitFor(() -> row(untreated, R.id.pend_num_order, "4500001002【20】") != null);
        click(row(untreated, R.id.pend_num_order, "4500001002【20】").findViewById(R.id.linearLayout));
        PendTreatDetailedActivity d = launchNext(p, PendTreatDetailedActivity.class);
        waitFor(() -> "20".equals(text(d.findViewById(R.id.pend_order_id))));
        // A returned line has no plan left, so the detail hides its plan table.
        assertEquals(View.GONE, d.findViewById(R.id.deliver_send_tableLayout).getVisibility());
    }

    /** None chosen, a blocked status and two orders are refused; approved lines make a delivery note. */
    @Test
    public void deliveryNoteFromApprovedLines() throws InterruptedException {
        loginAs("gys01", "供应商");
        DeliveryConfirmActivity a = launch(DeliveryConfirmActivity.class);
        RecyclerView list = a.findViewById(R.id.recycleView);
        waitFor(() -> row(list, R.id.pend_num_order, "4500001003【20】") != null);
        // Rows must come from the second load, because clicks on views from the first load would
        // act on a replaced list.
        Thread.sleep(300); // the screen loads twice on opening (initView and onResume): let the second list land
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls to the last row so that it is laid out and row() can find it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        click(row(list, R.id.pend_num_order, "4500001004【10】").findViewById(R.id.linearLayout));
        // Tapping the closed order's row answers with the closed-order toast.
        assertEquals("该订单已结案，请联系与你对接的示例采购员！！！", toast());
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View create = a.findViewById(R.id.create_material);
        // The checks run in order: nothing ticked, then a line whose status forbids a note, then
        // lines from two orders.
        click(create);
        assertEquals("请选择要提交的送货单", toast());
        click(row(list, R.id.pend_num_order, "4500001002【10】").findViewById(R.id.single_checkBox));
        click(create);
        assertEquals("当前订单状态不允许创建送货单，请确认后在操作", toast());
        click(row(list, R.id.pend_num_order, "4500001003【10】").findViewById(R.id.single_checkBox));
        click(create);
        assertEquals("当前暂不支持不同的订单号一起创建送货单，请重新选择", toast());
        // Unticking 4500001002-10 leaves 4500001003-10, and ticking 4500001003-20 joins it, so
        // both ticked lines share one order and pass.
        click(row(list, R.id.pend_num_order, "4500001002【10】").findViewById(R.id.single_checkBox));
        click(row(list, R.id.pend_num_order, "4500001003【20】").findViewById(R.id.single_checkBox));
        assertEquals("创建送货单(2)", text(create));
        click(create);
        confirmDialog();

        DeliveryConfirmDetailedActivity d = launchNext(a, DeliveryConfirmDetailedActivity.class);
        RecyclerView rows = d.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        click(first.findViewById(R.id.confirm_detailed_qty));
        enterCount("");
        assertEquals("填写内容有误，请重新输入", toast());
        enterCount("50");
        // 100 ordered x 1.1 allowed, less 40 on DN1001 and the 50 entered
        waitFor(() -> "20.0".equals(text(first.findViewById(R.id.confirm_detailed_remain))));
        pickDate(first.findViewById(R.id.confirm_detailed_date), 2030, Calendar.APRIL, 28);
        // The note is created from the options menu, not from a button.
        shadowOf(d).clickMenuItem(R.id.id_create_order);
        waitFor(d::isFinishing);
        assertEquals("送货单DN1004已创建成功", toast());
    }

    /** After a search that finds nothing the shown lines stay tickable, and a recycled row shows its own line's tick. */
    @Test
    public void emptySearchKeepsTheShownLinesTickable() throws InterruptedException {
        loginAs("gys01", "供应商");
        DeliveryConfirmActivity a = launch(DeliveryConfirmActivity.class);
        RecyclerView list = a.findViewById(R.id.recycleView);
        waitFor(() -> row(list, R.id.pend_num_order, "4500001003【20】") != null);
        Thread.sleep(300); // the second load on opening
        shadowOf(Looper.getMainLooper()).idle();
        // "9999" matches no order, so only the toast appears and the list keeps its earlier rows.
        DeliveryNoteTest.search(a.findViewById(R.id.searchView), "9999");
        waitForToast("当前暂无查询到此类订单信息");
        View ticked = row(list, R.id.pend_num_order, "4500001002【10】");
        click(ticked.findViewById(R.id.single_checkBox));
        assertEquals("创建送货单(1)", text(a.findViewById(R.id.create_material)));

        RecyclerView.ViewHolder holder = list.getChildViewHolder(ticked);
        int position = holder.getAdapterPosition();
        // Rebinding the same holder to the next line must clear the tick, and binding it back must
        // restore it. This shows the tick is kept per line, not on the recycled view.
        list.getAdapter().bindViewHolder(holder, position + 1);
        assertFalse(((CheckBox) ticked.findViewById(R.id.single_checkBox)).isChecked());
        list.getAdapter().bindViewHolder(holder, position);
        assertTrue(((CheckBox) ticked.findViewById(R.id.single_checkBox)).isChecked());
    }
}
