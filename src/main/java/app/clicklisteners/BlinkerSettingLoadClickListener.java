/*
 * Reloads the blinker's device record by its id through DeviceRepository.loadDeviceWithFallback.
 * The result is delivered on the main thread to a ViewModelConsumer bound to the tapped view.
 */
package app.clicklisteners;

import app.dispatch.ErrorHandler;
import app.ui.handlers.ViewModelConsumer;

import android.view.View;

import com.garlador.client.collar.ui.BlinkerSettingViewModel;

import data.access.DeviceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BlinkerSettingLoadClickListener implements View.OnClickListener {

    public BlinkerSettingViewModel viewModel;

    @Override
    public void onClick(View v) {

        BlinkerSettingViewModel vm = viewModel;
        long deviceId = vm.deviceId;

        // The subscription is added to the view model so its disposable is tracked there. Errors
        // go to ErrorHandler rather than reaching RxJava's default error handling.
        vm.addDisposable(DeviceRepository
                .getInstance()
                .loadDeviceWithFallback(deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ViewModelConsumer(v, 0, false),
                        new ErrorHandler(20)));
    }
}
