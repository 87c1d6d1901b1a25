package com.garlador.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-up on the register screen: its code button mails a code (v1/member/reg/email/send), and the
 * form with that code creates the account and signs it in; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTestBase {

    @Test
    public void registerWithTheMailedCode() throws Exception {
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        String email = "register." + System.nanoTime() + "@example.com";
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterViewModel form = screen.viewModel;
        form.setNickName("Bea");
        form.setEmail(email);
        form.setPassword("secret12");
        screen.binding.titleText.performClick();
        assertTrue(await(() -> backend.verificationCode(email) != null));

        form.setEmailCode(backend.verificationCode(email).equals("000000") ? "111111" : "000000");
        screen.binding.submitButton.performClick();
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("verification code is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(Boolean.TRUE.equals(form.registerState.getValue()));

        form.setEmailCode(backend.verificationCode(email));
        screen.binding.submitButton.setEnabled(true);
        screen.binding.submitButton.performClick();
        assertTrue(await(() -> Boolean.TRUE.equals(form.registerState.getValue())));
        UserEntity member = (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
        assertEquals(email, member.getEmail());
        assertEquals("Bea", member.getNickName());
    }
}
