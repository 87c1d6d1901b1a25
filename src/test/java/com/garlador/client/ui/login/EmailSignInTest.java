package com.garlador.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.analytics.UrlRouter;
import app.network.login.LoginManager;

import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingImpl;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Email sign-in from the login screen (/app/login): the email and password typed into its form are
 * sent, the password encrypted, to v1/member/login, and the app keeps the signed-in member
 * ("onlineuser") and the token the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailSignInTest extends AppTestBase {

    @Test
    public void signInWithEmailAndPasswordKeepsTheMember() throws Exception {
        String email = "sign.in." + System.nanoTime() + "@example.com";
        // The app's startup call gives the token and the key the password is sent under. The
        // member signs up through the app's sign-up form, then signs out as the app's logout
        // does (local state cleared, then a fresh startup).
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        RegisterViewModel signUp = new RegisterViewModel();
        signUp.setNickName("Ann");
        signUp.setEmail(email);
        JsonObject mail = new JsonObject();
        mail.addProperty("email", email);
        LoginManager.getInstance().api.sendRegEmail(mail).blockingGet();
        signUp.setEmailCode(backend.verificationCode(email));
        signUp.setPassword("secret12");
        signUp.register(new View(RuntimeEnvironment.getApplication()));
        assertTrue(await(() -> Boolean.TRUE.equals(signUp.registerState.getValue())));
        ApiSession.getInstance().signOut();
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        assertNull(DataCache.getInstance().getObject("onlineuser", UserEntity.class));

        // Another member signed in last on this device, so the login screen, opened by its link,
        // shows that member's email; the email and password are typed into its form, then its
        // button is tapped.
        String last = "last." + System.nanoTime() + "@example.com";
        signInNewMember("13900130061", last);
        ApiSession.getInstance().signOut();
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        LoginActivity screen = openFromView(v -> UrlRouter.openUrl(v, "https://www.garlador.com/app/login"), LoginActivity.class);
        ActivityLoginBindingImpl form = (ActivityLoginBindingImpl) screen.binding;
        assertTrue(await(() -> last.equals(form.accountInput.getText().toString())));
        form.accountInput.setText(email);
        form.passwordInput.setText("secret12");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.loginButton.isEnabled());
        form.loginButton.performClick();
        LoginViewModel login = screen.viewModel;

        assertTrue(await(() -> Boolean.FALSE.equals(login.loginInProgress.getValue())
                && DataCache.getInstance().getObject("onlineuser", UserEntity.class) != null));
        UserEntity member = (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
        assertEquals(email, member.getEmail());
        assertEquals(email, DataCache.getInstance().getString("onlineusername"));
        assertEquals("email", DataCache.getInstance().getString("last_used"));
    }
}
