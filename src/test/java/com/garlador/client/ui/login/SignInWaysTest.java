/*
 * Walks two sign-in paths while signed out. From the Discover tab, a tap opens the one-key page,
 * which moves on to phone sign-in and is marked to finish on resume. The phone page's "Terms of
 * Use" link is then expected to open the web screen titled "Terms of Service". The second test
 * types a code with a wrong last digit and expects the server's message, with the boxes and the
 * view model's code cleared.
 */
package com.garlador.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.network.login.LoginManager;

import com.garlador.client.R;
import com.garlador.client.data.ApiSession;
import com.garlador.client.databinding.FragmentDiscoverBinding;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.discover.DiscoverFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The ways to sign in: the one-key page, where one-key login is not available on this
 * device, leads on to the phone sign-in (/app/login/mobile_code); a wrong SMS code typed into the
 * code screen is refused with the server's message and the boxes are emptied.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInWaysTest extends AppTestBase {

    @Test
    public void oneKeyPageLeadsToPhoneSignIn() throws Exception {
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        // The session is ended both on the server and locally, so the app opens in a signed-out
        // state.
        LoginManager.getInstance().api.logout(new JsonObject()).blockingGet();
        ApiSession.getInstance().signOut();
        FragmentDiscoverBinding tools = ((DiscoverFragment) openTab(R.id.mainTabFriend)).binding;
        shadowOf(Looper.getMainLooper()).idle();
        // Starts recorded while the tab was opening are cleared, so the waits below only see
        // screens started by the tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        tools.bcsView.performClick();
        ThirdLoginActivity oneKey = startedScreen(ThirdLoginActivity.class);
        Intent phonePage = awaitStarted(MobileLoginActivity.class);
        assertNotNull(phonePage);
        // The one-key page has marked itself to finish on resume, so coming back from phone
        // sign-in closes it.
        assertTrue(oneKey.finishOnResume);

        // The phone sign-in's agreement line: the words "Terms of Use" open the terms page under its title.
        MobileLoginActivity phone = Robolectric.buildActivity(MobileLoginActivity.class, phonePage).setup().get();
        android.text.Spanned line = (android.text.Spanned) phone.binding.titleText.getText();
        // `at` is the phrase's first character; the span covering `at` to `at + 1` is the one on
        // those words.
        int at = line.toString().indexOf("Terms of Use");
        line.getSpans(at, at + 1, android.text.style.ClickableSpan.class)[0].onClick(phone.binding.getRoot());
        // The link's words and the page title differ: "Terms of Use" opens a page titled "Terms of
        // Service".
        assertEquals("Terms of Service", awaitStarted(com.garlador.client.ui.web.WebViewActivity.class).getStringExtra("title"));
    }

    @Test
    public void wrongSmsCodeIsRefusedAndTheBoxesEmptied() throws Exception {
        String phone = "13900132801";
        signInNewMember(phone, null);
        ApiSession.getInstance().signOut();
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class).putExtra("phone", phone);
        VerifyCodeActivity screen = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        assertTrue(await(() -> backend.verificationCode(phone) != null));

        String code = backend.verificationCode(phone);
        ActivityVerifyCodeBinding boxes = screen.binding;
        boxes.codeInput1.setText(code.substring(0, 1));
        boxes.codeInput2.setText(code.substring(1, 2));
        boxes.codeInput3.setText(code.substring(2, 3));
        // Adds one to the real last digit, wrapping 9 to 0 ('3' gives "4"), so this digit is
        // always wrong.
        boxes.codeInput4.setText(String.valueOf((code.charAt(3) - '0' + 1) % 10));

        assertTrue(await(() -> "verification code is wrong".equals(ShadowToast.getTextOfLatestToast())));
        // The first box being empty shows the boxes were reset after the refusal.
        assertEquals("", boxes.codeInput1.getText().toString());
        assertEquals("", screen.viewModel.smsCode);
    }
}
