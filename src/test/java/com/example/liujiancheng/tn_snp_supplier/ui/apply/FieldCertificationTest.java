/*
 * Exercises supplier admission as a logged-in supplier. The tests go from the admission menu to
 * the field certification list and its search, then to the detail screen, whose photo and video
 * slots upload files to the test server. The certifications and detail helpers rebuild that path
 * through the screens for each test. The video test fakes the camera surface and the recorded file
 * so that the recording screen can finish and hand its result back to the detail.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyFieldCertificationActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyFieldCertificationDeatileActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyMediaPlayActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplySupplierActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** Supplier admission: the field certification list and search, the detail's photo and video uploads. */
public class FieldCertificationTest extends AppTestCase {

    @Before
    public void supplier() {
        loginAs("gys01", "供应商");
        // The banner's address is read from preferences, so it is pointed at the test server's
        // port before any screen opens.
        PreferenceUtil.putString("banner", "http://127.0.0.1:" + server.port() + "/static/images/banner_07.jpg");
    }

    /** Supplier admission, its "实地认证" cell, and the certification list once both rows show. */
    private static ApplyFieldCertificationActivity certifications() {
        ApplySupplierActivity supplier = launch(ApplySupplierActivity.class);
        RecyclerView cells = supplier.findViewById(R.id.recycleView);
        ImageView banner = cells.getChildAt(0).findViewById(R.id.image);
        // Waits for the banner image, which is loaded from the server, before reading the menu
        // cells.
        waitFor(() -> banner.getDrawable() != null);
        // The fourth cell is the field certification entry; the assertion fails at once if the
        // menu order changes.
        TextView cell = cells.getChildAt(3).findViewById(R.id.txt);
        assertEquals("实地认证", cell.getText().toString());
        ((View) cell.getParent()).performClick();
        ApplyFieldCertificationActivity list = launchNext(supplier, ApplyFieldCertificationActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycleView);
        // Both certifications must be shown before callers index rows 0 and 1.
        waitFor(() -> rows.getChildCount() == 2);
        return list;
    }

    /** The detail of the second (uncertified) certification, opened by a tap on its row. */
    private static ApplyFieldCertificationDeatileActivity detail() {
        ApplyFieldCertificationActivity list = certifications();
        click(((RecyclerView) list.findViewById(R.id.recycleView)).getChildAt(1).findViewById(R.id.tabLayout));
        return launchNext(list, ApplyFieldCertificationDeatileActivity.class);
    }

    @Test
    public void listSearchAndDetail() {
        ApplyFieldCertificationActivity list = certifications();
        RecyclerView rows = list.findViewById(R.id.recycleView);
        // The first row shows the certified mark and the second hides it.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.is_or_certification).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.is_or_certification).getVisibility());

        ((SearchView) list.findViewById(R.id.search_et_input)).setQuery("宁波", true);
        // Passing true submits the query, so the list reloads filtered: "宁波" leaves one row.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("宁波海达电子有限公司", ((TextView) rows.getChildAt(0).findViewById(R.id.item_feild_company_name)).getText().toString());

        click(rows.getChildAt(0).findViewById(R.id.tabLayout));
        ApplyFieldCertificationDeatileActivity detail = launchNext(list, ApplyFieldCertificationDeatileActivity.class);
        assertEquals("91330200MA2N000022", text(detail, R.id.apply_feild_credit_code));
        assertEquals("宁波市北仑区新矸路16号", text(detail, R.id.apply_feild_address_place));
        // This view holds two values separated by a blank line, the second being the uncertified
        // state.
        assertEquals("电子元件、保护板\n\n未认证", text(detail, R.id.apply_feild_certification_time));
    }

    @Test
    public void photoUploadReachesServer() {
        ApplyFieldCertificationDeatileActivity detail = detail();
        click(detail.findViewById(R.id.apply_feild_phone_two));
        // The photo slot asks for a picture with ACTION_PICK through startActivityForResult.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The content resolver shadow serves three bytes for the picked URI, which gives the
        // upload something to read.
        shadowOf(detail.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The uploaded name comes from the slot, phone_two.jpg, not from the URI's last segment.
        assertEquals("文件phone_two.jpg上传成功", waitForToast());
    }

    @Test
    public void videoUploadReturnsStatusToDetail() throws Exception {
        ApplyFieldCertificationDeatileActivity detail = detail();
        click(detail.findViewById(R.id.apply_feild_work_shop));
        // Peeking leaves the request queued, so launchNext can still start the recording screen
        // from it. The intent is kept so the result can be sent back later.
        Intent record = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ApplyMediaPlayActivity media = launchNext(detail, ApplyMediaPlayActivity.class);

        // The camera preview surface comes up (the camera and recorder are Robolectric's shadows).
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) media.findViewById(R.id.mSurfaceview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : holder.getCallbacks()) {
            // Calls each registered callback as the system would when the preview surface appears:
            // created first, then sized 640 by 480.
            c.surfaceCreated(holder);
            c.surfaceChanged(holder, 0, 640, 480);
        }
        View recordButton = media.findViewById(R.id.mBtnRecord);
        // Pressing the record button starts recording, and releasing it stops recording.
        recordButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // What the recorder would write, and its first frame (the shadow's getFrameAtTime() reads time 1).
        String path = recorded(media);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        recordButton.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        // The operation bar appears once recording stops, and its submit button is used next.
        waitFor(() -> media.findViewById(R.id.mLlRecordOp).getVisibility() == View.VISIBLE);

        click(media.findViewById(R.id.mBtnSubmit));
        waitFor(media::isFinishing);
        assertEquals("文件" + new File(path).getName() + "上传成功", waitForToast());
        // The screen reports success to its caller with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(media).getResultCode());
        // Hands the recording screen's result intent back to the detail, as if returning from it.
        shadowOf(detail).receiveResult(record, Activity.RESULT_OK, shadowOf(media).getResultIntent());
        assertEquals("上传成功", text(detail, R.id.feild_work_shop));
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Sets down time and event time both to now, at point (10,10) with no meta state; the same
        // helper builds both the down and the up event.
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    /** The recording's output path, kept by the screen. */
    private static String recorded(ApplyMediaPlayActivity media) throws ReflectiveOperationException {
        // The field is private, so it is read by reflection; renaming it in the activity breaks
        // this test.
        Field path = ApplyMediaPlayActivity.class.getDeclaredField("path");
        path.setAccessible(true);
        return (String) path.get(media);
    }
}
