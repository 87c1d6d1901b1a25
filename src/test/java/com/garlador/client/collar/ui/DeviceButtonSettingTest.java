package com.garlador.client.collar.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.CollarTestBase;
import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.ActivityBlinkerSettingBindingImpl;
import com.garlador.client.collar.databinding.ActivityDeviceButtonSettingBindingImpl;
import com.garlador.client.collar.databinding.DialogColorPickerBinding;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The collar's button: from the blinker settings the button screen opens; the colours and
 * modes picked there are saved to the connected collar (command 52: record 1 the colours as red,
 * green, blue; record 2 the modes). The colours' add entry opens the colour picker, its confirm
 * reading "OK"; the colour touched there is added, and saved once selected; added once, it is
 * refused the second time, the picker saying so. The
 * blinker settings' switch turned on asks to leave battery optimization (Allow,
 * Close).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceButtonSettingTest extends CollarTestBase {
    private static final String MAC = "AA:BB:CC:00:00:05";

    @Test
    public void pickedColoursAndModesAreSavedToTheCollar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothGatt gatt = connectedCollar(MAC);

        BlinkerSettingActivity settings = Robolectric.buildActivity(BlinkerSettingActivity.class,
                new Intent(app, BlinkerSettingActivity.class).putExtra("mac", MAC).putExtra("t", "5")).setup().get();
        ((ActivityBlinkerSettingBindingImpl) settings.binding).mboundView2.performClick();
        DeviceButtonSettingActivity screen = startedScreen(DeviceButtonSettingActivity.class);
        ActivityDeviceButtonSettingBindingImpl view = (ActivityDeviceButtonSettingBindingImpl) screen.binding;
        RecyclerView colours = view.buttonList;
        RecyclerView modes = view.lightModeList;

        // Six preset colours and the add entry; the four modes.
        assertTrue(await(() -> colours.getChildCount() > 0 && modes.getChildCount() == 4));
        assertEquals(7, colours.getAdapter().getItemCount());
        assertTrue(view.mboundView5.isEnabled());

        // The add entry ("Add colour"), last of the seven, opens the colour picker, whose confirm reads "OK".
        addEntry(colours).performClick();
        assertTrue(await(() -> screen.helper != null && screen.helper.isShowing()));
        assertEquals("OK", ((DialogColorPickerBinding) screen.helper.binding).confirmButton.getText().toString());

        // Its OK adds the colour picked (cyan) and closes; the same colour again is not added, the
        // picker saying so.
        DialogColorPickerBinding picker = (DialogColorPickerBinding) screen.helper.binding;
        pickCyan(picker.colorPicker);
        picker.confirmButton.performClick();
        assertFalse(screen.helper.isShowing());
        addEntry(colours).performClick();
        assertTrue(await(() -> screen.helper.isShowing()));
        pickCyan(picker.colorPicker);
        picker.confirmButton.performClick();
        assertTrue(screen.helper.isShowing());
        assertEquals("This colour is already in the list", ShadowToast.getTextOfLatestToast());

        // The first colour (red), the added one (cyan) and the second and fourth modes, then save.
        colours.getChildAt(0).performClick();
        laidOut(colours).getChildAt(6).performClick();
        modes.getChildAt(1).performClick();
        modes.getChildAt(3).performClick();
        view.mboundView5.performClick();
        assertTrue(await(() -> shadowOf(gatt).getLatestWrittenBytes() != null && shadowOf(gatt).getLatestWrittenBytes()[1] == 52));
        byte[] sent = shadowOf(gatt).getLatestWrittenBytes();
        // Record 1: red (ff 00 00) and cyan (00 ff ff); record 2: modes 2 and 4.
        assertArrayEquals(new byte[]{1, 6, (byte) 0xff, 0, 0, 0, (byte) 0xff, (byte) 0xff, 2, 2, 2, 4}, Arrays.copyOfRange(sent, 5, sent.length));
    }

    @Test
    public void blinkerSwitchAsksToLeaveBatteryOptimization() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        connectedCollar("AA:BB:CC:00:00:06");
        BlinkerSettingActivity settings = Robolectric.buildActivity(BlinkerSettingActivity.class,
                new Intent(app, BlinkerSettingActivity.class).putExtra("mac", "AA:BB:CC:00:00:06").putExtra("t", "5")).setup().get();
        settings.binding.enableSwitch.performClick();
        assertTrue(settings.binder.isShowing());
        View ask = settings.binder.getContentView();
        assertEquals("Allow", ((TextView) ask.findViewById(R.id.view_c5)).getText().toString());
        TextView close = ask.findViewById(R.id.view_b1);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        assertFalse(settings.binder.isShowing());
    }

    /** The colour list's add entry ("Add colour"), once the laid-out list shows it with its click. */
    private static View addEntry(RecyclerView colours) throws InterruptedException {
        ArrayList<View> add = new ArrayList<>();
        assertTrue(await(() -> {
            add.clear();
            laidOut(colours).findViewsWithText(add, "Add colour", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !add.isEmpty() && add.get(0).hasOnClickListeners();
        }));
        return add.get(0);
    }
}
