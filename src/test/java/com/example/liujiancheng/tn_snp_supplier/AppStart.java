/*
 * Logs in through the real login screen with a fixed account. It waits for the login screen to
 * finish, then creates the MainActivity it started and waits for the grid rows to load. Finally it
 * draws the whole window into a bitmap and writes it as a PNG, and writes the visible texts to a
 * text file. Both files go under target/ in the working directory, which must already exist.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.LoginActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The README's start command (not part of the test suite): starts the stand-in server, runs the app from its
 * launcher activity, logs in as the seeded supplier and writes what the main screen shows to
 * target/app-start.txt (its visible texts) and target/app-start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_user)).setText("gys01");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("123456");
        login.findViewById(R.id.login_button).performClick();
        // Login finishes only on a status-0 answer, so a refused login makes this wait fail after
        // its timeout.
        waitFor(login::isFinishing);
        // Checks that the intent the login started names MainActivity, then creates that activity
        // with it.
        MainActivity main = launchNext(login, MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycleView);
        // The grid's rows arrive from an asynchronous request, so the screenshot waits for at
        // least one.
        waitFor(() -> grid.getChildCount() > 0);
        View screen = main.getWindow().getDecorView();
        // Sized to the decor view. The NATIVE graphics mode makes draw() produce real pixels
        // rather than a blank bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/app-start.png");
             PrintWriter text = new PrintWriter("target/app-start.txt", "UTF-8")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            writeTexts(screen, text);
        }
    }

    private static void writeTexts(View view, PrintWriter out) {
        // A view with no on-screen area is skipped together with all of its children.
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Depth-first, so a parent's text comes before its children's; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                writeTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
