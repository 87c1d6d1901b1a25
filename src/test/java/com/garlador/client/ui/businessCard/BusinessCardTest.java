package com.garlador.client.ui.businessCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.config2.AppConfig;
import app.network.login.LoginManager;

import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.vip.VIPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 16, business card: the editor's card (prefilled from the member) opens in preview; saved
 * there (v3/member/card/edit, a member's perk) it gets a share link; edited again it is saved from
 * the editor; shared, its link goes to the system share sheet. A member without VIP is sent to
 * the subscription page instead.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest extends AppTestBase {

    /** The screen the activity opens for a result once its button's slide animation has started. */
    private static Intent openedForResult(android.app.Activity activity) throws InterruptedException {
        Intent[] opened = new Intent[1];
        await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null) opened[0] = next.intent;
            return opened[0] != null;
        });
        return opened[0];
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void memberCreatesEditsAndSharesTheirCard() throws Exception {
        signInNewMember("5551602", "card@example.com");
        backend.setVipLevel("5551602", 1);
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5551602", "secret1", null).blockingGet()).getCode());
        AppConfig.firstLaunch = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        while (next() != null) { }

        EditBusinessCardActivity create = Robolectric.buildActivity(EditBusinessCardActivity.class).setup().get();
        assertEquals("card@example.com", create.viewModel.card.fieldList.get(1).content);
        create.viewModel.card.jobTitle = "Dog walker";
        create.binding.actionButton.performClick();
        Intent preview = openedForResult(create);
        System.out.println("PREVIEW " + preview + " " + preview.getExtras());

        BusinessCardMainActivity shown = Robolectric.buildActivity(BusinessCardMainActivity.class, preview).setup().get();
        assertTrue(shown.viewModel.preview);
        assertEquals("Dog walker", shown.viewModel.card.jobTitle);
        shown.binding.addButton.performClick();
        assertTrue(await(() -> !shown.viewModel.preview));
        String link = shown.viewModel.card.shareUrl;
        assertTrue(link.startsWith(backend.baseUrl()));

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditBusinessCardActivity.class).putExtra("e", "y");
        EditBusinessCardActivity editor = Robolectric.buildActivity(EditBusinessCardActivity.class, edit).setup().get();
        assertEquals("Dog walker", editor.viewModel.card.jobTitle);
        editor.viewModel.card.jobTitle = "Cat sitter";
        editor.binding.actionButton.performClick();
        Intent[] reopened = new Intent[1];
        assertTrue(await(() -> (reopened[0] = next()) != null));
        BusinessCardMainActivity saved = Robolectric.buildActivity(BusinessCardMainActivity.class, reopened[0]).setup().get();
        assertFalse(saved.viewModel.preview);
        assertEquals("Cat sitter", saved.viewModel.card.jobTitle);
        assertEquals("Cat sitter", backend.card("5551602").get("jobTitle").getAsString());

        saved.viewModel.onShare(saved.binding.addButton);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savingWithoutMembershipOpensTheSubscriptionPage() throws Exception {
        signInNewMember("5551603", "card2@example.com");
        AppConfig.firstLaunch = true;
        EditBusinessCardActivity create = Robolectric.buildActivity(EditBusinessCardActivity.class).setup().get();
        create.binding.actionButton.performClick();
        BusinessCardMainActivity shown = Robolectric.buildActivity(BusinessCardMainActivity.class,
                openedForResult(create)).setup().get();
        shown.binding.addButton.performClick();
        Intent opened = next();
        assertEquals(VIPActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(shown.viewModel.preview);
        assertEquals(null, backend.card("5551603"));
    }
}
