/*
 * Tests home-screen widgets through Robolectric's widget manager shadow, against the test backend.
 * Each test first signs in a new member. The pet test adds two pets, places a pet widget and waits
 * for it to show one of them. It then opens the configure screen for that widget id and picks the
 * other pet. Finally it replays the provider-bound update broadcasts onto the widget's provider
 * and waits for the new name. The VIP test places one widget for a member without VIP, then one
 * after a VIP login with a cached card, and waits on a different view in each.
 */
package com.garlador.client.screenwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.network.login.LoginManager;

import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;
import com.garlador.client.ui.pet.ChoosePetItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Home-screen widgets: a placed pet widget shows a pet, its configure screen picks
 * another, whose data the widget then shows; the VIP widget shows a member's card as a QR code,
 * and asks a member without VIP to subscribe.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends AppTestBase {

    /**
     * Saves through the same view model the add-pet screen uses, with a fixed birthday in epoch
     * milliseconds, and returns only once the host activity is finishing, so the second call
     * starts after the first pet is saved.
     */
    private static void addPetWithBirthday(String name) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddPetViewModel addPet = new AddPetViewModel(new SavedStateHandle());
        addPet.getPetDetail().setNickName(name);
        addPet.getPetDetail().setBirthday(1_600_000_000_000L);
        addPet.onSave(new View(host));
        assertTrue(await(host::isFinishing));
    }

    private static String text(ShadowAppWidgetManager widgets, int id, int view) {
        // String.valueOf keeps a null text from throwing, so the polling matches below just fail
        // and retry.
        return String.valueOf(((TextView) widgets.getViewFor(id).findViewById(view)).getText());
    }

    @Test
    public void configuredPetWidgetShowsThePickedPet() throws Exception {
        signInNewMember("5551811", "widget@example.com");
        addPetWithBirthday("Rex");
        addPetWithBirthday("Bella");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(PetWidgetProvider.class, R.layout.widget_pet_layout);
        // Unconfigured, it shows one of the member's pets; the configure screen picks the other.
        assertTrue(await(() -> text(widgets, id, R.id.mTvName).matches("Rex|Bella")));
        // The regex wait above guarantees one of the two names, so the target is the one not
        // shown: Rex shown gives Bella, anything else gives Rex.
        String other = text(widgets, id, R.id.mTvName).equals("Rex") ? "Bella" : "Rex";

        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(RuntimeEnvironment.getApplication(), PetWidgetConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        PetWidgetConfigureActivity screen = Robolectric.buildActivity(PetWidgetConfigureActivity.class, configure).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        // Both rows must be laid out as child views, since getChildAt below clicks a real row.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        // The adapter's order need not follow creation order, so the row index comes from the
        // first item's nickname: 0 if it is the target, else 1.
        int picked = ((ChoosePetItemModel) screen.viewModel.getInnerAdapter().peek(0)).pet.getNickName().equals(other) ? 0 : 1;
        list.getChildAt(picked).performClick();
        assertTrue(screen.binding.button.isEnabled());
        screen.binding.button.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The system hands the screen's update broadcast to the provider for its placed widgets
        // (Robolectric keeps placed widgets per context, so the screen's own list may be empty).
        int updates = 0;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (sent.getComponent() != null && sent.getComponent().getClassName().equals(PetWidgetProvider.class.getName())) {
                assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.getAction());
                // The copied intent gets this widget's id added, so the provider updates the
                // widget the test reads.
                widgets.getAppWidgetProviderFor(id).onReceive(RuntimeEnvironment.getApplication(),
                        new Intent(sent).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
                updates++;
            }
        }
        // Without at least one relayed broadcast, the final wait could only see the old name.
        assertTrue(updates > 0);
        assertTrue(await(() -> text(widgets, id, R.id.mTvName).equals(other)));
    }

    @Test
    public void vipWidgetShowsTheMembersCardOrAsksToSubscribe() throws Exception {
        signInNewMember("5551812", "vipwidget@example.com");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int plain = widgets.createWidget(VIPWidgetProvider.class, R.layout.widget_vip_layout);
        View subscribe = widgets.getViewFor(plain).findViewById(2131363145);
        // The widget's views fill in after its first update, so visibility is polled rather than
        // checked once.
        assertTrue(await(() -> subscribe.getVisibility() == View.VISIBLE));

        // The backend's level changes first, and a fresh login then brings it into the cached
        // online user read on the next line.
        backend.setVipLevel("5551812", 1);
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5551812", "secret1", null).blockingGet()).getCode());
        UserEntity member = (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
        BusinessCard card = new BusinessCard();
        card.shareUrl = backend.baseUrl() + "pages/card/" + member.getMemberId();
        // The card is cached under "b_card" plus the member id, with a share URL on the test
        // backend.
        DataCache.getInstance().putObject("b_card" + member.getMemberId(), card);
        // A second widget is placed so that its first update runs after the VIP login and the
        // cached card.
        int vip = widgets.createWidget(VIPWidgetProvider.class, R.layout.widget_vip_layout);
        View qr = widgets.getViewFor(vip).findViewById(2131362351);
        assertTrue(await(() -> qr.getVisibility() == View.VISIBLE));
    }
}
