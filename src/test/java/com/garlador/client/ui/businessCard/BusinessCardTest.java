package com.garlador.client.ui.businessCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import app.network.login.LoginManager;

import com.garlador.client.databinding.ItemBCardInfoExBinding;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.vip.VIPActivity;
import com.google.android.material.button.MaterialButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Business card: the editor's card (prefilled from the member), whose field rows open an
 * input with Cancel and OK, opens in preview; saved
 * there (v3/member/card/edit, a members' perk) it gets a share link; edited again it is saved from
 * the editor; shared, its link goes to the system share sheet, and a tapped email row hands the card
 * as a vCard (through the app's file provider) to the contacts app. A member without VIP is sent to
 * the subscription page instead.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest extends AppTestBase {

    /** The next screen of this class the app opens (its buttons open screens after a slide animation). */
    private static Intent opened(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void memberCreatesEditsAndSharesTheirCard() throws Exception {
        signInNewMember("5551602", "card@example.com");
        backend.setVipLevel("5551602", 1);
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5551602", "secret1", null).blockingGet()).getCode());
        // The tabs lie under the card screens (made, the tabs screen registers itself as the home).
        Robolectric.buildActivity(MainActivity.class);
        AppConfig.firstLaunch = true; // signed in, as the splash sets it

        EditBusinessCardActivity create = Robolectric.buildActivity(EditBusinessCardActivity.class).setup().get();
        assertEquals("card@example.com", create.viewModel.card.fieldList.get(1).content);
        // A field's row opens its input, whose buttons read "Cancel" and "OK"; Cancel closes it.
        RecyclerView fields = laidOut(create.binding.cardList);
        for (int i = 0; create.inputPopup == null; i++) {
            if (DataBindingUtil.getBinding(fields.getChildAt(i)) instanceof ItemBCardInfoExBinding) fields.getChildAt(i).performClick();
        }
        assertTrue(create.inputPopup.isShowing());
        List<MaterialButton> buttons = new ArrayList<>();
        ViewGroup input = (ViewGroup) create.inputPopup.binding.getRoot();
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof MaterialButton) buttons.add((MaterialButton) input.getChildAt(i));
        }
        assertEquals(List.of("Cancel", "OK"), buttons.stream().map(b -> b.getText().toString()).toList());
        buttons.get(0).performClick();
        assertFalse(create.inputPopup.isShowing());
        create.viewModel.card.jobTitle = "Dog walker";
        create.binding.actionButton.performClick();

        BusinessCardMainActivity shown = Robolectric.buildActivity(BusinessCardMainActivity.class,
                opened(BusinessCardMainActivity.class)).setup().get();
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
        BusinessCardMainActivity saved = Robolectric.buildActivity(BusinessCardMainActivity.class,
                opened(BusinessCardMainActivity.class)).setup().get();
        assertFalse(saved.viewModel.preview);
        assertEquals("Cat sitter", saved.viewModel.card.jobTitle);
        assertEquals("Cat sitter", backend.card("5551602").get("jobTitle").getAsString());

        saved.viewModel.onShare(saved.binding.addButton);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));

        // Its email row, tapped, hands the card as a vCard to the phone's contacts app.
        ComponentName contacts = new ComponentName("org.example.contacts", "org.example.contacts.ImportActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(contacts);
        IntentFilter vcards = new IntentFilter(Intent.ACTION_VIEW);
        vcards.addCategory(Intent.CATEGORY_DEFAULT);
        vcards.addDataScheme("content");
        vcards.addDataType("text/x-vcard");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(contacts, vcards);
        View row = new View(saved);
        saved.viewModel.onItemBound(row, saved.viewModel.card.fieldList.get(1), null);
        assertTrue(await(row::isEnabled));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("text/x-vcard", view.getType());
        assertEquals("content://com.garlador.client.fileprovider/cache/tmp.vcf", view.getData().toString());
    }

    @Test
    public void savingWithoutMembershipOpensTheSubscriptionPage() throws Exception {
        signInNewMember("5551603", "card2@example.com");
        AppConfig.firstLaunch = true;
        AppConfig.uploadState = 0; // the VIP sale is open
        EditBusinessCardActivity create = Robolectric.buildActivity(EditBusinessCardActivity.class).setup().get();
        create.binding.actionButton.performClick();
        BusinessCardMainActivity shown = Robolectric.buildActivity(BusinessCardMainActivity.class,
                opened(BusinessCardMainActivity.class)).setup().get();
        shown.binding.addButton.performClick();
        assertTrue(opened(VIPActivity.class) != null);
        assertTrue(shown.viewModel.preview);
        assertNull(backend.card("5551603"));
    }
}
