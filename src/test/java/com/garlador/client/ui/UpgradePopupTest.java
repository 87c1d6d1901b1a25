/*
 * Checks the splash's upgrade popup for a returning user. The same optional offer is put into the
 * backend's remote config under UPGRADE and into DataCache under "app_upgrade_msg". The test then
 * builds SplashActivity and polls until the popup is showing, checking that no screen starts while
 * it is up. Cancel must close the popup and start MainActivity, and the finally block removes the
 * offer again.
 */
package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config2.AppConfig;

import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.DialogAppUpgradeBinding;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A returning user offered a newer version (startup's "upgrade", remote config UPGRADE)
 * sees the upgrade popup on the splash; its cancel button goes on to the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePopupTest extends AppTestBase {

    @Test
    public void cancelOnTheUpgradePopupGoesOnToTheTabs() throws Exception {
        // These fields make up the offer; forceUpgrade is false, and the test relies on cancel
        // letting the user continue.
        JsonObject offer = new JsonObject();
        offer.addProperty("versionCode", 2);
        offer.addProperty("appVersion", 2);
        offer.addProperty("showVersion", "2.0");
        offer.addProperty("title", "A new version");
        offer.addProperty("content", "Faster walks");
        offer.addProperty("forceUpgrade", false);
        backend.putConfig("UPGRADE", offer);
        try {
            DataCache.getInstance().putString("guide", "true");
            // The offer as the last start stored it.
            DataCache.getInstance().putObject("app_upgrade_msg", offer);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Each round advances the looper by 100 ms and sleeps 20 ms for off-thread work, for
            // at most 100 rounds, and the loop stops once the popup exists and is showing.
            for (int i = 0; i < 100 && (splash.popup == null || !splash.popup.isShowing()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue(splash.popup.isShowing());
            // While the popup is up, no activity has been started.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

            // The popup's binding is cast to read the title and reach the cancel button.
            DialogAppUpgradeBinding upgrade = (DialogAppUpgradeBinding) splash.popup.binding;
            assertEquals("A new version", upgrade.titleText.getText().toString());
            upgrade.cancelButton.performClick();
            assertFalse(splash.popup.isShowing());
            assertEquals(MainActivity.class.getName(), nextScreen());
        } finally {
            // Running in finally, this resets UPGRADE to JsonNull and clears AppConfig.configJson,
            // so the offer is gone even when an assert fails.
            backend.putConfig("UPGRADE", JsonNull.INSTANCE);
            AppConfig.configJson = null;
        }
    }
}
