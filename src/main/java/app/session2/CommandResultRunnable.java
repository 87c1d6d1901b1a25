package app.session2;

import android.view.View;
import android.widget.Toast;

import app.dispatch.ErrorHandler;
import app.meitu.list.CallbackConsumer;

import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.collar.ui.ConnectBTDeviceActivity;
import com.garlador.client.collar.ui.ConnectBTDeviceViewModel;
import com.garlador.client.collar.ui.PetBlinkerLightViewModel;

import data.access.DeviceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Applies a BLE command result on the UI thread. Kind 2 is the collar's scan toggle, kind 4 the
 * blinker's power toggle (both re-enable the pressed view and flip the state only on code 0), and
 * kind 3 a finished connect on the Bluetooth connect screen, which then checks the device.
 */
public final class CommandResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final View view;
    public final int code;
    public final String text;
    public final String message;

    public CommandResultRunnable(Object model, View view, int code, String message, int kind) {
        this.kind = kind;
        this.owner = model;
        this.view = view;
        this.code = code;
        this.text = null;
        this.message = message;
    }

    public CommandResultRunnable(ConnectBTDeviceActivity activity, int code, String text, String message) {
        this.kind = 3;
        this.owner = activity;
        this.view = null;
        this.code = code;
        this.text = text;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                CollarMainViewModel model = (CollarMainViewModel) this.owner;
                this.view.setEnabled(true);
                if (this.code == 0) {
                    // The command sent the inverse of scanning, so success flips it.
                    model.setScanning(!model.scanning);
                } else if (this.message != null) {
                    Toast.makeText(this.view.getContext(), this.message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                ConnectBTDeviceActivity activity = (ConnectBTDeviceActivity) this.owner;
                if (this.code != 0) {
                    if (this.message != null) {
                        Toast.makeText(activity, this.message, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Connected: the address becomes the screen's device and the server says what to
                // do with it (CallbackConsumer case 21).
                String mac = this.text;
                activity.mac = mac;
                ConnectBTDeviceViewModel viewModel = activity.viewModel;
                viewModel.addDisposable(
                        DeviceRepository.getInstance()
                                .submitScan(mac)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CallbackConsumer(21, activity, mac), new ErrorHandler(20)));
                return;
            }
            default: {
                PetBlinkerLightViewModel model = (PetBlinkerLightViewModel) this.owner;
                this.view.setEnabled(true);
                if (this.code == 0) {
                    // The command sent the inverse of active, so success flips it.
                    model.setPowerOn(!model.active);
                } else if (this.message != null) {
                    Toast.makeText(this.view.getContext(), this.message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
