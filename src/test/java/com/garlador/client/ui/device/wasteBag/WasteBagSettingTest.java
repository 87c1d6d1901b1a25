/*
 * Walks a pet card from scan to unbind. A type 3 code opens the waste bag settings, where the test
 * sets reminder mode 2 and four bags directly and taps the action button. The backend's stored ext
 * is checked for the flags mode 2 saves and for the bag count. The card page is then built from
 * the started intent, and its loaded detail is compared with the backend's device id and bag
 * count. Unbind shows a confirmation dialog whose positive button removes the device, which is
 * checked on the backend and by a toast.
 */
package com.garlador.client.ui.device.wasteBag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.databinding.ActivityPetCardMainBindingImpl;
import com.garlador.client.databinding.ActivityWasteBagSettingBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.device.card.PetCardViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Pet card and waste bags: a scanned pet card code opens the waste bag settings; the
 * chosen reminder and bag count are saved with the card (v2/device/ext/edit/scan), and the pet card
 * page opens on the bound card. Its unbind, once confirmed, removes the card (v2/device/del) and
 * says so.
 */
@RunWith(RobolectricTestRunner.class)
public class WasteBagSettingTest extends AppTestBase {
    private static final String CODE = "https://app.example/p/CARD300";

    @Test
    public void scannedPetCardIsSetUpAndShown() throws Exception {
        signInNewMember("5551203", "petcard@example.com");
        backend.addDeviceCode(CODE, 3, null);

        Robolectric.buildActivity(ScanActivity.class).setup().get().onScanResult(CODE);
        Intent edit = awaitStarted(WasteBagSettingActivity.class);
        assertNotNull(edit);
        WasteBagSettingActivity settings = Robolectric.buildActivity(WasteBagSettingActivity.class, edit).setup().get();
        ActivityWasteBagSettingBinding view = (ActivityWasteBagSettingBinding) settings.binding;
        // The reminder menu's choice "reorder" (mode 2), as the menu hands it to the screen.
        WasteBagSettingViewModel form = (WasteBagSettingViewModel) settings.viewModel;
        // Setting both the view model's mode and the screen's label keeps the saved mode and the
        // shown text in step.
        form.setMode(2);
        settings.setModeText(2);
        form.petCard.setWasteBags(4);
        view.actionButton.performClick();

        Intent page = awaitStarted(PetCardMainActivity.class);
        assertNotNull(page);
        JsonObject saved = backend.boundDevice(CODE).getAsJsonObject("ext");
        // Mode 2 is expected to save with the recurring warning on and the usage warning off.
        assertTrue(saved.get("enableRecurWarn").getAsBoolean());
        assertFalse(saved.get("enableUsageWarn").getAsBoolean());
        assertEquals(4, saved.get("wasteBags").getAsInt());
        PetCardMainActivity cardPage = Robolectric.buildActivity(PetCardMainActivity.class, page).setup().get();
        PetCardViewModel card = (PetCardViewModel) cardPage.viewModel;
        // The page's detail must carry the device id the backend assigned on binding.
        assertEquals(backend.boundDevice(CODE).get("deviceId").getAsLong(), card.detail.getDeviceId());
        assertEquals(Integer.valueOf(4), card.detail.getDetail().getWasteBags());

        ((ActivityPetCardMainBindingImpl) cardPage.binding).unbindView.performClick();
        // The confirmation dialog may appear after a delay, so the test waits for it.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null));
        // Toasts are reset so the check below sees only the toast that unbinding produces.
        ShadowToast.reset();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both conditions are awaited together: the device is gone from the backend and a toast
        // has appeared.
        assertTrue(await(() -> backend.boundDevice(CODE) == null && ShadowToast.getLatestToast() != null));
        assertEquals("Device removed", ShadowToast.getTextOfLatestToast());
    }
}
