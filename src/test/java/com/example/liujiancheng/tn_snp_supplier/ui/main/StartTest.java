/*
 * Exercises the app's entry points: typing credentials into the login screen, the preferences that
 * login writes, the supplier's main tile grid with its server counts, a message row in the news
 * fragment, and logout from settings. Most tests preset the login with loginAs and start a screen
 * directly. Only the login tests go through typeLogin, which fills both fields and presses the
 * button, so they see the login screen's own checks and toasts.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.AppTestCase;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PublicityNoticeActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.LoginActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.MainActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.SettingActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.news.fragment.NewsFragment;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start: login, the main screen's tiles and messages, and logout. */
public class StartTest extends AppTestCase {

    private static LoginActivity typeLogin(String user, String pwd) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_user)).setText(user);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(pwd);
        // The click only starts the login, so callers wait for the screen to finish or for a
        // toast.
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    @Test
    public void loginStoresTheRoleAndOpensTheMainScreen() {
        LoginActivity login = typeLogin("gys01", "123456");
        // Login finishing marks the server's answer. User gys01 and permission 供应商 must then be in
        // preferences, and the main screen must be the next activity.
        waitFor(login::isFinishing);
        assertEquals("gys01", PreferenceUtil.getString("user", ""));
        assertEquals("供应商", PreferenceUtil.getString("permission", ""));
        launchNext(login, MainActivity.class);
    }

    @Test
    public void loginRefusals() {
        typeLogin("gys01", "wrong");
        // A wrong password is refused with a toast that only needs to begin with 登录失败, and it is
        // waited for.
        assertTrue(waitForToast().startsWith("登录失败"));
        ShadowToast.reset();
        // An empty password is refused without waiting: the toast is already there, no permission
        // is stored and no activity starts.
        LoginActivity empty = typeLogin("gys01", "");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceUtil.getString("permission", ""));
        assertNull(shadowOf(empty.getApplication()).getNextStartedActivity());
    }

    /** The supplier's tile grid carries the server's counts; tiles open their screens or refuse the role. */
    @Test
    public void tileGridShowsCountsAndOpensScreens() {
        loginAs("gys01", "供应商");
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycleView);
        // Child 1 is read below, so the adapter must be set and at least four tiles laid out.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 3);
        // The expected badge is the size of the same untreated-list query with empty filters,
        // taken straight from the backend.
        String untreated = String.valueOf(RetrofitHelper.queryListInfo()
                .applyGetPendTreatmentListInfo("gys01", "", "", "", "").toBlocking().first().getData().size());
        assertEquals(untreated, ((TextView) grid.getChildAt(1).findViewById(R.id.point)).getText().toString());
        // Tile 8 is refused for a supplier with a toast, while tile 0 opens the notice list.
        grid.getChildAt(8).findViewById(R.id.linearLayout).performClick();
        assertEquals("当前账户角色无法使用该模块功能", ShadowToast.getTextOfLatestToast());
        grid.getChildAt(0).findViewById(R.id.linearLayout).performClick();
        launchNext(main, PublicityNoticeActivity.class);
    }

    @Test
    public void messageRowClickReachesItsListener() {
        loginAs("gys01", "供应商");
        MainActivity main = launch(MainActivity.class);
        RecyclerView news = null;
        // The message list lives inside NewsFragment, found by class among the main activity's
        // fragments. If that fragment is missing, news stays null and the test fails on the click
        // below.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFragment) {
                news = fragment.getView().findViewById(R.id.recycleView);
            }
        }
        news.getChildAt(1).findViewById(R.id.linearLayout_all).performClick();
        // The second message row's click must be reported by a toast reading 通知.
        assertEquals("通知", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLogin() {
        loginAs("gys01", "供应商");
        SettingActivity setting = launch(SettingActivity.class);
        setting.findViewById(R.id.setting_logout).performClick();
        // Logout empties both preference keys and finishes the settings screen, and the login
        // screen must then be started.
        assertEquals("", PreferenceUtil.getString("user", ""));
        assertEquals("", PreferenceUtil.getString("permission", ""));
        assertTrue(setting.isFinishing());
        launchNext(setting, LoginActivity.class);
    }
}
