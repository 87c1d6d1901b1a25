/*
 * Checks that a tag page turns its contact fields into launches of other apps. The tag is bound
 * straight through the device API with a contact name, phone, address and pet id, skipping the
 * bind screen. The package manager is given one activity for geo views and one for tel dials so
 * both intents can resolve. Scanning the code then opens the tag page, and clicks on its address
 * and phone views are read back as the next started intents.
 */
package com.garlador.client.ui.device.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.garlador.client.databinding.ActivityTagMainBindingImpl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.device.ScanActivity;
import com.google.gson.JsonObject;

import data.access.DeviceRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tag page's contact: the owner's address opens it in a map app, the phone number
 * opens the dialler with it.
 */
@RunWith(RobolectricTestRunner.class)
public class TagContactTest extends AppTestBase {
    private static final String CODE = "https://app.example/p/TAG2750";

    @Test
    public void addressOpensTheMapAndPhoneTheDialler() throws Exception {
        signInNewMember("5552753", "tag.contact@example.com");
        PetEntity pet = addPet("Milo");
        backend.addDeviceCode(CODE, 1, null);
        // extInfo carries the contact fields and the petId the tag is created with, and
        // scanContent ties the tag to the seeded code.
        JsonObject extInfo = new JsonObject();
        extInfo.addProperty("contactName", "Ann");
        extInfo.addProperty("contactPhone", "5552753");
        extInfo.addProperty("contactAddress", "1 Main St, Springfield");
        extInfo.addProperty("petId", pet.getPetId());
        JsonObject tag = new JsonObject();
        tag.addProperty("scanContent", CODE);
        tag.add("extInfo", extInfo);
        // blockingFirst waits for the create call so the tag is bound before the scan.
        DeviceRepository.getInstance().api.createTag(tag).blockingFirst();
        // A phone has a map app and a dialler.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Map");
        // Each activity gets a filter with the DEFAULT category for its scheme; implicit intents
        // started from an activity carry that category, so without it they would not match.
        shadowOf(pm).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(pm).addIntentFilterForActivity(maps, geo);
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(pm).addActivityIfNotPresent(dialer);
        IntentFilter tel = new IntentFilter(Intent.ACTION_DIAL);
        tel.addCategory(Intent.CATEGORY_DEFAULT);
        tel.addDataScheme("tel");
        shadowOf(pm).addIntentFilterForActivity(dialer, tel);

        Robolectric.buildActivity(ScanActivity.class).setup().get().onScanResult(CODE);
        TagMainActivity page = startedScreen(TagMainActivity.class);
        ActivityTagMainBindingImpl view = (ActivityTagMainBindingImpl) page.binding;
        // The wait lasts until the address text has loaded into the view that is clicked next.
        assertTrue(await(() -> "1 Main St, Springfield".equals(view.mboundView12.getText().toString())));

        view.mboundView12.performClick();
        // getNextStartedActivity takes the started intents in order, so each click is followed by
        // its own read.
        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The address is encoded into the query, so it is decoded before comparing; geo:0,0 with a
        // q query asks the map app to search by address.
        assertEquals("geo:0,0?q=1 Main St, Springfield", Uri.decode(map.getData().toString()));

        view.mboundView11.performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Digits need no escaping, so the tel URI is compared as it is.
        assertEquals("tel:5552753", dial.getData().toString());
    }
}
