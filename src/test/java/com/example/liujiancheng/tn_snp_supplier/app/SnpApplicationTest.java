/*
 * Checks that starting the app from its manifest registers the application instance. It also
 * checks that Bugly's upgrade dialog is set to the app's own layout and that this layout inflates
 * under Bugly's theme.
 */
package com.example.liujiancheng.tn_snp_supplier.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnpApplicationTest {

    @Test
    public void applicationStartsFromTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), SnpApplication.getInstance());
        // The application must have set this layout id during start-up.
        assertEquals(R.layout.app_update_layout, Beta.upgradeDialogLayoutId);
        // Bugly shows the upgrade dialog in its BetaActivity, themed Theme.Translucent
        ContextThemeWrapper beta = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), android.R.style.Theme_Translucent);
        // Inflating with no parent fails if the layout needs a theme attribute that
        // Theme.Translucent lacks.
        assertNotNull(LayoutInflater.from(beta).inflate(Beta.upgradeDialogLayoutId, null));
    }
}
