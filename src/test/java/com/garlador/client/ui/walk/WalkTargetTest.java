/*
 * Drives the walk screen's target popup, starts a walk, and checks that the walk start schedules
 * an alarm thirty minutes after the walk's start time. It then hands that alarm's saved intent
 * straight to the receiver it names and checks that a notification is posted. Robolectric's
 * shadows record the scheduled alarm and the posted notification, so the test reads them back
 * instead of waiting for real time to pass.
 */
package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garlador.client.services.WalkTargetAlarmReceiver;
import com.garlador.client.telroVo.core.databinding.DialogWalkTargetBinding;
import com.garlador.client.ui.walk.data.WalkTarget;
import com.garlador.client.ui.walk.popup.WalkTargetViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Walks: a 30-minute walk target chosen in the walk screen's target popup is kept for
 * the member; the walk then started sets an alarm 30 minutes on, whose receiver posts the
 * "target reached" notification.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkTargetTest extends WalkTestBase {

    @Test
    public void targetAlarmFiresItsNotification() throws Exception {
        signInNewMember("5550937", "walk.target@example.com");
        addPet("Biscuit");
        // Makes AlarmManager.canScheduleExactAlarms report true, so a walk start that checks it
        // goes ahead and schedules its alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();

        walk.binding.countText.performClick(); // the target row
        WalkTargetViewModel targets = (WalkTargetViewModel) walk.walkTargetPopup.viewModel;
        // Only marks the thirty-minute target; the confirm click below copies it into
        // walk.viewModel.walkTarget, which the next assertion reads.
        targets.selectSingle(new WalkTarget(30, 0));
        ((DialogWalkTargetBinding) walk.walkTargetPopup.binding).confirmButton.performClick();
        assertEquals(30, walk.viewModel.walkTarget.value);

        walk.startWalk();
        // The walk record appears asynchronously, and the alarm is only looked for once it exists.
        assertTrue(await(() -> walk.viewModel.walkRecord != null));
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The target is 30 minutes, so 30 * 60_000 = 1,800,000 ms after the recorded start time.
        assertEquals(walk.viewModel.startTime + 30 * 60_000L, alarm.getTriggerAtMs());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // At the alarm's time the system hands its intent to the receiver it names.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(WalkTargetAlarmReceiver.class.getName(), fired.getComponent().getClassName());
        new WalkTargetAlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);
        // Looks the notification up by the id the receiver posts it under.
        assertNotNull(shadowOf(notifications).getNotification(230915));
    }
}
