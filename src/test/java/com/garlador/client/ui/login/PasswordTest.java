/*
 * Covers two password flows against the test backend. One submits the forgot-password form and
 * checks that a reset mail is recorded for that email. The other changes the password through the
 * change form, signs out and starts up fresh, then signs in by phone with the new password.
 */
package com.garlador.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.network.login.LoginManager;

import com.garlador.client.data.ApiSession;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password (a reset mail for the account's email) and a changed password that then signs in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends AppTestBase {

    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        signInNewMember("13900130011", "forgot@example.com");
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The email is written straight into the view model, skipping the text field.
        screen.viewModel.email = "forgot@example.com";
        screen.binding.submitButton.performClick();
        assertTrue(await(() -> Boolean.TRUE.equals(screen.viewModel.codeSent.getValue())));
        // `codeSent` only shows the screen's state; the backend's list of reset mails confirms the
        // request reached the server.
        assertTrue(backend.passwordResets().contains("forgot@example.com"));
    }

    @Test
    public void changedPasswordSignsIn() throws Exception {
        String phone = "13900130012";
        signInNewMember(phone, "change@example.com");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ChangePasswordViewModel form = screen.viewModel;
        // "secret1" must match the password `signInNewMember` gave the account, or the server
        // refuses the change.
        form.oldPassword = "secret1";
        form.newPassword = "better22";
        form.confirmPassword = "better22";
        // `validate` runs before `changePassword` so the form's checks are applied to the three
        // values set above.
        form.validate();
        form.changePassword(screen.binding.submitButton);
        assertTrue(await(() -> Boolean.TRUE.equals(form.submitEnabled.getValue())));

        // Sign-out is followed by a fresh startup so the next login runs without a session, as
        // after the app's own logout.
        ApiSession.getInstance().signOut();
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        ResponseData answer = (ResponseData) LoginManager.getInstance().loginWithPhone(phone, "better22", null).blockingGet();
        assertEquals(200, answer.getCode());
    }
}
