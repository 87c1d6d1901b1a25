package com.garlador.client.collar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.CollarTestBase;
import com.garlador.client.collar.databinding.ActivityPetBlinkerLightBinding;
import com.garlador.client.collar.databinding.ActivityPetBlinkerLightBindingImpl;
import com.garlador.client.collar.databinding.DialogColorPickerBinding;
import com.garlador.client.collar.databinding.DialogSleepTimerBinding;
import com.garlador.client.core.databinding.ItemOptionBinding;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The collar's light: on the blinker screen of a connected collar a tap on a colour sends
 * it (command 0x31, record 4: red, green, blue) and a tap on an effect sends it (record 5), over
 * GATT to the collar; turned on, its title opens the sleep timer, whose confirm reads "OK", whose
 * rows run Off to 120 min, whose pick + OK is sent to the collar and whose close closes it.
 * The bound blinker's cell in the devices grid opens the blinker screen, whose name opens
 * the rename popup; once saved, its after-save step shows the new name, which is still shown after
 * the grid and the screen are reopened; its title reads "Blinker light". While connected the screen shows the battery, not the
 * not-connected note, which comes back once the blinker disconnects. The colour touched on the
 * colour picker is the one added; added twice, it is refused the second time with a word; its close
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PetBlinkerLightTest extends CollarTestBase {
    private static final String MAC = "AA:BB:CC:00:00:03";

    @Test
    public void colourAndModeTapsReachTheCollar() throws Exception {
        signInNewMember("5551206", "blinker@example.com");
        Application app = RuntimeEnvironment.getApplication();
        BluetoothGatt gatt = connectedCollar(MAC);

        PetBlinkerLightActivity screen = Robolectric.buildActivity(PetBlinkerLightActivity.class,
                new Intent(app, PetBlinkerLightActivity.class).putExtra("mac", MAC)).setup().get();
        ActivityPetBlinkerLightBinding view = (ActivityPetBlinkerLightBinding) screen.binding;
        // A tap on the second colour preset (blue), as its row hands it to the screen's view model.
        PetBlinkerLightViewModel light = (PetBlinkerLightViewModel) screen.viewModel;
        ColorItemModel blue = light.colorItems.get(1);
        light.onItemBound(view.firstList, blue.data, blue);
        assertTrue(await(() -> Arrays.equals(new byte[]{4, 3, 0, 0, (byte) 255}, tail(gatt, 5))));
        assertTrue((shadowOf(gatt).getLatestWrittenBytes()[1] & 0xff) == 0x31);

        // A tap on the second lighting effect (mode 2).
        LightModeItemModel effect = light.modeItems.get(1);
        light.onItemBound(view.secondList, effect.data, effect);
        assertTrue(await(() -> Arrays.equals(new byte[]{5, 1, 2}, tail(gatt, 3))));

        // Turned on (its logo), the light's title opens the sleep timer, whose confirm reads "OK";
        // it lists Off to 120 min, and "20 min" + OK sends it (record 3); its close closes it.
        view.logoImage.performClick();
        assertTrue(await(() -> light.locked && light.active));
        view.titleText.performClick();
        assertTrue(screen.primaryHelper.isShowing());
        DialogSleepTimerBinding timer = (DialogSleepTimerBinding) screen.primaryHelper.binding;
        assertEquals("OK", timer.confirmButton.getText().toString());
        assertTrue(await(() -> laidOut(timer.optionList).getChildCount() == 8));
        assertEquals("Off", row(timer.optionList, 0));
        assertEquals("120 min", row(timer.optionList, 7));
        timer.optionList.getChildAt(2).performClick();
        timer.confirmButton.performClick();
        assertFalse(screen.primaryHelper.isShowing());
        assertTrue(await(() -> Arrays.equals(new byte[]{3, 1, 20}, tail(gatt, 3))));
        view.titleText.performClick();
        assertTrue(screen.primaryHelper.isShowing());
        timer.closeButton.performClick();
        assertFalse(screen.primaryHelper.isShowing());

        // The add entry opens the colour picker, whose OK adds the colour picked (cyan) to the list;
        // the same colour picked again is not added, and the picker says why.
        light.onItemBound(view.firstList, light.addItem.data, light.addItem);
        assertTrue(await(() -> screen.secondaryHelper != null && screen.secondaryHelper.isShowing()));
        DialogColorPickerBinding picker = (DialogColorPickerBinding) screen.secondaryHelper.binding;
        pickCyan(picker.colorPicker);
        picker.confirmButton.performClick();
        assertFalse(screen.secondaryHelper.isShowing());
        assertEquals(0xFF00FFFF, light.colorItems.get(light.colorItems.size() - 2).getColor());
        light.onItemBound(view.firstList, light.addItem.data, light.addItem);
        assertTrue(await(() -> screen.secondaryHelper.isShowing()));
        pickCyan(picker.colorPicker);
        picker.confirmButton.performClick();
        assertTrue(screen.secondaryHelper.isShowing());
        assertEquals("This colour is already in the list", ShadowToast.getTextOfLatestToast());
        // Its close closes the picker.
        picker.closeButton.performClick();
        assertFalse(screen.secondaryHelper.isShowing());
    }

    private static String row(RecyclerView list, int i) {
        return ((ItemOptionBinding) DataBindingUtil.getBinding(list.getChildAt(i))).checkedText.getText().toString();
    }

    private static byte[] tail(BluetoothGatt gatt, int n) {
        byte[] sent = shadowOf(gatt).getLatestWrittenBytes();
        return sent == null || sent.length < n ? null : Arrays.copyOfRange(sent, sent.length - n, sent.length);
    }

    @Test
    public void blinkerFromTheGridKeepsItsNewName() throws Exception {
        signInNewMember("5553802", "blinker.name@example.com");
        boundLight(MAC, 4);
        PetBlinkerLightActivity blinker = openFromTheGrid("Blinker light", PetBlinkerLightActivity.class);
        ActivityPetBlinkerLightBinding view = (ActivityPetBlinkerLightBinding) blinker.binding;
        assertTrue(await(() -> "Blinker light".contentEquals(view.footerText.getText())));
        assertEquals("Blinker light", view.titleText.getText().toString());

        view.footerText.performClick();
        rename(blinker.colorHelper, MAC, "Biscuit night collar");
        assertTrue(await(() -> "Biscuit night collar".contentEquals(view.footerText.getText())));

        blinker.finish();
        PetBlinkerLightActivity again = openFromTheGrid("Biscuit night collar", PetBlinkerLightActivity.class);
        ActivityPetBlinkerLightBinding shown = (ActivityPetBlinkerLightBinding) again.binding;
        assertTrue(await(() -> "Biscuit night collar".contentEquals(shown.footerText.getText())));
        ActivityPetBlinkerLightBindingImpl state = (ActivityPetBlinkerLightBindingImpl) shown;
        assertEquals(View.GONE, state.warningText.getVisibility());
        assertEquals(View.VISIBLE, state.warningText2.getVisibility());
        BluetoothGatt gatt = shadowOf(bluetoothOn().getRemoteDevice(MAC)).getBluetoothGatts().get(0);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(await(() -> state.warningText.getVisibility() == View.VISIBLE && state.warningText2.getVisibility() == View.GONE));
    }
}
