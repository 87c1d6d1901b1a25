package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.test.core.app.ApplicationProvider;

import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.DialogFirstAgreementBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util3.DeferredTaskRunner;

/**
 * The app's start as the manifest runs it: BasicApp, then the launcher SplashActivity, which asks
 * a first-time user for the agreement and opens the guide, and sends a returning user to the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTestBase {

    @Before
    public void freshRunner() {
        DeferredTaskRunner.instance = null;
    }

    private static String nextScreen() {
        Intent next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensGuideOnlyAfterAgreement() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFirstLaunch);
        assertTrue(splash.agreementDialog.isShowing());
        assertNull(nextScreen());

        ((DialogFirstAgreementBinding) splash.agreementDialog.binding).agreementText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GuidePageActivity.class.getName(), nextScreen());
    }

    @Test
    public void guideStartButtonRemembersTheGuideAndCloses() {
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        assertEquals(5, guide.viewModel.items.size());
        guide.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", DataCache.getInstance().getString("guide"));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainInstallsTheTabsAndSwitchesBetweenThem() {
        DataCache.getInstance().putString("guide", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.mainTabHome, nav.getCurrentDestination().getId());

        main.binding.bottomNav.setSelectedItemId(R.id.mainTabPlan);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mainTabPlan, nav.getCurrentDestination().getId());
    }

    @Test
    public void returningUserGoesToTheTabs() {
        DataCache.getInstance().putString("guide", "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(splash.agreementDialog);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
