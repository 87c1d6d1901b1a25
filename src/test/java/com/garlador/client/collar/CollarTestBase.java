package com.garlador.client.collar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.session2.DeviceManager;
import app.ui.popups.ModePopup;

import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.collar.databinding.ActivityConnectBtDeviceBinding;
import com.garlador.client.collar.databinding.DialogDeviceNameBinding;
import com.garlador.client.collar.databinding.ItemDeviceLightBleBinding;
import com.garlador.client.collar.ui.ConnectBTDeviceActivity;
import com.garlador.client.collar.widget.ColorPickerView;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.device.AllDevicesActivity;

import java.util.UUID;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The collar as Robolectric's Bluetooth shadows play it: Bluetooth on and allowed, and a GATT
 * server with the collar service (fdb3: write ff16, notify ff18 with its 0x2902 descriptor).
 */
public abstract class CollarTestBase extends AppTestBase {

    @Before
    public void noConnections() {
        // Each test's collar is a new device: the process-wide connection registry starts afresh.
        DeviceManager.instance = null;
    }

    /** Bluetooth scan/connect allowed and the adapter on; the adapter. */
    protected static BluetoothAdapter bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    /** The app connects to the collar at this address (DeviceManager), which accepts; its GATT. */
    protected static BluetoothGatt connectedCollar(String mac) throws InterruptedException {
        BluetoothDevice collar = bluetoothOn().getRemoteDevice(mac);
        DeviceManager.getInstance().connectDevice(RuntimeEnvironment.getApplication(), mac, (code, message, data) -> { });
        return collarAccepts(collar);
    }

    /** Once the app has asked this collar for a GATT connection: the collar accepts it with its service. */
    protected static BluetoothGatt collarAccepts(BluetoothDevice collar) throws InterruptedException {
        assertTrue(await(() -> !shadowOf(collar).getBluetoothGatts().isEmpty()));
        BluetoothGatt gatt = shadowOf(collar).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("0000fdb3-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000ff16-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000ff18-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(collar).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        assertTrue(await(() -> DeviceManager.getInstance().isConnected(collar.getAddress())));
        return gatt;
    }

    /**
     * A light (type 4 blinker, 5 collar) bound as the app binds it: the Bluetooth search finds it
     * advertising, a tap connects, and the member's new pet is picked for it (v2/device/add).
     */
    protected static void boundLight(String mac, int type) throws InterruptedException {
        addPet("Rex");
        ConnectBTDeviceActivity screen = petsOfferedFor(mac, type);
        RecyclerView pets = ((DialogChooseBinding) screen.popupWindow.binding).recyclerView;
        assertTrue(await(() -> pets.getChildCount() == 2));
        pets.getChildAt(1).performClick();
        assertTrue(await(() -> backend.boundDevice(mac) != null));
    }

    /**
     * The Bluetooth search once a light (type 4 blinker, 5 collar) not yet bound was found advertising
     * (the collar service 0xfdb3 and the maker's data), tapped and connected: the server's answer
     * (v2/device/check) has it offer the member's pets.
     */
    protected static ConnectBTDeviceActivity petsOfferedFor(String mac, int type) throws InterruptedException {
        backend.addDeviceCode(mac, type, null);
        BluetoothAdapter adapter = bluetoothOn();
        ConnectBTDeviceActivity screen = Robolectric.buildActivity(ConnectBTDeviceActivity.class).setup().get();
        BluetoothDevice light = adapter.getRemoteDevice(mac);
        // The maker's data (id 0x1a00) names the device type: 1 the blinker, 2 the collar.
        byte[] adv = {3, 0x03, (byte) 0xb3, (byte) 0xfd,
                15, (byte) 0xff, 0x00, 0x1a, 0, 0, 0, (byte) (type - 3), 0, 0, 0, 0, 0, 0, 0, 0};
        ScanResult seen = new ScanResult(light, ScanRecord.parseFromBytes(adv), -50, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, seen);
        }
        ActivityConnectBtDeviceBinding view = (ActivityConnectBtDeviceBinding) screen.binding;
        assertTrue(await(() -> view.deviceList.getChildCount() == 1));
        view.deviceList.getChildAt(0).performClick();
        collarAccepts(light);
        assertTrue(await(() -> screen.popupWindow != null && screen.popupWindow.isShowing()));
        return screen;
    }

    /** The devices grid (/app/device/all) once the light's cell shows this title; the screen that a tap on the cell opens. */
    protected static <T extends Activity> T openFromTheGrid(String title, Class<T> screen) throws InterruptedException {
        AllDevicesActivity all = openFromView(AllDevicesActivity::open, AllDevicesActivity.class);
        RecyclerView grid = all.binding.recyclerView;
        View[] cell = new View[1];
        assertTrue(await(() -> {
            laidOut(grid);
            for (int i = 0; i < grid.getChildCount(); i++) {
                Object bound = DataBindingUtil.getBinding(grid.getChildAt(i));
                if (bound instanceof ItemDeviceLightBleBinding
                        && title.equals(((ItemDeviceLightBleBinding) bound).titleText.getText().toString())) cell[0] = grid.getChildAt(i);
            }
            return cell[0] != null;
        }));
        cell[0].performClick();
        T opened = startedScreen(screen);
        all.finish();
        return opened;
    }

    /**
     * In the rename popup that a tap on the light's name opened: an empty name and one of 31 UTF-8
     * bytes (26 letters) are refused, the popup staying open; then name is saved (v2/device/edit).
     */
    protected static void rename(ModePopup popup, String mac, String name) throws InterruptedException {
        assertTrue(popup.isShowing());
        DialogDeviceNameBinding view = (DialogDeviceNameBinding) popup.binding;
        for (String refused : new String[]{"", "Biscuit night collar \u00e9\u00e9\u00e9\u00e9\u00e9"}) {
            view.nameInput.setText(refused);
            view.subtitleLabel.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(popup.isShowing());
        }
        assertFalse(backend.boundDevice(mac).has("customName"));
        view.nameInput.setText(name);
        view.subtitleLabel.performClick();
        assertTrue(await(() -> !popup.isShowing()));
        assertEquals(name, backend.boundDevice(mac).get("customName").getAsString());
    }

    /**
     * A touch at the middle of the colour picker's bottom edge, which picks cyan (hue 180, full
     * saturation). Robolectric draws no frames: the picker is drawn once, as the phone shows it,
     * which lays out the colours that a touch reads.
     */
    protected static void pickCyan(ColorPickerView picker) {
        picker.draw(new Canvas(Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, picker.getWidth() / 2f, picker.getHeight(), 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, picker.getWidth() / 2f, picker.getHeight(), 0));
    }
}
