/*
 * Exercises the register screen's form and its server checks. It first proves each field is bound
 * to the form property that its hint names. It then requests a mailed code and submits a code that
 * is certain to be wrong, expecting the server's refusal. Finally it submits the right code and
 * expects the member cached with the given email and nickname.
 */
package com.garlador.client.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingImpl;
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
        // Each of the four fields' hints names what typing into it sets in the form.
        ActivityRegisterBindingImpl views = (ActivityRegisterBindingImpl) screen.binding;
        // Pending bindings are run so the hints and two-way bindings are in place before typing.
        views.executePendingBindings();
        // Fields, hints and form properties match by index, not by view name: text typed into
        // `confirmPasswordInput` (index 2) must land in `form.emailCode`.
        TextView[] fields = {views.usernameInput, views.passwordInput, views.confirmPasswordInput, views.inputField};
        String[] hints = {"Nickname", "Email", "Code from the email", "Password"};
        for (int i = 0; i < 4; i++) {
            fields[i].setText("typed " + i);
            assertEquals(hints[i], String.valueOf(fields[i].getHint()));
        }
        assertArrayEquals(new String[] {"typed 0", "typed 1", "typed 2", "typed 3"},
                new String[] {form.nickName, form.email, form.emailCode, form.password});
        // The setters overwrite the test text before the real sign-up.
        form.setNickName("Bea");
        form.setEmail(email);
        form.setPassword("secret12");
        screen.binding.titleText.performClick();
        assertTrue(await(() -> backend.verificationCode(email) != null));

        // Picks a code that always differs from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        form.setEmailCode(backend.verificationCode(email).equals("000000") ? "111111" : "000000");
        screen.binding.submitButton.performClick();
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("verification code is wrong", ShadowToast.getTextOfLatestToast());
        // The failed attempt may leave `registerState` null or false, so only "not TRUE" is
        // asserted.
        assertFalse(Boolean.TRUE.equals(form.registerState.getValue()));

        form.setEmailCode(backend.verificationCode(email));
        // The button is enabled by hand so the retry does not depend on the state the failed
        // attempt left it in.
        screen.binding.submitButton.setEnabled(true);
        screen.binding.submitButton.performClick();
        assertTrue(await(() -> Boolean.TRUE.equals(form.registerState.getValue())));
        UserEntity member = (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
        assertEquals(email, member.getEmail());
        assertEquals("Bea", member.getNickName());
    }
}
