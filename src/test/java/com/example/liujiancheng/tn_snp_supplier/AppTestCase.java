package com.example.liujiancheng.tn_snp_supplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.app.SnpApplication;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * Shared set-up of the screen tests: a fresh stand-in server on 127.0.0.1 for each test, the app pointed at it
 * through RetrofitHelper's "server" setting, and helpers to wait for the asynchronous answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() {
        // SnpApplication keeps the first instance in a static, which outlives Robolectric's application of one test
        SnpApplication.mApplication = (SnpApplication) RuntimeEnvironment.getApplication();
        server = StubServer.start(0);
        PreferenceUtil.putString("server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        SnpApplication.mApplication = null;
    }

    /** Stores the logged-in user as the login screen does. */
    protected static void loginAs(String user, String permission) {
        PreferenceUtil.putString("user", user);
        PreferenceUtil.putString("permission", permission);
    }

    /** Runs the main looper until the condition holds (the Retrofit answers arrive on it), or fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Clicks and runs the main looper: ButterKnife's click listeners ignore a second click until it has run. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for a toast and returns its text. */
    protected static String waitForToast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Creates the activity that {@code from} started last, with its intent, and checks its class. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launchNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
