package com.garlador.client.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.config2.AppConfig;

import com.garlador.client.R;
import com.garlador.client.activity.telroVo.TelroVoEventActivity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.walk.WalkMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The Pet tab reads the member's VIP info (v3/vip/stat/info), which names the walking
 * event running now; the walk screen's event menu then opens that event, not the walk game.
 */
@RunWith(RobolectricTestRunner.class)
public class PetTabWalkEventTest extends AppTestBase {

    @Test
    public void walkMenuOpensTheRunningWalkingEvent() throws Exception {
        signInNewMember("5552802", "pet.tab.event@example.com");
        long petId = addPet("Scout").getPetId();
        long now = System.currentTimeMillis();
        long eventId = backend.addWalkEvent("Harbour walk week", now - 3_600_000L, now + 86_400_000L, 1800);

        openTab(R.id.mainTabPet);
        assertTrue(await(() -> AppConfig.lastSyncTime == eventId));

        // The menu icon of a running event pulses for good: its frames run only as the test's
        // clock moves (Robolectric unpauses after each test).
        ShadowChoreographer.setPaused(true);
        // As the Pet tab's walking button opens it (/app/walking/index?petId=…, quick false).
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalkMainActivity.class)
                        .putExtra("petId", String.valueOf(petId)).putExtra("quick", "false")).setup().get();
        shadowOf(walk).clickMenuItem(R.id.event);
        TelroVoEventActivity event = startedScreen(TelroVoEventActivity.class);
        assertEquals(eventId, event.viewModel.activityId);
    }
}
