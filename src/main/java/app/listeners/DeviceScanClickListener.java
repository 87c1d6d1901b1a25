/*
 * Sends a device check request built from the scanned serial number and this device's id. The
 * request runs on the IO scheduler and its reply is handled on the main thread.
 */
package app.listeners;

import android.view.View;

import app.util.DeviceIdProvider;
import app.dispatch.ResultConsumer;
import app.family.ui.ViewActionConsumer;
import com.google.gson.JsonObject;
import com.garlador.client.ui.device.BindingDeviceViewModel;
import data.access.DeviceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DeviceScanClickListener implements View.OnClickListener {

    public BindingDeviceViewModel viewModel;

    @Override
    public void onClick(View view) {
        BindingDeviceViewModel viewModel = this.viewModel;
        // Disabled before the request so a second tap cannot send a duplicate check.
        view.setEnabled(false);
        JsonObject body = new JsonObject();
        body.addProperty("scanContent", viewModel.serialNumber);

        body.addProperty("uuid", DeviceIdProvider.getId());
        body.add("extInfo", new JsonObject());
        // ResultConsumer(7) sees each reply on the IO thread before the switch to the main thread.
        // Success goes to ViewActionConsumer code 25 and errors to code 26. The subscription is
        // disposed with the view model.
        viewModel.addDisposable(DeviceRepository.getInstance().api.checkDevice(body).subscribeOn(Schedulers.io()).doOnNext(new ResultConsumer(7)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewActionConsumer(view, 25), new ViewActionConsumer(view, 26)));
    }
}
