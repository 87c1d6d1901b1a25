/*
 * Opens the pet profile and follows two of its menu items. The settings item must start
 * `PetInfoSettingActivity`. After its settings load, tapping its first switch saves a privacy
 * record with `enableHealth` true. The share item must start `PetQRCodeActivity`, whose loaded URL
 * contains the pet's share path.
 */
package com.garlador.client.ui.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityPetInfoSettingBindingImpl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pet profile (/app/pet/edit_v2) opens its settings (/app/pet/setting), where a
 * switch is saved (v2/pet/privacy/edit), and its QR code page (/app/pet/qrcode), which shows the
 * pet's share link (v2/pet/share/url).
 */
@RunWith(RobolectricTestRunner.class)
public class PetProfileTest extends AppTestBase {

    @Test
    public void profileSettingsAndQrCode() throws Exception {
        signInNewMember("5551004", "profile.pet@example.com");
        PetEntity pet = addPet("Luna");
        long memberId = memberId();

        Intent open = new Intent().putExtra("params", JsonUtils2.gson.toJson(pet));
        PetInfoV2Activity profile = Robolectric.buildActivity(PetInfoV2Activity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The menu click only starts an activity. `awaitStarted` returns that intent, and the test
        // then builds the screen from it, so the profile's extras reach it.
        shadowOf(profile).clickMenuItem(R.id.menu_settings);
        Intent settingsIntent = awaitStarted(PetInfoSettingActivity.class);
        assertNotNull(settingsIntent);
        PetInfoSettingActivity settings = Robolectric.buildActivity(PetInfoSettingActivity.class, settingsIntent).setup().get();
        // The switch is tapped only once the settings have loaded, so the save sends the loaded
        // values with the change.
        assertTrue(await(() -> settings.viewModel.settings != null));
        ((ActivityPetInfoSettingBindingImpl) settings.binding).mboundView1.performClick();
        assertTrue(await(() -> backend.petRecord(memberId, "privacy", pet.getPetId()) != null));
        // Starting from a new pet, the tap must leave `enableHealth` stored as true.
        assertTrue(backend.petRecord(memberId, "privacy", pet.getPetId()).get("enableHealth").getAsBoolean());

        shadowOf(profile).clickMenuItem(R.id.menu_share);
        Intent qrIntent = awaitStarted(PetQRCodeActivity.class);
        assertNotNull(qrIntent);
        PetQRCodeActivity qr = Robolectric.buildActivity(PetQRCodeActivity.class, qrIntent).setup().get();
        // The QR page's URL arrives asynchronously; the test waits until `petRepository` is set
        // before reading `url`.
        assertTrue(await(() -> qr.viewModel.petRepository != null));
        // For example, pet id 7 must give a URL containing "share/pet/7".
        assertTrue(qr.viewModel.petRepository.url.contains("share/pet/" + pet.getPetId()));
    }
}
