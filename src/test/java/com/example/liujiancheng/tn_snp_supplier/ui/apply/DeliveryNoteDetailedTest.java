/*
 * Robolectric tests of the delivery note detail screen against the local test server. Each test
 * logs in as gys01, and all of them open note DN1001 with two lines. The first test checks that
 * editing a line's quantity rejects values over the shown limit and changes only that line. The
 * second checks that a note can be cancelled once, after which cancelling again and editing are
 * refused. The third checks that cancel does nothing if the lines never loaded.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryNoteDetailedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DeliveryNoteDetailedTest extends AppTestCase {

    @Test
    public void editingALineSendsItsOwnQuantityAndKeepsTheOthers() {
        loginAs("gys01", "供应商");
        RecyclerView list = open("DN1001");
        // Tapping the first line opens the quantity dialog for it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The label shows the range the dialog accepts for this line, 0 up to 110.0.
        assertEquals("修改购买数量,当前限定值：0~110.0", text(dialog.findViewById(R.id.chose_buy_num)));
        // the plus button does not raise the limit
        dialog.findViewById(R.id.dialog_increaseNum).performClick();
        dialog.findViewById(R.id.dialog_increaseNum).performClick();

        ((TextView) dialog.findViewById(R.id.dialog_num)).setText("111");
        dialog.findViewById(R.id.dialog_Pbutton).performClick();
        // Read at once without waitFor: the out-of-range value is rejected without waiting for any
        // server answer.
        assertEquals("填写内容有误，请重新输入", ShadowToast.getTextOfLatestToast());

        // Cleared so that waitForToast waits for the next toast instead of returning the old one.
        ShadowToast.reset();
        ((TextView) dialog.findViewById(R.id.dialog_num)).setText("45");
        dialog.findViewById(R.id.dialog_Pbutton).performClick();
        assertEquals("修改成功", waitForToast());
        // The list is redrawn after the change, so this polls until row 0 shows the new 45.0.
        waitFor(() -> qty(list, 0).startsWith("送货数量:45.0"));
        assertEquals("送货数量:20.0 KG", qty(list, 1));
    }

    @Test
    public void cancelsANoteOnceAndRefusesItThen() {
        loginAs("gys01", "供应商");
        open("DN1001");
        // Kept because the next open() replaces current.
        DeliveryNoteDetailedActivity first = current;
        shadowOf(first).clickMenuItem(R.id.id_action_cancel);
        assertEquals("取消成功", waitForToast());
        // A successful cancel closes the detail screen.
        assertTrue(first.isFinishing());

        RecyclerView list = open("DN1001");
        // Reopened, the note now shows the cancelled status.
        assertEquals("已取消", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_detailed_status)));
        ShadowToast.reset();
        shadowOf(current).clickMenuItem(R.id.id_action_cancel);
        // Read without waiting: the second cancel is refused at once.
        assertEquals("当前送货单状态不允许取消", ShadowToast.getTextOfLatestToast());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        ((TextView) dialog.findViewById(R.id.dialog_num)).setText("30");
        dialog.findViewById(R.id.dialog_Pbutton).performClick();
        // Editing a cancelled note is refused with the server's message appended to "修改失败,".
        assertEquals("修改失败,送货单已取消，不能修改", waitForToast());
    }

    @Test
    public void cancelBeforeTheLinesLoadDoesNothing() {
        loginAs("gys01", "供应商");
        // With the server stopped, the line request fails, so the screen shows its empty view
        // instead of lines.
        server.stop();
        DeliveryNoteDetailedActivity d = Robolectric.buildActivity(DeliveryNoteDetailedActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeliveryNoteDetailedActivity.class).putExtra("delivOrderNo", "DN1001")).setup().get();
        waitFor(() -> d.findViewById(R.id.customEmptyView).getVisibility() == View.VISIBLE);
        shadowOf(d).clickMenuItem(R.id.id_action_cancel);
        // With no lines loaded, the cancel menu item leaves the screen open.
        assertFalse(d.isFinishing());
    }

    /**
     * The detail activity last built by open(), used for menu clicks.
     */
    private DeliveryNoteDetailedActivity current;

    /** Opens the note as its list does and waits for its lines. */
    private RecyclerView open(String delivOrderNo) {
        current = Robolectric.buildActivity(DeliveryNoteDetailedActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeliveryNoteDetailedActivity.class).putExtra("delivOrderNo", delivOrderNo)).setup().get();
        RecyclerView list = current.findViewById(R.id.recycleView);
        // Waits until the adapter is set and holds both DN1001 lines, since they arrive
        // asynchronously.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** The quantity shown on a line, "" while the list is being laid out anew. */
    private static String qty(RecyclerView list, int position) {
        // Null while the list is being laid out again, which qty turns into "".
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? "" : text(row.itemView.findViewById(R.id.note_detailed_qty));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
