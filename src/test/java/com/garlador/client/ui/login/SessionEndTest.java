package com.garlador.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import api.MemberApi;

import app.network.login.LoginManager;

import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A session ends by the member's logout in the settings (after its confirm dialog), or by the
 * server, which answers a call under an ended session with an auth code (231): either way the
 * signed-in member is dropped and the sign-in page (/app/third_login) opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest extends AppTestBase {

    private static UserEntity onlineUser() {
        return (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
    }

    /** Whether the app started the sign-in page (from the application or the given screen). */
    private static boolean signInPageOpened(android.app.Activity from) {
        for (Intent next : new Intent[]{shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                from == null ? null : shadowOf(from).getNextStartedActivity()}) {
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(ThirdLoginActivity.class.getName())) return true;
        }
        return false;
    }

    @Test
    public void logOutFromSettings() throws Exception {
        signInNewMember("13900130021", "logout@example.com");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The settings row that asks to confirm the logout.
        screen.binding.privacyText.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(await(screen::isFinishing));
        assertTrue(await(() -> onlineUser() == null));
        assertTrue(signInPageOpened(screen));
    }

    @Test
    public void authCodeEndsTheSession() throws Exception {
        signInNewMember("13900130022", "ended@example.com");
        backend.endSessions(onlineUser().getMemberId());
        JsonObject body = new JsonObject();
        MemberApi members = LoginManager.getInstance().retrofit.create(MemberApi.class);
        assertEquals(231, members.getMember(body).blockingGet().getCode());

        assertNull(onlineUser());
        assertEquals("", DataCache.getInstance().memoryCache.token);
        // The router's start of the page waits in the main looper's queue.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(signInPageOpened(null));
    }
}
