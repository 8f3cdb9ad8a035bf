/*
 * Drives the delivery note list as a logged-in supplier. It waits for three notes, narrows them
 * with a search on an order number, checks the remaining row's label, and checks that tapping the
 * row starts the next screen with that note's number. The search helper below is also used by the
 * delivery plan tests.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryNoteActivity;

import org.junit.Test;

public class DeliveryNoteTest extends AppTestCase {

    @Test
    public void listsSearchesAndOpensNotes() {
        loginAs("gys01", "供应商");
        DeliveryNoteActivity activity = launch(DeliveryNoteActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // The adapter is attached asynchronously, so the null check has to come before the item
        // count is read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        search(activity.findViewById(R.id.searchView), "4500001004");
        // Searching for order 4500001004 leaves one note, DN1002, whose label joins the note
        // number, its kind and its date.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getItemDecorationCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("DN1002【送货单】2025-01-20", ((TextView) row.findViewById(R.id.pend_num_order)).getText().toString());

        row.performClick();
        assertEquals("DN1002", shadowOf(activity).getNextStartedActivity().getStringExtra("delivOrderNo"));
    }

    /** Types the text into the search bar and presses the keyboard's search action. */
    static void search(ViewGroup searchView, String text) {
        // Follows a fixed path of first children down to the text field, so any change in the
        // search bar's layout breaks this cast.
        EditText input = (EditText) ((ViewGroup) ((ViewGroup) searchView.getChildAt(0)).getChildAt(0)).getChildAt(0);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
