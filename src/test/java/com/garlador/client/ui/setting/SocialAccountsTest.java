/*
 * Checks the phone-binding form opened from the Account page: its prefilled number, its refusal of
 * mismatched passwords with an error shown, and its enabled Save once both passwords match, along
 * with the code and phone held by its view model.
 */
package com.garlador.client.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garlador.client.databinding.ActivityAccountBindingImpl;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBinding;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Bind a phone account: the form that the Account page's phone row opens. The tree has
 * no bind submit (SocialAccountsClickListener ends after reading the form's result), so the form's
 * checks are what is tested.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialAccountsTest extends AppTestBase {

    @Test
    public void bindFormFromAccountPageEnablesSaveOnceValid() throws Exception {
        signInNewMember("13900130051", "bindphone@example.com");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ActivityAccountBindingImpl rows = (ActivityAccountBindingImpl) account.binding;
        // The row bound as emailText shows the phone number the member signed in with, and tapping
        // it opens the bind form.
        assertEquals("13900130051", rows.emailText.getText().toString());
        rows.emailText.performClick();
        SocialAccountsActivity screen = startedScreen(SocialAccountsActivity.class);
        ActivitySocialAccountsBinding form = screen.binding;
        assertEquals("13900130051", form.secondAccountEditText.getText().toString());

        // The two passwords differ by their last character, so the form must treat them as a
        // mismatch.
        form.accountEditText.setText("1234");
        form.thirdEditText.setText("abc123");
        form.fourthEditText.setText("abc124");
        // Runs the main looper's pending work so that validation triggered by the text changes is
        // applied before Save is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.saveButton.isEnabled());
        assertNotNull(form.secondInputLayout.getError());

        // Making the confirmation match the first password is the only change, so the enabled Save
        // follows from that match alone.
        form.fourthEditText.setText("abc123");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.saveButton.isEnabled());
        // The view model keeps the typed code and the prefilled phone as the values a bind request
        // would use.
        assertEquals("1234", screen.viewModel.verifyCode);
        assertEquals("13900130051", screen.viewModel.phone);
    }
}
