/*
 * Drives the alert sound screen of a connected collar: a tap on its third sound must write a
 * command-50 packet, and a touch at the volume bar's right edge must make its label read 100%.
 */
package com.garlador.client.collar.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.CollarTestBase;
import com.garlador.client.collar.databinding.ActivityAlertSoundSettingBinding;
import com.garlador.client.collar.databinding.ActivityAlertSoundSettingBindingImpl;
import com.garlador.client.collar.widget.IOSStyleSeekBar;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The collar's anti-lost alert sound: a tap on a sound sends the sound setting (command
 * 50, record 1: the sound) to the connected collar; the volume bar dragged to its end shows 100%.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertSoundSettingTest extends CollarTestBase {
    /**
     * An address no other test here uses.
     */
    private static final String MAC = "AA:BB:CC:00:00:04";

    @Test
    public void soundTapReachesTheCollar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothGatt gatt = connectedCollar(MAC);

        AlertSoundSettingActivity screen = Robolectric.buildActivity(AlertSoundSettingActivity.class,
                new Intent(app, AlertSoundSettingActivity.class).putExtra("mac", MAC)).setup().get();
        RecyclerView sounds = ((ActivityAlertSoundSettingBinding) screen.binding).recyclerView;
        // The three sound rows must be laid out before getChildAt can return the one to tap.
        assertTrue(await(() -> sounds.getChildCount() == 3));
        sounds.getChildAt(2).performClick();
        // Polls until the latest write carries 50 in byte 1; the null check comes first, as
        // nothing may have been written yet.
        assertTrue(await(() -> shadowOf(gatt).getLatestWrittenBytes() != null && shadowOf(gatt).getLatestWrittenBytes()[1] == 50));
        byte[] sent = shadowOf(gatt).getLatestWrittenBytes();
        // Bytes 5 to 7 (end exclusive) are the first record: tag 1, length 1, value 2.
        assertTrue(Arrays.equals(new byte[]{1, 1, 2}, Arrays.copyOfRange(sent, 5, 8)));

        ActivityAlertSoundSettingBindingImpl shown = (ActivityAlertSoundSettingBindingImpl) screen.binding;
        // Lays the view out so that getWidth() is no longer 0; otherwise the touch would land at
        // the bar's left end.
        laidOut(shown.getRoot());
        IOSStyleSeekBar volume = shown.volumeSeekBar;
        // A down event alone, at x equal to the width and y 1, places the thumb at the bar's end.
        volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, volume.getWidth(), 1, 0));
        assertTrue(await(() -> "100%".contentEquals(shown.mboundView3.getText())));
    }
}
