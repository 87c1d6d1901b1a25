/*
 * Signs up by email on the register screen with the mailed code, then follows the screen it
 * starts. On the options screen it checks that the second option has text, and that tapping the
 * description starts adding a pet and finishes the options screen.
 */
package com.garlador.client.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlador.client.data.ApiSession;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screen that an email sign-up opens (/app/register/option) shows its options, and
 * its add-pet option opens adding a pet.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterOptionTest extends AppTestBase {

    @Test
    public void signUpOpensTheOptionsScreen() throws Exception {
        // Startup runs first so the sign-up calls have a session.
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        String email = "options." + System.nanoTime() + "@example.com";
        RegisterActivity signUp = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        signUp.viewModel.setNickName("Ivy");
        signUp.viewModel.setEmail(email);
        signUp.viewModel.setPassword("secret12");
        // The title text acts as the send-code button; the wait below confirms the backend
        // received the request.
        signUp.binding.titleText.performClick();
        assertTrue(await(() -> backend.verificationCode(email) != null));
        signUp.viewModel.setEmailCode(backend.verificationCode(email));
        signUp.binding.submitButton.performClick();

        // The started intent is rebuilt into a real activity below, since Robolectric only records
        // the start.
        Intent next = awaitStarted(RegisterOptionActivity.class);
        assertNotNull(next);
        RegisterOptionActivity options = Robolectric.buildActivity(RegisterOptionActivity.class, next).setup().visible().get();
        assertTrue(options.binding.secondOptionView.getText().length() > 0);
        options.binding.descriptionView.performClick();
        assertNotNull(awaitStarted(AddPetActivity.class));
        // The options screen finishes itself when it leads on to adding a pet.
        assertTrue(options.isFinishing());
    }
}
