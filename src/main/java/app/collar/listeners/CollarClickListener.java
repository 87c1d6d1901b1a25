/*
 * Handles four clicks on the collar main screen, chosen by kind. Kind 0 opens the sleep timer
 * popup, and kind 1 is that popup's confirm button: it sends the chosen duration to the device and
 * closes the popup. Kind 2 opens the rename popup, and any higher kind is its confirm action,
 * which writes the edited name back into the view model. Both popups are created on first use and
 * cached on the activity, in binder and stateCallback. Kind 1 therefore relies on kind 0 having
 * run, and kind 3 relies on kind 2.
 */
package app.collar.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.garlador.client.collar.databinding.DialogSleepTimerBinding;
import com.garlador.client.collar.popup.DeviceNameViewModel;
import com.garlador.client.collar.popup.SleepTimerViewModel;
import com.garlador.client.collar.ui.CollarMainActivity;
import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.LightDetail;
import com.garlador.client.db.entity.LightEntity;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.codec2.ReaderWriterHolder;
import app.chat.BindingCallback;
import app.session2.DeviceManager;
import app.session2.DispatchingCallback;
import app.ui.popups.ModePopup;
import com.garlador.client.collar.popup.SleepTimerDialog;
import collar.DurationOption;

public final class CollarClickListener implements View.OnClickListener {
    public final CollarMainActivity activity;
    public final int kind;

    public CollarClickListener(CollarMainActivity collarMainActivity, int i) {
        this.kind = i;
        this.activity = collarMainActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                CollarMainViewModel mainViewModel = this.activity.viewModel;
                // The sleep timer opens only while the device is connected and its light is on.
                // Otherwise the click does nothing.
                if (mainViewModel.connected && mainViewModel.lightingOn) {
                    // The confirm listener is attached only when the popup is first built, as a
                    // kind 1 instance of this class; on every open the popup's selection is then
                    // reset to the view model's counter.
                    if (this.activity.binder == null) {
                        SleepTimerDialog bindingPopupWindow = new SleepTimerDialog(this.activity);
                        this.activity.binder = bindingPopupWindow;
                        ((DialogSleepTimerBinding) bindingPopupWindow.binding).confirmButton.setOnClickListener(new CollarClickListener(this.activity, 1));
                    }
                    ((SleepTimerViewModel) this.activity.binder.viewModel).selectSingle(this.activity.viewModel.counter);
                    this.activity.binder.showAtLocation(this.activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    return;
                }
                return;
            case 1:
                CollarMainViewModel collarMainViewModel = this.activity.viewModel;
                View root = this.activity.binding.getRoot();
                // The option currently selected in the cached sleep timer popup supplies the
                // number sent to the device.
                DurationOption value = (DurationOption) ((SleepTimerViewModel) this.activity.binder.viewModel).getFirstSelected();
                collarMainViewModel.getClass();
                // The root view is kept only through a WeakReference on the view model;
                // CollarEffectConsumer kind 1 later reads this reference to get a context for
                // effect commands.
                collarMainViewModel.viewRef = new WeakReference<>(root);
                DeviceManager deviceManager = DeviceManager.getInstance();
                Context context = root.getContext();
                // Builds the command payload, with tag 2 carrying the duration value;
                // DispatchingCallback 3 receives the outcome together with the view model, root
                // view and chosen option.
                BindingCallback bindingTextWatcher = new BindingCallback(9);
                ((ReaderWriterHolder) bindingTextWatcher.target).writeTagValue(2, value.value);
                deviceManager.sendCommand(context, collarMainViewModel.mac, bindingTextWatcher, new DispatchingCallback(3, collarMainViewModel, root, value));
                // The popup closes as soon as sendCommand returns, without waiting for the
                // device's reply.
                this.activity.binder.dismiss();
                return;
            case 2:
                // The rename popup is built once. Its device id is set only at creation.
                if (this.activity.stateCallback == null) {
                    ModePopup modePopup = new ModePopup(this.activity);
                    this.activity.stateCallback = modePopup;
                    modePopup.confirmListener = new CollarClickListener(this.activity, 3);
                    DeviceEntity deviceEntity = this.activity.viewModel.lightDetail;
                    // With no device entity the popup's device id stays 0.
                    long deviceId = 0;
                    if (deviceEntity != null) {
                        deviceId = deviceEntity.getDeviceId();
                    }
                    ((DeviceNameViewModel) modePopup.viewModel).deviceId = deviceId;
                }
                // The shown name prefers the custom name and falls back to the device name; with
                // no device entity it is the empty string.
                DeviceEntity currentDevice = this.activity.viewModel.lightDetail;
                String name;
                if (currentDevice != null) {
                    if (TextUtils.isEmpty(currentDevice.getCustomName())) {
                        name = currentDevice.getDeviceName();
                    } else {
                        name = currentDevice.getCustomName();
                    }
                } else {
                    name = "";
                }
                DeviceNameViewModel deviceNameViewModel = (DeviceNameViewModel) this.activity.stateCallback.viewModel;
                // Property 119 is notified only when the name actually differs, so reopening the
                // popup for an unchanged device sends no change event.
                if (!Objects.equals(deviceNameViewModel.name, name)) {
                    deviceNameViewModel.name = name;
                    deviceNameViewModel.notifyPropertyChanged(119);
                }
                // This popup is anchored to the clicked view, while the sleep timer uses the
                // activity root.
                this.activity.stateCallback.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
                return;
            default:
                CollarMainViewModel mainModel = this.activity.viewModel;
                String newName = ((DeviceNameViewModel) this.activity.stateCallback.viewModel).name;
                LightDetail lightDetail = mainModel.lightDetail;
                // With no light detail loaded, the edited name is discarded.
                if (lightDetail != null) {
                    LightEntity lightEntity = lightDetail.getDetail();
                    if (lightEntity != null) {
                        lightEntity.setCustomName(newName);
                    }
                    // The name is set on both the nested LightEntity and the LightDetail itself
                    // before property 119 is notified.
                    mainModel.lightDetail.setCustomName(newName);
                    mainModel.notifyPropertyChanged(119);
                }
                return;
        }
    }
}
