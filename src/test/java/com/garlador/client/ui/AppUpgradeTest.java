package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.DialogAppUpgradeBinding;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * At start an upgrade the server offered (kept from startup's answer) shows its dialog,
 * whose upgrade button opens the store page it names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeTest extends AppTestBase {

    @Test
    public void upgradeButtonOpensTheStorePage() throws Exception {
        DataCache.getInstance().putString("guide", "true");
        JsonObject upgrade = new JsonObject();
        upgrade.addProperty("appVersion", 999999);
        upgrade.addProperty("title", "A new version is out");
        upgrade.addProperty("urlStore", "https://store.example/apps/garlador");
        DataCache.getInstance().putObject("app_upgrade_msg", upgrade);
        // Startup was reported already in this process: no server answer replaces the kept offer.
        ApiSession.getInstance().mCljPrologue = true;
        // A store app that opens web links.
        ComponentName store = new ComponentName("com.store.example", "com.store.example.Details");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, links);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog shows half a second after the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(await(() -> splash.popup != null && splash.popup.isShowing()));
        ((DialogAppUpgradeBinding) splash.popup.binding).upgradeButton.performClick();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://store.example/apps/garlador"), opened.getData());
    }
}
