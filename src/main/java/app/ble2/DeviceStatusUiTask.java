package app.ble2;

import android.app.Activity;

import app.event.DeviceCommand;
import app.event.DeviceStatusCommand;

import collar.DurationOption;

import com.garlador.client.collar.ui.CollarMainActivity;
import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.collar.ui.PetBlinkerLightActivity;
import com.garlador.client.collar.ui.PetBlinkerLightViewModel;

/**
 * Runs on the UI thread with a device event that a BleEventListener received for a screen. Only a
 * status (a DeviceStatusCommand with code 0) changes anything: its brightness, light, colour, mode
 * and delay timer are copied into the screen's view model. Kind 3 is the collar main screen, kind
 * 4 the blinker light screen.
 */
public final class DeviceStatusUiTask implements Runnable {
    public final int code;
    public final Activity activity;
    public final int kind;
    public final DeviceCommand command;

    public DeviceStatusUiTask(int code, Activity activity, int kind, DeviceCommand command) {
        this.code = code;
        this.activity = activity;
        this.kind = kind;
        this.command = command;
    }

    @Override
    public void run() {
        if (code != 0 || !(command instanceof DeviceStatusCommand)) {
            return;
        }
        DeviceStatusCommand status = (DeviceStatusCommand) command;
        if (kind == 3) {
            CollarMainViewModel model = ((CollarMainActivity) activity).viewModel;
            model.updateFilter(status.brightness, status.lightOn);
            model.setBattery(status.battery, status.charging);
            model.setScanning(status.lightOn);
            model.counter = new DurationOption(status.delayMinutes);
            model.timestamp.setValue(status.delayRemainingMs);
        } else {
            PetBlinkerLightViewModel model = ((PetBlinkerLightActivity) activity).viewModel;
            model.setBrightness(status.brightness, status.lightOn);
            model.setPowerOn(status.lightOn);
            model.selectColor(status.color);
            model.selectMode(status.mode);
            model.state = new DurationOption(status.delayMinutes);
            model.timerLiveData.setValue(status.delayRemainingMs);
        }
    }
}
