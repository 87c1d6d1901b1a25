package com.garlador.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.login.callbacks.NullableIntegerHolder;
import app.network.login.LoginManager;

import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Email sign-in from the login screen: the app sends the email and its encrypted password to
 * v1/member/login and keeps the signed-in member ("onlineuser") and the token the server answers.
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

        // The login screen's view model, as its form fills it and its button calls it.
        LoginViewModel login = new LoginViewModel(new SavedStateHandle());
        login.setEmail(email);
        login.setPassword("secret12");
        assertTrue(((NullableIntegerHolder) login.validationResult.getValue()).hasFireEvent);
        login.login(new View(RuntimeEnvironment.getApplication()));

        assertTrue(await(() -> Boolean.FALSE.equals(login.loginInProgress.getValue())
                && DataCache.getInstance().getObject("onlineuser", UserEntity.class) != null));
        UserEntity member = (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
        assertEquals(email, member.getEmail());
        assertEquals(email, DataCache.getInstance().getString("onlineusername"));
        assertEquals("email", DataCache.getInstance().getString("last_used"));
    }
}
