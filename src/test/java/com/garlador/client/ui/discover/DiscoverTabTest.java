/*
 * Checks the Discover tab's tool tiles under Robolectric. Each test first signs a member in or
 * out, opens the tab with openTab and idles the main looper. It then clears the recorded started
 * activities, clicks a tile and compares the next screen's class name. Clearing only after the
 * looper is idle means each assertion sees just the screen its click started.
 */
package com.garlador.client.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garlador.client.R;
import com.garlador.client.data.ApiSession;
import com.garlador.client.databinding.FragmentDiscoverBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.training.ClickerMainActivity;
import com.garlador.client.ui.login.ThirdLoginActivity;
import com.garlador.client.ui.testing.BCSRecordsActivity;

import app.network.login.LoginManager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Discover tab: its tool tiles open their screens; the member-only BCS test sends a
 * signed-out user to sign-in instead.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest extends AppTestBase {

    @Test
    public void toolsOpenTheirScreens() throws Exception {
        signInNewMember("5550704", "discover.tab@example.com");
        FragmentDiscoverBinding tools = ((DiscoverFragment) openTab(R.id.mainTabFriend)).binding;
        // Runs the work the tab posted while opening, so that anything it starts is recorded
        // before the clear that follows.
        shadowOf(Looper.getMainLooper()).idle();
        // Without this, a screen started while the tab opened could be what nextScreen() returns,
        // and the first assertion would compare against that screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        tools.bcsView.performClick();
        assertEquals(BCSRecordsActivity.class.getName(), nextScreen());
        tools.trainingView.performClick();
        assertEquals(ClickerMainActivity.class.getName(), nextScreen());
        // The click tile is expected to lead to the same screen class as the training tile.
        tools.clickView.performClick();
        assertEquals(ClickerMainActivity.class.getName(), nextScreen());
    }

    @Test
    public void signedOutBcsTestAsksForSignIn() throws Exception {
        // This device's session on the server, signed out there (v1/member/logout) and in the app.
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        // Each blockingGet waits for its call, so the server-side sign-out finishes before the
        // app's own signOut runs.
        LoginManager.getInstance().api.logout(new JsonObject()).blockingGet();
        ApiSession.getInstance().signOut();
        FragmentDiscoverBinding tools = ((DiscoverFragment) openTab(R.id.mainTabFriend)).binding;
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        tools.bcsView.performClick();
        assertEquals(ThirdLoginActivity.class.getName(), nextScreen());
    }
}
