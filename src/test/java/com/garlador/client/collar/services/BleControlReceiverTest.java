package com.garlador.client.collar.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;

import com.garlador.client.collar.CollarTestBase;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The collar's ongoing notification: its light switch toggles the light of the connected
 * collar (command 0x31) and its anti-lost switch toggles anti-lost (command 0x33), over GATT to
 * the collar's write characteristic.
 */
@RunWith(RobolectricTestRunner.class)
public class BleControlReceiverTest extends CollarTestBase {
    private static final String MAC = "AA:BB:CC:00:00:02";

    @Test
    public void notificationSwitchesLightAndAntiLost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothGatt gatt = connectedCollar(MAC);

        BleForegroundService.startService(app);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BleForegroundService.class.getName(), service.getComponent().getClassName());
        ServiceController<BleForegroundService> running = Robolectric.buildService(BleForegroundService.class, service).create().startCommand(0, 1);

        // The new service shows light and anti-lost on; each switch sends the inverse (0: off).
        assertFalse(tap(app, 1, "ACTION_BLE_LIGHT_ON"));
        assertTrue(await(() -> sentCommand(gatt) == 0x31));
        assertArrayEquals(new byte[]{1, 1, 0}, tail(gatt));

        // The collar's reply to anti-lost reaches the main looper, which then asks for its status
        // (0x36): the switch's own command is looked for before the main looper runs.
        assertFalse(tap(app, 2, "ACTION_BLE_ANTI_LOST"));
        assertTrue(sentBeforeMainLooperRuns(gatt, 0x33));
        assertArrayEquals(new byte[]{1, 1, 0}, tail(gatt));
        assertTrue(await(() -> sentCommand(gatt) == 0x36));
        // Stopped, its running flags (static) cleared and its worker looper quit, for the next test.
        running.destroy();
    }

    /** Waits up to 5 s for this command to be the last one written, the main looper not run. */
    private static boolean sentBeforeMainLooperRuns(BluetoothGatt gatt, int command) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            if (sentCommand(gatt) == command) return true;
        }
        return false;
    }

    /**
     * A tap on the notification's switch: its broadcast, as the service built it, delivered to the
     * manifest's receiver (as the system does for an explicit broadcast).
     */
    private static boolean tap(Application app, int requestCode, String action) {
        PendingIntent pending = PendingIntent.getBroadcast(app, requestCode,
                new Intent(app, BleControlReceiver.class).setAction(action),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull(pending);
        Intent sent = shadowOf(pending).getSavedIntent();
        assertEquals(BleControlReceiver.class.getName(), sent.getComponent().getClassName());
        new BleControlReceiver().onReceive(app, sent);
        return sent.getBooleanExtra("enabled", false);
    }

    private static int sentCommand(BluetoothGatt gatt) {
        byte[] sent = shadowOf(gatt).getLatestWrittenBytes();
        return sent == null ? -1 : sent[1] & 0xff;
    }

    /** The command's record: tag 1, length 1, value (1 = on). */
    private static byte[] tail(BluetoothGatt gatt) {
        byte[] sent = shadowOf(gatt).getLatestWrittenBytes();
        return Arrays.copyOfRange(sent, sent.length - 3, sent.length);
    }
}
