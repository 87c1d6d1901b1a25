package com.garlador.client.collar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.UrlRouter;

import com.garlador.client.collar.databinding.ActivityCollarMainBinding;
import com.garlador.client.collar.databinding.ActivityCollarMainBindingImpl;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.collar.CollarTestBase;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.ChoosePetViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The collar: the Bluetooth search lists an advertising collar (Robolectric's Bluetooth
 * shadows stand in for it); a tap connects over GATT (service fdb3, write ff16, notify ff18), the
 * server is asked about it and, as it is not bound yet, the member's pets are offered for it; the
 * pet picked is the one the collar is bound to.
 * The bound collar's cell in the devices grid opens the collar screen, which shows the
 * connected collar's battery instead of the not-connected note, and whose name opens the rename popup; the new name is shown there and still after the grid and the screen are reopened.
 * A search for a collar's address (a scanned collar code) that does not connect within 10 seconds
 * says that it could not connect.
 */
@RunWith(RobolectricTestRunner.class)
public class CollarConnectTest extends CollarTestBase {
    private static final String MAC = "AA:BB:CC:00:00:01";

    @Test
    public void foundCollarIsConnectedAndBoundToThePetPicked() throws Exception {
        signInNewMember("5551204", "collar@example.com");
        PetEntity pet = addPet("Rex");
        // Not bound yet: the server's answer (v2/device/check) asks for the pet it is for.
        ConnectBTDeviceActivity screen = petsOfferedFor(MAC, 5);
        assertEquals(MAC, screen.mac);
        RecyclerView pets = ((DialogChooseBinding) screen.popupWindow.binding).recyclerView;
        ChoosePetViewModel picker = (ChoosePetViewModel) screen.popupWindow.viewModel;
        // The picker's own rows: the member's pet, after the add-a-pet row.
        assertTrue(await(() -> picker.adapter.getItemCount() == 1 && pets.getChildCount() == 2));

        // A tap on the pet confirms at once (one pet per collar): bound to it (v2/device/add).
        pets.getChildAt(1).performClick();
        assertTrue(await(() -> backend.boundDevice(MAC) != null));
        assertEquals(pet.getPetId().longValue(), backend.boundDevice(MAC).getAsJsonArray("petIds").get(0).getAsLong());
    }

    @Test
    public void collarFromTheGridKeepsItsNewName() throws Exception {
        signInNewMember("5553801", "collar.name@example.com");
        boundLight(MAC, 5);
        CollarMainActivity collar = openFromTheGrid("Collar light", CollarMainActivity.class);
        ActivityCollarMainBinding view = collar.binding;
        assertTrue(await(() -> "Collar light".contentEquals(view.statusText.getText())));
        assertEquals(View.GONE, ((ActivityCollarMainBindingImpl) view).mboundView4.getVisibility());
        assertEquals(View.VISIBLE, ((ActivityCollarMainBindingImpl) view).mboundView5.getVisibility());

        view.statusText.performClick();
        rename(collar.stateCallback, MAC, "Biscuit night collar");
        assertTrue(await(() -> "Biscuit night collar".contentEquals(view.statusText.getText())));

        collar.finish();
        CollarMainActivity again = openFromTheGrid("Biscuit night collar", CollarMainActivity.class);
        assertTrue(await(() -> "Biscuit night collar".contentEquals(again.binding.statusText.getText())));
    }

    @Test
    public void collarThatDoesNotConnectIsReported() throws Exception {
        signInNewMember("5553802", "collar.silent@example.com");
        bluetoothOn();
        UrlRouter.openUrl("https://www.garlador.com/app/device/bluetooth/search?mac=AA:BB:CC:00:00:09", null, null, null);
        ConnectBTDeviceActivity screen = startedScreen(ConnectBTDeviceActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(screen.mac);
        assertEquals("Could not connect to the device", ShadowToast.getTextOfLatestToast());
    }
}
