/*
 * Logs in as a supplier and opens the notice list, which must show two rows. The second row's
 * title, numbered 2., carries a kind, a date and a subject. Tapping that row opens the detail
 * screen, whose content must start with the subject, kind and date and end with the notice body.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PublicityDetailedActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PublicityNoticeActivity;

import org.junit.Test;

/** Notices: the list from noticeList, and a row tap showing that notice from noticeDetail. */
public class PublicityNoticeTest extends AppTestCase {

    @Test
    public void listShowsNoticesAndTapShowsDetail() {
        loginAs("gys01", "供应商");
        PublicityNoticeActivity notices = launch(PublicityNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.recycleView);
        // Two laid-out rows are the sign that the list has loaded.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("2.质量通知:2025-03-08 来料检验标准更新",
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(1).performClick();
        PublicityDetailedActivity detail = launchNext(notices, PublicityDetailedActivity.class);
        TextView content = detail.findViewById(R.id.publicity_detailed_content);
        // The detail text arrives asynchronously, so the wait is on non-empty content. Both
        // assertions pass the full text as their message so that it shows on failure.
        waitFor(() -> content.getText().length() > 0);
        String text = content.getText().toString();
        assertTrue(text, text.startsWith("来料检验标准更新\n质量通知  2025-03-08"));
        assertTrue(text, text.endsWith("电池外壳来料检验增加尺寸抽检项目。"));
    }
}
