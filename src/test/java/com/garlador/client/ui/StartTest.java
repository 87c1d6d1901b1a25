/*
 * Robolectric tests that drive the app's startup screens and check which screen each path opens.
 * Most tests first set or remove the "guide" entry in the DataCache singleton, which picks the
 * path: with it removed, SplashActivity treats the start as a first launch and shows the agreement
 * dialog; with it set to "true", the splash goes straight on to MainActivity. Each test builds the
 * activity with Robolectric and idles the main looper so that work posted during setup runs before
 * the asserts. The last two tests also set ApiSession.mCljPrologue to decide whether the startup
 * report runs.
 */
package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.config2.AppConfig;
import app.config2.PopupQueue;

import com.garlador.client.R;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.DialogFirstAgreementBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The app's start as the manifest runs it: BasicApp, then the launcher SplashActivity, which asks
 * a first-time user for the agreement and opens the guide, and sends a returning user to the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchOpensGuideOnlyAfterAgreement() throws Exception {
        // With the flag removed, the splash must show the agreement dialog and must not start
        // another screen yet.
        DataCache.getInstance().remove("guide");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the main-looper tasks queued during setup, such as showing the dialog,
        // before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFirstLaunch);
        assertTrue(splash.agreementDialog.isShowing());
        // A null next screen means nothing was started while the agreement is still unanswered.
        assertNull(nextScreen());
        // The words "Privacy Policy" in the agreement's line open the privacy page.
        android.text.Spanned line = (android.text.Spanned) ((DialogFirstAgreementBinding) splash.agreementDialog.binding).policyText.getText();
        // The span is looked up over one character at the start of the phrase; for example, if the
        // phrase begins at offset 30, getSpans(30, 31) returns the ClickableSpans covering that
        // character, and [0] takes the first.
        int at = line.toString().indexOf("Privacy Policy");
        line.getSpans(at, at + 1, android.text.style.ClickableSpan.class)[0].onClick(splash.getWindow().getDecorView());
        // The span's click starts WebViewActivity, and its "url" extra must equal
        // AppConfig.privacyUrl.
        Intent page = awaitStarted(com.garlador.client.ui.web.WebViewActivity.class);
        assertEquals(AppConfig.privacyUrl, page.getStringExtra("url"));

        ((DialogFirstAgreementBinding) splash.agreementDialog.binding).agreementText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GuidePageActivity.class.getName(), nextScreen());
    }

    @Test
    public void guideStartButtonOpensTheTabsAndRemembersTheGuide() throws Exception {
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        // The guide's view model holds five pages.
        assertEquals(5, guide.viewModel.items.size());
        // The action button starts MainActivity, stores "true" under "guide", and finishes the
        // guide activity.
        guide.binding.actionButton.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals("true", DataCache.getInstance().getString("guide"));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainInstallsTheTabsAndSwitchesBetweenThem() {
        // Setting the flag keeps the splash logic out of this test.
        DataCache.getInstance().putString("guide", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing the looper clock by 100 ms also runs tasks that were posted with a delay of up
        // to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // The nav graph starts on the home tab.
        assertEquals(R.id.mainTabHome, nav.getCurrentDestination().getId());

        // Selecting a bottom-nav item must move the NavController to the destination with the same
        // id.
        main.binding.bottomNav.setSelectedItemId(R.id.mainTabPlan);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mainTabPlan, nav.getCurrentDestination().getId());
    }

    @Test
    public void firstTabsAskForLocationAndNotifications() throws Exception {
        PopupQueue.current = null; // a new install has shown no popup yet, and has none queued
        // Clearing the pending queue as well leaves nothing ahead of the first-start popup.
        PopupQueue.pendingQueue.clear();
        DataCache.getInstance().putString("guide", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing by 400 ms runs the delayed work that opens the permission popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The first start's popup; its Allow asks for what the tabs need.
        ArrayList<View> allow = new ArrayList<>();
        // findViewsWithText collects every view in the popup whose text matches the Allow string,
        // which can include plain labels.
        main.permissionPopupHolder.popupWindow.getContentView().findViewsWithText(allow, main.getString(R.string.control_allow),
                View.FIND_VIEWS_WITH_TEXT);
        allow.removeIf(view -> !view.isClickable()); // the button, not the words above it
        // After filtering, the first clickable match is the Allow button.
        allow.get(0).performClick();
        // The shadow records the last permission request, and asked.toString() serves as the
        // failure message so the whole list is shown.
        List<String> asked = Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.toString(), asked.contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(asked.contains(Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void returningUserGoesToTheTabs() throws Exception {
        DataCache.getInstance().putString("guide", "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // For a returning user the agreement dialog is never created, so the field stays null.
        assertNull(splash.agreementDialog);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void cachedSignedInUserOpensTheirOwnDatabase() throws Exception {
        DataCache.getInstance().putString("guide", "true");
        UserEntity user = new UserEntity();
        user.setMemberId(4242L);
        // The user cached under "onlineuser" with member id 4242 stands for a signed-in member
        // from an earlier run.
        DataCache.getInstance().putObject("onlineuser", user);
        // Startup was reported already in this process: no server answer switches the user again.
        ApiSession.getInstance().mCljPrologue = true;
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen());
        // The database name is "basic-db" followed by the member id, so 4242 gives "basic-db4242".
        assertEquals("basic-db4242", AppDatabase.databaseName);
    }

    @Test
    public void startupReportKeepsTheTokenTheServerGives() throws Exception {
        DataCache.getInstance().putString("guide", "true");
        // An empty token plus mCljPrologue set to false makes the splash send the startup report.
        DataCache.getInstance().memoryCache.token = "";
        ApiSession.getInstance().mCljPrologue = false;
        Robolectric.buildActivity(SplashActivity.class).setup();
        String token = "";
        // The loop polls up to 50 times at 100 ms each, about 5 seconds, and stops as soon as a
        // token is stored.
        for (int i = 0; i < 50 && token.isEmpty(); i++) {
            Thread.sleep(100);
            token = (String) DataCache.getInstance().memoryCache.token;
        }
        assertFalse(token.isEmpty());
    }
}
