package com.garlador.client.activity.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.session.UserSession;

import com.garlador.client.activities.databinding.ActivityReferMain2BindingImpl;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 14, referral: the refer-a-friend page shows the member's own invite code
 * (v3/event/referrer/submit); a friend who types it in and submits (v2/share/add/invite/code) has
 * the member as referrer, while a wrong code is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest extends AppTestBase {

    private static ReferMainActivity2 openReferPage() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View entry = new View(host);
        host.setContentView(entry);
        ReferMainActivity2.open(entry);
        ReferMainActivity2 refer = Robolectric.buildActivity(ReferMainActivity2.class,
                awaitStarted(ReferMainActivity2.class)).setup().get();
        ReferMainViewModel model = refer.viewModel;
        assertTrue(await(() -> model.info != null && model.settings != null));
        return refer;
    }

    @Test
    public void friendEntersTheInviteCodeAndAWrongCodeIsRefused() throws Exception {
        signInNewMember("5551430", "referrer.5551430@example.com");
        long referrerId = UserSession.getCurrentUser().getMemberId();
        ReferMainViewModel own = openReferPage().viewModel;
        String code = own.info.get("code").getAsString();
        assertTrue(own.getInviteCode().endsWith(code));

        signInNewMember("5551431", "friend.5551431@example.com");
        long friendId = UserSession.getCurrentUser().getMemberId();
        ReferMainActivity2 refer = openReferPage();
        ActivityReferMain2BindingImpl page = (ActivityReferMain2BindingImpl) refer.binding;
        page.searchInput.setText("PAWWRONG1");
        page.submitButton.performClick();
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("invite code is not valid", ShadowToast.getTextOfLatestToast());
        assertNull(backend.referrer(friendId));

        page.searchInput.setText(code);
        page.submitButton.performClick();
        ReferMainViewModel model = refer.viewModel;
        assertTrue(await(() -> model.settings.parent != null && model.settings.parent.memberId == referrerId));
        assertEquals(Long.valueOf(referrerId), backend.referrer(friendId));
    }
}
