/*
 * Checks the walking event page for an event the test backend holds as running. The test loads the
 * event, opens its rules popup from the action button and joins through it. The joined state is
 * then checked both in the page's view model and in what the callback bridge returns for the
 * event.
 */
package com.garlador.client.activity.telroVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.bridge.CallbackBridge;
import app.bridge.WalkEventInfo;

import com.garlador.client.activities.databinding.ActivityTelroVoEventBinding;
import com.garlador.client.activities.databinding.DialogTelroVoRuleBinding;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The walking event ("TelroVo"): the event page of a running event (v3/event/activity/get)
 * opens its rules from the action button, and the rules' join button ("Join") enters the member
 * (v3/event/activity/join); the page then shows the event as joined.
 */
@RunWith(RobolectricTestRunner.class)
public class TelroVoEventTest extends AppTestBase {

    @Test
    public void memberJoinsTheRunningEvent() throws Exception {
        signInNewMember("5550939", "walk.event@example.com");
        long now = System.currentTimeMillis();
        // The event window runs from one hour ago (3,600,000 ms) to seven days ahead (7 ×
        // 86,400,000 ms), so now falls inside it.
        long eventId = backend.addWalkEvent("City walk week", now - 3_600_000L, now + 7 * 86_400_000L, 1800);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelroVoEventActivity.class)
                .putExtra("activity", String.valueOf(eventId));
        TelroVoEventActivity page = Robolectric.buildActivity(TelroVoEventActivity.class, intent).setup().get();
        TelroVoEventViewModel model = page.viewModel;
        assertTrue(await(() -> model.event != null));
        // The status the test expects for an event whose window contains now.
        assertEquals(3, model.getEventStatus());
        assertFalse(model.event.isJoined);

        ((ActivityTelroVoEventBinding) page.binding).btnAction.performClick();
        DialogTelroVoRuleBinding rules = DataBindingUtil.getBinding(
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals("Join", rules.joinButton.getText().toString());
        rules.joinButton.performClick();
        assertTrue(await(() -> model.event.isJoined));
        // Reads the event back through the bridge, blocking, to confirm the join was kept beyond
        // the view model.
        WalkEventInfo kept = (WalkEventInfo) CallbackBridge.getInstance().fetchActivityData(eventId).blockingGet();
        assertTrue(kept.isJoined);
    }
}
