package com.garlador.client.ui.device.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.databinding.ActivityTagMainBinding;
import com.garlador.client.databinding.ActivityTagMessageBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.device.ScanActivity;
import com.google.gson.JsonObject;

import data.access.DeviceRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tag's messages: a tap on the tag page's message button opens the tag's message
 * screen, headed by the tag's pet, its list empty (the first commit has no source of messages);
 * opened by the tag's device id (the route's other form), the screen loads the tag for its pet.
 */
@RunWith(RobolectricTestRunner.class)
public class TagMessageTest extends AppTestBase {
    private static final String CODE = "https://app.example/p/TAG300";

    @Test
    public void tagPageOpensTheMessagesOfItsPet() throws Exception {
        long deviceId = boundTag("5551203", "tagmessages@example.com", "Milo");
        Robolectric.buildActivity(ScanActivity.class).setup().get().onScanResult(CODE);
        TagMainActivity page = startedScreen(TagMainActivity.class);

        // A tap (down and up in place) on the floating message button.
        View button = ((ActivityTagMainBinding) page.binding).rootLayout;
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        TagMessageActivity messages = startedScreen(TagMessageActivity.class);
        ActivityTagMessageBinding view = (ActivityTagMessageBinding) messages.binding;
        assertEquals("Milo", view.toolbarTitle.getText().toString());
        assertEquals(0, view.messageList.getAdapter().getItemCount());
        assertTrue(view.emptyView.visible);

        TagMessageActivity byId = Robolectric.buildActivity(TagMessageActivity.class,
                new Intent(page, TagMessageActivity.class).putExtra("deviceId", String.valueOf(deviceId))).setup().get();
        assertTrue(await(() -> "Milo".equals(((ActivityTagMessageBinding) byId.binding).toolbarTitle.getText().toString())));
    }

    /** A new member's pet wearing a tag bound to it (v2/device/tag/add, as the bind screen sends it); the tag's id. */
    private static long boundTag(String phone, String email, String petName) throws InterruptedException {
        signInNewMember(phone, email);
        PetEntity pet = addPet(petName);
        backend.addDeviceCode(CODE, 1, null);
        JsonObject extInfo = new JsonObject();
        extInfo.addProperty("contactName", "Ann");
        extInfo.addProperty("contactPhone", phone);
        extInfo.addProperty("messageBoard", "Please call me");
        extInfo.addProperty("petId", pet.getPetId());
        JsonObject tag = new JsonObject();
        tag.addProperty("scanContent", CODE);
        tag.add("extInfo", extInfo);
        DeviceRepository.getInstance().api.createTag(tag).blockingFirst();
        return backend.boundDevice(CODE).get("deviceId").getAsLong();
    }
}
