/*
 * Exercises the referral pages against the test backend. A shared helper opens the refer-a-friend
 * page and waits until its view model holds both its info and settings. The invite-code test signs
 * in two members in turn: the first supplies the code, and the second submits a wrong code and
 * then the right one. Each submission is checked both in the view model and in the backend's
 * record of the friend's referrer. The other two tests count the children of each rules layout and
 * read chosen rows by index.
 */
package com.garlador.client.activity.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.session.UserSession;

import com.garlador.client.R;
import com.garlador.client.activities.databinding.ActivityReferMain2BindingImpl;
import com.garlador.client.activities.databinding.ActivityReferMainBindingImpl;
import com.garlador.client.databinding.FragmentHomeBindingImpl;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Referral: the refer-a-friend page shows the member's own invite code
 * (v3/event/referrer/submit); a friend who types it in and submits (v2/share/add/invite/code) has
 * the member as referrer, while a wrong code is refused with the server's message. The
 * Home tab's "Invite friends" opens the page with its rules (config REFER-RULES), each rule's title
 * and text listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest extends AppTestBase {

    /**
     * Blocks until both info and settings have loaded, since every caller reads one of them
     * straight away.
     */
    private static ReferMainActivity2 openReferPage() throws InterruptedException {
        ReferMainActivity2 refer = openFromView(ReferMainActivity2::open, ReferMainActivity2.class);
        ReferMainViewModel model = refer.viewModel;
        assertTrue(await(() -> model.info != null && model.settings != null));
        return refer;
    }

    @Test
    public void friendEntersTheInviteCodeAndAWrongCodeIsRefused() throws Exception {
        signInNewMember("5551430", "referrer.5551430@example.com");
        // Kept before the second sign-in replaces the current user.
        long referrerId = UserSession.getCurrentUser().getMemberId();
        ReferMainViewModel own = openReferPage().viewModel;
        String code = own.info.get("code").getAsString();
        // The full invite code is the info's code with whatever prefix getInviteCode adds, so only
        // the end is compared.
        assertTrue(own.getInviteCode().endsWith(code));

        // A second member signs in, so the code is entered by someone other than its owner.
        signInNewMember("5551431", "friend.5551431@example.com");
        long friendId = UserSession.getCurrentUser().getMemberId();
        ReferMainActivity2 refer = openReferPage();
        ActivityReferMain2BindingImpl page = (ActivityReferMain2BindingImpl) refer.binding;
        page.searchInput.setText("PAWWRONG1");
        page.submitButton.performClick();
        // The submit is answered asynchronously; the toast appearing is the sign the refusal came
        // back.
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("invite code is not valid", ShadowToast.getTextOfLatestToast());
        // The refused code must leave the friend with no referrer on the server.
        assertNull(backend.referrer(friendId));

        page.searchInput.setText(code);
        page.submitButton.performClick();
        ReferMainViewModel model = refer.viewModel;
        // Success shows up as the settings' parent becoming the first member.
        assertTrue(await(() -> model.settings.parent != null && model.settings.parent.memberId == referrerId));
        assertEquals(Long.valueOf(referrerId), backend.referrer(friendId));
    }

    @Test
    public void homeInviteFriendsListsTheReferralRules() throws Exception {
        signInNewMember("5553401", "refer.rules@example.com");
        HomeFragment home = (HomeFragment) openTab(R.id.mainTabHome);
        ((FragmentHomeBindingImpl) home.binding).referView.performClick();
        ReferMainActivity2 refer = startedScreen(ReferMainActivity2.class);
        ActivityReferMain2BindingImpl page = (ActivityReferMain2BindingImpl) refer.binding;
        // The heading, then a title and a text a rule.
        assertTrue(await(() -> page.itemsLayout.getChildCount() == 9));
        assertEquals("Your invite code", ((TextView) page.itemsLayout.getChildAt(1)).getText().toString());
        // Child 6 is the third rule's text.
        assertEquals("Each member can enter one friend's code, once. Your own code does not count.",
                ((TextView) page.itemsLayout.getChildAt(6)).getText().toString());
        assertEquals("Your friends", ((TextView) page.itemsLayout.getChildAt(7)).getText().toString());
    }

    @Test
    public void shareRulesPageListsItsRules() throws Exception {
        signInNewMember("5553402", "share.rules@example.com");
        ReferMainActivity rules = openFromView(ReferMainActivity::open, ReferMainActivity.class);
        ActivityReferMainBindingImpl page = (ActivityReferMainBindingImpl) rules.binding;
        // The heading, then a title and a text a rule (config SHARE-RULES).
        assertTrue(await(() -> page.referrerLayout.getChildCount() == 5));
        assertEquals("Share your code with a friend.", ((TextView) page.referrerLayout.getChildAt(2)).getText().toString());
    }
}
